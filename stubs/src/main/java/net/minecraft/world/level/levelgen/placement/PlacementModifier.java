// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the base of placement modifiers (the stand-in runs no chunk decoration).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
