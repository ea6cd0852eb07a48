// Stand-in for Minecraft 1.18.2: hit detection along a projectile's motion (block clip, then the nearest entity on the segment).
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    public static HitResult m_37294_(Entity projectile, Predicate<Entity> filter) {
        Vec3 motion = projectile.m_20184_();
        Level level = projectile.f_19853_;
        Vec3 from = projectile.m_20182_(), to = from.m_82549_(motion);
        HitResult hit = level.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.getLocation();
        HitResult entityHit = getEntityHitResult(level, projectile, from, to, projectile.m_142469_().expandTowards(motion).m_82400_(1.0), filter);
        return entityHit != null ? entityHit : hit;
    }

    public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity hit = null;
        for (Entity e : level.getEntities(projectile, area, filter)) {
            Optional<Vec3> point = e.m_142469_().m_82400_(0.3).clip(from, to);
            if (point.isPresent() && from.m_82557_(point.get()) < best) {
                best = from.m_82557_(point.get());
                hit = e;
            }
        }
        return hit == null ? null : new EntityHitResult(hit);
    }

    public static void rotateTowardsMovement(Entity e, float amount) {
        Vec3 v = e.m_20184_();
        if (v.lengthSqr() == 0.0) return;
        float y = (float) (Mth.m_14136_(v.f_82481_, v.f_82479_) * (180F / Math.PI)) + 90.0F;
        float x = (float) (Mth.m_14136_(v.m_165924_(), v.f_82480_) * (180F / Math.PI)) - 90.0F;
        // Lerps straight from the old angle without shifting it by 360 first, unlike Minecraft, so
        // a turn across ±180 degrees sweeps the long way round.
        e.m_146926_(Mth.m_14179_(amount, e.f_19860_, x));
        e.m_146922_(Mth.m_14179_(amount, e.f_19859_, y));
    }
}
