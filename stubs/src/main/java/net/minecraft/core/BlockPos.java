// Stand-in for Minecraft 1.18.2: block position.
package net.minecraft.core;

import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) { super(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

    public BlockPos m_142082_(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_7949_() { return this; }
    public BlockPos m_7494_() { return m_6630_(1); }
    public BlockPos m_7495_() { return m_6625_(1); }
    public BlockPos m_6630_(int n) { return m_5484_(Direction.UP, n); }
    public BlockPos m_6625_(int n) { return m_5484_(Direction.DOWN, n); }
    public BlockPos m_142127_() { return m_142390_(1); }
    public BlockPos m_142128_() { return m_142383_(1); }
    public BlockPos m_142126_() { return m_142385_(1); }
    public BlockPos m_142125_() { return m_142386_(1); }
    public BlockPos m_142390_(int n) { return m_5484_(Direction.NORTH, n); }
    public BlockPos m_142383_(int n) { return m_5484_(Direction.SOUTH, n); }
    public BlockPos m_142385_(int n) { return m_5484_(Direction.EAST, n); }
    public BlockPos m_142386_(int n) { return m_5484_(Direction.WEST, n); }
    public BlockPos relative(Direction d) { return m_5484_(d, 1); }

    public BlockPos m_5484_(Direction d, int n) {
        return n == 0 ? this : new BlockPos(x + d.getStepX() * n, y + d.getStepY() * n, z + d.getStepZ() * n);
    }

    public static Stream<BlockPos> betweenClosedStream(AABB box) {
        int x0 = Mth.m_14107_(box.minX), y0 = Mth.m_14107_(box.minY), z0 = Mth.m_14107_(box.minZ);
        int x1 = Mth.m_14107_(box.maxX), y1 = Mth.m_14107_(box.maxY), z1 = Mth.m_14107_(box.maxZ);
        // Each position is a new BlockPos, with z varying fastest and x slowest; Minecraft's
        // stream reuses one mutable position and varies x fastest.
        return IntStream.rangeClosed(x0, x1).boxed().flatMap(x -> IntStream.rangeClosed(y0, y1).boxed()
                .flatMap(y -> IntStream.rangeClosed(z0, z1).mapToObj(z -> new BlockPos(x, y, z))));
    }
}
