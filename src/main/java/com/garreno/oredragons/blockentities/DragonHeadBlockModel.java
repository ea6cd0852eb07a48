/*
 * A GeckoLib model for dragon head block entities. All tiers share one geometry file, and the
 * texture is chosen from the tier passed in.
 */
package com.garreno.oredragons.blockentities;

import com.garreno.oredragons.DragonTypes;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DragonHeadBlockModel extends AnimatedGeoModel<DragonHeadBlockEntity> {
    private final DragonTypes type;

    public DragonHeadBlockModel(DragonTypes type) {
        this.type = type;
    }

    @Override
    public ResourceLocation getModelLocation(DragonHeadBlockEntity object) {
        return new ResourceLocation("oredragons", "geo/dragon_head.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(DragonHeadBlockEntity object) {
        // For example, IRON resolves to textures/entity/dragons/iron_dragon.png in the oredragons
        // namespace.
        return new ResourceLocation("oredragons", "textures/entity/dragons/" + type.getName() + "_dragon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DragonHeadBlockEntity animatable) {
        return null;
    }
}
