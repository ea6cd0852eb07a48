/*
 * Draws the acid breath projectile on the client with the llama spit model and texture, turned to
 * follow the projectile's heading. The constructor bakes the model once from
 * ModelLayers.f_171196_, and m_7392_ reuses it every frame. m_5478_ reports the same texture that
 * the draw call binds.
 */
package com.garreno.oredragons.entities.projectiles.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import com.garreno.oredragons.entities.projectiles.AcidBreath;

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
public class AcidBreathRenderer extends EntityRenderer<AcidBreath> {
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("textures/entity/llama/spit.png");
    /**
     * Built once in the constructor, so drawing a frame creates no new model.
     */
    private final LlamaSpitModel<LlamaSpit> model;

    public AcidBreathRenderer(final EntityRendererProvider.Context context) {
        super(context);
        this.model = new LlamaSpitModel<>(context.m_174023_(ModelLayers.f_171196_));
    }

    @Override
    public void m_7392_(AcidBreath breath, float entityYaw, float ticks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        matrixStack.m_85836_();
        matrixStack.m_85837_(0.0D, 0.15F, 0.0D);
        // Both angles come from Mth.m_14179_ applied to ticks, the entity's earlier value
        // (f_19859_, f_19860_) and its current value (m_146908_(), m_146909_()); only the yaw gets
        // the -90 offset.
        matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(ticks, breath.f_19859_, breath.m_146908_()) - 90.0F));
        matrixStack.m_85845_(Vector3f.f_122227_.m_122240_(Mth.m_14179_(ticks, breath.f_19860_, breath.m_146909_())));
        VertexConsumer vertexconsumer = buffer.m_6299_(this.model.m_103119_(TEXTURE_LOCATION));
        // The four 1.0F colour factors leave the texture untinted; OverlayTexture.f_118083_ is
        // passed as the overlay.
        this.model.m_7695_(matrixStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.m_85849_();
        // The base renderer runs after m_85849_, so it does not get the transforms applied above.
        super.m_7392_(breath, entityYaw, ticks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(AcidBreath breath) {
        return TEXTURE_LOCATION;
    }
}
