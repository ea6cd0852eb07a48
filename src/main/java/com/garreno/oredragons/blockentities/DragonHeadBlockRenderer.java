package com.garreno.oredragons.blockentities;

import com.garreno.oredragons.DragonTypes;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

/**
 * One renderer per dragon type, each with its own model bound to that type's texture.
 */
public class DragonHeadBlockRenderer extends GeoBlockRenderer<DragonHeadBlockEntity> {
    public DragonHeadBlockRenderer(BlockEntityRendererProvider.Context rendererProvider, DragonTypes type) {
        super(rendererProvider, new DragonHeadBlockModel(type));
    }
}
