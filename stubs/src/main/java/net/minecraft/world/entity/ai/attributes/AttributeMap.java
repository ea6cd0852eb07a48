// Stand-in for Minecraft 1.18.2: an entity's attribute instances, made from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        // Instances are made eagerly here; vanilla creates them on first lookup.
        supplier.instances().forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(attribute, base)));
    }

    public AttributeInstance getInstance(Attribute attribute) { return attributes.get(attribute); }

    public double getValue(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.getValue();
    }
}
