/*
 * A projectile that flies like the acid breath, with twenty particles of ParticleTypes.f_123809_
 * per tick and no block effects. On striking a living entity, it deals configured damage and
 * weakens the enchantments on its items. Each hit lowers every enchantment entry on the m_21205_
 * stack, and on each stack in m_6168_, by one, and removes entries that were at one, so an entry
 * at n is gone after n hits. A block hit only removes the projectile, and only on the server.
 */
package com.garreno.oredragons.entities.projectiles;

import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class DisenchantingBreath extends AbstractHurtingProjectile {
    public DisenchantingBreath(EntityType<? extends DisenchantingBreath> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public DisenchantingBreath(Level pLevel, LivingEntity pShooter, double pOffsetX, double pOffsetY, double pOffsetZ) {
        super(ModEntities.DISENCHANTING_BREATH.get(), pShooter, pOffsetX, pOffsetY, pOffsetZ, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 velocity = m_20184_();
        // Same flight steps as the acid breath. It runs its own hit test first, then takes the
        // next position from the undamped velocity. It is removed when no block state in its box
        // meets m_60795_ or when m_20072_ is true; otherwise it applies 0.99 damping.
        HitResult hitresult = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
            this.m_6532_(hitresult);
        }

        double nextX = this.m_20185_() + velocity.f_82479_;
        double nextY = this.m_20186_() + velocity.f_82480_;
        double nextZ = this.m_20189_() + velocity.f_82481_;

        for(int i = 0; i < 20; ++i) {
            this.f_19853_.m_7106_(ParticleTypes.f_123809_, this.m_20185_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), this.m_20186_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), this.m_20189_() + (this.f_19796_.nextDouble() - 0.5D) * this.m_20205_(), 0.0D, 0.0D, 0.0D);
        }

        this.m_37283_();
        if (this.f_19853_.m_45556_(this.m_142469_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_)) {
            this.m_146870_();
        } else if (this.m_20072_()) {
            this.m_146870_();
        } else {
            this.m_20256_(velocity.m_82490_(0.99F));
            this.m_6034_(nextX, nextY, nextZ);
        }
    }

    protected void m_5790_(EntityHitResult pResult) {
        if (!this.m_150171_(pResult.m_82443_())) {
            if (pResult.m_82443_() instanceof LivingEntity livingEntity) {
                livingEntity.m_6469_(DamageSource.f_19319_, OreDragonsConfig.DISENCHANTING_BREATH_DAMAGE.get());

                // The m_21205_ stack is processed first, then each stack from m_6168_, all on the
                // same hit.
                checkEnchantments(livingEntity.m_21205_());
                for (ItemStack itemStack : livingEntity.m_6168_()) {
                    checkEnchantments(itemStack);
                }

                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Clients run the parent handler but keep the entity; only the server removes it here.
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }

    private void checkEnchantments(ItemStack item) {
        // Skips empty stacks and stacks without enchantments. Each entry's value, read by
        // EnchantmentHelper.m_182438_, is written back one lower, and entries at 1 are removed
        // instead. For example, values 3, 1, 2 become 2, 1: the 3 drops to 2, the 1 is removed,
        // and the 2 that shifts into its index drops to 1.
        if (!item.m_41619_() && item.m_41793_()) {
            for (int i = 0; i < item.m_41785_().size(); i++) {
                CompoundTag enchantment = item.m_41785_().m_128728_(i);
                if (EnchantmentHelper.m_182438_(enchantment) == 1) {
                    item.m_41785_().remove(i);
                    // the next entry shifted into this index
                    i--;
                } else {
                    EnchantmentHelper.m_182440_(enchantment,
                            EnchantmentHelper.m_182438_(enchantment) - 1);
                }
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
