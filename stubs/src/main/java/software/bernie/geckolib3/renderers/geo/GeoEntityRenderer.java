// Stand-in for GeckoLib 3 (plain host for the oredragons mod): draws an animated geo entity.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

// Extends EntityRenderer<Entity> so that a subclass may declare m_5478_(Entity), as the oredragons DragonRenderer does.
public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<Entity> implements IGeoRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;
    protected MultiBufferSource rtb;
    protected ResourceLocation whTexture;

    protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    @Override
    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((T) entity);
    }

    // The body faces its yaw; the limb swing of the last tick tells the predicate whether the entity moves.
    @SuppressWarnings("unchecked")
    @Override
    public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn) {
        T animatable = (T) entity;
        rtb = bufferIn;
        whTexture = getTextureLocation(animatable);
        stack.m_85836_();
        stack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F - animatable.f_20883_));
        float limbSwingAmount = Math.min(Mth.m_14179_(partialTicks, animatable.animationSpeedOld, animatable.animationSpeed), 1.0F);
        stack.m_85837_(0.0D, 0.01F, 0.0D);
        renderAnimated(animatable, entity.getId(), partialTicks, !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F), stack, bufferIn, packedLightIn);
        stack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
    }
}
