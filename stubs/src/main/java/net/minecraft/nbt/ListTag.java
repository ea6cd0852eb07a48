// Stand-in for Minecraft 1.18.2: NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Unlike Minecraft, mixed element types are accepted.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public double getDouble(int i) { return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.getAsDouble() : 0; }

    @Override
    public byte getId() { return 9; }
}
