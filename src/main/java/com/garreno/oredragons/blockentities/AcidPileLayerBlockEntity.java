/*
 * Slowly dissolves a layered pile block. On each server tick it advances a counter, and when the
 * counter reaches a randomly chosen limit it removes one layer, plays a burn sound, puts out seven
 * particles and picks a new limit.
 */
package com.garreno.oredragons.blockentities;

import com.garreno.oredragons.blocks.PileLayerBlock;
import com.garreno.oredragons.registry.ModBlockEntityTypes;
import com.garreno.oredragons.registry.ModSounds;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AcidPileLayerBlockEntity extends BlockEntity {
    /**
     * nextInt(9) yields 0 to 8, so the first interval is 5 to 13 ticks.
     */
    private int maxCountdown = 5 + new Random().nextInt(9);
    private int countdown;

    public AcidPileLayerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntityTypes.ACID_BLOCK_ENTITY.get(), pPos, pBlockState);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AcidPileLayerBlockEntity blockEntity, Random random) {
        blockEntity.countdown++;
        // Each time the countdown runs out, one layer is eaten away
        if (blockEntity.countdown == blockEntity.maxCountdown) {
            // When only one layer is left, the block is replaced with the default state of
            // Blocks.f_50016_. Otherwise the same state is written back with LAYERS lowered by
            // one, so for example 3 layers become 2.
            if (state.m_61143_(PileLayerBlock.LAYERS) == 1) {
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
            } else {
                level.m_7731_(pos, state.m_61124_(PileLayerBlock.LAYERS, state.m_61143_(PileLayerBlock.LAYERS) - 1), 2);
            }
            // The difference of two nextFloat values lies between -1 and 1, so the pitch falls
            // between 1.8 and 3.4.
            level.m_5594_(null, pos, ModSounds.ACID_BURN.get(), SoundSource.BLOCKS, 5.0f, 2.6f + (level.f_46441_.nextFloat() - level.f_46441_.nextFloat()) * 0.8f);
            for (int i = 0; i < 7; ++i) {
                level.m_7106_(ParticleTypes.f_123762_, pos.m_123341_() + random.nextDouble(), pos.m_123342_() + 0.5, pos.m_123343_() + random.nextDouble(), 0.0, 0.0, 0.0);
            }
            blockEntity.countdown = 0;
            // The next interval uses the supplied random and has the same range of 5 to 13 ticks.
            blockEntity.maxCountdown = 5 + random.nextInt(9);
        }
    }
}
