// Stand-in for Minecraft 1.18.2: read access to blocks.
package net.minecraft.world.level;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface BlockGetter {
    BlockEntity m_7702_(BlockPos pos);

    BlockState m_8055_(BlockPos pos);

    default Stream<BlockState> m_45556_(AABB box) { return BlockPos.betweenClosedStream(box).map(this::m_8055_); }
}
