// Stand-in for GeckoLib 3 (plain host for the oredragons mod): the model drawing shared by the geo renderers.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RecordingBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public interface IGeoRenderer<T extends IAnimatable> {
    AnimatedGeoModel<T> getGeoModelProvider();

    default ResourceLocation getTextureLocation(T instance) {
        return getGeoModelProvider().getTextureLocation(instance);
    }

    default RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110458_(textureLocation);
    }

    // Animates the instance for this frame, then draws its model with its texture's render type.
    default void renderAnimated(T animatable, int uniqueID, float partialTicks, boolean isMoving, PoseStack stack, MultiBufferSource buffer, int packedLight) {
        AnimatedGeoModel<T> modelProvider = getGeoModelProvider();
        modelProvider.setLivingAnimations(animatable, uniqueID, new AnimationEvent<>(partialTicks, isMoving));
        RenderType type = getRenderType(animatable, partialTicks, stack, buffer, null, packedLight, getTextureLocation(animatable));
        render(modelProvider.getModel(modelProvider.getModelLocation(animatable)), animatable, partialTicks, type, stack, buffer, null, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    default void render(GeoModel model, T animatable, float partialTicks, RenderType type, PoseStack matrixStackIn, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (renderTypeBuffer != null) {
            vertexBuilder = renderTypeBuffer.m_6299_(type);
        }
        for (GeoBone bone : model.topLevelBones) {
            renderRecursively(bone, matrixStackIn, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
    }

    // Rotates the bone about its pivot (z, y, x), draws its cubes and then its children.
    default void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Unlike GeckoLib, this applies neither bone position offsets, scale nor hidden flags; it
        // only rotates the bone about its pivot.
        stack.m_85836_();
        stack.m_85837_(bone.rotationPointX / 16.0F, bone.rotationPointY / 16.0F, bone.rotationPointZ / 16.0F);
        stack.m_85845_(new Quaternion(Vector3f.f_122227_, bone.rotationZ, false));
        stack.m_85845_(new Quaternion(Vector3f.f_122225_, bone.rotationY, false));
        stack.m_85845_(new Quaternion(Vector3f.XP, bone.rotationX, false));
        stack.m_85837_(-bone.rotationPointX / 16.0F, -bone.rotationPointY / 16.0F, -bone.rotationPointZ / 16.0F);
        RecordingBufferSource.mark(bufferIn, bone.name, stack);
        for (float[] cube : bone.childCubes) {
            ModelPart.renderCube(stack.last(), bufferIn, cube, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
        for (GeoBone child : bone.childBones) {
            renderRecursively(child, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
        stack.m_85849_();
    }
}
