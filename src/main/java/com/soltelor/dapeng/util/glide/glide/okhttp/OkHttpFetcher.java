/*
 * Glide data fetcher that turns a GlideUrl into an OkHttp request, copying its headers, and
 * reports the body as an InputStream through the callback Glide passes in. loadData starts the
 * call, and onResponse and onFailure deliver the result to the stored callback. cancel stops an
 * in-flight call, and cleanup, which Glide calls once it is done with the data, closes the stream
 * and body.
 */
package com.soltelor.dapeng.util.glide.glide.okhttp;

import android.os.Build;
import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * glide-通用图片缓存框架引用
 */

public final class OkHttpFetcher implements Callback, DataFetcher<InputStream> {

    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;

    InputStream stream;
    ResponseBody responseBody;
    /**
     * volatile because cancel can run on a different thread from loadData.
     */
    private volatile Call call;
    private DataCallback<? super InputStream> callback;

    public OkHttpFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final void loadData(com.bumptech.glide.Priority priority, DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Stored before the call starts, since onResponse and onFailure read it and the call may
        // finish on another thread right away.
        this.callback = callback;
        call = callFactory.newCall(request);
        // On every version except O the call is queued with this object as its callback; on O it
        // runs on the calling thread and the same two methods are called directly.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            call.enqueue(this);
        } else {
            // Android O 上同步执行，规避框架抛出的 ClassCastException
            try {
                onResponse(call, call.execute());
            } catch (IOException e) {
                onFailure(call, e);
            } catch (ClassCastException e) {
                // Wrapping in IOException fits onFailure's signature, and the original error is
                // kept as the cause.
                onFailure(call, new IOException("Workaround for framework bug on O", e));
            }
        }
    }

	@Override
	public final void onFailure(Call call, IOException e) {
		if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
		callback.onLoadFailed(e);
	}

    @Override
    public final void onResponse(Call call, Response response) {
        // Kept even on failure, so cleanup() can still close it.
        responseBody = response.body();
        if  (response.isSuccessful()) {
            // Wraps the byte stream with the length the server declared before handing it to
            // Glide.
            long contentLength = Preconditions.checkNotNull(responseBody, "Argument must not be null").contentLength();
            stream = com.bumptech.glide.util.ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A status outside 200 to 299 fails the load with the HTTP message and code.
            callback.onLoadFailed(new com.bumptech.glide.load.HttpException(response.message(), response.code()));
        }
    }

	@Override
	public final void cleanup() {
		try {
            if (null != stream) stream.close();
        } catch (IOException ignored) {}

        if (null != responseBody) responseBody.close();
        this.callback = null;
	}

    @Override
    public final void cancel() {
        // Copying the volatile field once means the null check and cancel use the same reference.
        Call local = call;
        if (null != local) local.cancel();
    }

	@Override
	public final Class<InputStream> getDataClass() {
		return InputStream.class;
	}

	@Override
	public final com.bumptech.glide.load.DataSource getDataSource() {
		// REMOTE tells Glide the data came from the network.
		return com.bumptech.glide.load.DataSource.REMOTE;
	}
}
