// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): ImageInfo.
package com.facebook.imagepipeline.h;

public interface f {

    int getWidth();

    int getHeight();
}
