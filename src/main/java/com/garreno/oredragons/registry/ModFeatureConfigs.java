/*
 * Builds, for each of ten ore types, a configured holder that wraps that ore's dragon cave feature
 * and a placed holder that adds placement steps to it. Each configured holder reads its feature
 * through ModFeatures while this class loads. Each placed holder then takes the configured holder
 * of the same ore, so the two groups depend on their textual order. Coal and copper get a
 * RarityFilter value of 6400 and the other eight get 64000. All ten share the same square, height
 * and biome steps.
 */
package com.garreno.oredragons.registry;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

/**
 * Loading this class calls get() on the feature RegistryObjects, so it must not be touched until
 * the feature register has filled them. Before then, get() has no feature to return while the
 * static fields initialize.
 */
public class ModFeatureConfigs {

  /**
   * The same id string is reused for this ore's placed holder below. NoneFeatureConfiguration
   * means the feature receives no settings of its own through this holder.
   */
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> COAL_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:coal_dragon_cave", ModFeatures.COAL_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> COPPER_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:copper_dragon_cave", ModFeatures.COPPER_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> IRON_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:iron_dragon_cave", ModFeatures.IRON_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> GOLD_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:gold_dragon_cave", ModFeatures.GOLD_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> REDSTONE_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:redstone_dragon_cave", ModFeatures.REDSTONE_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> LAPIS_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:lapis_dragon_cave", ModFeatures.LAPIS_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> DIAMOND_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:diamond_dragon_cave", ModFeatures.DIAMOND_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> EMERALD_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:emerald_dragon_cave", ModFeatures.EMERALD_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> OBSIDIAN_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:obsidian_dragon_cave", ModFeatures.OBSIDIAN_DRAGON_CAVE.get());
  public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> NETHERITE_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("oredragons:netherite_dragon_cave", ModFeatures.NETHERITE_DRAGON_CAVE.get());

  /**
   * Placement steps are listed in this order: a RarityFilter built from 6400, InSquarePlacement, a
   * HeightRangePlacement between anchors made from 4 and 20, then BiomeFilter. Static fields
   * initialize from top to bottom, so COAL_DRAGON_CAVE_CF_C is already set when this line runs.
   * Moving a placed field above its configured field would hand it null.
   */
  public static final Holder<PlacedFeature> COAL_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:coal_dragon_cave", COAL_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(6400), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  public static final Holder<PlacedFeature> COPPER_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:copper_dragon_cave", COPPER_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(6400), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  /**
   * From iron onward, the RarityFilter value is ten times larger, 64000 instead of 6400. The
   * square, height and biome steps stay identical to coal and copper.
   */
  public static final Holder<PlacedFeature> IRON_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:iron_dragon_cave", IRON_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  public static final Holder<PlacedFeature> GOLD_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:gold_dragon_cave", GOLD_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  public static final Holder<PlacedFeature> REDSTONE_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:redstone_dragon_cave", REDSTONE_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  public static final Holder<PlacedFeature> LAPIS_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:lapis_dragon_cave", LAPIS_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  public static final Holder<PlacedFeature> DIAMOND_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:diamond_dragon_cave", DIAMOND_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  public static final Holder<PlacedFeature> EMERALD_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:emerald_dragon_cave", EMERALD_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  public static final Holder<PlacedFeature> OBSIDIAN_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:obsidian_dragon_cave", OBSIDIAN_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
  public static final Holder<PlacedFeature> NETHERITE_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("oredragons:netherite_dragon_cave", NETHERITE_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());

}
