// Stand-in for Minecraft 1.18.2: float NBT value.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private final float data;

    private FloatTag(float data) { this.data = data; }

    /**
     * A new tag is made on every call, whereas Minecraft returns a shared zero instance for 0.0.
     */
    public static FloatTag valueOf(float data) { return new FloatTag(data); }

    @Override
    public Number getAsNumber() { return data; }

    @Override
    public byte getId() { return 5; }
}
