package com.soltelor.dapeng.util.glide.glide;

import c.aj;
import c.ak;
import c.av;
import c.bb;
import c.bc;
import c.bd;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * glide-proxy 代理
 *
 */
public final class ProgressInterceptor implements aj {

    /**
     * Static and shared by all requests. Keys must equal the request URL string exactly.
     */
    static final Map<String, ProgressListener> listeners = new HashMap<>();
    public static void addListener(String url, ProgressListener listener) {
        // One listener per URL; adding again for the same URL replaces it.
        listeners.put(url, listener);
    }
    public static void removeListener(String url) {
        // A listener stays registered until it is removed here.
        listeners.remove(url);
    }

    @Override
    public final bb intercept(ak chain) throws IOException {
        av request = chain.FM();
        // The request runs first; only the body of the response it returns is wrapped.
        bb response = chain.b(request);
        String url = request.cgZ.toString();
        bd body = response.ckN;
        bc builder = response.Gk();
        builder.ckN = new ProgressResponseBody(url, body);
        return builder.Gl();
    }
}
