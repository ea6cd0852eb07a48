/*
 * Tells GeckoLib where the geometry, texture and animations for a dragon head item live. Every
 * type uses one geometry file, and the texture is chosen by the DragonTypes given at construction.
 */
package com.garreno.oredragons.items;

import com.garreno.oredragons.DragonTypes;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DragonHeadBlockItemModel extends AnimatedGeoModel<DragonHeadBlockItem> {
   private final DragonTypes type;

   public DragonHeadBlockItemModel(DragonTypes type) {
      this.type = type;
   }

   @Override
   public ResourceLocation getModelLocation(DragonHeadBlockItem object) {
      return new ResourceLocation("oredragons", "geo/dragon_head.geo.json");
   }

   @Override
   public ResourceLocation getTextureLocation(DragonHeadBlockItem object) {
      // A type whose getName() returns "iron" resolves to textures/entity/dragons/iron_dragon.png.
      return new ResourceLocation("oredragons", "textures/entity/dragons/" + type.getName() + "_dragon.png");
   }

   @Override
   public ResourceLocation getAnimationFileLocation(DragonHeadBlockItem animatable) {
      return null;
   }
}
