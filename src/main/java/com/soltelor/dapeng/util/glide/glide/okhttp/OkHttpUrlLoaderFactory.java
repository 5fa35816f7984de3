/*
 * Factory Glide calls to create OkHttpModelLoader instances, all sharing one call factory.
 * GlideCache passes its own client, while the no-argument constructor falls back to a lazily
 * created process-wide OkHttpClient.
 */
package com.soltelor.dapeng.util.glide.glide.okhttp;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * glide-通用图片缓存框架引用
 */

public class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    private static volatile Call.Factory defaultClient;
    private final Call.Factory callFactory;

    private static Call.Factory getDefaultClient() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built client, and the second check inside the lock stops two threads from both
        // creating one.
        if (defaultClient == null) {
            synchronized (OkHttpUrlLoaderFactory.class) {
                if (defaultClient == null) {
                    defaultClient = new OkHttpClient();
                }
            }
        }
        return defaultClient;
    }

    public OkHttpUrlLoaderFactory() {
        this(getDefaultClient());
    }

    public OkHttpUrlLoaderFactory(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return new OkHttpModelLoader(callFactory);
    }

    /**
     * Nothing is released here; the client outlives the factory.
     */
    @Override
    public final void teardown() {
    }
}
