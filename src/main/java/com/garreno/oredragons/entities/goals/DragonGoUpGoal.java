/*
 * Once the dragon's health is at half or less, it charges a bite at the target, moves onto it,
 * then climbs while m_7998_ ties the target to it on each call. The state goes to
 * PREPARE_FLYING_UP at start, to FLYING_UP within 3 of the target, and to DID_FLY_UP on stop,
 * which both the start and the continue checks reject.
 */
package com.garreno.oredragons.entities.goals;

import com.garreno.oredragons.entities.DragonEntity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class DragonGoUpGoal extends Goal {
    private final DragonEntity entity;
    private LivingEntity target;

    private boolean hasPickedPlayerUp;
    private boolean pickPlayerUp;

    private int delay;

    Random random = new Random();

    public DragonGoUpGoal(DragonEntity entity) {
        this.entity = entity;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity livingEntity = this.entity.m_5448_();
        if (livingEntity == null || !livingEntity.m_6084_())
            return false;
        this.target = livingEntity;
        // Health must be at most half the maximum, for example 50 of 100, and no climb may have
        // happened yet.
        return (this.entity.m_21223_() <= this.entity.m_21233_() / 2.0F && this.entity.getFlyingUpState() == DragonEntity.FlyingUpStates.DIDNT_FLY_UP && conditions(0));
    }

    public boolean m_8045_() {
        return conditions(50);
    }

    /**
     * Start needs the dragon below the surface height at its position, while continuing allows it
     * up to 50 above that, so the climb ends 50 over the surface.
     */
    private boolean conditions(int extraY) {
        return (this.entity.getFlyingUpState() != DragonEntity.FlyingUpStates.DID_FLY_UP && this.entity.m_5448_() != null && (this.entity.m_20182_()).f_82480_ < (this.entity.f_19853_.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, this.entity.m_142538_())).m_123342_() + extraY);
    }

    public void m_8056_() {
        this.entity.setFlyingUp(DragonEntity.FlyingUpStates.PREPARE_FLYING_UP);
    }

    public void m_8041_() {
        // m_8127_ is called on the target before the state becomes DID_FLY_UP.
        if (this.target != null)
            this.target.m_8127_();
        this.entity.setFlyingUp(DragonEntity.FlyingUpStates.DID_FLY_UP);
    }

    public void m_8037_() {
        if (this.target != null) {
            // The timing matches the bite in DragonAttackGoal: sound at 28, BITE from 10 to 30,
            // and pickup armed at 30.
            this.delay++;
            this.entity.m_7618_(EntityAnchorArgument.Anchor.EYES, this.target.m_146892_());
            if (this.delay == 28 && !this.entity.m_20067_())
                this.entity.f_19853_.m_5594_(null, this.entity.m_142538_(), SoundEvents.f_11976_, SoundSource.HOSTILE, 1.5F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2f + 1);
            if (this.delay >= 10 && this.delay <= 30)
                this.entity.setAttackingState(DragonEntity.AttackStates.BITE);
            if (this.delay == 30) {
                this.entity.setAttackingState(DragonEntity.AttackStates.NONE);
                this.pickPlayerUp = true;
            }
            if (this.pickPlayerUp) {
                // Until within 3, m_20219_ is given the target's position on each call.
                if (this.entity.m_20270_(this.target) < 3) {
                    this.entity.setFlying(true);
                    this.entity.setFlyingUp(DragonEntity.FlyingUpStates.FLYING_UP);
                    this.hasPickedPlayerUp = true;
                } else {
                    this.entity.m_20219_(this.target.m_20182_());
                }
            }
            // Each call lifts the dragon 0.8, so climbing 50 above the surface takes about 63
            // calls.
            if (this.hasPickedPlayerUp) {
                this.target.m_7998_(this.entity, true);
                this.entity.m_20219_(this.entity.m_20182_().m_82549_(new Vec3(0.0D, 0.8D, 0.0D)));
            }
        }
    }

    public boolean m_183429_() {
        return true;
    }
}
