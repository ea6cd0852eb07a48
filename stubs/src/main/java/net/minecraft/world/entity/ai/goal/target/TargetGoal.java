// Stand-in for Minecraft 1.18.2: base of target goals: keeps the target while it stays valid and in follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    protected LivingEntity targetMob;
    private int unseenTicks;

    protected TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        this.mustSee = mustSee;
    }

    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.f_22277_); }

    protected boolean canAttack(LivingEntity t, boolean checkSight) {
        return t != null && t != mob && t.m_6084_() && EntitySelector.f_20406_.test(t)
                && mob.m_20280_(t) <= getFollowDistance() * getFollowDistance()
                && (!checkSight || mob.m_21574_().m_148306_(t));
    }

    @Override
    public boolean m_8045_() {
        // There is no team check, unlike Minecraft, which drops a target on the mob's own team.
        LivingEntity t = mob.m_5448_() != null ? mob.m_5448_() : targetMob;
        if (!canAttack(t, false)) return false;
        if (mustSee) {
            unseenTicks = mob.m_21574_().m_148306_(t) ? 0 : unseenTicks + 1;
            if (unseenTicks > m_183277_(60)) return false;
        }
        mob.m_6710_(t);
        return true;
    }

    @Override
    public void m_8056_() { unseenTicks = 0; }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        targetMob = null;
    }
}
