package com.soltelor.dapeng.util.glide.glide;

import android.os.Environment;

import c.ap;
import c.ar;

import com.soltelor.dapeng.util.glide.glide.okhttp.OkHttpUrlLoaderFactory;
import com.bumptech.glide.load.b.b.h;
import com.bumptech.glide.load.c.ac;

import java.io.InputStream;

/**
 * glide-通用图片缓存框架引用
 */

public class GlideCache implements com.bumptech.glide.c.c_2 {

    /**
     * Resolved once, when the class loads, from the external storage root.
     */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getPath()+"/GlideV4/GlideCache";
    @Override
    public final void a(com.bumptech.glide.d_2 builder) {
        builder.aio = new h(CACHE_DIR);
        builder.aiq = 3;
    }

    @Override
    public final void a(com.bumptech.glide.h registry) {
        // Every image fetched through this registry goes through ProgressInterceptor.
        ar builder = new ar();
        builder.a(new ProgressInterceptor());
        ap client = builder.FV();
        // The factory is given this client, not its own shared default.
        OkHttpUrlLoaderFactory factory = new OkHttpUrlLoaderFactory(client);
        registry.aix.c(ac.class, InputStream.class, factory);
    }
}
