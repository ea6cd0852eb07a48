// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171196_ = new ModelLayerLocation(new ResourceLocation("minecraft", "llama_spit"), "main");
}
