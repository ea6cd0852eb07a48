// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a biome's placed features per decoration step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    public static final BiomeGenerationSettings EMPTY = new BiomeGenerationSettings(List.of());
    /**
     * Only feature lists are kept, while Minecraft's settings also hold the carvers for each
     * carving step.
     */
    private final List<List<Holder<PlacedFeature>>> features;

    private BiomeGenerationSettings(List<List<Holder<PlacedFeature>>> features) {
        this.features = features;
    }

    public List<List<Holder<PlacedFeature>>> features() {
        return features;
    }

    public static class Builder {
        protected final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

        public Builder m_204201_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            addFeatureStepsUpTo(step.ordinal());
            features.get(step.ordinal()).add(feature);
            return this;
        }

        protected void addFeatureStepsUpTo(int step) {
            while (features.size() <= step) {
                features.add(new ArrayList<>());
            }
        }

        public BiomeGenerationSettings build() {
            return new BiomeGenerationSettings(features.stream().map(List::copyOf).toList());
        }
    }
}
