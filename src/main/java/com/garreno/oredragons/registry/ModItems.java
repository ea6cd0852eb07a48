/*
 * Registers the mod's items in a deferred item register. These are a BlockItem for each of the ten
 * ore piles, a typed block item for each of the ten dragon heads, and further items for acid,
 * dragon meal, the syringe and the radiation bottle. Each supplier calls get() on its ModBlocks
 * entry only when it runs, so those blocks must already be registered at that moment. Every item
 * is placed in ModItemGroup's tab through m_41491_.
 */
package com.garreno.oredragons.registry;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.items.CoalDragonHeadBlockItem;
import com.garreno.oredragons.items.CopperDragonHeadBlockItem;
import com.garreno.oredragons.items.DiamondDragonHeadBlockItem;
import com.garreno.oredragons.items.EmeraldDragonHeadBlockItem;
import com.garreno.oredragons.items.GoldDragonHeadBlockItem;
import com.garreno.oredragons.items.IronDragonHeadBlockItem;
import com.garreno.oredragons.items.LapisDragonHeadBlockItem;
import com.garreno.oredragons.items.NetheriteDragonHeadBlockItem;
import com.garreno.oredragons.items.ObsidianDragonHeadBlockItem;
import com.garreno.oredragons.items.RedstoneDragonHeadBlockItem;
import com.garreno.oredragons.items.SyringeItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

  /**
   * The oredragons namespace is put in front of each short name below, and each field stays empty
   * until this register fires.
   */
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "oredragons");

  /**
   * Pile items are plain BlockItems with no property set except the tab. ModItemGroup.ITEM_GROUP
   * is first touched inside a supplier. The tab's own method reads DIAMOND_DRAGON_HEAD only when
   * it is called, so the two classes do not need each other during static initialization.
   */
  public static final RegistryObject<Item> COAL_PILE = ITEMS.register("coal_pile", () -> new BlockItem(ModBlocks.COAL_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> COPPER_PILE = ITEMS.register("copper_pile", () -> new BlockItem(ModBlocks.COPPER_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> IRON_PILE = ITEMS.register("iron_pile", () -> new BlockItem(ModBlocks.IRON_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> GOLD_PILE = ITEMS.register("gold_pile", () -> new BlockItem(ModBlocks.GOLD_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> REDSTONE_PILE = ITEMS.register("redstone_pile", () -> new BlockItem(ModBlocks.REDSTONE_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> LAPIS_PILE = ITEMS.register("lapis_pile", () -> new BlockItem(ModBlocks.LAPIS_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> DIAMOND_PILE = ITEMS.register("diamond_pile", () -> new BlockItem(ModBlocks.DIAMOND_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> EMERALD_PILE = ITEMS.register("emerald_pile", () -> new BlockItem(ModBlocks.EMERALD_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> OBSIDIAN_PILE = ITEMS.register("obsidian_pile", () -> new BlockItem(ModBlocks.OBSIDIAN_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  public static final RegistryObject<Item> NETHERITE_PILE = ITEMS.register("netherite_pile", () -> new BlockItem(ModBlocks.NETHERITE_PILE.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));

  /**
   * Each dragon head uses its own BlockItem subclass, receives the matching head block and
   * DragonTypes constant, and passes 1 to m_41487_ before the tab call. When adding an ore, keep
   * the block, item class and DragonTypes constant for the same ore together, because nothing here
   * checks that they agree.
   */
  public static final RegistryObject<Item> COAL_DRAGON_HEAD = ITEMS.register("coal_dragon_head", () -> new CoalDragonHeadBlockItem(ModBlocks.COAL_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.COAL));
  public static final RegistryObject<Item> COPPER_DRAGON_HEAD = ITEMS.register("copper_dragon_head", () -> new CopperDragonHeadBlockItem(ModBlocks.COPPER_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.COPPER));
  public static final RegistryObject<Item> IRON_DRAGON_HEAD = ITEMS.register("iron_dragon_head", () -> new IronDragonHeadBlockItem(ModBlocks.IRON_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.IRON));
  public static final RegistryObject<Item> GOLD_DRAGON_HEAD = ITEMS.register("gold_dragon_head", () -> new GoldDragonHeadBlockItem(ModBlocks.GOLD_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.GOLD));
  public static final RegistryObject<Item> REDSTONE_DRAGON_HEAD = ITEMS.register("redstone_dragon_head", () -> new RedstoneDragonHeadBlockItem(ModBlocks.REDSTONE_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.REDSTONE));
  public static final RegistryObject<Item> LAPIS_DRAGON_HEAD = ITEMS.register("lapis_dragon_head", () -> new LapisDragonHeadBlockItem(ModBlocks.LAPIS_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.LAPIS));
  public static final RegistryObject<Item> DIAMOND_DRAGON_HEAD = ITEMS.register("diamond_dragon_head", () -> new DiamondDragonHeadBlockItem(ModBlocks.DIAMOND_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.DIAMOND));
  public static final RegistryObject<Item> EMERALD_DRAGON_HEAD = ITEMS.register("emerald_dragon_head", () -> new EmeraldDragonHeadBlockItem(ModBlocks.EMERALD_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.EMERALD));
  public static final RegistryObject<Item> OBSIDIAN_DRAGON_HEAD = ITEMS.register("obsidian_dragon_head", () -> new ObsidianDragonHeadBlockItem(ModBlocks.OBSIDIAN_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.OBSIDIAN));
  public static final RegistryObject<Item> NETHERITE_DRAGON_HEAD = ITEMS.register("netherite_dragon_head", () -> new NetheriteDragonHeadBlockItem(ModBlocks.NETHERITE_DRAGON_HEAD.get(), new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP), DragonTypes.NETHERITE));

  /**
   * Acid gets a BlockItem for its ModBlocks entry, configured like the pile items with only the
   * tab set.
   */
  public static final RegistryObject<Item> ACID = ITEMS.register("acid", () -> new BlockItem(ModBlocks.ACID.get(), new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  /**
   * Dragon meal is a plain Item, so any behavior for it must come from code that checks for this
   * item.
   */
  public static final RegistryObject<Item> DRAGON_MEAL = ITEMS.register("dragon_meal", () -> new Item(new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));
  /**
   * The syringe is the only entry here that is neither a BlockItem nor a plain Item. Like the
   * heads, it passes 1 to m_41487_.
   */
  public static final RegistryObject<Item> SYRINGE = ITEMS.register("syringe", () -> new SyringeItem(new Item.Properties().m_41487_(1).m_41491_(ModItemGroup.ITEM_GROUP)));

  /**
   * The radiation bottle passes 16 to m_41487_, where the syringe and the heads pass 1. Otherwise
   * it is a plain Item.
   */
  public static final RegistryObject<Item> RADIATION_BOTTLE = ITEMS.register("radiation_bottle", () -> new Item(new Item.Properties().m_41487_(16).m_41491_(ModItemGroup.ITEM_GROUP)));

}
