/*
 * A GeckoLib-animatable block entity for dragon head blocks that works from a center position
 * supplied by its caller. particleTick draws smoke, rising particles, a dotted line toward the
 * center and a sound on each call while the block state's PLAY_ANIMATION is true. spawnDragon, on
 * unobtainium heads only, counts calls into cooldown. On the 200th call it places an
 * UnobtainiumDragonEntity at the center and replaces every head position the block reports. The
 * dragonSpawned flag keeps one instance from spawning twice.
 */
package com.garreno.oredragons.blockentities;

import com.garreno.oredragons.blocks.DragonHeadBlock;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlocks;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMEntities;
import com.garreno.oredragons.entities.UnobtainiumDragonEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class DragonHeadBlockEntity extends BlockEntity implements IAnimatable {
    public AnimationFactory factory = new AnimationFactory(this);
    /**
     * Set once and never cleared, so a single instance spawns at most one dragon.
     */
    private boolean dragonSpawned;
    /**
     * Counts qualifying spawnDragon calls; it is never reset and keeps counting after the spawn.
     */
    private int cooldown;

    public DragonHeadBlockEntity(BlockEntityType<?> type, BlockPos worldPosition, BlockState blockState) {
        super(type, worldPosition, blockState);
    }

    /**
     * Does nothing unless a center is given and the state's PLAY_ANIMATION is true.
     */
    public void particleTick(Level level, BlockPos pos, BlockState state, BlockPos center) {
        if (center == null) {
            return;
        }
        if (state.m_61143_(DragonHeadBlock.PLAY_ANIMATION)) {
            level.m_7107_(ParticleTypes.f_123813_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 0.0, 0.0, 0.0);

            for (int i = 0; i < 2; i++) {
                level.m_7107_(ParticleTypes.f_123762_, pos.m_123341_() + level.f_46441_.nextDouble(), pos.m_123342_() + 0.5, pos.m_123343_() + level.f_46441_.nextDouble(), 0.0, 0.0, 0.0);
                for (int j = 0; j < 2; j++) {
                    level.m_7107_(ParticleTypes.f_123809_, pos.m_123341_() + level.f_46441_.nextDouble(), pos.m_123342_() + 1, pos.m_123343_() + level.f_46441_.nextDouble(), 0.0, 0.0, 0.0);
                }
                // The x and z offsets lie within one third of a block on either side of the block
                // centre, the height is 0 to 2 above the base, and the upward speed is 0.07.
                level.m_6485_(ParticleTypes.f_123777_, true, pos.m_123341_() + 0.5 + level.f_46441_.nextDouble() / 3.0 * (level.f_46441_.nextBoolean() ? 1 : -1), pos.m_123342_() + level.f_46441_.nextDouble() + level.f_46441_.nextDouble(), pos.m_123343_() + 0.5 + level.f_46441_.nextDouble() / 3.0 * (level.f_46441_.nextBoolean() ? 1 : -1), 0.0, 0.07, 0.0);
            }

            // The horizontal parts run from block centre to block centre (both +0.5), while the
            // vertical part runs between block bottoms, so the line starts at this head's base.
            double vectorX = center.m_123341_() + 0.5 - (pos.m_123341_() + 0.5);
            double vectorY = center.m_123342_() - pos.m_123342_();
            double vectorZ = center.m_123343_() + 0.5 - (pos.m_123343_() + 0.5);

            int percentFactor = 5;

            // Draw a line of particles from this head towards the center
            for (int percent = 5; percent < 100; percent += percentFactor) {
                level.m_7107_(ParticleTypes.f_123744_, pos.m_123341_() + 0.5 + calculatePercentage(vectorX, percent), pos.m_123342_() + calculatePercentage(vectorY, percent), pos.m_123343_() + 0.5 + calculatePercentage(vectorZ, percent), 0.0, 0.0, 0.0);
            }

            // The pitch is (1 plus or minus 0.2) times 0.7, which is 0.56 to 0.84.
            level.m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 4.0F, (1 + (level.f_46441_.nextFloat() - level.f_46441_.nextFloat()) * 0.2F) * 0.7F, false);
        }
    }

    public void spawnDragon(Level level, BlockState state, BlockPos center) {
        if (state.m_60734_() == ModATMBlocks.UNOBTAINIUM_DRAGON_HEAD.get() && state.m_61143_(DragonHeadBlock.PLAY_ANIMATION)) {
            if (center != null) {
                cooldown++;

                // With one call per tick this means 200 ticks of qualifying calls; a gap in the
                // calls pauses the count but does not reset it.
                if (cooldown >= 200 && !dragonSpawned) {
                    dragonSpawned = true;
                    UnobtainiumDragonEntity dragon = new UnobtainiumDragonEntity(ModATMEntities.UNOBTAINIUM_DRAGON.get(), level);
                    // The dragon is centred in the center block horizontally and stands at its
                    // base height.
                    dragon.m_6034_(center.m_123341_() + 0.5, center.m_123342_(), center.m_123343_() + 0.5);
                    level.m_7967_(dragon);

                    // The cast requires the unobtainium head block to be a DragonHeadBlock, which
                    // supplies the head positions around the center.
                    BlockPos[] dragonHeads = ((DragonHeadBlock) state.m_60734_()).getDragonHeadsFromCenter(center);
                    for (int i = 0; i < dragonHeads.length; i++) {
                        // Each listed position is set to the default state of Blocks.f_50016_ with
                        // flag 2.
                        level.m_7731_(dragonHeads[i], Blocks.f_50016_.m_49966_(), 2);
                    }
                }
            }
        }
    }

    /**
     * Returns that percent of the vector, for example 4 at 25 percent gives 1.0.
     */
    private static double calculatePercentage(double vector, double percent) {
        return (vector * percent) / 100;
    }

    @Override
    public void registerControllers(AnimationData data) {

    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
