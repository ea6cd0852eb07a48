// Stand-in for Minecraft 1.18.2: an entity with position, motion, rotation, box, synched data, tags, riding, fire and NBT.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity {
    protected static final AtomicInteger f_19843_ = new AtomicInteger();
    private static final EntityDataAccessor<Boolean> DATA_SILENT = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_NO_GRAVITY = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_TICKS_FROZEN = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135028_);
    private final EntityType<?> f_19847_;
    private int id = f_19843_.incrementAndGet();
    public Level f_19853_;
    protected UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private BlockPos blockPosition = BlockPos.ZERO;
    public double f_19854_, f_19855_, f_19856_;
    public double f_19790_, f_19791_, f_19792_;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb;
    private EntityDimensions dimensions;
    private float eyeHeight;
    protected final Random f_19796_ = new Random();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    private final Set<String> tags = new HashSet<>();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private RemovalReason removalReason;
    private int remainingFireTicks = -1;
    protected boolean onGround;
    public boolean verticalCollision, noPhysics;
    public float fallDistance;
    public int invulnerableTime;
    private boolean invulnerable;
    protected boolean wasTouchingWater;

    public Entity(EntityType<?> type, Level level) {
        f_19847_ = type;
        f_19853_ = level;
        dimensions = type.getDimensions();
        f_19804_ = new SynchedEntityData(this);
        f_19804_.m_135372_(DATA_SILENT, false);
        f_19804_.m_135372_(DATA_NO_GRAVITY, false);
        f_19804_.m_135372_(DATA_TICKS_FROZEN, 0);
        m_8097_();
        m_6034_(0, 0, 0);
        eyeHeight = getEyeHeight(Pose.STANDING, dimensions);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public abstract Packet<?> m_5654_();

    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {}

    public int getId() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public EntityType<?> getType() { return f_19847_; }
    public Level m_20193_() { return f_19853_; }
    public Random getRandom() { return f_19796_; }

    // position and box
    public Vec3 m_20182_() { return position; }
    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }
    public final double m_20189_() { return position.f_82481_; }
    public double m_20227_(double scale) { return m_20186_() + dimensions.height * scale; }
    public double m_20188_() { return m_20186_() + eyeHeight; }
    public final Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public BlockPos m_142538_() { return blockPosition; }
    public final AABB m_142469_() { return bb; }
    public void setBoundingBox(AABB bb) { this.bb = bb; }
    public final float m_20205_() { return dimensions.width; }

    public void setPosRaw(double x, double y, double z) {
        if (position.f_82479_ != x || position.f_82480_ != y || position.f_82481_ != z) {
            position = new Vec3(x, y, z);
            blockPosition = new BlockPos(x, y, z);
        }
    }

    public void m_6034_(double x, double y, double z) {
        setPosRaw(x, y, z);
        setBoundingBox(makeBoundingBox());
    }

    public final void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    protected AABB makeBoundingBox() { return dimensions.makeBoundingBox(position); }
    protected void reapplyPosition() { m_6034_(m_20185_(), m_20186_(), m_20189_()); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPosRaw(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        setOldPosAndRot();
        reapplyPosition();
    }

    public void m_20219_(Vec3 v) { m_7678_(v.f_82479_, v.f_82480_, v.f_82481_, m_146908_(), m_146909_()); }

    public void setOldPosAndRot() {
        f_19854_ = f_19790_ = m_20185_();
        f_19855_ = f_19791_ = m_20186_();
        f_19856_ = f_19792_ = m_20189_();
        f_19859_ = yRot;
        f_19860_ = xRot;
    }

    public EntityDimensions m_6972_(Pose pose) { return f_19847_.getDimensions(); }

    protected float getEyeHeight(Pose pose, EntityDimensions dims) { return dims.height * 0.85F; }

    public void m_6210_() {
        // Always uses the standing pose and fires no size event, unlike Minecraft, which uses the
        // current pose and lets Forge's EntityEvent.Size change the result.
        dimensions = m_6972_(Pose.STANDING);
        eyeHeight = getEyeHeight(Pose.STANDING, dimensions);
        reapplyPosition();
    }

    // rotation and motion
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float v) { if (Float.isFinite(v)) yRot = v; }
    public void m_146926_(float v) { if (Float.isFinite(v)) xRot = v; }
    protected void m_19915_(float y, float x) { m_146922_(y % 360.0F); m_146926_(x % 360.0F); }
    public void setYHeadRot(float v) {}
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean isOnGround() { return onGround; }

    public float getViewXRot(float p) { return p == 1.0F ? xRot : Mth.m_14179_(p, f_19860_, xRot); }
    public float getViewYRot(float p) { return p == 1.0F ? yRot : Mth.m_14179_(p, f_19859_, yRot); }

    public final Vec3 m_20252_(float p) {
        float x = getViewXRot(p) * ((float) Math.PI / 180F), y = -getViewYRot(p) * ((float) Math.PI / 180F);
        float cy = Mth.m_14089_(y), sy = Mth.m_14031_(y), cx = Mth.m_14089_(x), sx = Mth.m_14031_(x);
        return new Vec3(sy * cx, -sx, cy * cx);
    }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor.apply(this);
        double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
        double h = Math.sqrt(dx * dx + dz * dz);
        m_146926_(Mth.m_14177_((float) (-(Mth.m_14136_(dy, h) * (180F / Math.PI)))));
        m_146922_(Mth.m_14177_((float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F));
        setYHeadRot(m_146908_());
        f_19860_ = m_146909_();
        f_19859_ = m_146908_();
    }

    public void m_19920_(float speed, Vec3 input) {
        double len = input.lengthSqr();
        if (len < 1.0E-7) return;
        Vec3 v = (len > 1.0 ? input.m_82541_() : input).m_82490_(speed);
        float s = Mth.m_14031_(yRot * ((float) Math.PI / 180F)), c = Mth.m_14089_(yRot * ((float) Math.PI / 180F));
        m_20256_(deltaMovement.m_82520_(v.f_82479_ * c - v.f_82481_ * s, v.f_82480_, v.f_82481_ * c + v.f_82479_ * s));
    }

    /**
     * Has no step-up, block speed factors or block effects on the entity, unlike Minecraft's move,
     * which applies all of them.
     */
    public void m_6478_(MoverType type, Vec3 delta) {
        if (noPhysics) {
            m_6034_(m_20185_() + delta.f_82479_, m_20186_() + delta.f_82480_, m_20189_() + delta.f_82481_);
            return;
        }
        Vec3 v = collideBoundingBox(this, delta, bb, f_19853_);
        if (v.lengthSqr() > 1.0E-7) m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        boolean xBlocked = Math.abs(delta.f_82479_ - v.f_82479_) > 1.0E-5, zBlocked = Math.abs(delta.f_82481_ - v.f_82481_) > 1.0E-5;
        verticalCollision = delta.f_82480_ != v.f_82480_;
        onGround = verticalCollision && delta.f_82480_ < 0.0;
        checkFallDamage(v.f_82480_, onGround);
        Vec3 m = m_20184_();
        m_20256_(new Vec3(xBlocked ? 0 : m.f_82479_, verticalCollision ? 0 : m.f_82480_, zBlocked ? 0 : m.f_82481_));
    }

    /** The move shortened against the block shapes in its way (Y first, then X, then Z). */
    public static Vec3 collideBoundingBox(Entity entity, Vec3 delta, AABB box, Level level) {
        // X is always clipped before Z, and only block boxes count, unlike Minecraft, which clips
        // the longer horizontal axis first and also counts the world border and other entities'
        // shapes.
        List<AABB> blocks = level.getBlockCollisions(entity, box.expandTowards(delta));
        if (blocks.isEmpty()) return delta;
        double dy = clip(blocks, box, delta.f_82480_, 1);
        box = box.move(0, dy, 0);
        double dx = clip(blocks, box, delta.f_82479_, 0);
        box = box.move(dx, 0, 0);
        double dz = clip(blocks, box, delta.f_82481_, 2);
        return new Vec3(dx, dy, dz);
    }

    private static double clip(List<AABB> blocks, AABB box, double d, int axis) {
        for (AABB b : blocks) {
            double[] bmin = {b.minX, b.minY, b.minZ}, bmax = {b.maxX, b.maxY, b.maxZ}, min = {box.minX, box.minY, box.minZ}, max = {box.maxX, box.maxY, box.maxZ};
            boolean overlaps = true;
            for (int a = 0; a < 3; a++) if (a != axis && !(min[a] < bmax[a] - 1.0E-7 && max[a] > bmin[a] + 1.0E-7)) overlaps = false;
            if (!overlaps) continue;
            if (d > 0 && max[axis] <= bmin[axis] + 1.0E-7) d = Math.min(d, bmin[axis] - max[axis]);
            else if (d < 0 && min[axis] >= bmax[axis] - 1.0E-7) d = Math.max(d, bmax[axis] - min[axis]);
        }
        return d;
    }

    protected void checkFallDamage(double dy, boolean onGround) {
        if (onGround) {
            // Calls the fall damage directly, unlike Minecraft, which goes through the landed-on
            // block's fallOn, so blocks such as hay bales can change it.
            if (fallDistance > 0.0F) m_142535_(fallDistance, 1.0F, DamageSource.FALL);
            fallDistance = 0.0F;
        } else if (dy < 0.0) {
            fallDistance -= (float) dy;
        }
    }

    /**
     * Returns false without passing the fall on to passengers, unlike Minecraft, which makes
     * riders take it too.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    // distances
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    public double m_20275_(double x, double y, double z) { return position.m_82557_(new Vec3(x, y, z)); }
    public double m_20280_(Entity e) { return position.m_82557_(e.m_20182_()); }

    // ticking
    public void m_8119_() { baseTick(); }

    public void baseTick() {
        if (isPassenger() && getVehicle().isRemoved()) m_8127_();
        f_19860_ = m_146909_();
        f_19859_ = m_146908_();
        if (!f_19853_.f_46443_ && remainingFireTicks > 0) {
            if (m_5825_()) {
                remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            } else {
                if (remainingFireTicks % 20 == 0) m_6469_(DamageSource.ON_FIRE, 1.0F);
                remainingFireTicks--;
            }
        }
        // Deals 4 damage through m_6469_, unlike Minecraft's Entity, which discards the entity;
        // there only LivingEntity takes this damage instead.
        if (m_20186_() < f_19853_.getMinBuildHeight() - 64) m_6469_(DamageSource.OUT_OF_WORLD, 4.0F);
    }

    public void rideTick() {
        m_20256_(Vec3.ZERO);
        m_8119_();
        if (isPassenger()) getVehicle().m_7332_(this);
    }

    // damage and life
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * A removed entity is not treated as invulnerable, and a creative player's damage does not get
     * through, unlike Minecraft, where both hold.
     */
    public boolean m_6673_(DamageSource source) { return invulnerable && !source.isBypassInvul(); }
    public boolean m_6084_() { return !isRemoved(); }
    public boolean m_6087_() { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_7306_(Entity e) { return this == e; }
    public boolean m_5833_() { return false; }
    public boolean m_142391_() { return (removalReason == null || removalReason.shouldSave()) && !isPassenger(); }
    public boolean isRemoved() { return removalReason != null; }

    public void remove(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        // Always dismounts this entity and its passengers, unlike Minecraft, which dismounts the
        // entity itself only for reasons that destroy it (killed, discarded) and also notifies the
        // level.
        new ArrayList<>(passengers).forEach(Entity::m_8127_);
        m_8127_();
    }

    public final void m_146870_() { remove(RemovalReason.DISCARDED); }

    public void thunderHit(ServerLevel level, LightningBolt bolt) {
        remainingFireTicks++;
        if (remainingFireTicks == 0) m_20254_(8);
        m_6469_(DamageSource.LIGHTNING_BOLT, 5.0F);
    }

    // fire, freezing, water, gravity, silence
    public boolean m_5825_() { return f_19847_.fireImmune(); }
    /**
     * Ignores Fire Protection, unlike Minecraft, where a living entity's armor shortens the burn
     * time.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public boolean isOnFire() { return !m_5825_() && remainingFireTicks > 0; }
    public int getTicksFrozen() { return f_19804_.m_135370_(DATA_TICKS_FROZEN); }
    public void m_146917_(int ticks) { f_19804_.m_135381_(DATA_TICKS_FROZEN, ticks); }
    public boolean m_20069_() { return wasTouchingWater; }
    public boolean m_20072_() { return m_20069_(); }
    public boolean isNoGravity() { return f_19804_.m_135370_(DATA_NO_GRAVITY); }
    public void m_20242_(boolean v) { f_19804_.m_135381_(DATA_NO_GRAVITY, v); }
    public boolean m_20067_() { return f_19804_.m_135370_(DATA_SILENT); }
    public void setSilent(boolean v) { f_19804_.m_135381_(DATA_SILENT, v); }

    // sound
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    // tags
    public Set<String> m_19880_() { return tags; }
    public boolean m_20049_(String tag) { return tags.size() < 1024 && tags.add(tag); }
    public boolean m_20137_(String tag) { return tags.remove(tag); }

    // riding
    public boolean m_7998_(Entity vehicle, boolean force) {
        // Ignores force and checks neither canRide nor canAddPassenger, unlike Minecraft, which
        // refuses an unforced mount that either rejects.
        if (vehicle == this.vehicle) return false;
        for (Entity e = vehicle; e.vehicle != null; e = e.vehicle) if (e.vehicle == this) return false;
        if (isPassenger()) m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }

    public Entity getVehicle() { return vehicle; }
    public boolean isPassenger() { return vehicle != null; }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    public boolean hasPassenger(Entity e) { return passengers.contains(e); }
    public Entity getRootVehicle() { Entity e = this; while (e.isPassenger()) e = e.getVehicle(); return e; }
    public boolean isPassengerOfSameVehicle(Entity e) { return getRootVehicle() == e.getRootVehicle(); }
    public double getPassengersRidingOffset() { return dimensions.height * 0.75; }
    public double getMyRidingOffset() { return 0.0; }

    public void m_7332_(Entity passenger) {
        if (hasPassenger(passenger)) passenger.m_6034_(m_20185_(), m_20186_() + getPassengersRidingOffset() + passenger.getMyRidingOffset(), m_20189_());
    }

    // Forge multipart
    public boolean isMultipartEntity() { return false; }
    public PartEntity<?>[] getParts() { return null; }

    // saving
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("Pos", doubles(m_20185_(), m_20186_(), m_20189_()));
        tag.put("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        // Rotation is written as doubles, unlike Minecraft, which stores it as a list of floats.
        tag.put("Rotation", doubles(yRot, xRot));
        tag.putFloat("FallDistance", fallDistance);
        tag.putShort("Fire", (short) remainingFireTicks);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128405_("TicksFrozen", getTicksFrozen());
        tag.putUUID("UUID", uuid);
        tag.m_128379_("Silent", m_20067_());
        tag.m_128379_("NoGravity", isNoGravity());
        ListTag tagList = new ListTag();
        tags.forEach(t -> tagList.add(StringTag.valueOf(t)));
        tag.put("Tags", tagList);
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", 6), motion = tag.getList("Motion", 6), rot = tag.getList("Rotation", 6);
        // Motion and position are taken as stored, unlike Minecraft, which zeroes motion
        // components above 10 and rejects non-finite positions and rotations.
        setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        m_7678_(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2), (float) rot.getDouble(0), (float) rot.getDouble(1));
        fallDistance = tag.getFloat("FallDistance");
        remainingFireTicks = tag.m_128451_("Fire");
        onGround = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        m_146917_(tag.m_128451_("TicksFrozen"));
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        setSilent(tag.m_128471_("Silent"));
        m_20242_(tag.m_128471_("NoGravity"));
        tags.clear();
        tag.getList("Tags", 8).forEach(t -> tags.add(((StringTag) t).getAsString()));
        m_7378_(tag);
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double v : values) list.add(DoubleTag.valueOf(v));
        return list;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + id + ", x=" + String.format("%.2f", m_20185_()) + ", y=" + String.format("%.2f", m_20186_()) + ", z=" + String.format("%.2f", m_20189_()) + "]";
    }

    public enum RemovalReason {
        KILLED(false), DISCARDED(false), UNLOADED_TO_CHUNK(true), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);

        private final boolean save;

        RemovalReason(boolean save) {
            this.save = save;
        }

        public boolean shouldSave() { return save; }
    }
}
