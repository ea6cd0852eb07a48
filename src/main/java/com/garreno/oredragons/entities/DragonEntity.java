/*
 * A hostile flying dragon made of five part entities, whose size, health, armor, attack damage and
 * breath all come from the DragonTypes value passed in by a subclass. The constructor sizes the
 * parts and reserves their ids. Each tick m_8107_ first records yaw and height into a 64-slot ring
 * buffer. It then steers toward the target on the server and places each part from delayed
 * readings of that buffer. Damage reaches m_6469_, which passes it to hurt as a body hit, and only
 * hurt wakes and alarms the dragon. Six synced values for sleep, attack, alarm, flying, fly-up
 * state and fly-up height are saved to NBT and read by the animation predicate and the goals.
 */
package com.garreno.oredragons.entities;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.goals.DragonFlyGoal;
import com.garreno.oredragons.entities.goals.DragonGoUpGoal;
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

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundAddMobPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * Abstract: each subclass supplies its own EntityType and the DragonTypes tier that fixes its
 * stats.
 */
public abstract class DragonEntity extends TamableAnimal implements IAnimatable, Enemy, RangedAttackMob {
    /**
     * Used both as the search radius of getNearestPlayer and as the look range of the
     * look-at-player goal, so changing it affects waking and looking together.
     */
    public static final int PLAYER_SEE_IN_SLEEP_DISTANCE = 10;

