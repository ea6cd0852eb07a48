// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): base of entity renderers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation m_5478_(T entity);

    // No light engine here: an entity on fire is fully lit, anything else gets no block light.
    protected int m_6086_(T entity, BlockPos pos) {
        return entity.isOnFire() ? 15 : 0;
    }

    // Name tags are the only thing the base renderer draws; the stand-in draws none.
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    }
}
