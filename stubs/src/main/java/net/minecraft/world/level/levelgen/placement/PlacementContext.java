// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the level and placed feature a placement runs for.
package net.minecraft.world.level.levelgen.placement;

import java.util.Optional;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public class PlacementContext extends WorldGenerationContext {
    private final WorldGenLevel level;
    private final Optional<PlacedFeature> topFeature;

    public PlacementContext(WorldGenLevel level, Optional<PlacedFeature> topFeature) {
        super(level.getMinBuildHeight());
        this.level = level;
        this.topFeature = topFeature;
    }

    public WorldGenLevel getLevel() {
        return level;
    }

    public Optional<PlacedFeature> topFeature() {
        return topFeature;
    }
}
