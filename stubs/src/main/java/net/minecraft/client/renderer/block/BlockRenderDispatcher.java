// Stand-in for Minecraft 1.18.2 + Forge 40 (plain host for the oredragons mod): draws a block state as a unit cube.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RecordingBufferSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.IModelData;

public class BlockRenderDispatcher {
    private static final float[] FULL_BLOCK = {0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 16.0F};

    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, IModelData modelData) {
        VertexConsumer consumer = bufferSource.m_6299_(ItemBlockRenderTypes.getChunkRenderType(state));
        RecordingBufferSource.mark(consumer, state, poseStack);
        // Always draws a full unit cube. Minecraft draws the block's baked model and skips blocks
        // whose render shape is invisible.
        ModelPart.renderCube(poseStack.last(), consumer, FULL_BLOCK, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
