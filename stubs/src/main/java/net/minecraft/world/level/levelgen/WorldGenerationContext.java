// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the bottom of the world that height anchors resolve against.
package net.minecraft.world.level.levelgen;

public class WorldGenerationContext {
    private final int minY;

    public WorldGenerationContext(int minY) {
        this.minY = minY;
    }

    public int getMinGenY() {
        return minY;
    }
}
