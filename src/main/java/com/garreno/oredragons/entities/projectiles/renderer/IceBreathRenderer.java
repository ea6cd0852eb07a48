/*
 * Client renderer for the ice breath: a half-size block drawn by BlockBreathRenderer, using the
 * vanilla block passed to it.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.garreno.oredragons.entities.projectiles.IceBreath;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IceBreathRenderer extends BlockBreathRenderer<IceBreath> {
    public IceBreathRenderer(final EntityRendererProvider.Context context) {
        super(context, Blocks.f_50126_);
    }
}
