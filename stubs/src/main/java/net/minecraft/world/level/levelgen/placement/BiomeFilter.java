// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the biome filter modifier (the stand-in runs no chunk decoration).
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }
}
