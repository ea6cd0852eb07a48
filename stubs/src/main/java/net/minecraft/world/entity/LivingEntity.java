// Stand-in for Minecraft 1.18.2: a living entity with attributes, health, hurt and death, effects, equipment, item use, jumping and travel.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddMobPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    protected static final EntityDataAccessor<Byte> DATA_LIVING_ENTITY_FLAGS = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.BYTE);
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.FLOAT);
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public float f_20883_, yHeadRot, yHeadRotO;
    protected int f_20903_;
    protected double f_20904_, f_20905_, f_20906_, f_20907_, f_20908_;
    protected boolean jumping;
    private int noJumpDelay;
    public float xxa, yya, zza;
    private float speed;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    public int hurtTime, deathTime;
    protected boolean dead;
    protected float lastHurt;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    public float animationSpeedOld, animationSpeed, animationPosition;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        m_21153_(m_21233_());
        f_20883_ = (float) (Math.random() * (Math.PI * 2));
        yHeadRot = m_146908_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_).add(Attributes.ARMOR_TOUGHNESS);
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(DATA_LIVING_ENTITY_FLAGS, (byte) 0);
        f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
    }

    @Override
    public Packet<?> m_5654_() { return new ClientboundAddMobPacket(this); }

    // attributes and health
    public AttributeInstance m_21051_(Attribute a) { return attributes.getInstance(a); }
    public double getAttributeValue(Attribute a) { return attributes.getValue(a); }
    public float m_21223_() { return f_19804_.m_135370_(DATA_HEALTH_ID); }
    public void m_21153_(float health) { f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(health, 0.0F, m_21233_())); }
    public final float m_21233_() { return (float) getAttributeValue(Attributes.f_22276_); }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    public int getArmorValue() { return Mth.m_14107_(getAttributeValue(Attributes.f_22284_)); }

    @Override
    public boolean m_6084_() { return !isRemoved() && m_21223_() > 0.0F; }

    @Override
    public boolean m_6087_() { return !isRemoved(); }

    public void m_5634_(float amount) {
        float health = m_21223_();
        if (amount > 0 && health > 0.0F) m_21153_(health + amount);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike vanilla, there is no Forge attack event, shield blocking, knockback or totem
        // check in this path.
        if (m_6673_(source) || f_19853_.f_46443_ || m_21224_()) return false;
        boolean fresh = true;
        animationSpeed = 1.5F;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
            fresh = false;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            actuallyHurt(source, amount);
            hurtTime = 10;
        }
        if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
        if (fresh) f_19853_.broadcastEntityEvent(this, (byte) 2);
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (fresh && death != null) m_5496_(death, m_6121_(), m_6100_());
            die(source);
        } else if (fresh) {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) m_5496_(hurt, m_6121_(), m_6100_());
        }
        return true;
    }

    protected void actuallyHurt(DamageSource source, float amount) {
        if (m_6673_(source)) return;
        // Only armor is applied here; vanilla also lowers damage for the resistance effect and
        // protection enchantments, drains absorption and wears down the armor items.
        if (!source.isBypassArmor()) {
            float toughness = 2.0F + (float) getAttributeValue(Attributes.ARMOR_TOUGHNESS) / 4.0F;
            float armor = getArmorValue();
            float f = Mth.m_14036_(armor - amount / toughness, armor * 0.2F, 20.0F);
            amount = amount * (1.0F - f / 25.0F);
        }
        if (amount != 0.0F) m_21153_(m_21223_() - amount);
    }

    public void die(DamageSource source) {
        // Vanilla also fires a Forge death event, drops loot and experience and sets the dying
        // pose; here only the flag and event 3 remain.
        if (!isRemoved() && !dead) {
            dead = true;
            f_19853_.broadcastEntityEvent(this, (byte) 3);
        }
    }

    protected void tickDeath() {
        if (++deathTime == 20 && !f_19853_.f_46443_) remove(RemovalReason.KILLED);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Vanilla also subtracts jump-boost levels from the distance, posts a Forge fall event and
        // plays fall sounds; this stub does none of these.
        int damage = Mth.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        m_6469_(source, damage);
        return true;
    }

    public void setLastHurtByMob(LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }

    // effects
    public boolean canBeAffected(MobEffectInstance effect) { return true; }
    public final boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        // canBeAffected always allows here, while vanilla refuses regeneration and poison on
        // undead mobs and lets Forge veto the effect.
        if (!canBeAffected(effect)) return false;
        MobEffectInstance old = activeEffects.get(effect.getEffect());
        if (old == null) {
            activeEffects.put(effect.getEffect(), effect);
            if (!f_19853_.f_46443_) effect.getEffect().addAttributeModifiers(this, attributes, effect.getAmplifier());
            return true;
        }
        if (old.update(effect)) {
            if (!f_19853_.f_46443_) {
                old.getEffect().removeAttributeModifiers(this, attributes, old.getAmplifier());
                old.getEffect().addAttributeModifiers(this, attributes, old.getAmplifier());
            }
            return true;
        }
        return false;
    }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    public boolean removeEffect(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null && !f_19853_.f_46443_) effect.removeAttributeModifiers(this, attributes, removed.getAmplifier());
        return removed != null;
    }

    protected void tickEffects() {
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick(this) && !f_19853_.f_46443_) removeEffect(effect.getEffect());
        }
    }

    // equipment
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    /**
     * Kept in one map here; in vanilla these slot methods and the armor list are abstract.
     */
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public Iterable<ItemStack> m_6168_() {
        return List.of(getItemBySlot(EquipmentSlot.FEET), getItemBySlot(EquipmentSlot.LEGS), getItemBySlot(EquipmentSlot.CHEST), getItemBySlot(EquipmentSlot.HEAD));
    }

    // 47 and 48 for the hands, 49 to 52 for head, chest, legs and feet
    public void m_21166_(EquipmentSlot slot) { f_19853_.broadcastEntityEvent(this, (byte) (slot.getType() == EquipmentSlot.Type.HAND ? 47 + slot.getIndex() : 52 - slot.getIndex())); }

    // using items
    private void setLivingEntityFlag(int mask, boolean on) {
        byte flags = f_19804_.m_135370_(DATA_LIVING_ENTITY_FLAGS);
        f_19804_.m_135381_(DATA_LIVING_ENTITY_FLAGS, (byte) (on ? flags | mask : flags & ~mask));
    }

    public boolean isUsingItem() { return (f_19804_.m_135370_(DATA_LIVING_ENTITY_FLAGS) & 1) > 0; }
    public InteractionHand m_7655_() { return (f_19804_.m_135370_(DATA_LIVING_ENTITY_FLAGS) & 2) > 0 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !isUsingItem()) {
            useItem = stack;
            useItemRemaining = stack.getUseDuration();
            // Vanilla sets these flags only on the server and lets a Forge event change or cancel
            // the use duration; here they are set on either side.
            setLivingEntityFlag(1, true);
            setLivingEntityFlag(2, hand == InteractionHand.OFF_HAND);
        }
    }

    public void releaseUsingItem() {
        if (!useItem.m_41619_()) useItem.releaseUsing(f_19853_, this, useItemRemaining);
        stopUsingItem();
    }

    public void stopUsingItem() {
        setLivingEntityFlag(1, false);
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    protected void updatingUsingItem() {
        if (!isUsingItem()) return;
        // Vanilla matches the held stack by item, not identity, and runs the item's per-tick use
        // hook.
        if (m_21120_(m_7655_()) != useItem) {
            stopUsingItem();
        } else if (--useItemRemaining == 0 && !f_19853_.f_46443_) {
            setItemInHand(m_7655_(), useItem.finishUsingItem(f_19853_, this));
            stopUsingItem();
        }
    }

    public void m_6674_(InteractionHand hand) {
    }

    // sight and sound
    public boolean m_142582_(Entity e) {
        if (e.f_19853_ != f_19853_) return false;
        Vec3 from = new Vec3(m_20185_(), m_20188_(), m_20189_()), to = new Vec3(e.m_20185_(), e.m_20188_(), e.m_20189_());
        return to.distanceTo(from) <= 128.0 && f_19853_.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    protected float m_6121_() { return 1.0F; }
    public float m_6100_() { return (f_19796_.nextFloat() - f_19796_.nextFloat()) * 0.2F + 1.0F; }
    protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.GENERIC_HURT; }
    protected SoundEvent m_5592_() { return SoundEvents.GENERIC_DEATH; }
    public boolean m_5803_() { return false; }
    public boolean m_6147_() { return false; }
    public java.util.Random m_21187_() { return f_19796_; }

    /**
     * Vanilla returns 0.2 for the sleeping pose before deferring; this stub always defers.
     */
    @Override
    protected float getEyeHeight(Pose pose, EntityDimensions dims) { return m_6431_(pose, dims); }

    protected float m_6431_(Pose pose, EntityDimensions dims) { return dims.height * 0.85F; }

    @Override
    public float getViewYRot(float p) { return p == 1.0F ? yHeadRot : Mth.m_14179_(p, yHeadRotO, yHeadRot); }

    @Override
    public void setYHeadRot(float v) { yHeadRot = v; }

    public void m_142223_(ClientboundAddMobPacket packet) {
        m_20234_(packet.m_131552_());
        uuid = packet.getUUID();
        m_7678_(packet.getX(), packet.getY(), packet.getZ(), packet.getYRot(), packet.getXRot());
        f_20883_ = yHeadRot = packet.getYRot();
    }

    // ticking
    @Override
    public void baseTick() {
        super.baseTick();
        if (hurtTime > 0) --hurtTime;
        if (invulnerableTime > 0) --invulnerableTime;
        if (m_21224_() && f_19853_ != null) tickDeath();
        tickEffects();
        yHeadRotO = yHeadRot;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        updatingUsingItem();
        if (!isRemoved()) m_8107_();
        animationSpeedOld = animationSpeed;
        double dx = m_20185_() - f_19854_, dz = m_20189_() - f_19856_;
        float f = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
        animationSpeed += (f - animationSpeed) * 0.4F;
        animationPosition += animationSpeed;
    }

    public void m_8107_() {
        if (noJumpDelay > 0) --noJumpDelay;
        if (f_20903_ > 0) {
            double x = m_20185_() + (f_20904_ - m_20185_()) / f_20903_, y = m_20186_() + (f_20905_ - m_20186_()) / f_20903_, z = m_20189_() + (f_20906_ - m_20189_()) / f_20903_;
            m_146922_(m_146908_() + (float) Mth.m_14175_(f_20907_ - m_146908_()) / f_20903_);
            m_146926_(m_146909_() + (float) (f_20908_ - m_146909_()) / f_20903_);
            --f_20903_;
            m_6034_(x, y, z);
        }
        Vec3 m = m_20184_();
        m_20256_(new Vec3(Math.abs(m.f_82479_) < 0.003 ? 0 : m.f_82479_, Math.abs(m.f_82480_) < 0.003 ? 0 : m.f_82480_, Math.abs(m.f_82481_) < 0.003 ? 0 : m.f_82481_));
        if (m_21224_()) {
            jumping = false;
            xxa = zza = 0.0F;
        } else if (!f_19853_.f_46443_) {
            serverAiStep();
        }
        if (jumping && onGround && noJumpDelay == 0) {
            jumpFromGround();
            noJumpDelay = 10;
        }
        xxa *= 0.98F;
        zza *= 0.98F;
        travel(new Vec3(xxa, yya, zza));
        if (!f_19853_.f_46443_ && !m_21224_()) m_146917_(Math.max(0, getTicksFrozen() - 2));
    }

    protected void serverAiStep() {}

    public void setJumping(boolean jumping) { this.jumping = jumping; }

    protected void jumpFromGround() {
        Vec3 m = m_20184_();
        m_20256_(new Vec3(m.f_82479_, 0.42F + getJumpBoostPower(), m.f_82481_));
    }

    /**
     * Always zero in this stub; vanilla gives 0.1 per level of the jump boost effect.
     */
    protected double getJumpBoostPower() { return 0.0D; }

    public void setSpeed(float speed) { this.speed = speed; }

    public void travel(Vec3 input) {
        if (f_19853_.f_46443_) return;
        // Ground friction is fixed at 0.6 here; vanilla reads it from the block below and also
        // handles water, lava, elytra flight and slow falling.
        float friction = onGround ? 0.6F * 0.91F : 0.91F;
        m_19920_(onGround ? speed : 0.02F, input);
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 m = m_20184_();
        double dy = isNoGravity() ? m.f_82480_ : m.f_82480_ - 0.08;
        m_20256_(new Vec3(m.f_82479_ * friction, dy * 0.98F, m.f_82481_ * friction));
    }

    @Override
    public void m_7380_(CompoundTag tag) { tag.putFloat("Health", m_21223_()); }

    @Override
    public void m_7378_(CompoundTag tag) { if (tag.contains("Health")) m_21153_(tag.getFloat("Health")); }
}
