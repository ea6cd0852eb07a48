// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the rarity modifier (the stand-in runs no chunk decoration).
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    private RarityFilter(int chance) {
    }

    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }
}
