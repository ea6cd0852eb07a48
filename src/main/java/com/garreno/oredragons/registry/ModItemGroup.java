/*
 * Defines the oredragons creative tab, whose overridden method builds a new diamond dragon head
 * stack on every call.
 */
package com.garreno.oredragons.registry;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModItemGroup {

  public static final CreativeModeTab ITEM_GROUP = new CreativeModeTab("oredragons") {
    @Override
    public ItemStack m_6976_() {
      return new ItemStack(ModItems.DIAMOND_DRAGON_HEAD.get());
    }
  };

}
