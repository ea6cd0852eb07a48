// Stand-in for Minecraft 1.18.2: read access to a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    int getHeight(Heightmap.Types type, int x, int z);

    /**
     * Returns a fresh chunk, not the level's, unlike Minecraft.
     */
    default ChunkAccess m_46865_(BlockPos pos) { return new ChunkAccess(new ChunkPos(pos)); }

    default BlockPos m_5452_(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.m_123341_(), getHeight(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_()); }
}
