// Stand-in for Minecraft 1.18.2: top or bottom half.
package net.minecraft.world.level.block.state.properties;

public enum Half { TOP, BOTTOM }
