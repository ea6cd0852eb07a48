// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): packed overlay coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 10 << 16;
}
