/*
 * Registers the items that let the compat piles and dragon heads be held and placed. Each item
 * reuses the registry name of its block from ModATMBlocks and resolves that block through get()
 * inside its supplier. This works because Forge fills the block registry before the item registry.
 * Pile items are plain BlockItems. Each head item is a dedicated subclass that also receives its
 * DragonTypes constant.
 */
package com.garreno.oredragons.compat.allthemodium.registry;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.items.AllthemodiumDragonHeadBlockItem;
import com.garreno.oredragons.items.UnobtainiumDragonHeadBlockItem;
import com.garreno.oredragons.items.VibraniumDragonHeadBlockItem;
import com.garreno.oredragons.registry.ModItemGroup;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModATMItems {
    /**
     * This register also uses the "oredragons" namespace, so it must be attached to the mod event
     * bus like the other registers in this package.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "oredragons");

    /**
     * All six items are placed in ModItemGroup.ITEM_GROUP, so they appear alongside the mod's
     * other items.
     */
    public static final RegistryObject<Item> ALLTHEMODIUM_PILE = ITEMS.register("allthemodium_pile", () -> new BlockItem(ModATMBlocks.ALLTHEMODIUM_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
    public static final RegistryObject<Item> VIBRANIUM_PILE = ITEMS.register("vibranium_pile", () -> new BlockItem(ModATMBlocks.VIBRANIUM_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
    public static final RegistryObject<Item> UNOBTAINIUM_PILE = ITEMS.register("unobtainium_pile", () -> new BlockItem(ModATMBlocks.UNOBTAINIUM_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));

    /**
     * The head items add one more properties call with the value 1 that the pile items do not
     * have. They also pass the DragonTypes constant separately, even though the block already
     * holds the same type.
     */
    public static final RegistryObject<Item> ALLTHEMODIUM_DRAGON_HEAD = ITEMS.register("allthemodium_dragon_head", () -> new AllthemodiumDragonHeadBlockItem(ModATMBlocks.ALLTHEMODIUM_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.ALLTHEMODIUM));
    public static final RegistryObject<Item> VIBRANIUM_DRAGON_HEAD = ITEMS.register("vibranium_dragon_head", () -> new VibraniumDragonHeadBlockItem(ModATMBlocks.VIBRANIUM_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.VIBRANIUM));
    public static final RegistryObject<Item> UNOBTAINIUM_DRAGON_HEAD = ITEMS.register("unobtainium_dragon_head", () -> new UnobtainiumDragonHeadBlockItem(ModATMBlocks.UNOBTAINIUM_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.UNOBTAINIUM));
}
