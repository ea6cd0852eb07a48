// Stand-in for Minecraft 1.18.2: turns a mob toward its wanted position and sets its forward speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl implements Control {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        if (operation != Operation.JUMPING) operation = Operation.MOVE_TO;
    }

    public void tick() {
        if (operation == Operation.MOVE_TO) {
            operation = Operation.WAIT;
            double dx = wantedX - mob.m_20185_(), dz = wantedZ - mob.m_20189_(), dy = wantedY - mob.m_20186_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
                mob.setZza(0.0F);
                return;
            }
            mob.m_146922_(rotlerp(mob.m_146908_(), (float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F, 90.0F));
            mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.f_22279_)));
            // Jumps only on a fixed rise of 0.6, unlike Minecraft, which compares the rise with
            // the mob's step height and also jumps when a solid block shape at its feet rises
            // above it.
            if (dy > 0.6 && dx * dx + dz * dz < Math.max(1.0F, mob.m_20205_())) {
                mob.getJumpControl().jump();
                operation = Operation.JUMPING;
            }
        } else if (operation == Operation.JUMPING) {
            mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.f_22279_)));
            if (mob.isOnGround()) operation = Operation.WAIT;
        } else {
            mob.setZza(0.0F);
        }
    }

    protected enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
