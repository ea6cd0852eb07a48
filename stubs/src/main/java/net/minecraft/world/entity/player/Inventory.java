// Stand-in for Minecraft 1.18.2: the 36 main slots, 4 armor slots and the offhand of a player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    public final Player player;
    public int selected;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return items.get(selected); }

    private List<ItemStack> listFor(int slot) { return slot < 36 ? items : slot < 40 ? armor : offhand; }
    private int indexFor(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    @Override
    public int m_6643_() { return 41; }

    @Override
    public ItemStack m_8020_(int slot) { return listFor(slot).get(indexFor(slot)); }

    @Override
    public void m_6836_(int slot, ItemStack stack) { listFor(slot).set(indexFor(slot), stack); }

    public boolean add(ItemStack stack) {
        int free = items.indexOf(ItemStack.EMPTY);
        for (int i = 0; i < items.size() && free < 0; i++) if (items.get(i).m_41619_()) free = i;
        if (free < 0) return false;
        items.set(free, stack);
        return true;
    }
}
