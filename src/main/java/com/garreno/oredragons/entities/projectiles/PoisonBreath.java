/*
 * Poison projectile that handles its own hit detection and movement on every tick, after the
 * inherited tick. It traces its path, and Forge's impact event may cancel any hit before it is
 * applied. It then spawns seven poison particles, and either removes itself or moves one velocity
 * step while slowing. An entity hit poisons the direct target and each living entity within the
 * configured splash range, then removes the breath; a block hit removes it on the server.
 */
package com.garreno.oredragons.entities.projectiles;

import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.registry.ModEntities;
import com.garreno.oredragons.registry.ModParticles;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * On hitting a living entity, poisons it and every living entity within the splash range.
 */
public class PoisonBreath extends AbstractHurtingProjectile {
    public PoisonBreath(EntityType<? extends PoisonBreath> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public PoisonBreath(Level pLevel, LivingEntity pShooter, double pOffsetX, double pOffsetY, double pOffsetZ) {
        super(ModEntities.POISON_BREATH.get(), pShooter, pOffsetX, pOffsetY, pOffsetZ, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Velocity is captured before hits are handled, so the step below uses this tick's motion.
        Vec3 velocity = m_20184_();
        // This traces from the current position along the motion; m_5603_ decides which entities
        // can be hit.
        HitResult hitresult = ProjectileUtil.m_37294_(this, this::m_5603_);
        // The hit is applied only if something was hit and no Forge listener cancelled the impact;
        // the factory returns true on cancel.
        if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
            this.m_6532_(hitresult);
        }

        // The next position comes from the captured velocity and is only applied if the breath
        // survives the checks below.
        double nextX = this.m_20185_() + velocity.f_82479_;
        double nextY = this.m_20186_() + velocity.f_82480_;
        double nextZ = this.m_20189_() + velocity.f_82481_;

        for(int i = 0; i < 7; ++i) {
            // Each particle is jittered up to half the breath's width on every axis around its
            // position.
            this.f_19853_.m_7106_(ModParticles.POISON_CLOUD_PARTICLE.get(), this.m_20185_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), this.m_20186_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), this.m_20189_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), 0.0D, 0.0D, 0.0D);
        }

        this.m_37283_();
        // The breath is removed when none of the block states overlapping its box pass the
        // m_60795_ test, or else when m_20072_ is true; only otherwise does it keep moving.
        if (this.f_19853_.m_45556_(this.m_142469_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_)) {
            this.m_146870_();
        } else if (this.m_20072_()) {
            this.m_146870_();
        } else {
            // Speed drops by 1% per tick: a speed of 1.0 becomes 0.99, then about 0.98.
            this.m_20256_(velocity.m_82490_(0.99F));
            this.m_6034_(nextX, nextY, nextZ);
        }
    }

    protected void m_5790_(EntityHitResult pResult) {
        if (!this.m_150171_(pResult.m_82443_())) {
            if (pResult.m_82443_() instanceof LivingEntity) {
                // The range is read from config per hit. The search box is the breath's box grown
                // by range on each side; the squared-distance test then trims it to a sphere.
                double range = OreDragonsConfig.POISON_BREATH_SPLASH_RANGE.get();
                // The direct target is always included even outside the sphere, and filtered
                // entities are never affected. E.g. with range 3, other entities need a squared
                // distance of at most 9.
                for (LivingEntity livingEntity : this.f_19853_.m_6443_(LivingEntity.class, this.m_142469_().m_82400_(range), entity -> !this.m_150171_(entity) && (entity == pResult.m_82443_() || this.m_20280_(entity) <= range * range))) {
                    // Config seconds are multiplied by 20 to get ticks, so 5 seconds gives 100
                    // ticks of poison.
                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, OreDragonsConfig.POISON_BREATH_SECONDS_POISON.get() * 20, OreDragonsConfig.POISON_BREATH_POISON_AMPLIFIER.get()));
                }

                // The breath is removed after one splash, so a single hit cannot poison twice.
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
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
