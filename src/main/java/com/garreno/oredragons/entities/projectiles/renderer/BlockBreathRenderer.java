/*
 * Client renderer shared by the breaths that are drawn as a block. Each subclass passes one block,
 * whose default state is cached at construction. Each frame, that state is drawn half-size and
 * centred on the entity inside a pushed pose. The pose is popped before the base entity renderer
 * runs.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.EmptyModelData;

/**
 * Draws a breath as a half-size block standing centred on it, like FireBreathRenderer; each
 * subclass names its block.
 */
@OnlyIn(Dist.CLIENT)
public abstract class BlockBreathRenderer<T extends Entity> extends EntityRenderer<T> {
    private final BlockState block;

    protected BlockBreathRenderer(final EntityRendererProvider.Context context, Block block) {
        super(context);
        // The default state is resolved once, so every frame draws the same state.
        this.block = block.m_49966_();
    }

    @Override
    public void m_7392_(T breath, float entityYaw, float ticks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        matrixStack.m_85836_();
        // Scaling comes first, so the translate below is in half-size units: -0.5 moves a quarter
        // block. That puts the cube at -0.25..0.25 on X and Z, centred on the entity, with its
        // bottom at the entity's feet.
        matrixStack.m_85841_(0.5F, 0.5F, 0.5F);
        matrixStack.m_85837_(-0.5D, 0.0D, -0.5D);
        Minecraft.m_91087_().m_91289_().renderSingleBlock(block, matrixStack, buffer, packedLight,
                OverlayTexture.f_118083_, EmptyModelData.INSTANCE);
        // The pop undoes the scale and translate, so the base render call below sees the entity's
        // original pose.
        matrixStack.m_85849_();
        super.m_7392_(breath, entityYaw, ticks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T breath) {
        // Returns the block texture atlas, since the block model's textures are taken from it.
        return TextureAtlas.f_118259_;
    }
}
