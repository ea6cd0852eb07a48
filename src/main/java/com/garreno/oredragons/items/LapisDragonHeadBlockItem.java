package com.garreno.oredragons.items;

import com.garreno.oredragons.DragonTypes;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.IItemRenderProperties;

public class LapisDragonHeadBlockItem extends DragonHeadBlockItem {
   public LapisDragonHeadBlockItem(Block block, Item.Properties properties, DragonTypes type) {
      super(block, properties, type);
   }

   /**
    * Forge calls this from the Item constructor, before the type is stored, so the renderer is
    * made from the constant.
    */
   @Override
   public void initializeClient(Consumer<IItemRenderProperties> consumer) {
      consumer.accept(new IItemRenderProperties() {
         private final BlockEntityWithoutLevelRenderer renderer = new DragonHeadBlockItemRenderer(DragonTypes.LAPIS);

         @Override
         public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
            return renderer;
         }
      });
   }
}
