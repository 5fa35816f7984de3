// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): creates download/log directories.
package com.easefun.polyvsdk.util;

import java.io.File;

public class PolyvDownloadDirUtil {

    /** True when dir exists as a directory afterwards. */
    public static boolean mkdirs(File dir) {
        return dir.isDirectory() || dir.mkdirs() || dir.isDirectory();
    }
}
