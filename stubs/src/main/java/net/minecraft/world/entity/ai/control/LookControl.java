// Stand-in for Minecraft 1.18.2: turns a mob's head toward what it looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookControl implements Control {
    protected final Mob mob;
    protected float yMaxRotSpeed, xMaxRotAngle;
    protected int lookAtCooldown;
    protected double wantedX, wantedY, wantedZ;

    public LookControl(Mob mob) { this.mob = mob; }

    public void m_24960_(Entity e, float yMaxRotSpeed, float xMaxRotAngle) {
        double y = e instanceof LivingEntity ? e.m_20188_() : (e.m_142469_().minY + e.m_142469_().maxY) / 2.0;
        setLookAt(e.m_20185_(), y, e.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    public void setLookAt(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.xMaxRotAngle = xMaxRotAngle;
        lookAtCooldown = 2;
    }

    /**
     * Pitch carries over between ticks and head yaw is never clamped to the body, unlike
     * Minecraft, which resets pitch to zero each tick and clamps the head while the mob navigates.
     */
    public void tick() {
        if (lookAtCooldown > 0) {
            --lookAtCooldown;
            double dx = wantedX - mob.m_20185_(), dy = wantedY - mob.m_20188_(), dz = wantedZ - mob.m_20189_();
            mob.yHeadRot = rotlerp(mob.yHeadRot, (float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F, yMaxRotSpeed);
            mob.m_146926_(rotlerp(mob.m_146909_(), (float) (-(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI))), xMaxRotAngle));
        } else {
            mob.yHeadRot = rotlerp(mob.yHeadRot, mob.f_20883_, 10.0F);
        }
    }
}
