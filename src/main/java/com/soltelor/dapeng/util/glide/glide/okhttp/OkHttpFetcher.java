package com.soltelor.dapeng.util.glide.glide.okhttp;

import android.os.Build;
import android.util.Log;

import c.av;
import c.aw;
import c.bb;
import c.bd;
import c.g;
import c.h;
import c.i;

import com.bumptech.glide.load.a.d_2;
import com.bumptech.glide.load.a.e_2;
import com.bumptech.glide.load.c.ac;
import com.bumptech.glide.util.j;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * glide-通用图片缓存框架引用
 */

public final class OkHttpFetcher implements i, d_2<InputStream> {

    private final h callFactory;
    private final ac glideUrl;

    InputStream stream;
    bd responseBody;
    private volatile g call;
    private e_2<? super InputStream> callback;

    public OkHttpFetcher(h callFactory, ac glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final void a(com.bumptech.glide.g priority, e_2<? super InputStream> callback) {
        // Every header the model carries is copied onto the request.
        aw requestBuilder = new aw().eH(glideUrl.kv());
        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.ab(key, headerEntry.getValue());
        }
        av request = requestBuilder.Gg();
        // Stored before the call starts, so the response and failure handlers can reach it.
        this.callback = callback;
        call = callFactory.a(request);
        // The call runs asynchronously on every version except O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            call.a(this);
        } else {
            // Android O 上同步执行，规避框架抛出的 ClassCastException
            try {
                // On O it runs on the current thread, and the result goes to the same handler as
                // an async response.
                a(call.Ff());
            } catch (IOException e) {
                b(e);
            } catch (ClassCastException e) {
                // A ClassCastException is wrapped, so the callback only ever gets IOException from
                // this path.
                b(new IOException("Workaround for framework bug on O", e));
            }
        }
    }

	@Override
	public final void b(IOException e) {
		if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
		// The failure is always forwarded; it is logged only when debug logging is on for this
		// tag.
		callback.g(e);
	}

    @Override
    public final void a(bb response) {
        // Kept even on failure, so bA() can still close it.
        responseBody = response.ckN;
        if  (response.Gh()) {
            long contentLength = j.d(responseBody, "Argument must not be null").contentLength();
            stream = com.bumptech.glide.util.d_2.a(responseBody.byteStream(), contentLength);
            callback.F(stream);
        } else {
            // A non-success response is passed on with its message and status code.
            callback.g(new com.bumptech.glide.load.e_2(response.message, response.code));
        }
    }

	@Override
	public final void bA() {
		try {
            // An error while closing the stream is ignored, so the body close and callback reset
            // still run.
            if (null != stream) stream.close();
        } catch (IOException ignored) {}

        if (null != responseBody) responseBody.close();
        this.callback = null;
	}

    @Override
    public final void cancel() {
        // The volatile field is read once, so a concurrent change cannot null it between the check
        // and cancel().
        g local = call;
        // Before a call has started there is nothing to cancel.
        if (null != local) local.cancel();
    }

	@Override
	public final Class<InputStream> io() {
		return InputStream.class;
	}

	@Override
	public final com.bumptech.glide.load.a_2 ip() {
		return com.bumptech.glide.load.a_2.REMOTE;
	}
}
