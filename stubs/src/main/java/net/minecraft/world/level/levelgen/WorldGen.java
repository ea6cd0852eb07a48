// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): biomes loaded through BiomeLoadingEvent.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public final class WorldGen {
    // Forge fires BiomeLoadingEvent once per biome load and builds the biome from what the listeners left
    public static Biome loadBiome(ResourceLocation name) {
        BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(BiomeGenerationSettings.EMPTY);
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(name, generation));
        return new Biome(generation.build());
    }
}
