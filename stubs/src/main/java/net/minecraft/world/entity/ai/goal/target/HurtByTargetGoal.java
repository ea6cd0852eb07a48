// Stand-in for Minecraft 1.18.2: targets the last mob that hurt this one.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    /**
     * The ignored classes are dropped, unlike Minecraft, which refuses attackers of those classes.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnore) {
        super(mob, true);
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return mob.getLastHurtByMobTimestamp() != timestamp && canAttack(attacker, false);
    }

    @Override
    public void m_8056_() {
        targetMob = mob.getLastHurtByMob();
        mob.m_6710_(targetMob);
        timestamp = mob.getLastHurtByMobTimestamp();
        super.m_8056_();
    }
}
