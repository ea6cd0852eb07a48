// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a 4-float vector transformed by a pose matrix.
package com.mojang.math;

public class Vector4f {
    private final float[] v;

    public Vector4f(float x, float y, float z, float w) {
        v = new float[] {x, y, z, w};
    }

    public void transform(Matrix4f matrix) {
        float[] result = new float[4];
        for (int row = 0; row < 4; row++) {
            for (int n = 0; n < 4; n++) {
                result[row] += matrix.m[row * 4 + n] * v[n];
            }
        }
        System.arraycopy(result, 0, v, 0, 4);
    }

    public float x() {
        return v[0];
    }

    public float y() {
        return v[1];
    }

    public float z() {
        return v[2];
    }
}
