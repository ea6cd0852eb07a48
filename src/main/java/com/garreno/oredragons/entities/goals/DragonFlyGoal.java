/*
 * Chases the current target while the dragon is flying, following a navigation path and landing a
 * melee hit when close enough. m_8036_ runs its full test at most once per 20 game ticks and
 * builds a path to the target. m_8056_ calls m_20242_(true) and starts along that path, and
 * m_8041_ reverses m_20242_ and stops navigation. Each m_8037_ call faces the target, re-paths
 * every 4 to 10 ticks plus any distance or failure delays, and attacks through
 * checkAndPerformAttack whenever ticksUntilNextAttack has run out.
 */
package com.garreno.oredragons.entities.goals;

import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.util.Vector2;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;

public class DragonFlyGoal extends Goal
{
    private final double speedModifier;
    private final DragonEntity entity;
    private Path path;
    /**
     * Target position at the last re-path; while all three are 0, the next eligible call re-paths.
     */
    private double pathedTargetX;
    private double pathedTargetY;
    private double pathedTargetZ;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;
    /**
     * Base gap between hits, passed through m_183277_ whenever the cooldown is set.
     */
    private final int attackInterval = 20;
    private long lastCanUseCheck;
    private static final long COOLDOWN_BETWEEN_CAN_USE_CHECKS = 20L;
    /**
     * Extra ticks added to the re-path delay when canPenalize is set: 10 more for each re-path
     * whose path end misses the target, back to 0 when one reaches it.
     */
    private int failedPathFindingPenalty = 0;
    private boolean canPenalize = false;

