/*
 * Drives a ranged attack cycle for a DragonEntity. While m_5803_ is false and m_5448_ returns a
 * target, a charge counter rises each tick. At 10 it plays event 1015, and at 20 it fires one of
 * four breath projectiles toward the target. After each shot the counter drops to -40 and the next
 * breath kind is drawn at random, so the breath can change from shot to shot. The counter and the
 * chosen variant are the only state carried between ticks, and m_8056_ resets just the counter.
 */
package com.garreno.oredragons.entities.goals;

import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.projectiles.DisenchantingBreath;
import com.garreno.oredragons.entities.projectiles.DrainBreath;
import com.garreno.oredragons.entities.projectiles.FireBreath;
import com.garreno.oredragons.entities.projectiles.RadiationBreath;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DragonMultipleAttacksGoal extends Goal
{
    private final DragonEntity entity;
    private final SynchedEntityData entityData;
    /**
     * Counts ticks of charging. A negative value is the cooldown after a shot, and it has to be
     * climbed back through before the next shot can fire.
     */
    private int chargeTime;
    /**
     * Bound passed to nextInt, so drawn variants run from 0 to 3, one for each breath branch in
     * m_8037_.
     */
    private int attackVariants = 4;
    /**
     * Starts at 0, so the first shot after construction is always a DisenchantingBreath. Later
     * shots use the random draw.
     */
    private int currentAttackVariant;

    public DragonMultipleAttacksGoal(DragonEntity entity, SynchedEntityData entityData) {
        this.entity = entity;
        this.entityData = entityData;
    }

    /**
     * Returns whether the Goal should begin execution.
     */
    @Override
    public boolean m_8036_() {
        // A non-null target is needed to start, and m_8037_ reads it again each tick, skipping the
        // tick when it is null.
        return !this.entity.m_5803_() && this.entity.m_5448_() != null;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void m_8056_() {
        // Only the counter is reset here, so the variant drawn after the last shot carries over
        // into the next run.
        this.chargeTime = 0;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void m_8037_() {
        super.m_8037_();
        LivingEntity livingEntity = this.entity.m_5448_();
        if (livingEntity != null) {
            // Charging advances only when the target passes both the 4096 distance test and
            // m_142582_. Otherwise a positive counter falls by one per tick, while a negative
            // cooldown stays where it is.
            if (livingEntity.m_20280_(this.entity) < 4096.0D && this.entity.m_142582_(livingEntity)) {
                Level level = this.entity.f_19853_;
                ++this.chargeTime;
                // Event 1015 plays once, at the halfway point to the shot, unless m_20067_ is
                // true.
                if (this.chargeTime == 10 && !this.entity.m_20067_()) {
                    level.m_5898_(null, 1015, this.entity.m_142538_(), 0);
                }

                // Fires on reaching 20. Coming from the -40 reset, this takes 60 ticks of
                // uninterrupted charging; the first shot from 0 takes 20.
                if (this.chargeTime == 20) {
                    Vec3 lookVec = this.entity.m_20252_(1.0F);
                    double aheadDistance = 0.8D;
                    // Aim vector from a point 0.8 ahead along lookVec to the target. The y part
                    // compares mid-heights, with a 0.5 lift on the shooter side.
                    double dx = livingEntity.m_20185_() - (this.entity.m_20185_() + lookVec.f_82479_ * aheadDistance);
                    double dy = livingEntity.m_20227_(0.5D) - (0.5D + this.entity.m_20227_(0.5D));
                    double dz = livingEntity.m_20189_() - (this.entity.m_20189_() + lookVec.f_82481_ * aheadDistance);
                    if (!this.entity.m_20067_()) {
                        level.m_5898_(null, 1016, this.entity.m_142538_(), 0);
                    }

                    // The variant picks the breath type. Each breath is built with the aim vector,
                    // moved with m_6034_ and then added to the level with m_7967_.
                    if (this.currentAttackVariant == 0) {
                        DisenchantingBreath breath = new DisenchantingBreath(level, this.entity, dx, dy, dz);
                        breath.m_6034_(this.entity.m_20185_() + lookVec.f_82479_ * aheadDistance, this.entity.m_20227_(0.5D) + 0.5D, breath.m_20189_() + lookVec.f_82481_ * aheadDistance);
                        level.m_7967_(breath);
                    } else if (this.currentAttackVariant == 1) {
                        DrainBreath breath = new DrainBreath(level, this.entity, dx, dy, dz);
                        breath.m_6034_(this.entity.m_20185_() + lookVec.f_82479_ * aheadDistance, this.entity.m_20227_(0.5D) + 0.5D, breath.m_20189_() + lookVec.f_82481_ * aheadDistance);
                        level.m_7967_(breath);
                    } else if (this.currentAttackVariant == 2){
                        FireBreath breath = new FireBreath(level, this.entity, dx, dy, dz);
                        breath.m_6034_(this.entity.m_20185_() + lookVec.f_82479_ * aheadDistance, this.entity.m_20227_(0.5D) + 0.5D, breath.m_20189_() + lookVec.f_82481_ * aheadDistance);
                        level.m_7967_(breath);
                    } else if (this.currentAttackVariant == 3){
                        RadiationBreath breath = new RadiationBreath(level, this.entity, dx, dy, dz);
                        breath.m_6034_(this.entity.m_20185_() + lookVec.f_82479_ * aheadDistance, this.entity.m_20227_(0.5D) + 0.5D, breath.m_20189_() + lookVec.f_82481_ * aheadDistance);
                        level.m_7967_(breath);
                    }

                    // Sets the cooldown and draws a fresh variant from m_21187_. Because
                    // attackVariants is 4, nextInt returns 0 to 3, so one branch above always
                    // matches.
                    this.chargeTime = -40;
                    this.currentAttackVariant = this.entity.m_21187_().nextInt(this.attackVariants);
                }
            } else if (this.chargeTime > 0) {
                --this.chargeTime;
            }
        }
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
