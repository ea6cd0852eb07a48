/*
 * Defines an abstract block item for dragon heads that is also a GeckoLib animatable and a
 * wearable, and always reports the head slot as its equipment slot. Each instance keeps its own
 * AnimationFactory and a DragonTypes value fixed at construction.
 */
package com.garreno.oredragons.items;

import com.garreno.oredragons.DragonTypes;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Wearable;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public abstract class DragonHeadBlockItem extends BlockItem implements IAnimatable, Wearable {
   /**
    * Built from this instance, so each item has its own factory, and getFactory returns this same
    * object on every call.
    */
   public AnimationFactory factory = new AnimationFactory(this);
   private final DragonTypes type;

   protected DragonHeadBlockItem(Block block, Item.Properties properties, DragonTypes type) {
      super(block, properties);
      this.type = type;
   }

   @Nullable
   @Override
   public EquipmentSlot getEquipmentSlot(ItemStack stack) {
      return EquipmentSlot.HEAD;
   }

   // Geckolib methods
   @Override
   public void registerControllers(AnimationData data) {
   }

   @Override
   public AnimationFactory getFactory() {
      return factory;
   }
}