    public DragonFlyGoal(DragonEntity dragonEntity, double speed)
    {
        entity = dragonEntity;
        speedModifier = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_()
    {
        // Between checks the method returns false without building a path, so at most one path
        // search happens per 20 ticks.
        long gameTime = entity.f_19853_.m_46467_();
        if (gameTime - lastCanUseCheck < COOLDOWN_BETWEEN_CAN_USE_CHECKS)
        {
            return false;
        }
        lastCanUseCheck = gameTime;

        var livingentity = entity.m_5448_();

        if (livingentity == null)
        {
            return false;
        }
        else if (!livingentity.m_6084_())
        {
            return false;
        }
        else if(!entity.isFlying()){
            return false;
        }
        else if (canPenalize)
        {
            // With penalties on, a new path is only searched when the countdown runs out;
            // otherwise the goal may start on the old path.
            if (--ticksUntilNextPathRecalculation <= 0)
            {
                path = entity.m_21573_().m_6570_(livingentity, 0);
                ticksUntilNextPathRecalculation = 4 + entity.m_21187_().nextInt(7);
                return path != null;
            }
            else
            {
                return true;
            }
        }
        else
        {
            // The path built here is handed to navigation in m_8056_. If none is found, the goal
            // can still start when the target is already within attack reach.
            path = entity.m_21573_().m_6570_(livingentity, 0);

            if (path != null)
            {
                return true;
            }
            else
            {
                return getAttackReachSqr(livingentity) >= entity.m_20275_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
            }
        }
    }

    @Override
    public boolean m_8045_()
    {
        LivingEntity livingentity = entity.m_5448_();
        if (livingentity == null)
        {
            return false;
        }
        else if (!livingentity.m_6084_())
        {
            return false;
        }
        else if (!entity.m_21444_(livingentity.m_142538_()))
        {
            return false;
        }
        else if (!entity.isFlying())
        {
            return false;
        }
        else
        {
            // A non-player target keeps the goal running. A player with m_5833_ or m_7500_ true
            // keeps it only until navigation reports m_26571_.
            return !(livingentity instanceof Player) || (!livingentity.m_5833_() && !((Player)livingentity).m_7500_()) || !entity.m_21573_().m_26571_();
        }
    }

    @Override
    public void m_8056_()
    {
        entity.m_20242_(true);
        entity.m_21573_().m_26536_(path, speedModifier);
        // Zeroing both counters lets the first m_8037_ call re-path and strike at once if in
        // reach.
        ticksUntilNextPathRecalculation = 0;
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_()
    {
        entity.m_20242_(false);
        var livingentity = entity.m_5448_();

        // The target is dropped when it fails EntitySelector.f_20406_, so it is not chased again
        // on restart.
        if (!EntitySelector.f_20406_.test(livingentity))
        {
            entity.m_6710_(null);
        }

        entity.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_()
    {
        LivingEntity livingentity = entity.m_5448_();

        if (livingentity == null) return;

        entity.m_21563_().m_24960_(livingentity, 30.0F, 30.0F);
        double distToTargetSqr = entity.m_20275_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
        ticksUntilNextPathRecalculation = Math.max(ticksUntilNextPathRecalculation - 1, 0);

        // Re-paths only when m_148306_ holds for the target and the countdown is done, and then
        // only if there is no stored position, the target moved by a squared distance of 1 or
        // more, or a 5% roll comes up.
        if (entity.m_21574_().m_148306_(livingentity) && ticksUntilNextPathRecalculation <= 0 &&
                (pathedTargetX == 0.0D && pathedTargetY == 0.0D && pathedTargetZ == 0.0D ||
                        livingentity.m_20275_(pathedTargetX, pathedTargetY, pathedTargetZ) >= 1.0D || entity.m_21187_().nextFloat() < 0.05F))
        {
            pathedTargetX = livingentity.m_20185_();
            pathedTargetY = livingentity.m_20186_();
            pathedTargetZ = livingentity.m_20189_();
            ticksUntilNextPathRecalculation = 4 + entity.m_21187_().nextInt(7);

            if (canPenalize)
            {
                ticksUntilNextPathRecalculation += failedPathFindingPenalty;
                if (entity.m_21573_().m_26570_() != null)
                {
                    Node finalPathPoint = entity.m_21573_().m_26570_().m_77395_();
                    if (finalPathPoint != null && livingentity.m_20275_(finalPathPoint.f_77271_, finalPathPoint.f_77272_, finalPathPoint.f_77273_) < 1)
                        failedPathFindingPenalty = 0;
                    else
                        failedPathFindingPenalty += 10;
                }
                else
                {
                    failedPathFindingPenalty += 10;
                }
            }
            // Far targets re-path less often: a squared distance over 1024 adds 10 ticks and over
            // 256 adds 5, so a value of 400 adds 5.
            if (distToTargetSqr > 1024.0D)
            {
                ticksUntilNextPathRecalculation += 10;
            }
            else if (distToTargetSqr > 256.0D)
            {
                ticksUntilNextPathRecalculation += 5;
            }

            // If navigation rejects moving to the target, the next try waits 15 more ticks.
            if (!entity.m_21573_().m_5624_(livingentity, speedModifier))
            {
                ticksUntilNextPathRecalculation += 15;
            }

            ticksUntilNextPathRecalculation = m_183277_(ticksUntilNextPathRecalculation);
        }

        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        checkAndPerformAttack(livingentity, distToTargetSqr);
    }

    @Override
    public boolean m_183429_()
    {
        return true;
    }
    protected void checkAndPerformAttack(LivingEntity enemy, double distToEnemySqr)
    {
        double attackReachSqr = getAttackReachSqr(enemy);

        // Both reach and an expired cooldown are needed; the cooldown is reset before m_6674_ and
        // m_7327_ act on the enemy.
        if (distToEnemySqr <= attackReachSqr && ticksUntilNextAttack <= 0)
        {
            this.resetAttackCooldown();
            entity.m_6674_(InteractionHand.MAIN_HAND);
            entity.m_7327_(enemy);
        }
    }

    protected void resetAttackCooldown()
    {
        this.ticksUntilNextAttack = m_183277_(attackInterval);
    }

    protected boolean isTimeToAttack()
    {
        return ticksUntilNextAttack <= 0;
    }

    protected int getTicksUntilNextAttack()
    {
        return ticksUntilNextAttack;
    }

    protected int getAttackInterval()
    {
        return m_183277_(attackInterval);
    }

    /**
     * Returns the point at angle degrees on a circle of the given radius, x from cosine and y from
     * sine; radius 2 at 90 gives about center plus (0, 2).
     */
    private Vector2 getPosition(Vector2 center, float radius, float angle){
        return new Vector2((float)(center.x + radius * Math.cos(Math.toRadians(angle))), (float)(center.y + radius * Math.sin(Math.toRadians(angle))));
    }

    protected double getAttackReachSqr(LivingEntity attackTarget)
    {
        // Reach is four times the square of the dragon's m_20205_ plus 100 times the target's;
        // values 3 and 0.6 give 36 + 60 = 96, compared against the squared distance.
        return entity.m_20205_() * 2.0F * entity.m_20205_() * 2.0F + attackTarget.m_20205_() * 100;
    }
}
