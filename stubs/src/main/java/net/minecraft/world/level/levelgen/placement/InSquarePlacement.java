// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the in-square modifier (the stand-in runs no chunk decoration).
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }
}
