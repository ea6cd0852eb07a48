/*
 * A fire projectile that trails ten particles per tick, is removed when m_20069_ is true, and
 * otherwise moves through the parent tick. On the server, a block hit tries to place
 * Blocks.f_50083_ at up to five positions around the hit block. An entity hit damages a living
 * target and passes FIRE_BREATH_SECONDS_ON_FIRE to m_20254_.
 */
package com.garreno.oredragons.entities.projectiles;

import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class FireBreath extends AbstractHurtingProjectile {
    public FireBreath(EntityType<? extends FireBreath> type, Level world) {
        super(type, world);
    }

    /**
     * Builds the projectile from a level alone, with no shooter or direction, using the registered
     * FIRE_BREATH type.
     */
    public FireBreath(Level world) {
        super(ModEntities.FIRE_BREATH.get(), world);
    }

    public FireBreath(Level pLevel, LivingEntity pShooter, double pOffsetX, double pOffsetY, double pOffsetZ) {
        super(ModEntities.FIRE_BREATH.get(), pShooter, pOffsetX, pOffsetY, pOffsetZ, pLevel);
    }

    @Override
    public void m_8119_() {
        // Particles come before the m_20069_ check, and the parent tick still runs after m_146870_
        // in the same call.
        for(int i = 0; i < 10; ++i) {
            this.f_19853_.m_7106_(ParticleTypes.f_123744_, this.m_20185_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), this.m_20186_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), this.m_20189_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), 0.0D, 0.0D, 0.0D);
        }

        if (m_20069_()) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);

        // On the server alone, the first position is always tried; each of the other four is tried
        // with 1/2 odds, so 3 of the 5 on average.
        if (!this.f_19853_.f_46443_) {
            setFireBlock(pResult.m_82425_().m_7494_());
            if (this.f_19796_.nextInt(2) == 0) setFireBlock(pResult.m_82425_().m_142127_());
            if (this.f_19796_.nextInt(2) == 0) setFireBlock(pResult.m_82425_().m_142126_());
            if (this.f_19796_.nextInt(2) == 0) setFireBlock(pResult.m_82425_().m_142128_());
            if (this.f_19796_.nextInt(2) == 0) setFireBlock(pResult.m_82425_().m_142125_());
        }

        // Removed on both client and server, unlike the disenchanting, drain and ice breaths,
        // which are removed only on the server.
        this.m_146870_();
    }

    private void setFireBlock(BlockPos pos) {
        // Places only where the state equals the default of Blocks.f_50016_ and the state below
        // it, from m_7495_, does not; both are compared by reference. It plays
        // SoundEvents.f_11874_ at volume 0.5 with a pitch between 1.8 and 3.4, then sets the
        // default state of Blocks.f_50083_ with flag 2.
        if (f_19853_.m_8055_(pos) == Blocks.f_50016_.m_49966_() && f_19853_.m_8055_(pos.m_7495_()) != Blocks.f_50016_.m_49966_()) {
            this.f_19853_.m_5594_(null, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 0.5F, 2.6F + (f_19853_.f_46441_.nextFloat() - f_19853_.f_46441_.nextFloat()) * 0.8F);
            f_19853_.m_7731_(pos, Blocks.f_50083_.m_49966_(), 2);
        }
    }

    protected void m_5790_(EntityHitResult pResult) {
        if (!this.m_150171_(pResult.m_82443_())) {
            if (pResult.m_82443_() instanceof LivingEntity livingEntity) {
                // Skips targets for which m_150171_ is true. Only a living target is damaged, set
                // burning through m_20254_, and ends the projectile.
                livingEntity.m_6469_(DamageSource.f_19319_, OreDragonsConfig.FIRE_BREATH_DAMAGE.get());
                livingEntity.m_20254_(OreDragonsConfig.FIRE_BREATH_SECONDS_ON_FIRE.get());

                this.m_146870_();
            }
        }
    }

    public boolean m_6087_() {
        return false;
    }

    protected boolean m_5931_() {
        return false;
    }
}
