/*
 * Client renderer for the lightning breath; BlockBreathRenderer draws the breath as a half-size
 * copy of the block chosen here.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.garreno.oredragons.entities.projectiles.LightningBreath;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LightningBreathRenderer extends BlockBreathRenderer<LightningBreath> {
    public LightningBreathRenderer(final EntityRendererProvider.Context context) {
        // Copper, the metal of lightning rods.
        super(context, Blocks.f_152504_);
    }
}
