// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a baked model part made of cubes.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector4f;

import java.util.List;

public final class ModelPart {
    // Corner indices (bit 0: x, bit 1: y, bit 2: z) of the six faces of a cube.
    private static final int[] FACES = {0, 1, 3, 2, 4, 6, 7, 5, 0, 4, 5, 1, 2, 3, 7, 6, 0, 2, 6, 4, 1, 5, 7, 3};
    // Each cube is {originX, originY, originZ, sizeX, sizeY, sizeZ} in model units (1/16 block).
    private final List<float[]> cubes;

    public ModelPart(List<float[]> cubes) {
        this.cubes = cubes;
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (float[] cube : cubes) {
            renderCube(poseStack.last(), buffer, cube, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    // Emits the 24 vertices of a cube given in model units, transformed by the pose.
    public static void renderCube(PoseStack.Pose pose, VertexConsumer buffer, float[] cube, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (int corner : FACES) {
            Vector4f v = new Vector4f((cube[0] + ((corner & 1) == 0 ? 0 : cube[3])) / 16.0F, (cube[1] + ((corner & 2) == 0 ? 0 : cube[4])) / 16.0F, (cube[2] + ((corner & 4) == 0 ? 0 : cube[5])) / 16.0F, 1.0F);
            v.transform(pose.pose());
            buffer.vertex(v.x(), v.y(), v.z(), red, green, blue, alpha, 0.0F, 0.0F, packedOverlay, packedLight, 0.0F, 0.0F, 0.0F);
        }
    }
}
