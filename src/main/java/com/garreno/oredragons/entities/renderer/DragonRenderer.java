/*
 * Draws a GeckoLib-animated dragon for one DragonTypes value, with the model and texture path
 * chosen by that type. A size factor is drawn at random once per renderer. Each time getRenderType
 * runs, that factor and a half-turn are applied to the pose stack. renderRecursively then sends
 * every bone into a buffer built from whTexture.
 */
package com.garreno.oredragons.entities.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.model.DragonModel;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DragonRenderer extends GeoEntityRenderer<DragonEntity> {
    private final DragonTypes type;
    private final float scale;

    public DragonRenderer(EntityRendererProvider.Context manager, DragonTypes type) {
        super(manager, new DragonModel(type));
        this.type = type;
        // Picked once here, so every dragon this renderer instance draws shares it. For example,
        // min 1, max 3 and a random 0.25 give 1 + 0.25 * 2 = 1.5, and f_114477_ below becomes
        // 2.25.
        this.scale = (float) (type.getSizeMin() + Math.random() * (type.getSizeMax() - type.getSizeMin()));
        this.f_114477_ = (float) (scale * 1.5d);
    }

    @Override
    @Nonnull
    public ResourceLocation getTextureLocation(@Nonnull DragonEntity dragon) {
        // If getName() returns coal, this gives
        // oredragons:textures/entity/dragons/coal_dragon.png; the dragon argument is not used.
        return new ResourceLocation("oredragons", "textures/entity/dragons/" + type.getName() + "_dragon.png");
    }

    @Override
    public RenderType getRenderType(DragonEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // These calls change the caller's stack as a side effect of choosing the render type, so
        // every call applies the scale and the -180 turn again.
        stack.m_85841_(scale, scale, scale);
        stack.m_85845_(Vector3f.f_122225_.m_122240_(-180f));
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }

    @Override
    public void renderRecursively(GeoBone bone, PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The buffer passed in is discarded. Each bone, at every level of the recursion, draws
        // into the buffer that rtb gives for whTexture.
        buffer = rtb.m_6299_(RenderType.m_110458_(this.whTexture));

        super.renderRecursively(bone, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Nonnull
    public ResourceLocation m_5478_(@Nonnull Entity entity) {
        // The cast has no check, so an entity that is not a DragonEntity throws
        // ClassCastException.
        return this.getTextureLocation((DragonEntity) entity);
    }
}
