// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): biomes per level and the feature decoration of a chunk.
package net.minecraft.world.level.levelgen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public final class WorldGen {
    private static final Map<Level, Function<BlockPos, ResourceLocation>> BIOME_NAMES = new WeakHashMap<>();
    private static final Map<Level, Map<ResourceLocation, Biome>> LOADED = new WeakHashMap<>();

    public static void setBiomes(Level level, Function<BlockPos, ResourceLocation> biomes) {
        BIOME_NAMES.put(level, biomes);
    }

    public static Biome getBiome(Level level, BlockPos pos) {
        ResourceLocation name = BIOME_NAMES.getOrDefault(level, p -> defaultBiome(level)).apply(pos);
        return LOADED.computeIfAbsent(level, l -> new HashMap<>()).computeIfAbsent(name, WorldGen::loadBiome);
    }

    // Forge fires BiomeLoadingEvent once per biome load and builds the biome from what the listeners left
    public static Biome loadBiome(ResourceLocation name) {
        BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(BiomeGenerationSettings.EMPTY);
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(name, generation));
        return new Biome(generation.build());
    }

    // Runs the placed features of the chunk's biome, step by step, seeded from the level seed like vanilla's decoration
    public static void decorate(WorldGenLevel level, ChunkPos chunk) {
        long seed = level.getSeed();
        BlockPos origin = new BlockPos(chunk.f_45578_ << 4, level.getMinBuildHeight(), chunk.f_45579_ << 4);
        Random random = new Random(seed);
        long decorationSeed = origin.m_123341_() * (random.nextLong() | 1L) + origin.m_123343_() * (random.nextLong() | 1L) ^ seed;
        List<List<Holder<PlacedFeature>>> steps = getBiome(level.m_6018_(), new BlockPos(origin.m_123341_() + 8, origin.m_123342_(), origin.m_123343_() + 8)).getGenerationSettings().features();
        for (int step = 0; step < steps.size(); step++) {
            List<Holder<PlacedFeature>> features = steps.get(step);
            for (int index = 0; index < features.size(); index++) {
                features.get(index).value().placeWithBiomeCheck(level, new Random(decorationSeed + index + 10000L * step), origin);
            }
        }
    }

    private static ResourceLocation defaultBiome(Level level) {
        return new ResourceLocation(switch (level.m_46472_().m_135782_().toString()) {
            case "minecraft:the_nether" -> "minecraft:nether_wastes";
            case "minecraft:the_end" -> "minecraft:the_end";
            default -> "minecraft:plains";
        });
    }
}
