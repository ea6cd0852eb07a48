/*
 * Wraps the four cave features from ModATMFeatures into configured features with no configuration,
 * then turns each into a placed feature with the same chain of placement modifiers. The fields are
 * static initializers that call get() on the RegistryObjects, so this class must not be loaded
 * until the feature registry has been filled. Otherwise get() fails because the entry is not
 * present yet. Each configured and placed pair shares one name, which is allowed because they go
 * into separate registries.
 */
package com.garreno.oredragons.compat.allthemodium.registry;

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

public class ModATMFeatureConfigs {
    /**
     * The "_CF_C" holders must stay declared above the "_CF_P" holders. Static fields initialize
     * in textual order, and each placed feature reads its configured holder.
     */
    public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> ALLTHEMODIUM_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("allthemodium_dragon_cave", ModATMFeatures.ALLTHEMODIUM_DRAGON_CAVE.get());
    public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> VIBRANIUM_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("vibranium_dragon_cave", ModATMFeatures.VIBRANIUM_DRAGON_CAVE.get());
    public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> UNOBTAINIUM_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("unobtainium_dragon_cave", ModATMFeatures.UNOBTAINIUM_DRAGON_CAVE.get());
    public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> DRACOLICH_DRAGON_CAVE_CF_C = FeatureUtils.m_206485_("dracolich_dragon_cave", ModATMFeatures.DRACOLICH_DRAGON_CAVE.get());

    /**
     * The modifiers run in order. RarityFilter keeps a chunk with chance one in the given number,
     * so 64,000 means roughly one chunk in 64,000 gets an attempt. InSquarePlacement then spreads
     * the position across the chunk, the two vertical anchors built from 4 and 20 bound the
     * height, and the biome filter runs last.
     */
    public static final Holder<PlacedFeature> ALLTHEMODIUM_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("allthemodium_dragon_cave", ALLTHEMODIUM_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64_000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
    public static final Holder<PlacedFeature> VIBRANIUM_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("vibranium_dragon_cave", VIBRANIUM_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64_000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
    public static final Holder<PlacedFeature> UNOBTAINIUM_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("unobtainium_dragon_cave", UNOBTAINIUM_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64_000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
    /**
     * The dracolich cave uses the same rarity and height values as the three ore caves, so all
     * four are equally rare.
     */
    public static final Holder<PlacedFeature> DRACOLICH_DRAGON_CAVE_CF_P = PlacementUtils.m_206513_("dracolich_dragon_cave", DRACOLICH_DRAGON_CAVE_CF_C, RarityFilter.m_191900_(64_000), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(4), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_());
}
