// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a stack of pose matrices.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(new Pose(Matrix4f.createScaleMatrix(1.0F, 1.0F, 1.0F)));
    }

    public void m_85837_(double x, double y, double z) {
        last().pose.multiply(Matrix4f.createTranslateMatrix((float) x, (float) y, (float) z));
    }

    public void m_85841_(float x, float y, float z) {
        last().pose.multiply(Matrix4f.createScaleMatrix(x, y, z));
    }

    public void m_85845_(Quaternion rotation) {
        last().pose.multiply(new Matrix4f(rotation));
    }

    public void m_85836_() {
        poseStack.addLast(new Pose(new Matrix4f(last().pose)));
    }

    public void m_85849_() {
        poseStack.removeLast();
    }

    public Pose last() {
        return poseStack.getLast();
    }

    /**
     * Holds only the pose matrix, while Minecraft's Pose also keeps a normal matrix updated
     * alongside it.
     */
    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        public Matrix4f pose() {
            return pose;
        }
    }
}
