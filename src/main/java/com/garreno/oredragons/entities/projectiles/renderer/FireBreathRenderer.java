/*
 * Draws the fire breath projectile as one block, the default state of Blocks.f_50450_, through the
 * client block renderer rather than an entity model. Its placement is a fixed chain of offsets, a
 * -90/+90 turn and a 0.5 factor. Unlike the spit-style breaths, it does not follow the entity's
 * yaw, pitch or ticks.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import com.garreno.oredragons.entities.projectiles.FireBreath;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.EmptyModelData;

@OnlyIn(Dist.CLIENT)
public class FireBreathRenderer extends EntityRenderer<FireBreath> {

    public FireBreathRenderer(final EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected int m_6086_(FireBreath breath, BlockPos pos) {
        // Returns 15 (0b1111) for every breath and every position; pos is ignored, so the value
        // never depends on the surroundings.
        return 0b1111;
    }

    @Override
    public void m_7392_(FireBreath breath, float entityYaw, float ticks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        matrixStack.m_85836_();

        // The two opposite turns about f_122225_ surround the (-0.5, -0.5, 0.5) shift, so the
        // shift happens in the turned frame. The final 0.5 factor then halves the block about the
        // resulting origin.
        matrixStack.m_85837_(0.0D, 0.5D, 0.0D);
        matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(-90f));
        matrixStack.m_85837_(-0.5D, -0.5D, 0.5D);
        matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(90.0F));
        matrixStack.m_85841_(0.5F, 0.5F, 0.5F);

        Minecraft.m_91087_().m_91289_().renderSingleBlock(Blocks.f_50450_.m_49966_(), matrixStack, buffer, packedLight,
                OverlayTexture.f_118083_, EmptyModelData.INSTANCE);

        matrixStack.m_85849_();
        super.m_7392_(breath, entityYaw, ticks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(FireBreath breath) {
        // Returns the atlas location rather than a per-entity texture, because the block renderer
        // does the drawing.
        return TextureAtlas.f_118259_;
    }
}
