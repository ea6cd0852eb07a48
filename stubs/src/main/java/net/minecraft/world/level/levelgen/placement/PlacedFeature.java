// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a configured feature with its placement modifiers.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public boolean place(WorldGenLevel level, Random random, BlockPos pos) {
        return placeWithContext(new PlacementContext(level, Optional.empty()), random, pos);
    }

    public boolean placeWithBiomeCheck(WorldGenLevel level, Random random, BlockPos pos) {
        return placeWithContext(new PlacementContext(level, Optional.of(this)), random, pos);
    }

    private boolean placeWithContext(PlacementContext context, Random random, BlockPos pos) {
        Stream<BlockPos> positions = Stream.of(pos);
        for (PlacementModifier modifier : placement) {
            positions = positions.flatMap(p -> modifier.getPositions(context, random, p));
        }
        ConfiguredFeature<?, ?> configured = feature.value();
        boolean[] placed = {false};
        positions.forEach(p -> placed[0] |= configured.place(context.getLevel(), random, p));
        return placed[0];
    }
}
