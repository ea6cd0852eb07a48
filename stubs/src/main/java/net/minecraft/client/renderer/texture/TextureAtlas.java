// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the block atlas location.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    @Deprecated
    public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
}
