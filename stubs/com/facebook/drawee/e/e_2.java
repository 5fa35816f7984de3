// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): RoundingParams; g(radius) or a(four radii) round the corners, aCJ makes a circle, e(color, width) adds a border.
package com.facebook.drawee.e;

public class e_2 {

    public boolean aCJ;
    final float[] radii = new float[8];
    int borderColor;
    float borderWidth;

    public static e_2 nY() {
        return new e_2();
    }

    public e_2 e(int color, float width) {
        borderColor = color;
        borderWidth = width;
        return this;
    }

    public e_2 g(float radius) {
        java.util.Arrays.fill(radii, radius);
        return this;
    }

    public e_2 a(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int c = 0; c < 4; c++) {
            radii[2 * c] = corners[c];
            radii[2 * c + 1] = corners[c];
        }
        return this;
    }
}
