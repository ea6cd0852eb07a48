/*
 * Creates a deferred feature register for the oredragons namespace and adds ten dragon cave
 * features to it, one per ore, each built by its own feature class constructor. The constructors
 * run only when the register fires, and the RegistryObject fields hold no value until then.
 * ModFeatureConfigs reads these fields while it loads, so it depends on this register having fired
 * first.
 */
package com.garreno.oredragons.registry;

import com.garreno.oredragons.structures.features.CoalDragonCaveFeature;
import com.garreno.oredragons.structures.features.CopperDragonCaveFeature;
import com.garreno.oredragons.structures.features.DiamondDragonCaveFeature;
import com.garreno.oredragons.structures.features.EmeraldDragonCaveFeature;
import com.garreno.oredragons.structures.features.GoldDragonCaveFeature;
import com.garreno.oredragons.structures.features.IronDragonCaveFeature;
import com.garreno.oredragons.structures.features.LapisDragonCaveFeature;
import com.garreno.oredragons.structures.features.NetheriteDragonCaveFeature;
import com.garreno.oredragons.structures.features.ObsidianDragonCaveFeature;
import com.garreno.oredragons.structures.features.RedstoneDragonCaveFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {

  /**
   * Every entry below goes through this register, which puts each short name under the oredragons
   * namespace. The register must be hooked to the mod event bus for any of these fields to
   * resolve.
   */
  public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "oredragons");

  /**
   * Passing the constructor reference instead of an instance delays creation until registration.
   * Each short name matches the id path used for the same ore in ModFeatureConfigs. All ten are
   * typed with NoneFeatureConfiguration to match the configured holders there.
   */
  public static RegistryObject<Feature<NoneFeatureConfiguration>> COAL_DRAGON_CAVE = FEATURES.register("coal_dragon_cave", CoalDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> COPPER_DRAGON_CAVE = FEATURES.register("copper_dragon_cave", CopperDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> IRON_DRAGON_CAVE = FEATURES.register("iron_dragon_cave", IronDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> GOLD_DRAGON_CAVE = FEATURES.register("gold_dragon_cave", GoldDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> REDSTONE_DRAGON_CAVE = FEATURES.register("redstone_dragon_cave", RedstoneDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> LAPIS_DRAGON_CAVE = FEATURES.register("lapis_dragon_cave", LapisDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> DIAMOND_DRAGON_CAVE = FEATURES.register("diamond_dragon_cave", DiamondDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> EMERALD_DRAGON_CAVE = FEATURES.register("emerald_dragon_cave", EmeraldDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> OBSIDIAN_DRAGON_CAVE = FEATURES.register("obsidian_dragon_cave", ObsidianDragonCaveFeature::new);
  public static RegistryObject<Feature<NoneFeatureConfiguration>> NETHERITE_DRAGON_CAVE = FEATURES.register("netherite_dragon_cave", NetheriteDragonCaveFeature::new);

}
