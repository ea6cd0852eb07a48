// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): keeps a position only if its biome lists the placed feature.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.WorldGen;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, Random random, BlockPos pos) {
        PlacedFeature feature = context.topFeature().orElseThrow(() -> new IllegalStateException("Tried to biome check an unregistered feature"));
        return WorldGen.getBiome(context.getLevel().m_6018_(), pos).getGenerationSettings().hasFeature(feature) ? Stream.of(pos) : Stream.empty();
    }
}