    private static final EntityDataAccessor<Boolean> IS_SLEEPING = SynchedEntityData.m_135353_(DragonEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> IS_ATTACKING = SynchedEntityData.m_135353_(DragonEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Alarm countdown in ticks: setAlarmed() sets it to 3000 and m_8119_ takes 1 off every tick
     * while it is nonzero.
     */
    private static final EntityDataAccessor<Integer> ALARMED = SynchedEntityData.m_135353_(DragonEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> IS_FLYING = SynchedEntityData.m_135353_(DragonEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Holds the int value of a FlyingUpStates constant, turned back into the enum through
     * FlyingUpStates.valueOf(int).
     */
    private static final EntityDataAccessor<Integer> IS_FLYING_UP = SynchedEntityData.m_135353_(DragonEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Goes up and down between 0 and 40 through changeFlyUpExtraHeight while flying up, and lifts
     * the passenger position in m_7332_.
     */
    private static final EntityDataAccessor<Integer> FLY_UP_EXTRA_HEIGHT = SynchedEntityData.m_135353_(DragonEntity.class, EntityDataSerializers.f_135028_);

    private AnimationFactory factory = GeckoLibUtil.createFactory(this);

    /**
     * Ring buffer of past [yaw, y, third] samples, one slot per m_8107_ call. This class writes
     * only columns 0 and 1, so column 2 stays 0.0; posPointer starts at -1 to mark the buffer as
     * not yet filled.
     */
    public final double[][] positions = new double[64][3];
    public int posPointer = -1;

    /**
     * Smoothed turn rate: steering multiplies it by 0.8 and adds a new turn each tick, and the
     * head yaw is shifted by yRotA * 0.01.
     */
    public float yRotA;
    private final DragonEntityPart[] subEntities;
    public final DragonEntityPart head;
    private final DragonEntityPart body;
    private final DragonEntityPart tail;
    private final DragonEntityPart wing1;
    private final DragonEntityPart wing2;
    public final DragonTypes dragonType;
    private final float dragonEyeHeight;
    /**
     * Ticks counted since the last lightning volley; it is shared by m_6504_ and m_8024_, and
     * either one being nonzero keeps the attack going.
     */
    private int currentBreathCooldown;
    private int currentBreathAttackedTimes;

    /**
     * Eye height is half the tier's maximum size, for example 1.25 for a size of 2.5.
     */
    protected DragonEntity(EntityType<? extends DragonEntity> dragon, Level level, DragonTypes dragonType) {
        super(dragon, level);
        this.dragonType = dragonType;
        this.dragonEyeHeight = dragonType.getSizeMax() / 2f;
        f_21364_ = 200;

        // Part dimensions scale with size minus 0.5: with a size of 2.5 the multiplier is 2, so
        // the head gets 4 and 2 and the body gets 8 and 7.
        float sizeMultiplier = dragonType.getSizeMax() - 0.5f;
        this.head = new DragonEntityPart(this, "head", 2f * sizeMultiplier, sizeMultiplier);
        this.body = new DragonEntityPart(this, "body", 4f * sizeMultiplier, 3.5f * sizeMultiplier);
        this.tail = new DragonEntityPart(this, "tail", 3f * sizeMultiplier, sizeMultiplier);
        this.wing1 = new DragonEntityPart(this, "wing", 3f * sizeMultiplier, sizeMultiplier);
        this.wing2 = new DragonEntityPart(this, "wing", 3f * sizeMultiplier, sizeMultiplier);
        this.subEntities = new DragonEntityPart[]{head, body, tail, wing1, wing2};
        // The attribute suppliers are built before the config loads, so the tier's stats are set here.
        m_21051_(Attributes.f_22276_).m_22100_(dragonType.getMaxHealth());
        m_21051_(Attributes.f_22284_).m_22100_(dragonType.getArmor());
        m_21051_(Attributes.f_22281_).m_22100_(dragonType.getAttackDamage());
        // Comes after the three attribute values are set, so the value it reads is already the
        // tier's.
        m_21153_(m_21233_());
        // reserve consecutive ids so each part follows the dragon's own id
        m_20234_(f_19843_.getAndAdd(subEntities.length + 1) + 1);
    }

    @Override
    public void m_20234_(int pId) {
        super.m_20234_(pId);
        for (int i = 0; i < subEntities.length; i++) {
            subEntities[i].m_20234_(pId + i + 1);
        }
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        if (isFlying()) {
            if (!(f_21342_ instanceof FlyingMoveControl) && !pLevel.f_46443_) {
                this.f_21342_ = new FlyingMoveControl(this, 10, false);
            }
            FlyingPathNavigation flyingPathNavigation = new FlyingPathNavigation(this, pLevel);
            flyingPathNavigation.m_26440_(false);
            flyingPathNavigation.m_7008_(false);
            flyingPathNavigation.m_26443_(true);
            return flyingPathNavigation;
        } else {
            return super.m_6037_(pLevel);
        }
    }

    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {
        Vec3 lookVec = m_20252_(1);
        double headX = head.m_20185_() - lookVec.f_82479_;
        double headY = head.m_20227_(0.5D) + 0.5D;
        double headZ = head.m_20189_() - lookVec.f_82481_;
        double dx = pTarget.m_20185_() - headX;
        double dy = pTarget.m_20227_(0.5D) - headY;
        double dz = pTarget.m_20189_() - headZ;

        // Only the first entry of the tier's breath array is used. currentBreath is drawn from 0
        // to subBreaths - 1, and only the lightning case reads it.
        DragonTypes.BreathTypes breathType = dragonType.getBreath()[0];
        int subBreaths = breathType.getSubBreaths();

        int currentBreath = f_19796_.nextInt(subBreaths);

        AbstractHurtingProjectile breath = null;
        boolean cancelBreath = false;
        switch (dragonType.getBreath()[0]) {
            case ICE_BREATH -> breath = new IceBreath(f_19853_, this, dx, dy, dz);
            case FIRE_BREATH -> breath = new FireBreath(f_19853_, this, dx, dy, dz);
            case LIGHTNING_BREATH -> {
                // Lightning: a roll of 0 fires a projectile, and any other roll starts the bolt
                // volley on the current target m_5448_ rather than on pTarget.
                if (currentBreath == 0) {
                    breath = new LightningBreath(f_19853_, this, dx, dy, dz);
                } else {
                    cancelBreath = true;
                    LightningBreathAttack(f_19853_, m_5448_());
                }
            }
            case RADIATION_BREATH -> breath = new RadiationBreath(f_19853_, this, dx, dy, dz);
            case POISON_BREATH -> breath = new PoisonBreath(f_19853_, this, dx, dy, dz);
            case ACID_BREATH -> breath = new AcidBreath(f_19853_, this, dx, dy, dz);
            case WITHERING_BREATH -> breath = new WitheringBreath(f_19853_, this, dx, dy, dz);
            case DRAIN_BREATH -> breath = new DrainBreath(f_19853_, this, dx, dy, dz);
            case DISENCHANTING_BREATH -> breath = new DisenchantingBreath(f_19853_, this, dx, dy, dz);
        }

        // The projectile is moved to the head point before it is added to the level. The sound
        // pitch is 0.4 / (r * 0.4 + 0.8), giving 0.5 for r = 0 and close to 0.33 as r nears 1.
        if (!cancelBreath) {
            breath.m_7678_(headX, headY, headZ, 0.0f, 0.0f);
            breath.m_5602_(this);
            this.m_5496_(SoundEvents.f_11923_, 1.0F, 0.4F / (m_21187_().nextFloat() * 0.4F + 0.8F));
            f_19853_.m_7967_(breath);
        }
    }

    /**
     * Each volley is nine bolts on a 3x3 grid with a spacing of 1 block, centred on pEntity's
     * position at the same height.
     */
    private void LightningBreathAttack(Level pLevel, Entity pEntity) {
        // One step per call: m_6504_ starts the attack and m_8024_ goes on with it every tick, so
        // a volley comes every 80 ticks. currentBreathAttackedTimes is back at 0 after the fourth.
        currentBreathCooldown++;
        if (currentBreathCooldown >= 80) {
            currentBreathCooldown = 0;
            currentBreathAttackedTimes++;

            for (int i = 0; i < 9; i++) {
                LightningBolt lightningBolt = new LightningBolt(EntityType.f_20465_, pLevel);
                switch (i) {
                    case 0 -> lightningBolt.m_146884_(pEntity.m_20182_().m_82520_(-1, 0, -1));
                    case 1 -> lightningBolt.m_146884_(pEntity.m_20182_().m_82520_(0, 0, -1));
                    case 2 -> lightningBolt.m_146884_(pEntity.m_20182_().m_82520_(1, 0, -1));
                    case 3 -> lightningBolt.m_146884_(pEntity.m_20182_().m_82520_(-1, 0, 0));
                    case 4 -> lightningBolt.m_146884_(pEntity.m_20182_());
                    case 5 -> lightningBolt.m_146884_(pEntity.m_20182_().m_82520_(1, 0, 0));
                    case 6 -> lightningBolt.m_146884_(pEntity.m_20182_().m_82520_(-1, 0, 1));
                    case 7 -> lightningBolt.m_146884_(pEntity.m_20182_().m_82520_(0, 0, 1));
                    case 8 -> lightningBolt.m_146884_(pEntity.m_20182_().m_82520_(1, 0, 1));
                }
                pLevel.m_7967_(lightningBolt);
            }
        }
        // After the fourth volley the cooldown is 0 and the count is reset to 0, so m_8024_'s
        // condition fails and the attack stops until m_6504_ starts another.
        if (currentBreathAttackedTimes == 4) currentBreathAttackedTimes = 0;
    }

    @Override
    public boolean m_7848_(Animal pOtherAnimal) {
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new DragonGoUpGoal(this));
        this.f_21345_.m_25352_(1, new DragonFlyGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.25D, 50, 100F));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, PLAYER_SEE_IN_SLEEP_DISTANCE) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && !DragonEntity.this.m_5803_() && DragonEntity.this.getFlyingUpState() != FlyingUpStates.FLYING_UP && DragonEntity.this.getNearestPlayer() != null;
            }

            @Override
            public boolean m_8045_() {
                return super.m_8045_() && !DragonEntity.this.m_5803_() && DragonEntity.this.getFlyingUpState() != FlyingUpStates.FLYING_UP && DragonEntity.this.getNearestPlayer() != null;
            }
        });
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false));
    }

    @Override
    public void m_8032_() {
        if (!m_5803_()) {
            super.m_8032_();
        } else {
            m_5496_(ModSounds.DRAGON_SNORING.get(), m_6121_() * 3, m_6100_());
        }
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (isAlarmed()) {
            setAlarmed(getAlarmed() - 1);
        }

        if (getNearestPlayer() != null) {
            setAlarmed();
            m_21837_(false);
        } else if (m_21233_() == m_21223_() && !isAlarmed()) {
            m_21837_(true);
        }
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (!f_19853_.f_46443_) {
            this.hurt(body, pSource, pAmount);
        }
        return false;
    }

    /**
     * Static builder for the attribute table. The constructor sets health, armor and attack damage
     * again for each instance.
     */
    public static AttributeSupplier.Builder createAttributes(DragonTypes dragonType) {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, dragonType.getMaxHealth())
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22280_, 0.6D)
                .m_22268_(Attributes.f_22277_, 200D)
                .m_22268_(Attributes.f_22278_, 100D)
                .m_22268_(Attributes.f_22284_, dragonType.getArmor())
                .m_22268_(Attributes.f_22281_, dragonType.getAttackDamage());
    }

    @Override
    protected void m_8024_() {
        if (f_19797_ % 10 == 0) {
            m_5634_(1f);
        }
        // A bolt attack started by m_6504_ goes on one step a tick until its fourth volley.
        if ((currentBreathCooldown > 0 || currentBreathAttackedTimes > 0) && m_5448_() != null) {
            LightningBreathAttack(f_19853_, m_5448_());
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_SLEEPING, false);
        this.f_19804_.m_135372_(IS_ATTACKING, AttackStates.NONE.getValue());
        this.f_19804_.m_135372_(ALARMED, 0);
        this.f_19804_.m_135372_(IS_FLYING, false);
        this.f_19804_.m_135372_(IS_FLYING_UP, FlyingUpStates.DIDNT_FLY_UP.getValue());
        this.f_19804_.m_135372_(FLY_UP_EXTRA_HEIGHT, 0);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("IsSleeping", this.m_5803_());
        compound.m_128405_("Attacking", this.getAttacking());
        compound.m_128405_("Alarmed", this.getAlarmed());
        compound.m_128379_("IsFlying", this.isFlying());
        compound.m_128405_("FlyingUp", this.getFlyingUp());
        compound.m_128405_("FlyUpExtraHeight", this.getFlyUpExtraHeight());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.m_21837_(compound.m_128471_("IsSleeping"));
        this.setAttacking(compound.m_128451_("Attacking"));
        this.setAlarmed(compound.m_128451_("Alarmed"));
        this.setFlying(compound.m_128471_("IsFlying"));
        this.setFlyingUp(compound.m_128451_("FlyingUp"));
        this.setFlyUpExtraHeight(compound.m_128451_("FlyUpExtraHeight"));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // On the first call every slot is filled with the current yaw and height, so delayed reads
        // never see the zero-filled array.
        if (posPointer < 0) {
            for (int i = 0; i < positions.length; ++i) {
                positions[i][0] = m_146908_();
                positions[i][1] = m_20186_();
            }
        }

        // The pointer moves forward before writing and wraps from 64 back to 0, so the slot it
        // points at always holds the newest sample.
        if (++posPointer == positions.length) {
            posPointer = 0;
        }
        positions[posPointer][0] = m_146908_();
        positions[posPointer][1] = m_20186_();
        if (f_19853_.f_46443_) {
            // Each step covers 1/n of the remaining gap to the target, where n is the remaining
            // step count. For example, a gap of 6 with n = 3 moves 2, then 4 with n = 2 moves 2,
            // and the last step closes the gap.
            if (f_20903_ > 0) {
                double lerpedX = m_20185_() + (f_20904_ - m_20185_()) / f_20903_;
                double lerpedY = m_20186_() + (f_20905_ - m_20186_()) / f_20903_;
                double lerpedZ = m_20189_() + (f_20906_ - m_20189_()) / f_20903_;
                double yawDiff = Mth.m_14175_(f_20907_ - m_146908_());
                m_146922_(m_146908_() + (float) yawDiff / f_20903_);
                m_146926_(m_146909_() + (float) (f_20908_ - m_146909_()) / f_20903_);
                --f_20903_;
                m_6034_(lerpedX, lerpedY, lerpedZ);
                m_19915_(m_146908_(), m_146909_());
            }
        } else if (m_5448_() != null) {
            Vec3 targetPos = m_5448_().m_20182_();
            if (targetPos != null) {
                double dx = targetPos.f_82479_ - m_20185_();
                double dy = targetPos.f_82480_ - m_20186_();
                double dz = targetPos.f_82481_ - m_20189_();
                double distSqr = dx * dx + dy * dy + dz * dz;

                // The vertical slope to the target is clamped to ±0.6 before it is added. For
                // example, a target 10 above and 20 away gives 0.5, which adds 0.005 to vertical
                // motion.
                float limit = 0.6f;
                double horizontalDist = Math.sqrt(dx * dx + dz * dz);
                if (horizontalDist > 0.0D) {
                    dy = Mth.m_14008_(dy / horizontalDist, (-limit), limit);
                }
                this.m_20256_(m_20184_().m_82520_(0.0D, dy * 0.01D, 0.0D));
                this.m_146922_(Mth.m_14177_(this.m_146908_()));
                // rotationStart is the unit direction to the target, and rotationEnd is the facing
                // direction from yaw with the current vertical motion as Y.
                Vec3 rotationStart = targetPos.m_82492_(m_20185_(), m_20186_(), m_20189_()).m_82541_();
                Vec3 rotationEnd = new Vec3(Mth.m_14031_((this.m_146908_() * ((float) Math.PI / 180F))), this.m_20184_().f_82480_, -Mth.m_14089_((this.m_146908_() * ((float) Math.PI / 180F)))).m_82541_();
                // The dot product is mapped so that facing the target gives 1 and a dot of -0.5 or
                // less gives 0.
                float yawDot = Math.max(((float) rotationEnd.m_82526_(rotationStart) + 0.5F) / 1.5F, 0.0F);
                // The turn is skipped when the target is almost straight above or below, where the
                // horizontal heading has no usable value. Otherwise the heading error is clamped
                // to ±50 degrees and scaled by getTurnSpeed.
                if (Math.abs(dx) > 1.0E-5F || Math.abs(dz) > 1.0E-5F) {
                    float turnStrength = Mth.m_14036_((Mth.m_14177_((180F - (float) Mth.m_14136_(dx, dz) * (180F / (float) Math.PI)) - this.m_146908_())), (-50F), 50F);
                    this.yRotA *= 0.8F;
                    this.yRotA += turnStrength * this.getTurnSpeed();
                    this.m_146922_(this.m_146908_() + this.yRotA * 0.1F);

                }

                // Forward thrust and movement happen only at a squared distance of 100 or more,
                // meaning 10 blocks or farther. At exactly 100 the weight is 2/101, about 0.02, so
                // the thrust is almost always close to 0.06.
                if (this.m_5448_().m_20182_().m_82557_(this.m_20182_()) >= 100D) {
                    float weight = (float) (2.0D / (distSqr + 1.0D));
                    this.m_19920_(0.06F * (yawDot * weight + (1.0F - weight)), new Vec3(0.0D, 0.0D, -1.0D));
                    this.m_6478_(MoverType.SELF, this.m_20184_());
                }

                Vec3 velocityDir = m_20184_().m_82541_();
                // Horizontal drag runs from 0.8 when moving against the facing direction to 0.95
                // when moving along it. Vertical motion is always scaled by 0.91.
                double drag = 0.8D + 0.15D * (velocityDir.m_82526_(rotationEnd) + 1.0D) / 2.0D;
                this.m_20256_(m_20184_().m_82542_(drag, 0.91F, drag));
            }
        }

        f_20883_ = m_146908_();
        // Part positions from before this tick are kept so they can be written back into each
        // part's f_19854_ to f_19792_ fields after the parts move.
        Vec3[] oldPositions = new Vec3[subEntities.length];
        for (int j = 0; j < subEntities.length; ++j) {
            oldPositions[j] = new Vec3(subEntities[j].m_20185_(), subEntities[j].m_20186_(), subEntities[j].m_20189_());
        }
        // The height change between 5 and 10 samples ago, times 10, is used as an angle in
        // degrees. For example, a 0.5 block rise gives 5 degrees, about 0.087 radians, which tilts
        // the head and tail.
        float tailSwayBase = (float) (getLatencyPos(5, 1F)[1] - getLatencyPos(10, 1F)[1]) * 10 * 0.017453292F;
        float tailSwayCos = Mth.m_14089_(tailSwayBase);
        float tailSwaySin = Mth.m_14031_(tailSwayBase);

        float bodyYawRad = m_146908_() * 0.017453292F;

        float bodySin = Mth.m_14031_(bodyYawRad);

        float bodyCos = Mth.m_14089_(bodyYawRad);

        // The offsets are fixed in blocks and do not scale with the tier's size. At yaw 0 and with
        // no sway, the body sits at (0, 0, -0.5), the wings at (±2.5, 2, 0) and the head at z =
        // -2.5.
        tickPart(this.body, bodySin * -0.5f, 0, -bodyCos * 0.5f);

        tickPart(this.wing1, bodyCos * 2.5f, 2, bodySin * 2.5f);
        tickPart(this.wing2, bodyCos * -2.5f, 2, bodySin * -2.5f);

        float headYawRad = m_146908_() * 0.017453292F - yRotA * 0.01f;
        float headSin = Mth.m_14031_(headYawRad);
        float headCos = Mth.m_14089_(headYawRad);

        // The head is lowered by as much as the dragon rose over the last 5 samples; a rise of 1
        // block gives an offset of -1 before the other terms are added.
        float headYOffset = getHeadYOffset();
        tickPart(this.head, headSin * 2.5f * tailSwayCos, headYOffset + tailSwaySin * 6.5f + 1.2f, -headCos * 2.5f * tailSwayCos);

        double[] latencyPos5 = getLatencyPos(5, 1F);
        double[] latencyPos12 = getLatencyPos(12, 1F);
        // The tail's yaw is the body yaw plus the wrapped difference between the yaw samples 12
        // and 5 ticks back, so the tail follows behind in turns.
        float tailYawRad = m_146908_() * 0.017453292F + rotWrap(latencyPos12[0] - latencyPos5[0]) * 0.017453292F;
        float tailYawSin = Mth.m_14031_(tailYawRad);
        float tailYawCos = Mth.m_14089_(tailYawRad);
        float tailLength = 2f;
        tickPart(this.tail, -(bodySin * 1.5f + tailYawSin * tailLength) * tailSwayCos, (latencyPos12[1] - latencyPos5[1]) - (tailLength + 1.5f) * tailSwaySin + 1.5d, bodyCos * 1.5f + tailYawCos * tailLength * tailSwayCos);

        for (int i = 0; i < subEntities.length; ++i) {
            subEntities[i].f_19854_ = oldPositions[i].f_82479_;
            subEntities[i].f_19855_ = oldPositions[i].f_82480_;
            subEntities[i].f_19856_ = oldPositions[i].f_82481_;
            subEntities[i].f_19790_ = oldPositions[i].f_82479_;
            subEntities[i].f_19791_ = oldPositions[i].f_82480_;
            subEntities[i].f_19792_ = oldPositions[i].f_82481_;
        }
    }

    /**
     * With a value v from m_165924_, the result is 0.7 / min(v + 1, 40) / (v + 1). For example, v
     * = 0 gives 0.7 and v = 1 gives 0.175, so turning weakens quickly as v grows.
     */
    public float getTurnSpeed() {
        float divisor = (float) this.m_20184_().m_165924_() + 1.0F;
        float cappedDivisor = Math.min(divisor, 40.0F);
        return 0.7F / cappedDivisor / divisor;
    }

    private float rotWrap(double angle) {
        return (float) Mth.m_14175_(angle);
    }

    private float getHeadYOffset() {
        double[] neckPos = getLatencyPos(5, 1F);
        double[] headPos = getLatencyPos(0, 1F);
        return (float) (neckPos[1] - headPos[1]);
    }

    /**
     * Reads the sample bufferIndexOffset slots before the newest one and blends it with the slot
     * before that. The & 63 mask wraps negative indexes because the buffer length is 64: a pointer
     * of 2 with an offset of 5 gives -3 & 63 = 61.
     */
    public double[] getLatencyPos(int bufferIndexOffset, float partialTicks) {
        if (this.m_21224_()) {
            partialTicks = 0.0F;
        }

        // partialTicks is inverted, so 1 returns slot i exactly and 0 returns slot j. A dead
        // dragon always gets 0, which means slot j.
        partialTicks = 1.0F - partialTicks;
        int i = posPointer - bufferIndexOffset & 63;
        int j = posPointer - bufferIndexOffset - 1 & 63;
        double[] result = new double[3];
        double value = positions[i][0];
        double diff = Mth.m_14175_(positions[j][0] - value);
        result[0] = value + diff * partialTicks;
        value = positions[i][1];
        diff = positions[j][1] - value;
        result[1] = value + diff * partialTicks;
        result[2] = Mth.m_14139_(partialTicks, positions[i][2], positions[j][2]);
        return result;
    }

    /**
     * Only the single nearest player within 10 blocks is checked. If that player fails the m_7500_
     * or m_5833_ test, the result is null and no farther player is tried.
     */
    public Player getNearestPlayer() {
        Player player = f_19853_.m_45930_(this, PLAYER_SEE_IN_SLEEP_DISTANCE);
        if (player != null && !player.m_7500_() && !player.m_5833_()) {
            return player;
        } else {
            return null;
        }
    }

    /**
     * A non-head hit becomes damage / 4 + min(damage, 1): 20 becomes 6 and 0.5 becomes 0.625. A
     * head hit keeps its full amount. A result below 0.01 is dropped without alarming or waking
     * the dragon.
     */
    public boolean hurt(DragonEntityPart entityPartHit, DamageSource source, float damage) {
        if (entityPartHit != this.head) {
            damage = damage / 4.0F + Math.min(damage, 1.0F);
        }

        boolean shouldNotTarget = damage < 0.01F;

        if (shouldNotTarget) {
            return false;
        } else {
            this.setAlarmed();
            m_21837_(false);

            this.reallyHurt(source, damage);

            return true;
        }
    }

    private void tickPart(DragonEntityPart part, double offsetX, double offsetY, double offsetZ) {
        part.m_6034_(m_20185_() + offsetX, m_20186_() + offsetY, m_20189_() + offsetZ);
    }

    /**
     * Calls the superclass directly, because going through the overridden m_6469_ would send the
     * hit back into hurt.
     */
    protected boolean reallyHurt(DamageSource damageSource, float amount) {
        return super.m_6469_(damageSource, amount);
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public boolean m_6147_() {
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.DRAGON_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(@Nonnull DamageSource pDamageSource) {
        return ModSounds.DRAGON_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.DRAGON_DEATH.get();
    }

    @Override
    public float m_6431_(Pose pPose, EntityDimensions pSize) {
        return dragonEyeHeight;
    }

    @Override
    public boolean m_147207_(MobEffectInstance pEffectInstance, @Nullable Entity pEntity) {
        return false;
    }

    @Override
    public void m_7332_(Entity entity) {
        super.m_7332_(entity);
        entity.m_6034_(m_20185_(), m_20186_() + dragonType.getSizeMax() * 6.0F + getFlyUpExtraHeight() / 340.0 * 2.0, m_20189_());
    }

    @Override
    public boolean isMultipartEntity() {
        return true;
    }

    /**
     * The checks run in order: moving wins over attacks, attacks win over sleep, and sleep plays
     * at half speed. While FLYING_UP, each evaluation moves the synced extra height by one step;
     * in any other state the height is set back to 0.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        event.getController().setAnimationSpeed(1);

        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragon.walk", true));
            return PlayState.CONTINUE;
        }

        if (this.getAttackingState() == AttackStates.BREATH) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragon.attack.fireball", false));
            return PlayState.CONTINUE;
        }
        if (this.getAttackingState() == AttackStates.BITE) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragon.attack.bite", false));
            return PlayState.CONTINUE;
        }
        if (this.m_5803_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragon.idle.sleep", true));
            event.getController().setAnimationSpeed(0.5);
            return PlayState.CONTINUE;
        }

        if (this.getFlyingUpState() == FlyingUpStates.FLYING_UP) {
            changeFlyUpExtraHeight();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragon.fly.up", true));
        } else {
            this.setFlyUpExtraHeight(0);
            if (this.isFlying()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragon.idle.fly", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dragon.idle", true));
            }
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller that blends between animations over 7 ticks, driven by predicate.
        data.addAnimationController(new AnimationController(this, "controller", 7, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public void m_21837_(boolean isSleeping) {
        f_19804_.m_135381_(IS_SLEEPING, isSleeping);
    }

    public void setAttacking(int pAttacking) {
        f_19804_.m_135381_(IS_ATTACKING, pAttacking);
    }

    public void setAttackingState(AttackStates attackingState) {
        f_19804_.m_135381_(IS_ATTACKING, attackingState.getValue());
    }

    /**
     * Sets the full 3000-tick alarm used by m_8119_ and hurt.
     */
    public void setAlarmed() {
        f_19804_.m_135381_(ALARMED, 3000);
    }

    public void setAlarmed(int pAlarmed) {
        f_19804_.m_135381_(ALARMED, pAlarmed);
    }

    public void setFlying(boolean pFlying) {
        f_19804_.m_135381_(IS_FLYING, pFlying);
    }

    public void setFlyingUp(int pFlyingUp) {
        f_19804_.m_135381_(IS_FLYING_UP, pFlyingUp);
    }

    public void setFlyingUp(FlyingUpStates flyingUpStates) {
        f_19804_.m_135381_(IS_FLYING_UP, flyingUpStates.getValue());
    }

    public void setFlyUpExtraHeight(int flyUpExtraHeight) {
        f_19804_.m_135381_(FLY_UP_EXTRA_HEIGHT, flyUpExtraHeight);
    }

    public boolean m_5803_() {
        return f_19804_.m_135370_(IS_SLEEPING);
    }

    public int getAttacking() {
        return f_19804_.m_135370_(IS_ATTACKING);
    }

    public AttackStates getAttackingState() {
        // Returns null for an int that matches no constant, because the lookup is a plain map get.
        return AttackStates.valueOf(f_19804_.m_135370_(IS_ATTACKING));
    }

    public boolean isAlarmed() {
        return f_19804_.m_135370_(ALARMED) != 0;
    }

    public int getAlarmed() {
        return f_19804_.m_135370_(ALARMED);
    }

    public boolean isFlying() {
        return f_19804_.m_135370_(IS_FLYING);
    }

    public int getFlyingUp() {
        return f_19804_.m_135370_(IS_FLYING_UP);
    }

    public FlyingUpStates getFlyingUpState() {
        return FlyingUpStates.valueOf(f_19804_.m_135370_(IS_FLYING_UP));
    }

    public int getFlyUpExtraHeight() {
        return f_19804_.m_135370_(FLY_UP_EXTRA_HEIGHT);
    }

    /**
     * Direction flag for changeFlyUpExtraHeight. It is neither synced nor saved, so it is true
     * again after a reload.
     */
    private boolean up = true;

    /**
     * Moves the height as a triangle wave: up from 0 until it reaches 40, then down to 0, so a
     * full cycle takes 80 calls. A value between 0 and 40 keeps the current direction.
     */
    public void changeFlyUpExtraHeight() {
        int flyUpExtraHeight = getFlyUpExtraHeight();

        if (flyUpExtraHeight == 0) {
            up = true;
        } else if (flyUpExtraHeight == 40) {
            up = false;
        }

        if (up) {
            setFlyUpExtraHeight(flyUpExtraHeight + 1);
        } else {
            setFlyUpExtraHeight(flyUpExtraHeight - 1);
        }
    }

    public DragonEntityPart[] getSubEntities() {
        return subEntities;
    }

    @Override
    public PartEntity<?>[] getParts() {
        return subEntities;
    }

    @Override
    public void m_142223_(ClientboundAddMobPacket pPacket) {
        super.m_142223_(pPacket);

        for (int i = 0; i < subEntities.length; ++i) {
            subEntities[i].m_20234_(i + 1 + pPacket.m_131552_());
        }
    }

    /**
     * Attack states are stored as ints in synced data and NBT. The map gives the reverse lookup,
     * and valueOf(int) is an overload next to the enum's own valueOf(String).
     */
    public enum AttackStates {
        BITE(1),
        BREATH(0),
        NONE(-1);

        private int value;
        private static Map<Integer, AttackStates> map = new HashMap<>();

        private AttackStates(int value) {
            this.value = value;
        }

        static {
            for (AttackStates attackingStates : AttackStates.values()) {
                map.put(attackingStates.value, attackingStates);
            }
        }

        public static AttackStates valueOf(int attackingState) {
            return map.get(attackingState);
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Fly-up states are stored as ints, from DID_FLY_UP at -1 to FLYING_UP at 2. Only FLYING_UP
     * changes the look goal, the animation and the fly-up height here.
     */
    public enum FlyingUpStates {
        FLYING_UP(2),
        PREPARE_FLYING_UP(1),
        DIDNT_FLY_UP(0),
        DID_FLY_UP(-1);

        private int value;
        private static Map<Integer, FlyingUpStates> map = new HashMap<>();

        private FlyingUpStates(int value) {
            this.value = value;
        }

        static {
            for (FlyingUpStates flyUpStates : FlyingUpStates.values()) {
                map.put(flyUpStates.value, flyUpStates);
            }
        }

        public static FlyingUpStates valueOf(int flyUpState) {
            return map.get(flyUpState);
        }

        public int getValue() {
            return this.value;
        }
    }
}
