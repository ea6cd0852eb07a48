/*
 * Holds a pair of float coordinates x and y, fixed once constructed.
 */
package com.garreno.oredragons.util;

public class Vector2 {
    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
