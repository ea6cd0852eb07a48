// Stand-in for GeckoLib 3 (plain host for the oredragons mod): draws an animated geo block entity.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoBlockRenderer<T extends BlockEntity & IAnimatable> implements BlockEntityRenderer<T>, IGeoRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;

    public GeoBlockRenderer(BlockEntityRendererProvider.Context rendererDispatcherIn, AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    // Each block position has its own animation instance; the model stands on the block's centre.
    @Override
    public void m_6922_(T tile, float partialTicks, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn, int packedOverlay) {
        stack.m_85836_();
        stack.m_85837_(0.5D, 0.01D, 0.5D);
        renderAnimated(tile, tile.m_58899_().hashCode(), partialTicks, false, stack, bufferIn, packedLightIn);
        stack.m_85849_();
    }
}
