/*
 * A projectile that flies with the inherited projectile behaviour alone, since it has no tick
 * override. It is removed when it hits a living entity or, on the server, a block; a non-living
 * entity hit leaves it flying.
 */
package com.garreno.oredragons.entities.projectiles;

import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.registry.ModEffects;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Damages living entities and applies DRAIN, both from the drain config keys.
 */
public class DrainBreath extends AbstractHurtingProjectile {
    public DrainBreath(EntityType<? extends DrainBreath> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public DrainBreath(Level pLevel, LivingEntity pShooter, double pOffsetX, double pOffsetY, double pOffsetZ) {
        super(ModEntities.DRAIN_BREATH.get(), pShooter, pOffsetX, pOffsetY, pOffsetZ, pLevel);
    }

    protected void m_5790_(EntityHitResult pResult) {
        // Ignores targets for which m_150171_ is true. Effect length is config seconds times 20
        // ticks, so 3 seconds gives 60, and the amplifier comes straight from config.
        if (!this.m_150171_(pResult.m_82443_())) {
            if (pResult.m_82443_() instanceof LivingEntity livingEntity) {
                livingEntity.m_6469_(DamageSource.f_19319_, OreDragonsConfig.DRAIN_BREATH_DAMAGE.get());
                livingEntity.m_7292_(new MobEffectInstance(ModEffects.DRAIN.get(), OreDragonsConfig.DRAIN_BREATH_SECONDS_DRAIN.get() * 20, OreDragonsConfig.DRAIN_BREATH_DRAIN_AMPLIFIER.get()));

                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Only the server removes it on a block hit; the client just runs the parent handler.
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }

    public boolean m_6087_() {
        return false;
    }

    protected boolean m_5931_() {
        return false;
    }
}
