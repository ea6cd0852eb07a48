// Stand-in for Minecraft 1.18.2: a mob with goal/target selectors, controls, navigation, sensing, target and ambient sounds.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.BYTE);
    public int ambientSoundTime;
    protected int f_21364_;
    protected LookControl lookControl;
    protected MoveControl f_21342_;
    protected JumpControl jumpControl;
    protected PathNavigation navigation;
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private LivingEntity target;
    private final Sensing sensing;
    private BlockPos restrictCenter = BlockPos.ZERO;
    private float restrictRadius = -1.0F;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        lookControl = new LookControl(this);
        f_21342_ = new MoveControl(this);
        jumpControl = new JumpControl(this);
        navigation = m_6037_(level);
        sensing = new Sensing(this);
        if (level != null && !level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0).add(Attributes.ATTACK_KNOCKBACK);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(DATA_MOB_FLAGS_ID, (byte) 0);
    }

    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
    public LookControl m_21563_() { return lookControl; }
    public MoveControl getMoveControl() { return f_21342_; }
    public JumpControl getJumpControl() { return jumpControl; }
    public PathNavigation m_21573_() { return isPassenger() && getVehicle() instanceof Mob m ? m.m_21573_() : navigation; }
    public Sensing m_21574_() { return sensing; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public boolean m_21444_(BlockPos pos) { return restrictRadius == -1.0F || restrictCenter.distSqr(pos) < (double) (restrictRadius * restrictRadius); }

    public void m_21561_(boolean aggressive) {
        byte flags = f_19804_.m_135370_(DATA_MOB_FLAGS_ID);
        f_19804_.m_135381_(DATA_MOB_FLAGS_ID, (byte) (aggressive ? flags | 4 : flags & ~4));
    }

    @Override
    public void setSpeed(float speed) {
        super.setSpeed(speed);
        zza = speed;
    }

    public void setZza(float v) { zza = v; }
    public void setYya(float v) { yya = v; }

    public boolean m_7327_(Entity target) {
        // Vanilla also adds enchantment damage, knockback and fire aspect, and can disable a
        // shield; this stub only deals the attribute damage.
        return target.m_6469_(DamageSource.mobAttack(this), (float) getAttributeValue(Attributes.f_22281_));
    }

    protected SoundEvent m_7515_() { return null; }

    public void m_8032_() {
        SoundEvent sound = m_7515_();
        if (sound != null) m_5496_(sound, m_6121_(), m_6100_());
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (m_6084_() && f_19796_.nextInt(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            m_8032_();
        }
    }

    @Override
    protected void serverAiStep() {
        sensing.tick();
        // Vanilla chooses full or running-only goal ticks by game time plus entity id, forcing
        // full ticks early on; this stub uses the tick count's parity alone.
        if (f_19797_ % 2 == 0) {
            f_21346_.tick();
            f_21345_.tick();
        } else {
            f_21346_.tickRunningGoals(false);
            f_21345_.tickRunningGoals(false);
        }
        navigation.tick();
        m_8024_();
        f_21342_.tick();
        lookControl.tick();
        jumpControl.tick();
    }

    protected void m_8024_() {}
}
