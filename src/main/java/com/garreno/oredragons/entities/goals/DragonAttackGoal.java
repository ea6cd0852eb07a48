/*
 * Drives a dragon's bite and ranged breath attacks on its current target while it is not in the
 * m_5803_ state and not in a take-off state. m_8056_ fixes the breath kind, a random variant and a
 * random bite choice, and m_8037_ then raises chargeTime on each call while the target is in
 * sight, landing a bite or firing a breath when it reaches 30. After an attack, chargeTime goes
 * negative, so the next one waits 50 calls after a bite or 70 after a breath. Lightning variant 1
 * starts LightningBreathAttack, whose two counters keep it running from m_8037_ until four rounds
 * have struck.
 */
package com.garreno.oredragons.entities.goals;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.projectiles.AcidBreath;
import com.garreno.oredragons.entities.projectiles.DisenchantingBreath;
import com.garreno.oredragons.entities.projectiles.DrainBreath;
import com.garreno.oredragons.entities.projectiles.FireBreath;
import com.garreno.oredragons.entities.projectiles.IceBreath;
import com.garreno.oredragons.entities.projectiles.LightningBreath;
import com.garreno.oredragons.entities.projectiles.PoisonBreath;
import com.garreno.oredragons.entities.projectiles.RadiationBreath;
import com.garreno.oredragons.entities.projectiles.WitheringBreath;
import com.garreno.oredragons.registry.ModSounds;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DragonAttackGoal extends Goal {
    private final DragonEntity entity;
    /**
     * Breath kind used for every ranged attack while the goal runs, taken at start from index 0 of
     * the dragon type's breath array.
     */
    private DragonTypes.BreathTypes breath;
    /**
     * Calls counted toward the next attack, which lands at 30; negative values after an attack act
     * as the cooldown (-20 after a bite, -40 after a breath).
     */
    private int chargeTime;
    /**
     * Bound for drawing currentBreath; only the lightning branch reads that draw (0 fires a
     * projectile, 1 calls down bolts).
     */
    private int subBreaths;
    private int currentBreath;
    /**
     * Calls since the last bolt round; a round strikes when this reaches 80.
     */
    private int currentBreathCooldown;
    /**
     * Rounds struck in the current bolt barrage; while it or the cooldown is non-zero, m_8037_
     * keeps the barrage going, and it wraps to 0 at 4.
     */
    private int currentBreathAttackedTimes;
    /**
     * Whether close range leads to a bite; it is re-rolled on every close-range or breath call
     * until a charge passes 7.
     */
    private boolean bite;

    Random random = new Random();

    public DragonAttackGoal(DragonEntity entity) {
        this.entity = entity;
        // Claims only the LOOK flag and never moves the dragon itself.
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    /**
     * The take-off states checked here are the ones DragonGoUpGoal sets, so attacks pause while it
     * prepares or carries out its climb.
     */
    public boolean m_8036_() {
        LivingEntity target = this.entity.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        return !this.entity.m_5803_() && this.entity.m_5448_() != null &&
                this.entity.getFlyingUpState() != DragonEntity.FlyingUpStates.FLYING_UP &&
                this.entity.getFlyingUpState() != DragonEntity.FlyingUpStates.PREPARE_FLYING_UP;
    }

    /**
     * Re-runs the start test each time, so the goal ends as soon as the target dies or a take-off
     * begins.
     */
    public boolean m_8045_() {
        return this.m_8036_();
    }

    /**
     * Only index 0 of getBreath() is used, and getSubBreaths() must be positive because nextInt
     * throws on a zero or negative bound.
     */
    public void m_8056_() {
        this.entity.m_21561_(true);
        this.chargeTime = 0;
        this.breath = this.entity.dragonType.getBreath()[0];
        this.subBreaths = this.breath.getSubBreaths();
        this.currentBreath = this.random.nextInt(this.subBreaths);

        this.bite = this.random.nextBoolean();
    }

    public void m_8041_() {
        this.entity.m_21561_(false);
        this.entity.setAttackingState(DragonEntity.AttackStates.NONE);
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.entity.m_5448_();

        if (target == null) return;
        // A started bolt attack goes on one step per call until its fourth round.
        if (this.currentBreathCooldown > 0 || this.currentBreathAttackedTimes > 0)
            LightningBreathAttack(this.entity.f_19853_, target);
        // Charging only happens while the target is in sight; otherwise a positive chargeTime
        // falls by one per call, so a lost sighting delays the attack instead of resetting it.
        if (this.entity.m_142582_(target)) {
            // The thresholds 20 and 4096 pick bite range and breath range. When bite is false, the
            // breath branch runs even up close. Beyond 4096 neither branch runs and chargeTime
            // holds.
            if (target.m_20280_(this.entity) < 20 && this.bite) {
                Level level = this.entity.f_19853_;
                this.chargeTime++;

                // The sound plays two calls before the hit, unless m_20067_ is true. Its pitch is
                // 1 plus 0.2 times the difference of two random floats, so it stays between 0.8
                // and 1.2.
                if (this.chargeTime == 28 && !this.entity.m_20067_())
                    level.m_5594_(null, this.entity.m_142538_(), SoundEvents.f_11976_, SoundSource.HOSTILE, 1.5F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2f + 1);
                // BITE is shown from 10 through 30, a 21-call window that ends on the hit.
                if (this.chargeTime >= 10 && this.chargeTime <= 30)
                    this.entity.setAttackingState(DragonEntity.AttackStates.BITE);
                if (this.chargeTime == 30) {
                    // Damage is 1.5 times the type's attack damage; for example, 8 becomes 12.
                    target.m_6469_(DamageSource.f_19319_, (float) (this.entity.dragonType.getAttackDamage() * 1.5D));
                    // -20 means 50 more calls pass before a charge can reach 30 again.
                    this.chargeTime = -20;
                }

                // Once the charge passes 7 the bite is locked in; before that, and all through the
                // cooldown, it is re-rolled, so a close dragon may switch to breathing.
                this.bite = this.chargeTime > 7 || this.random.nextBoolean();
            } else if (target.m_20280_(this.entity) < 4096) {
                Level level = this.entity.f_19853_;
                this.chargeTime++;

                // The breath sound plays 10 calls before the projectile is fired.
                if (this.chargeTime == 20 && !this.entity.m_20067_())
                    level.m_5594_(null, this.entity.m_142538_(), ModSounds.DRAGON_BREATH.get(), SoundSource.HOSTILE, 1.5F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2f + 1);
                if (this.chargeTime == 30) {
                    Vec3 lookVec = this.entity.m_20252_(1);
                    // The spawn point is the head position, shifted against the look vector in x
                    // and z and raised 0.5 above the head's m_20227_(0.5D) height.
                    double spawnX = this.entity.head.m_20185_() - lookVec.f_82479_;
                    double spawnY = this.entity.head.m_20227_(0.5D) + 0.5D;
                    double spawnZ = this.entity.head.m_20189_() - lookVec.f_82481_;
                    // dx, dy and dz run from the spawn point to the target and go to each
                    // projectile's constructor.
                    double dx = target.m_20185_() - spawnX;
                    double dy = target.m_20227_(0.5D) - spawnY;
                    double dz = target.m_20189_() - spawnZ;

                    // Every projectile kind uses the same spawn steps. A breath kind not listed
                    // here spawns nothing but still resets chargeTime to -40.
                    if (this.breath == DragonTypes.BreathTypes.ICE_BREATH) {
                        IceBreath breath = new IceBreath(level, this.entity, dx, dy, dz);

                        breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                        breath.m_5602_(this.entity);
                        level.m_7967_(breath);
                    } else if (this.breath == DragonTypes.BreathTypes.FIRE_BREATH) {
                        FireBreath breath = new FireBreath(level, this.entity, dx, dy, dz);

                        breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                        breath.m_5602_(this.entity);
                        level.m_7967_(breath);
                    } else if (this.breath == DragonTypes.BreathTypes.LIGHTNING_BREATH) {
                        // Variant 0 fires a LightningBreath projectile. Variant 1 advances the
                        // bolt barrage by one step, after which m_8037_ keeps advancing it, and
                        // any other variant does nothing.
                        if (this.currentBreath == 0) {
                            LightningBreath breath = new LightningBreath(level, this.entity, dx, dy, dz);

                            breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                            breath.m_5602_(this.entity);
                            level.m_7967_(breath);
                        } else if (this.currentBreath == 1) {
                            LightningBreathAttack(level, this.entity.m_5448_());
                        }
                    } else if (this.breath == DragonTypes.BreathTypes.RADIATION_BREATH) {
                        RadiationBreath breath = new RadiationBreath(level, this.entity, dx, dy, dz);

                        breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                        breath.m_5602_(this.entity);
                        level.m_7967_(breath);
                    } else if (this.breath == DragonTypes.BreathTypes.POISON_BREATH) {
                        PoisonBreath breath = new PoisonBreath(level, this.entity, dx, dy, dz);

                        breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                        breath.m_5602_(this.entity);
                        level.m_7967_(breath);
                    } else if (this.breath == DragonTypes.BreathTypes.ACID_BREATH) {
                        AcidBreath breath = new AcidBreath(level, this.entity, dx, dy, dz);

                        breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                        breath.m_5602_(this.entity);
                        level.m_7967_(breath);
                    } else if (this.breath == DragonTypes.BreathTypes.WITHERING_BREATH) {
                        WitheringBreath breath = new WitheringBreath(level, this.entity, dx, dy, dz);

                        breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                        breath.m_5602_(this.entity);
                        level.m_7967_(breath);
                    } else if (this.breath == DragonTypes.BreathTypes.DRAIN_BREATH) {
                        DrainBreath breath = new DrainBreath(level, this.entity, dx, dy, dz);

                        breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                        breath.m_5602_(this.entity);
                        level.m_7967_(breath);
                    } else if (this.breath == DragonTypes.BreathTypes.DISENCHANTING_BREATH) {
                        DisenchantingBreath breath = new DisenchantingBreath(level, this.entity, dx, dy, dz);

                        breath.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                        breath.m_5602_(this.entity);
                        level.m_7967_(breath);
                    }
                    // -40 leaves 70 calls until the next charge reaches 30, and a fresh variant is
                    // drawn for that attack.
                    this.chargeTime = -40;
                    this.currentBreath = this.random.nextInt(this.subBreaths);
                }
                // BREATH shows only while chargeTime is above 7, so the state is cleared through
                // the cooldown and the early charge.
                this.entity.setAttackingState((this.chargeTime <= 7) ? DragonEntity.AttackStates.NONE : DragonEntity.AttackStates.BREATH);

                this.bite = this.chargeTime <= 7 && this.random.nextBoolean();
            }
        } else if (this.chargeTime > 0)
            this.chargeTime--;
    }

    public boolean m_183429_() {
        return true;
    }

    // Strikes a 3x3 grid of lightning bolts around the target, four times in a row
    private void LightningBreathAttack(Level level, Entity target) {
        // One step per call: m_8037_ goes on with a started attack every call, so a round
        // comes every 80 calls. currentBreathAttackedTimes is 0 again after the fourth.
        this.currentBreathCooldown++;
        if (this.currentBreathCooldown >= 80) {
            this.currentBreathCooldown = 0;
            this.currentBreathAttackedTimes++;

            // Nine bolts cover offsets -1, 0 and 1 in x and z around the target at its own height,
            // with index 4 on the target's spot. The target's position is read again each round,
            // so the bolts follow it.
            for (int i = 0; i < 9; i++) {
                LightningBolt lightningBolt = new LightningBolt(EntityType.f_20465_, level);

                switch (i) {
                    case 0:
                        lightningBolt.m_146884_(target.m_20182_().m_82520_(-1.0D, 0.0D, -1.0D));
                        break;
                    case 1:
                        lightningBolt.m_146884_(target.m_20182_().m_82520_(0.0D, 0.0D, -1.0D));
                        break;
                    case 2:
                        lightningBolt.m_146884_(target.m_20182_().m_82520_(1.0D, 0.0D, -1.0D));
                        break;
                    case 3:
                        lightningBolt.m_146884_(target.m_20182_().m_82520_(-1.0D, 0.0D, 0.0D));
                        break;
                    case 4:
                        lightningBolt.m_146884_(target.m_20182_());
                        break;
                    case 5:
                        lightningBolt.m_146884_(target.m_20182_().m_82520_(1.0D, 0.0D, 0.0D));
                        break;
                    case 6:
                        lightningBolt.m_146884_(target.m_20182_().m_82520_(-1.0D, 0.0D, 1.0D));
                        break;
                    case 7:
                        lightningBolt.m_146884_(target.m_20182_().m_82520_(0.0D, 0.0D, 1.0D));
                        break;
                    case 8:
                        lightningBolt.m_146884_(target.m_20182_().m_82520_(1.0D, 0.0D, 1.0D));
                        break;
                    default:
                        break;
                }
                level.m_7967_(lightningBolt);
            }
        }
        // Resetting at 4 ends the barrage, because the cooldown is already 0 right after a round
        // and m_8037_ only continues while one of the two is non-zero.
        if (this.currentBreathAttackedTimes == 4) this.currentBreathAttackedTimes = 0;
    }
}
