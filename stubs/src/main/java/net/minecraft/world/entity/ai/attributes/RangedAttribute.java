// Stand-in for Minecraft 1.18.2: an attribute clamped to a range.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.Mth;

public class RangedAttribute extends Attribute {
    private final double minValue, maxValue;

    /**
     * No range checks here, unlike Minecraft, which throws IllegalArgumentException when min
     * exceeds max or the default lies outside the range.
     */
    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        minValue = min;
        maxValue = max;
    }

    @Override
    public double sanitizeValue(double value) { return Double.isNaN(value) ? minValue : Mth.m_14008_(value, minValue, maxValue); }
}
