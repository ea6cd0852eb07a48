/*
 * While biomes load, adds each of ten dragon cave placed features to the biome's
 * UNDERGROUND_STRUCTURES step when that dragon's config entry selects the biome. biomeModification
 * reads the biome's name string once. It passes that string, each config value and the matching
 * feature holder to addFeatureToBiome, which does the matching and the adding.
 */
package com.garreno.oredragons.events;

import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.registry.ModFeatureConfigs;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "oredragons")
public class WorldGenEvent {
    @SubscribeEvent
    public static void biomeModification(final BiomeLoadingEvent event) {
        // This string is compared with the trimmed config entries below, so the config lists must
        // use this same form of the name.
        String currentBiome = event.getName().m_135815_();

        addFeatureToBiome(OreDragonsConfig.COAL_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.COAL_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.COPPER_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.COPPER_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.IRON_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.IRON_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.GOLD_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.GOLD_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.REDSTONE_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.REDSTONE_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.LAPIS_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.LAPIS_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.DIAMOND_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.DIAMOND_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.EMERALD_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.EMERALD_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.OBSIDIAN_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.OBSIDIAN_DRAGON_CAVE_CF_P, currentBiome, event);
        addFeatureToBiome(OreDragonsConfig.NETHERITE_DRAGON_STRUCTURE_BIOMES.get(), ModFeatureConfigs.NETHERITE_DRAGON_CAVE_CF_P, currentBiome, event);
    }

    private static void addFeatureToBiome(Object configCheck, Holder<PlacedFeature> placedFeatureHolder, String currentBiome, BiomeLoadingEvent event) {
        // The config value must be a String; any other type throws ClassCastException here.
        String configString = (String) configCheck;
        // Only the exact string * adds the feature to every biome; " *" with spaces is treated as
        // a biome name instead.
        if (!configString.equals("*")) {
            String[] biomeSplit;
            // For example, "plains, desert" splits into "plains" and " desert", and trim() lets
            // the second one match desert.
            if (configString.contains(",")) {
                biomeSplit = configString.split(",");
            } else {
                biomeSplit = new String[]{configString};
            }

            for (String s : biomeSplit) {
                if (currentBiome.equals(s.trim())) {
                    event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, placedFeatureHolder);
                    // Stops after the first match, so a repeated entry such as "desert,desert"
                    // adds the feature only once.
                    break;
                }
            }
        } else {
            event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, placedFeatureHolder);
        }
    }
}
