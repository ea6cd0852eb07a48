// Stand-in for Minecraft 1.18.2: a creative tab listing the registered items assigned to it.
package net.minecraft.world.item;

import java.util.List;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    private ItemStack iconItemStack = ItemStack.EMPTY;

    public CreativeModeTab(String label) {}

    public abstract ItemStack m_6976_();

    public ItemStack getIconItem() {
        if (iconItemStack.m_41619_()) iconItemStack = m_6976_();
        return iconItemStack;
    }

    public void fillItemList(List<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) if (item.getItemCategory() == this) items.add(new ItemStack(item));
    }
}
