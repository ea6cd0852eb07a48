// Stand-in for Minecraft 1.18.2: int NBT value.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private final int data;

    private IntTag(int data) { this.data = data; }

    /**
     * A new tag is made on every call, whereas Minecraft returns cached instances for values from
     * -128 to 1024.
     */
    public static IntTag valueOf(int data) { return new IntTag(data); }

    @Override
    public Number getAsNumber() { return data; }

    @Override
    public byte getId() { return 3; }
}
