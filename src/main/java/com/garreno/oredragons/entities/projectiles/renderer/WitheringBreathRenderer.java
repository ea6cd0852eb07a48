/*
 * Client renderer for the withering breath; BlockBreathRenderer draws it as a half-size block of
 * the vanilla block given here.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.garreno.oredragons.entities.projectiles.WitheringBreath;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WitheringBreathRenderer extends BlockBreathRenderer<WitheringBreath> {
    public WitheringBreathRenderer(final EntityRendererProvider.Context context) {
        // Coal, black as a wither skull.
        super(context, Blocks.f_50353_);
    }
}
