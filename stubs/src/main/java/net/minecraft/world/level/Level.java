// Stand-in for Minecraft 1.18.2: a level keeping blocks by position (air or flat terrain where unset), block entities with
// their tickers, entities, random and game time; sounds, particles and events are kept in lists a test can read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");
    public final boolean f_46443_;
    public final Random f_46441_ = new Random();
    private final ResourceKey<Level> dimension;
    private final int minBuildHeight, height;
    private long gameTime;
    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Entity> pendingEntities = new ArrayList<>();
    private boolean tickingEntities;
    private BlockState terrain;
    private int terrainSurface;
    public final List<SoundRecord> sounds = new ArrayList<>();
    public final List<ParticleRecord> particles = new ArrayList<>();
    public final List<int[]> levelEvents = new ArrayList<>();
    public final List<EntityEventRecord> entityEvents = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
        boolean overworld = dimension.equals(OVERWORLD);
        minBuildHeight = overworld ? -64 : 0;
        height = overworld ? 384 : 256;
    }

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.create(new ResourceLocation("dimension"), new ResourceLocation(name));
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public long m_46467_() { return gameTime; }
    public boolean m_5776_() { return f_46443_; }
    public int getMinBuildHeight() { return minBuildHeight; }
    public int getMaxBuildHeight() { return minBuildHeight + height; }

    /** Flat terrain: unset positions below surfaceY hold fill, the rest air. */
    public void setFlatTerrain(int surfaceY, BlockState fill) {
        terrain = fill;
        terrainSurface = surfaceY;
    }

    private static long key(BlockPos p) {
        return ((long) (p.m_123341_() & 0x3FFFFFF) << 38) | ((long) (p.m_123343_() & 0x3FFFFFF) << 12) | (p.m_123342_() & 0xFFF);
    }

    // blocks
    @Override
    public BlockState m_8055_(BlockPos pos) {
        if (pos.m_123342_() < minBuildHeight || pos.m_123342_() >= getMaxBuildHeight()) return Blocks.VOID_AIR.m_49966_();
        BlockState state = blocks.get(key(pos));
        if (state != null) return state;
        return terrain != null && pos.m_123342_() < terrainSurface ? terrain : Blocks.f_50016_.m_49966_();
    }

    /**
     * Flags are ignored: no neighbour or shape updates, client sync, lighting or onPlace/onRemove
     * calls happen, unlike Minecraft; block entities are swapped directly here instead.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (pos.m_123342_() < minBuildHeight || pos.m_123342_() >= getMaxBuildHeight()) return false;
        BlockPos at = pos.m_7949_();
        BlockState old = m_8055_(at);
        if (old == state) return false;
        blocks.put(key(at), state);
        BlockEntity be = blockEntities.get(at);
        if (be != null && old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(at);
            tickers.remove(at);
            be = null;
        }
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            if (be == null) {
                be = entityBlock.m_142194_(at, state);
                if (be != null) {
                    be.setLevel(this);
                    blockEntities.put(at, be);
                }
            } else {
                be.setBlockState(state);
            }
            if (be != null) {
                BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) entityBlock.m_142354_(this, state, be.getType());
                if (ticker != null) tickers.put(at, ticker);
                else tickers.remove(at);
            }
        }
        return true;
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos.m_7949_()); }

    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        if (terrain != null && (type == Heightmap.Types.WORLD_SURFACE_WG || type == Heightmap.Types.OCEAN_FLOOR_WG)) return terrainSurface;
        // Every other type behaves like WORLD_SURFACE here, counting any non-air block;
        // Minecraft's MOTION_BLOCKING and floor types use stricter tests.
        for (int y = getMaxBuildHeight() - 1; y >= minBuildHeight; y--) {
            if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) return y + 1;
        }
        return minBuildHeight;
    }

    public List<AABB> getBlockCollisions(Entity entity, AABB box) {
        List<AABB> result = new ArrayList<>();
        BlockPos.betweenClosedStream(box.m_82400_(1.0E-7)).forEach(p -> {
            for (AABB b : m_8055_(p).getCollisionShape(this, p).toAabbs()) {
                AABB world = b.move(p);
                if (world.intersects(box.m_82400_(1.0E-7))) result.add(world);
            }
        });
        return result;
    }

    /** Walks the blocks along the ray and returns the first shape it enters (or starts in). */
    public BlockHitResult clip(ClipContext ctx) {
        Vec3 from = ctx.getFrom(), to = ctx.getTo(), d = to.subtract(from);
        int x = Mth.m_14107_(from.f_82479_), y = Mth.m_14107_(from.f_82480_), z = Mth.m_14107_(from.f_82481_);
        int ex = Mth.m_14107_(to.f_82479_), ey = Mth.m_14107_(to.f_82480_), ez = Mth.m_14107_(to.f_82481_);
        int sx = (int) Math.signum(d.f_82479_), sy = (int) Math.signum(d.f_82480_), sz = (int) Math.signum(d.f_82481_);
        double tdx = sx == 0 ? Double.MAX_VALUE : 1.0 / Math.abs(d.f_82479_), tdy = sy == 0 ? Double.MAX_VALUE : 1.0 / Math.abs(d.f_82480_), tdz = sz == 0 ? Double.MAX_VALUE : 1.0 / Math.abs(d.f_82481_);
        double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x);
        double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y);
        double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z);
        for (int steps = 0; steps < 4096; steps++) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = m_8055_(pos);
            var shape = ctx.getBlock() == ClipContext.Block.COLLIDER ? state.getCollisionShape(this, pos) : state.getShape(this, pos);
            // A ray shorter than 1.0E-7 squared uses its start point and can still hit, unlike
            // Minecraft, where a shape's clip returns nothing for such a ray.
            Vec3 nudged = d.lengthSqr() < 1.0E-7 ? from : from.m_82549_(d.m_82490_(0.001));
            // Returns the first box in the shape's list that the ray crosses, not the nearest one
            // as Minecraft does for shapes of several boxes; fluids are never tested.
            for (AABB b : shape.toAabbs()) {
                AABB world = b.move(pos);
                if (world.contains(nudged)) return new BlockHitResult(nudged, nearest(d).getOpposite(), pos, true);
                Optional<Vec3> hit = world.clip(from, to);
                if (hit.isPresent()) return new BlockHitResult(hit.get(), face(world, hit.get()), pos, false);
            }
            if (x == ex && y == ey && z == ez) break;
            if (tx <= ty && tx <= tz) { if (tx > 1) break; x += sx; tx += tdx; }
            else if (ty <= tz) { if (ty > 1) break; y += sy; ty += tdy; }
            else { if (tz > 1) break; z += sz; tz += tdz; }
        }
        return BlockHitResult.miss(to, nearest(d), new BlockPos(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    private static Direction nearest(Vec3 d) {
        double ax = Math.abs(d.f_82479_), ay = Math.abs(d.f_82480_), az = Math.abs(d.f_82481_);
        if (ax >= ay && ax >= az) return d.f_82479_ > 0 ? Direction.EAST : Direction.WEST;
        if (ay >= az) return d.f_82480_ > 0 ? Direction.UP : Direction.DOWN;
        return d.f_82481_ > 0 ? Direction.SOUTH : Direction.NORTH;
    }

    private static Direction face(AABB b, Vec3 p) {
        double e = 1.0E-6;
        if (Math.abs(p.f_82479_ - b.minX) < e) return Direction.WEST;
        if (Math.abs(p.f_82479_ - b.maxX) < e) return Direction.EAST;
        if (Math.abs(p.f_82480_ - b.minY) < e) return Direction.DOWN;
        if (Math.abs(p.f_82480_ - b.maxY) < e) return Direction.UP;
        return Math.abs(p.f_82481_ - b.minZ) < e ? Direction.NORTH : Direction.SOUTH;
    }

    // entities
    @Override
    public boolean m_7967_(Entity entity) {
        // Always accepts and returns true, even for an entity already added; Minecraft's server
        // level refuses a repeated UUID and a Forge join event can cancel it.
        entity.f_19853_ = this;
        (tickingEntities ? pendingEntities : entities).add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        List<Entity> all = new ArrayList<>();
        for (Entity e : entities) if (!e.isRemoved()) all.add(e);
        for (Entity e : pendingEntities) if (!e.isRemoved()) all.add(e);
        return all;
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> result = new ArrayList<>();
        for (Entity e : getAllEntities()) {
            if (e != except && e.m_142469_().intersects(box) && predicate.test(e)) result.add(e);
            if (e.isMultipartEntity()) {
                for (PartEntity<?> part : e.getParts()) {
                    if (part != except && part.m_142469_().intersects(box) && predicate.test(part)) result.add(part);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (Entity e : getEntities(null, box, type::isInstance)) if (predicate.test((T) e)) result.add((T) e);
        return result;
    }

    @Override
    public List<? extends Player> players() {
        return getAllEntities().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
    }

    public void tick() {
        gameTime++;
        tickingEntities = true;
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.isRemoved() && !e.isPassenger()) {
                e.setOldPosAndRot();
                e.f_19797_++;
                e.m_8119_();
                tickPassengers(e);
            }
        }
        tickingEntities = false;
        entities.removeIf(Entity::isRemoved);
        entities.addAll(pendingEntities);
        pendingEntities.clear();
        for (Map.Entry<BlockPos, BlockEntityTicker<BlockEntity>> t : new ArrayList<>(tickers.entrySet())) {
            BlockEntity be = blockEntities.get(t.getKey());
            if (be != null && tickers.get(t.getKey()) == t.getValue()) t.getValue().tick(this, t.getKey(), m_8055_(t.getKey()), be);
        }
    }

    private void tickPassengers(Entity vehicle) {
        for (Entity p : vehicle.getPassengers()) {
            if (p.isRemoved() || p.getVehicle() != vehicle) continue;
            p.setOldPosAndRot();
            p.f_19797_++;
            p.rideTick();
            tickPassengers(p);
        }
    }

    // sounds, particles and events, kept for tests
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new SoundRecord(sound, source, x, y, z, volume, pitch));
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /**
     * Recorded on any level; Minecraft plays local sounds only on a client level.
     */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        m_6263_(null, x, y, z, sound, source, volume, pitch);
    }

    /**
     * Recorded on any level; Minecraft's base level drops particles, and only a client level shows
     * them.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new ParticleRecord(particle, x, y, z, dx, dy, dz));
    }

    public void m_7107_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { m_7106_(particle, x, y, z, dx, dy, dz); }

    public void m_6485_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) { m_7106_(particle, x, y, z, dx, dy, dz); }

    public void m_5898_(Player except, int type, BlockPos pos, int data) {
        levelEvents.add(new int[]{type, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), data});
    }

    public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(new EntityEventRecord(entity, event)); }

    public record SoundRecord(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {}

    public record ParticleRecord(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    public record EntityEventRecord(Entity entity, byte event) {}
}
