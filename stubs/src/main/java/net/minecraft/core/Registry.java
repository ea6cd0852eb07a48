// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a registry of values by id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byKey = new LinkedHashMap<>();

    public <V extends T> Holder<V> register(ResourceLocation key, V value) {
        byKey.put(key, value);
        return Holder.direct(value);
    }
}
