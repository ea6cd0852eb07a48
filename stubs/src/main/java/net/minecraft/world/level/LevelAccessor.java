// Stand-in for Minecraft 1.18.2: a level's common accessor.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
}
