/*
 * Client renderer for the drain breath; it draws the breath as a half-size block via
 * BlockBreathRenderer.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.garreno.oredragons.entities.projectiles.DrainBreath;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DrainBreathRenderer extends BlockBreathRenderer<DrainBreath> {
    public DrainBreathRenderer(final EntityRendererProvider.Context context) {
        // Redstone, the power it drains.
        super(context, Blocks.f_50330_);
    }
}
