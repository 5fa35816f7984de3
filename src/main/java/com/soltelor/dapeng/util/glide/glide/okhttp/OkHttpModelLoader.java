/*
 * Model loader that accepts every GlideUrl and gives each load a fresh OkHttpFetcher on the shared
 * call factory, with the URL itself as the cache key.
 */
package com.soltelor.dapeng.util.glide.glide.okhttp;

import okhttp3.Call;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;

import java.io.InputStream;

/**
 * glide-通用图片缓存框架引用
 */

public final class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory callFactory;

	@Override
	public final LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        return new LoadData<>(model, new OkHttpFetcher(callFactory, model));
    }

    public OkHttpModelLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

	/**
	 * Returning true for any model means no further check limits this loader to certain GlideUrls.
	 */
	@Override
	public final boolean handles(GlideUrl model) {
		return true;
	}
}
