/*
 * Draws the disenchanting breath projectile on the client with the llama spit model and texture,
 * turned to follow the projectile's heading. The constructor bakes the model once from
 * ModelLayers.f_171196_, and m_7392_ reuses it every frame. m_5478_ reports the same texture that
 * the draw call binds. The only difference from the acid breath drawing is the extra m_85841_(2f,
 * 2f, 2f) step.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import com.garreno.oredragons.entities.projectiles.DisenchantingBreath;

import net.minecraft.client.model.LlamaSpitModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.projectile.LlamaSpit;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DisenchantingBreathRenderer extends EntityRenderer<DisenchantingBreath> {
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("textures/entity/llama/spit.png");
    /**
     * Built once in the constructor and shared by every frame this renderer draws.
     */
    private final LlamaSpitModel<LlamaSpit> model;

    public DisenchantingBreathRenderer(final EntityRendererProvider.Context context) {
        super(context);
        this.model = new LlamaSpitModel<>(context.m_174023_(ModelLayers.f_171196_));
    }

    @Override
    public void m_7392_(DisenchantingBreath breath, float entityYaw, float ticks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        matrixStack.m_85836_();
        matrixStack.m_85837_(0.0D, 0.15F, 0.0D);
        // Uses the same factor of 2 on all three axes, so the proportions stay the same. It comes
        // after the 0.15 offset, so that offset itself is not doubled.
        matrixStack.m_85841_(2f, 2f, 2f);
        matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(ticks, breath.f_19859_, breath.m_146908_()) - 90.0F));
        // The pitch is taken from ticks, f_19860_ and m_146909_(), with no offset, unlike the yaw
        // above, which has 90 subtracted.
        matrixStack.m_85845_(Vector3f.f_122227_.m_122240_(Mth.m_14179_(ticks, breath.f_19860_, breath.m_146909_())));
        VertexConsumer vertexconsumer = buffer.m_6299_(this.model.m_103119_(TEXTURE_LOCATION));
        this.model.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.m_85849_();
        // The parent call comes after m_85849_, outside the 2x factor and the turns.
        super.m_7392_(breath, entityYaw, ticks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(DisenchantingBreath breath) {
        return TEXTURE_LOCATION;
    }
}
