// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): FileBinaryResource, a cached file.
package com.facebook.a;

import java.io.File;

public class b_2 {

    public final File mFile;

    public b_2(File file) {
        this.mFile = file;
    }
}
