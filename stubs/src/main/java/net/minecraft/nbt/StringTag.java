// Stand-in for Minecraft 1.18.2: string NBT value.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {
    public static StringTag valueOf(String s) { return new StringTag(s); }

    @Override
    public byte getId() { return 8; }
}
