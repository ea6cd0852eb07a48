// Stand-in for Minecraft 1.18.2: the 36 main slots, 4 armor slots and the offhand of a player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    public int selected;

    public Inventory(Player player) {}

    /**
     * Returns whatever slot selected indexes, unlike Minecraft, which gives ItemStack.EMPTY when
     * selected is outside the nine hotbar slots.
     */
    public ItemStack getSelected() { return items.get(selected); }

    private List<ItemStack> listFor(int slot) { return slot < 36 ? items : slot < 40 ? armor : offhand; }
    private int indexFor(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    public int m_6643_() { return 41; }

    public ItemStack m_8020_(int slot) { return listFor(slot).get(indexFor(slot)); }

    public void m_6836_(int slot, ItemStack stack) { listFor(slot).set(indexFor(slot), stack); }
}
