/*
 * Registers the four dragon cave feature types under the "oredragons" namespace. Each one takes no
 * configuration. ModATMFeatureConfigs reads these entries through get() to build configured and
 * placed features, so this register must be filled before that class loads.
 */
package com.garreno.oredragons.compat.allthemodium.registry;

import com.garreno.oredragons.structures.features.AllthemodiumDragonCaveFeature;
import com.garreno.oredragons.structures.features.DracolichDragonCaveFeature;
import com.garreno.oredragons.structures.features.UnobtainiumDragonCaveFeature;
import com.garreno.oredragons.structures.features.VibraniumDragonCaveFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModATMFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "oredragons");

    /**
     * The constructor references act as suppliers, so each feature object is created only when
     * Forge fills the feature registry, not when this class loads.
     */
    public static RegistryObject<Feature<NoneFeatureConfiguration>> ALLTHEMODIUM_DRAGON_CAVE = FEATURES.register("allthemodium_dragon_cave", AllthemodiumDragonCaveFeature::new);
    public static RegistryObject<Feature<NoneFeatureConfiguration>> VIBRANIUM_DRAGON_CAVE = FEATURES.register("vibranium_dragon_cave", VibraniumDragonCaveFeature::new);
    public static RegistryObject<Feature<NoneFeatureConfiguration>> UNOBTAINIUM_DRAGON_CAVE = FEATURES.register("unobtainium_dragon_cave", UnobtainiumDragonCaveFeature::new);
    /**
     * Unlike the other three features, the dracolich cave is not tied to a dragon type in this
     * package, yet it is registered and placed the same way.
     */
    public static RegistryObject<Feature<NoneFeatureConfiguration>> DRACOLICH_DRAGON_CAVE = FEATURES.register("dracolich_dragon_cave", DracolichDragonCaveFeature::new);
}
