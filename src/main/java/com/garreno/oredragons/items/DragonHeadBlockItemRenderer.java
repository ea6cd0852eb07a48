/*
 * Renders a dragon head item through GeckoLib by wrapping a new model bound to one dragon type.
 */
package com.garreno.oredragons.items;

import com.garreno.oredragons.DragonTypes;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class DragonHeadBlockItemRenderer extends GeoItemRenderer<DragonHeadBlockItem> {
   public DragonHeadBlockItemRenderer(DragonTypes type) {
      super(new DragonHeadBlockItemModel(type));
   }
}
