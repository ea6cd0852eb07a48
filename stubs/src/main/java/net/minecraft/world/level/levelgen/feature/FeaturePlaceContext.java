// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): what a feature is placed with.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Holds no config, generator or top feature, unlike the game's context.
 */
public class FeaturePlaceContext<FC extends FeatureConfiguration> {
    private final WorldGenLevel level;
    private final Random random;
    private final BlockPos origin;

    public FeaturePlaceContext(WorldGenLevel level, Random random, BlockPos origin) {
        this.level = level;
        this.random = random;
        this.origin = origin;
    }

    public WorldGenLevel m_159774_() {
        return level;
    }

    public Random m_159776_() {
        return random;
    }

    public BlockPos m_159777_() {
        return origin;
    }
}
