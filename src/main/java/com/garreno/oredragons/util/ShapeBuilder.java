package com.garreno.oredragons.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

/**
 * Collects the block positions of the cave shapes. Each getAllIn... call adds its positions to
 * this builder and returns it; toStream hands them on.
 */
public class ShapeBuilder {
    private final List<BlockPos> positions = new ArrayList<>();

    public static ShapeBuilder start() {
        return new ShapeBuilder();
    }

    /**
     * Every position within radius of origin and at most cutOff blocks above or below it. For
     * example, radius 20 with cutOff 10 gives a sphere flattened at y - 10 and y + 10.
     */
    public ShapeBuilder getAllInCutOffSphereMutable(int radius, int cutOff, BlockPos origin) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                addColumn(x, z, radius, cutOff, origin);
            }
        }
        return this;
    }

    /**
     * Like the cut off sphere, but every column inside the radius draws its own cut between minY
     * and maxY, so the floor and ceiling come out uneven. One random draw per column.
     */
    public ShapeBuilder getAllInRandomlyDistributedRangeYCutOffSphereMutable(int radius, int maxY, int minY, Random random, BlockPos origin) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z <= radius * radius) {
                    addColumn(x, z, radius, minY + random.nextInt(maxY - minY + 1), origin);
                }
            }
        }
        return this;
    }

    private void addColumn(int x, int z, int radius, int cutOff, BlockPos origin) {
        for (int y = -cutOff; y <= cutOff; y++) {
            if (x * x + y * y + z * z <= radius * radius) {
                positions.add(new BlockPos(origin.m_123341_() + x, origin.m_123342_() + y, origin.m_123343_() + z));
            }
        }
    }

    public Stream<BlockPos> toStream(boolean parallel) {
        return parallel ? positions.parallelStream() : positions.stream();
    }
}
