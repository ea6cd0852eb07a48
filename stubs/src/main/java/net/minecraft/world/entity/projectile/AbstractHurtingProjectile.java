// Stand-in for Minecraft 1.18.2: a fireball-like projectile accelerated by its power each tick.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double xPower, yPower, zPower;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double dx, double dy, double dz, Level level) {
        this(type, level);
        m_7678_(x, y, z, m_146908_(), m_146909_());
        reapplyPosition();
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d != 0.0) {
            xPower = dx / d * 0.1;
            yPower = dy / d * 0.1;
            zPower = dz / d * 0.1;
        }
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), dx, dy, dz, level);
        m_5602_(shooter);
        m_19915_(shooter.m_146908_(), shooter.m_146909_());
    }

    @Override
    public void m_8119_() {
        Entity owner = getOwner();
        // Discards only when a server-side owner is removed; Minecraft also discards the
        // projectile when its chunk is not loaded.
        if (!f_19853_.f_46443_ && owner != null && owner.isRemoved()) {
            m_146870_();
            return;
        }
        super.m_8119_();
        if (m_5931_()) m_20254_(1);
        HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) m_6532_(hit);
        Vec3 v = m_20184_();
        double x = m_20185_() + v.f_82479_, y = m_20186_() + v.f_82480_, z = m_20189_() + v.f_82481_;
        ProjectileUtil.rotateTowardsMovement(this, 0.2F);
        // No bubble particles are added in water here, unlike Minecraft, which spawns four per
        // tick.
        float inertia = m_20069_() ? 0.8F : 0.95F;
        m_20256_(v.m_82520_(xPower, yPower, zPower).m_82490_(inertia));
        f_19853_.m_7106_(getTrailParticle(), x, y + 0.5, z, 0.0, 0.0, 0.0);
        m_6034_(x, y, z);
    }

    protected ParticleOptions getTrailParticle() { return ParticleTypes.f_123762_; }

    protected boolean m_5931_() { return true; }

    @Override
    public boolean m_6087_() { return true; }

    @Override
    public Packet<?> m_5654_() { return null; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.putDouble("xPower", xPower);
        tag.putDouble("yPower", yPower);
        tag.putDouble("zPower", zPower);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        xPower = tag.getDouble("xPower");
        yPower = tag.getDouble("yPower");
        zPower = tag.getDouble("zPower");
    }
}
