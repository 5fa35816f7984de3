package com.soltelor.dapeng.util.glide.glide.okhttp;

import c.ap;
import c.h;

import com.bumptech.glide.load.c.ac;
import com.bumptech.glide.load.c.aq;
import com.bumptech.glide.load.c.as;
import com.bumptech.glide.load.c.ay;

import java.io.InputStream;

/**
 * glide-通用图片缓存框架引用
 */

public class OkHttpUrlLoaderFactory implements as<ac, InputStream> {
    private static volatile h defaultClient;
    private final h callFactory;

    private static h getDefaultClient() {
        // Double-checked locking. The field is volatile so other threads see a fully built client.
        if (defaultClient == null) {
            synchronized (OkHttpUrlLoaderFactory.class) {
                if (defaultClient == null) {
                    defaultClient = new ap();
                }
            }
        }
        return defaultClient;
    }

    public OkHttpUrlLoaderFactory() {
        // The shared default client is only created when this no-argument constructor is used.
        this(getDefaultClient());
    }

    public OkHttpUrlLoaderFactory(h client) {
        this.callFactory = client;
    }

    @Override
    public final aq<ac, InputStream> a(ay multiFactory) {
        // Every loader made here shares this factory's call factory.
        return new OkHttpModelLoader(callFactory);
    }
}
