// Stand-in for Forge 40 (plain host for the oredragons mod): a registry of game objects by id, in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final List<ForgeRegistry<?>> REGISTRIES = new ArrayList<>();
    private final ResourceLocation name;
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name, Class<V> superType, String defaultKey) {
        this.name = new ResourceLocation(name);
        this.superType = superType;
        this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
        REGISTRIES.add(this);
    }

    // Every registry in the order the loader fires their registry events: blocks, items, then the rest.
    public static List<ForgeRegistry<?>> registries() {
        return Collections.unmodifiableList(REGISTRIES);
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(ResourceLocation key, V value) {
        // Registering the same object again under the same id also throws here, whereas Forge only
        // logs a warning for that case and returns.
        if (byKey.containsKey(key)) throw new IllegalArgumentException("Duplicate registration of " + key + " in " + name);
        if (keys.containsKey(value)) throw new IllegalArgumentException("The object " + value + " is already registered as " + keys.get(value));
        byKey.put(key, value);
        keys.put(value, key);
    }

    // Unknown ids give the registry's default entry (air for blocks and items), as in Forge.
    @Override
    public V getValue(ResourceLocation key) {
        V value = byKey.get(key);
        return value != null || defaultKey == null ? value : byKey.get(defaultKey);
    }

    @Override
    public ResourceLocation getKey(V value) {
        ResourceLocation key = keys.get(value);
        return key != null || defaultKey == null ? key : defaultKey;
    }

    @Override
    public Collection<V> getValues() {
        return List.copyOf(byKey.values());
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> entries = new LinkedHashSet<>();
        byKey.forEach((key, value) -> entries.add(Map.entry(ResourceKey.create(name, key), value)));
        return entries;
    }
}
