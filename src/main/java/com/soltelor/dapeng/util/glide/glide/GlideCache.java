/*
 * Glide module that puts the disk cache in a fixed folder on external storage. It also routes
 * every GlideUrl-to-InputStream load through an OkHttp client carrying ProgressInterceptor, so
 * downloads pass through OkHttpFetcher and ProgressSource.
 */
package com.soltelor.dapeng.util.glide.glide;

import android.os.Environment;

import okhttp3.OkHttpClient;

import com.soltelor.dapeng.util.glide.glide.okhttp.OkHttpUrlLoaderFactory;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

/**
 * glide-通用图片缓存框架引用
 */

public class GlideCache implements com.bumptech.glide.module.GlideModule {

    /**
     * Computed once when the class loads, from the external storage root at that time.
     */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getPath()+"/GlideV4/GlideCache";
    @Override
    public final void applyOptions(android.content.Context context, com.bumptech.glide.GlideBuilder builder) {
        builder.setDiskCache(new DiskLruCacheFactory(CACHE_DIR, com.bumptech.glide.load.engine.cache.DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE));
        builder.setLogLevel(3);
    }

    @Override
    public final void registerComponents(android.content.Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ProgressInterceptor());
        OkHttpClient client = builder.build();
        OkHttpUrlLoaderFactory factory = new OkHttpUrlLoaderFactory(client);
        // replace drops Glide's built-in loaders for this model and data pair, so this factory is
        // the only one used for GlideUrl streams.
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
