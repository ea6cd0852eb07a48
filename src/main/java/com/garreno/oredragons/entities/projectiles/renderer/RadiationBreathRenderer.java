/*
 * Client renderer for the radiation breath; it is drawn by BlockBreathRenderer as a half-size
 * block of the vanilla block passed below.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.garreno.oredragons.entities.projectiles.RadiationBreath;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RadiationBreathRenderer extends BlockBreathRenderer<RadiationBreath> {
    public RadiationBreathRenderer(final EntityRendererProvider.Context context) {
        // Emerald, the green of the nuclear particles.
        super(context, Blocks.f_50268_);
    }
}
