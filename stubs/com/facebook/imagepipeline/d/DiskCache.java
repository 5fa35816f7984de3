// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): the main disk cache of downloaded images, one file per cache key, in the app's cache folder once the pipeline has been given a Context.
package com.facebook.imagepipeline.d;

import com.facebook.a.b_2;
import com.facebook.b.a.e_2;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DiskCache {

    private volatile File directory;

    void setDirectory(File directory) {
        if (this.directory == null) {
            directory.mkdirs();
            this.directory = directory;
        }
    }

    /** The file of key, or null while no folder is known. */
    File file(e_2 key) {
        File dir = directory;
        if (dir == null) {
            return null;
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(key.uri.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%040x", new BigInteger(1, hash)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether key is cached (contains). */
    public a.j<Boolean> i(e_2 key) {
        File file = file(key);
        return new a.j<>(file != null && file.exists());
    }

    /** The cached file of key, or null (getResource). */
    public b_2 d(e_2 key) {
        File file = file(key);
        return file != null && file.exists() ? new b_2(file) : null;
    }
}
