// Stand-in for Minecraft 1.18.2: a projectile with an owner and hit dispatch.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) {
        if (owner != null) {
            ownerUUID = owner.getUUID();
            cachedOwner = owner;
        }
    }

    /**
     * Scans every entity for the UUID on either side and never caches what it finds, unlike
     * Minecraft, which looks the owner up only on a server level and caches it.
     */
    public Entity getOwner() {
        if (cachedOwner != null && !cachedOwner.isRemoved()) return cachedOwner;
        return ownerUUID == null ? null : f_19853_.getAllEntities().stream().filter(e -> ownerUUID.equals(e.getUUID())).findFirst().orElse(null);
    }

    protected boolean m_150171_(Entity e) { return e.getUUID().equals(ownerUUID); }

    @Override
    public void m_8119_() {
        if (!leftOwner) leftOwner = checkLeftOwner();
        super.m_8119_();
    }

    private boolean checkLeftOwner() {
        Entity owner = getOwner();
        if (owner == null) return true;
        return f_19853_.getEntities(this, m_142469_().expandTowards(m_20184_()).m_82400_(1.0), e -> !e.m_5833_() && e.m_6087_())
                .stream().noneMatch(e -> e.getRootVehicle() == owner.getRootVehicle());
    }

    protected boolean m_5603_(Entity e) {
        if (e.m_5833_() || !e.m_6084_() || !e.m_6087_()) return false;
        Entity owner = getOwner();
        return owner == null || leftOwner || !owner.isPassengerOfSameVehicle(e);
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    protected void m_5790_(EntityHitResult result) {}

    /**
     * Empty here; Minecraft passes the impact to the hit block state through onProjectileHit.
     */
    protected void m_8060_(BlockHitResult result) {}

    protected void m_37283_() {
        Vec3 v = m_20184_();
        m_146926_(lerpRotation(f_19860_, (float) (Mth.m_14136_(v.f_82480_, v.m_165924_()) * (180F / Math.PI))));
        m_146922_(lerpRotation(f_19859_, (float) (Mth.m_14136_(v.f_82479_, v.f_82481_) * (180F / Math.PI))));
    }

    protected static float lerpRotation(float from, float to) {
        while (to - from < -180.0F) from -= 360.0F;
        while (to - from >= 180.0F) from += 360.0F;
        return Mth.m_14179_(0.2F, from, to);
    }

    @Override
    protected void m_8097_() {}

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) tag.putUUID("Owner", ownerUUID);
        tag.m_128379_("LeftOwner", leftOwner);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.hasUUID("Owner")) ownerUUID = tag.getUUID("Owner");
        leftOwner = tag.m_128471_("LeftOwner");
    }
}
