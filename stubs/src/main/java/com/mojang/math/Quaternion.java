// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a rotation quaternion.
package com.mojang.math;

/**
 * Immutable here, unlike Minecraft's quaternion, which can be multiplied and conjugated in place.
 */
public final class Quaternion {
    private final float i;
    private final float j;
    private final float k;
    private final float r;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle *= (float) Math.PI / 180.0F;
        }
        float s = (float) Math.sin(angle / 2.0F);
        i = axis.x() * s;
        j = axis.y() * s;
        k = axis.z() * s;
        r = (float) Math.cos(angle / 2.0F);
    }

    public float i() {
        return i;
    }

    public float j() {
        return j;
    }

    public float k() {
        return k;
    }

    public float r() {
        return r;
    }
}
