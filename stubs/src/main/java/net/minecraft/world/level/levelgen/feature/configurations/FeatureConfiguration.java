// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the configuration type of a feature.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
