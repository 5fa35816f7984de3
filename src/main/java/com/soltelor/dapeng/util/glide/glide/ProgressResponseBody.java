/*
 * Response body that delegates type and length to the wrapped body and hands out its bytes through
 * a ProgressSource.
 */
package com.soltelor.dapeng.util.glide.glide;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    ResponseBody responseBody;
    ProgressListener listener;
    private BufferedSource source;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        // Looked up once here; later addListener or removeListener calls for this URL don't change
        // this body.
        this.listener = ProgressInterceptor.listeners.get(url);
    }

    @Override
    public final MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public final long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public final BufferedSource source() {
        // Created once and cached, so repeated source() calls share one ProgressSource and its
        // running byte count.
        if (null == source)
            source = Okio.buffer(new ProgressSource(this, responseBody.source()));
        return source;
    }

}
