/*
 * An acid projectile that runs its own hit test and movement each tick after the parent's,
 * trailing seven particles and slowing by one percent per tick. When it hits a block, the server
 * rolls for the hit position and five more around it: each may get an acid pile of random height,
 * be cleared to Blocks.f_50016_, or be left alone. When it hits a living entity, it deals
 * configured damage, applies the ACID effect and removes itself.
 */
package com.garreno.oredragons.entities.projectiles;

import com.garreno.oredragons.blocks.PileLayerBlock;
import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEffects;
import com.garreno.oredragons.registry.ModEntities;
import com.garreno.oredragons.registry.ModParticles;
import com.garreno.oredragons.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class AcidBreath extends AbstractHurtingProjectile {
    public AcidBreath(EntityType<? extends AcidBreath> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public AcidBreath(Level pLevel, LivingEntity pShooter, double pOffsetX, double pOffsetY, double pOffsetZ) {
        super(ModEntities.ACID_BREATH.get(), pShooter, pOffsetX, pOffsetY, pOffsetZ, pLevel);
        // Starts beside the shooter, not at its center. The offset is (width + 1) * 0.5 along an
        // angle taken from f_20883_ and converted from degrees by π/180, and the start is 0.1
        // below m_20188_. For a width of 2 the offset is 1.5.
        this.m_6034_(pShooter.m_20185_() - (pShooter.m_20205_() + 1.0F) * 0.5D * Mth.m_14031_(pShooter.f_20883_ * ((float)Math.PI / 180F)), pShooter.m_20188_() - 0.1F, pShooter.m_20189_() + (pShooter.m_20205_() + 1.0F) * 0.5D * Mth.m_14089_(pShooter.f_20883_ * ((float)Math.PI / 180F)));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 velocity = m_20184_();
        // Runs its own hit test. A true result from the Forge impact event cancels the impact.
        HitResult hitresult = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
            this.m_6532_(hitresult);
        }

        // The next position uses the velocity read before damping, so this tick's move is at full
        // speed and the 0.99 factor applies from the following tick.
        double nextX = this.m_20185_() + velocity.f_82479_;
        double nextY = this.m_20186_() + velocity.f_82480_;
        double nextZ = this.m_20189_() + velocity.f_82481_;

        for(int i = 0; i < 7; ++i) {
            this.f_19853_.m_7106_(ModParticles.ACID_SPIT.get(), this.m_20185_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), this.m_20186_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), this.m_20189_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), 0.0D, 0.0D, 0.0D);
        }

        this.m_37283_();
        // Removed once no block state in its box meets m_60795_, or when m_20072_ is true.
        // Otherwise velocity shrinks to 0.99 of itself each tick, about 0.904 of the start after
        // ten ticks.
        if (this.f_19853_.m_45556_(this.m_142469_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_)) {
            this.m_146870_();
        } else if (this.m_20072_()) {
            this.m_146870_();
        } else {
            this.m_20256_(velocity.m_82490_(0.99F));
            this.m_6034_(nextX, nextY, nextZ);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // The hit block plus five positions derived from it, each rolled independently, on the
        // server alone.
        if (!this.f_19853_.f_46443_) {
            checkAcid(pResult.m_82425_());
            checkAcid(pResult.m_82425_().m_7494_());
            checkAcid(pResult.m_82425_().m_142127_());
            checkAcid(pResult.m_82425_().m_142126_());
            checkAcid(pResult.m_82425_().m_142128_());
            checkAcid(pResult.m_82425_().m_142125_());
        }
        this.m_146870_();
    }

    protected void m_5790_(EntityHitResult pResult) {
        // Targets for which m_150171_ is true are ignored, and a non-living entity leaves the
        // projectile flying. Effect length converts config seconds to ticks at 20 per second, so 5
        // seconds gives 100.
        if (!this.m_150171_(pResult.m_82443_())) {
            if (pResult.m_82443_() instanceof LivingEntity livingEntity) {
                livingEntity.m_6469_(DamageSource.f_19319_, OreDragonsConfig.ACID_BREATH_DAMAGE.get());
                livingEntity.m_7292_(new MobEffectInstance(ModEffects.ACID.get(), OreDragonsConfig.ACID_BREATH_SECONDS_ACID.get() * 20, OreDragonsConfig.ACID_BREATH_ACID_AMPLIFIER.get()));

                this.m_146870_();
            }
        }
    }

    /**
     * Leaves alone any block whose m_155943_ value lies outside 0 to 10. Otherwise, half the time
     * nothing happens; a quarter of the time an acid pile of 1 to 7 layers is placed; and a
     * quarter of the time the block is replaced by Blocks.f_50016_ with flag 2.
     */
    private void checkAcid(BlockPos pos) {
        if (!(f_19853_.m_8055_(pos).m_60734_().m_155943_() > 10) && !(f_19853_.m_8055_(pos).m_60734_().m_155943_() < 0)) {
            if (this.f_19796_.nextInt(2) == 0) {
                if (this.f_19796_.nextInt(2) == 0) {
                    this.makeAcid(pos, this.f_19796_.nextInt(7) + 1);
                } else {
                    this.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
                }
            }
        }
    }

    private void makeAcid(BlockPos pos, int layerHeight) {
        // Stricter than checkAcid: a value of exactly 10 passes there but places nothing here. The
        // pitch is 2.6 plus 0.8 times the difference of two random floats, so it falls between 1.8
        // and 3.4.
        if (f_19853_.m_8055_(pos).m_60734_().m_155943_() < 10) {
            f_19853_.m_5594_(null, pos, ModSounds.ACID_BURN.get(), SoundSource.BLOCKS, 2.0F, 2.6F + (f_19853_.f_46441_.nextFloat() - f_19853_.f_46441_.nextFloat()) * 0.8F);
            f_19853_.m_7731_(pos, ModBlocks.ACID.get().m_49966_().m_61124_(PileLayerBlock.LAYERS, layerHeight), 2);
        }
    }

    public boolean m_6087_() {
        return false;
    }

    protected boolean m_5931_() {
        return false;
    }
}
