// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the height range modifier (the stand-in runs no chunk decoration).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
    }

    public static HeightRangePlacement m_191680_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(minInclusive, maxInclusive);
    }
}
