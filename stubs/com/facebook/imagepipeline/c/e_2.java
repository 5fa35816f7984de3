// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): ResizeOptions, the size an image is decoded down to.
package com.facebook.imagepipeline.c;

public class e_2 {

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
