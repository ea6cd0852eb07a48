// Stand-in for Minecraft 1.18.2: the vanilla items the host needs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Air is a BlockItem here; Minecraft uses AirItem.
     */
    public static final Item AIR = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
