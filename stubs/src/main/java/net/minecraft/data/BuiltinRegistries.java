// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the built-in worldgen registries.
package net.minecraft.data;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BuiltinRegistries {
    public static final Registry<ConfiguredFeature<?, ?>> CONFIGURED_FEATURE = new Registry<>();
    public static final Registry<PlacedFeature> PLACED_FEATURE = new Registry<>();

    public static <V extends T, T> Holder<V> registerExact(Registry<T> registry, String id, V value) {
        // Gives a direct holder, not Minecraft's key-bound reference holder.
        return registry.register(new ResourceLocation(id), value);
    }
}
