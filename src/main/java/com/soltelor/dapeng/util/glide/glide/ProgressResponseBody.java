package com.soltelor.dapeng.util.glide.glide;

import c.al;
import c.bd;

import d.j;
import d.r;

public final class ProgressResponseBody extends bd {
    bd responseBody;
    ProgressListener listener;
    private j source;

    public ProgressResponseBody(String url, bd responseBody) {
        this.responseBody = responseBody;
        // The listener is looked up once; one registered later for this URL is not seen.
        this.listener = ProgressInterceptor.listeners.get(url);
    }

    @Override
    public final al contentType() {
        return responseBody.contentType();
    }

    @Override
    public final long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public final j source() {
        // Created on first use and cached, so every read shares one ProgressSource and one byte
        // count.
        if (null == source)
            source = r.b(new ProgressSource(this, responseBody.source()));
        return source;
    }

}
