// Stand-in for Minecraft 1.18.2: short NBT value.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
    private final short data;

    private ShortTag(short data) { this.data = data; }

    /**
     * A new tag is made on every call, whereas Minecraft returns cached instances for values from
     * -128 to 1024.
     */
    public static ShortTag valueOf(short data) { return new ShortTag(data); }

    @Override
    public Number getAsNumber() { return data; }

    @Override
    public byte getId() { return 2; }
}
