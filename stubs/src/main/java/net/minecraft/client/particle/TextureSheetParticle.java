// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a quad particle showing a sprite of its set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected void setSprite(TextureAtlasSprite sprite) {
    }

    public void m_108335_(SpriteSet sprites) {
        setSprite(sprites.get(f_107223_));
    }

    public void m_108339_(SpriteSet sprites) {
        if (!removed) {
            setSprite(sprites.get(f_107224_, f_107225_));
        }
    }
}
