// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): ImagePipelineFactory; oJ() is the instance, oQ() its main disk cache.
package com.facebook.imagepipeline.d;

public class v {

    private static final v INSTANCE = new v();

    private final DiskCache mainFileCache = new DiskCache();

    public static v oJ() {
        return INSTANCE;
    }

    public DiskCache oQ() {
        return mainFileCache;
    }
}
