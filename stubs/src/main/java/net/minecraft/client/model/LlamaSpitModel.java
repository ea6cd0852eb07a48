// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the llama spit model, a cluster of small cubes.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public class LlamaSpitModel<T extends Entity> extends Model {
    private final ModelPart root;

    public LlamaSpitModel(ModelPart root) {
        super(RenderType::m_110458_);
        this.root = root;
    }

    /**
     * Returns a finished ModelPart. Minecraft instead returns a LayerDefinition that still has to
     * be baked.
     */
    public static ModelPart createBodyLayer() {
        return new ModelPart(List.of(new float[] {-4, 0, 0, 2, 2, 2}, new float[] {0, -4, 0, 2, 2, 2}, new float[] {0, 0, -4, 2, 2, 2},
                new float[] {0, 0, 0, 2, 2, 2}, new float[] {2, 0, 0, 2, 2, 2}, new float[] {0, 2, 0, 2, 2, 2}, new float[] {0, 0, 2, 2, 2, 2}));
    }

    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
