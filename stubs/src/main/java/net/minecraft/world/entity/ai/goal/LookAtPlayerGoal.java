// Stand-in for Minecraft 1.18.2: now and then looks at the nearest entity of a class within range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected Entity lookAt;
    protected final float lookDistance;
    private int lookTime;
    /**
     * Fixed at 0.02 here, unlike Minecraft, whose longer constructor takes the chance per tick.
     */
    protected final float probability = 0.02F;
    protected final Class<? extends LivingEntity> lookAtType;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_21187_().nextFloat() >= probability) return false;
        if (mob.m_5448_() != null) lookAt = mob.m_5448_();
        else lookAt = mob.f_19853_.m_6443_(lookAtType, mob.m_142469_().inflate(lookDistance, 3.0, lookDistance), e -> e != mob && !e.m_5833_())
                .stream().min((a, b) -> Double.compare(a.m_20280_(mob), b.m_20280_(mob))).orElse(null);
        return lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return lookAt.m_6084_() && mob.m_20280_(lookAt) <= (double) (lookDistance * lookDistance) && lookTime > 0;
    }

    @Override
    public void m_8056_() { lookTime = m_183277_(40 + mob.m_21187_().nextInt(40)); }

    @Override
    public void m_8041_() { lookAt = null; }

    @Override
    public void m_8037_() {
        if (lookAt.m_6084_()) {
            // The turn limits 10 and 40 are fixed, unlike Minecraft, which uses the mob's own head
            // turn speed and maximum head pitch.
            mob.m_21563_().setLookAt(lookAt.m_20185_(), lookAt.m_20188_(), lookAt.m_20189_(), 10.0F, 40.0F);
            --lookTime;
        }
    }
}
