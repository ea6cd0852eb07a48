// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a 4x4 float matrix (row-major) for poses.
package com.mojang.math;

/**
 * Keeps the sixteen entries in one array, while Minecraft's class holds sixteen named fields and
 * also has a public no-argument constructor and many other operations that this stub lacks.
 */
public final class Matrix4f {
    final float[] m;

    private Matrix4f(float[] m) {
        this.m = m;
    }

    public Matrix4f(Matrix4f other) {
        this(other.m.clone());
    }

    public Matrix4f(Quaternion q) {
        this(new float[16]);
        float i = q.i(), j = q.j(), k = q.k(), r = q.r();
        m[0] = 1.0F - 2.0F * (j * j + k * k);
        m[1] = 2.0F * (i * j - k * r);
        m[2] = 2.0F * (k * i + j * r);
        m[4] = 2.0F * (i * j + k * r);
        m[5] = 1.0F - 2.0F * (k * k + i * i);
        m[6] = 2.0F * (j * k - i * r);
        m[8] = 2.0F * (k * i - j * r);
        m[9] = 2.0F * (j * k + i * r);
        m[10] = 1.0F - 2.0F * (i * i + j * j);
        m[15] = 1.0F;
    }

    public static Matrix4f createScaleMatrix(float x, float y, float z) {
        return new Matrix4f(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public static Matrix4f createTranslateMatrix(float x, float y, float z) {
        return new Matrix4f(new float[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    // this = this * other
    public void multiply(Matrix4f other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                for (int n = 0; n < 4; n++) {
                    result[row * 4 + col] += m[row * 4 + n] * other.m[n * 4 + col];
                }
            }
        }
        System.arraycopy(result, 0, m, 0, 16);
    }
}
