/*
 * Wraps each response body in a ProgressResponseBody tagged with the request URL. The static
 * listeners map, keyed by the same URL string, is how callers attach a ProgressListener to a
 * download.
 */
package com.soltelor.dapeng.util.glide.glide;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * glide-proxy 代理
 *
 */
public final class ProgressInterceptor implements Interceptor {

    /**
     * A key must equal request.url().toString() exactly, and a listener must be added before the
     * response arrives, because ProgressResponseBody looks it up only once, when it is built.
     */
    static final Map<String, ProgressListener> listeners = new HashMap<>();
    public static void addListener(String url, ProgressListener listener) {
        listeners.put(url, listener);
    }
    public static void removeListener(String url) {
        listeners.remove(url);
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        ResponseBody body = response.body();
        Response.Builder builder = response.newBuilder();
        builder.body(new ProgressResponseBody(url, body));
        return builder.build();
    }
}
