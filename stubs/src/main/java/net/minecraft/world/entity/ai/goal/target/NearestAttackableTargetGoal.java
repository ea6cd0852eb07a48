// Stand-in for Minecraft 1.18.2: now and then targets the nearest attackable entity of a class in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    /**
     * Fixed at 10 here, unlike Minecraft, whose longer constructor takes the interval and a
     * predicate on candidates.
     */
    protected final int randomInterval = 10;
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, mustSee);
        this.targetType = targetType;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_21187_().nextInt(reducedTickDelay(randomInterval)) != 0) return false;
        double range = getFollowDistance();
        target = mob.f_19853_.m_6443_(targetType, mob.m_142469_().inflate(range, 4.0, range), t -> canAttack(t, true))
                .stream().min((a, b) -> Double.compare(a.m_20280_(mob), b.m_20280_(mob))).orElse(null);
        return target != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
        super.m_8056_();
    }
}
