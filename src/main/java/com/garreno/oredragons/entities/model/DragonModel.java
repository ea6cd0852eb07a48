/*
 * Supplies GeckoLib with resource paths for a dragon. Every dragon type shares one geometry file
 * and one animation file, and only the texture varies, chosen by the DragonTypes value given at
 * construction.
 */
package com.garreno.oredragons.entities.model;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DragonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DragonModel extends AnimatedGeoModel<DragonEntity> {
    private final DragonTypes type;

    public DragonModel(DragonTypes type) {
        this.type = type;
    }

    @Override
    public ResourceLocation getModelLocation(DragonEntity object) {
        return new ResourceLocation("oredragons", "geo/dragon.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(DragonEntity object) {
        // The texture path is built from type.getName(); a name of "x" gives
        // textures/entity/dragons/x_dragon.png.
        return new ResourceLocation("oredragons", "textures/entity/dragons/" + type.getName() + "_dragon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DragonEntity animatable) {
        return new ResourceLocation("oredragons", "animations/dragons.animation.json");
    }
}
