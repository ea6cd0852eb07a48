// Stand-in for Minecraft 1.18.2: the base attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    /**
     * Holds plain base values, unlike Minecraft, whose supplier maps each attribute to an
     * AttributeInstance.
     */
    private final Map<Attribute, Double> instances;

    public AttributeSupplier(Map<Attribute, Double> instances) { this.instances = Map.copyOf(instances); }

    public boolean hasAttribute(Attribute attribute) { return instances.containsKey(attribute); }

    public Map<Attribute, Double> instances() { return instances; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> builder = new LinkedHashMap<>();
        private boolean instanceFrozen;

        public Builder add(Attribute attribute) { return m_22268_(attribute, attribute.getDefaultValue()); }

        public Builder m_22268_(Attribute attribute, double base) {
            if (instanceFrozen) throw new UnsupportedOperationException("Tried to change value for default attribute instance");
            builder.put(attribute, base);
            return this;
        }

        public AttributeSupplier m_22265_() {
            instanceFrozen = true;
            return new AttributeSupplier(builder);
        }
    }
}
