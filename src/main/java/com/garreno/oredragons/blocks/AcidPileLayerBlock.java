/*
 * Acid pile that owns a block entity and wires its ticking. It creates an AcidPileLayerBlockEntity
 * for each placed block. Only on the server, and only for the acid block entity type, it returns a
 * ticker that forwards each tick to AcidPileLayerBlockEntity.serverTick.
 */
package com.garreno.oredragons.blocks;

import com.garreno.oredragons.blockentities.AcidPileLayerBlockEntity;
import com.garreno.oredragons.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * An acid pile whose block entity eats it away layer by layer on the server.
 */
public class AcidPileLayerBlock extends PileLayerBlock implements EntityBlock {
    public AcidPileLayerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // One block entity per pile position, so each pile keeps its own state.
        return new AcidPileLayerBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returning null means no ticker, both on the client and for any foreign type, which keeps
        // the cast below limited to the acid block entity.
        if (level.f_46443_ || type != ModBlockEntityTypes.ACID_BLOCK_ENTITY.get()) {
            return null;
        }
        // The ticking level's f_46441_ field is forwarded as the last argument, so serverTick gets
        // it from the level rather than storing its own.
        return (tickLevel, pos, tickState, blockEntity) -> AcidPileLayerBlockEntity.serverTick(tickLevel, pos, tickState, (AcidPileLayerBlockEntity) blockEntity, tickLevel.f_46441_);
    }
}
