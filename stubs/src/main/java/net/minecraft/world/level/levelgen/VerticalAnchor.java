// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a height resolved against the bottom of the world.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
    static VerticalAnchor m_158922_(int y) {
        return new Absolute(y);
    }

    static VerticalAnchor m_158930_(int offset) {
        return new AboveBottom(offset);
    }

    int resolveY(WorldGenerationContext context);

    record Absolute(int y) implements VerticalAnchor {
        public int resolveY(WorldGenerationContext context) {
            return y;
        }
    }

    record AboveBottom(int offset) implements VerticalAnchor {
        public int resolveY(WorldGenerationContext context) {
            return context.getMinGenY() + offset;
        }
    }
}
