package com.soltelor.dapeng.util.glide.glide.okhttp;

import c.h;

import com.bumptech.glide.load.c.ac;
import com.bumptech.glide.load.c.aq;
import com.bumptech.glide.load.c.ar;
import com.bumptech.glide.load.k;

import java.io.InputStream;

/**
 * glide-通用图片缓存框架引用
 */

public final class OkHttpModelLoader implements aq<ac, InputStream> {
    private final h callFactory;

	@Override
	public final ar<InputStream> a(ac model, int width, int height, k options) {
        // Each load gets a new fetcher; all of them share this loader's call factory.
        return new ar<>(model, new OkHttpFetcher(callFactory, model));
    }

    public OkHttpModelLoader(h callFactory) {
        this.callFactory = callFactory;
    }

	@Override
	public final boolean A(ac model) {
		// Every model is accepted.
		return true;
	}
}
