package com.b.a.a.c;

import android.os.Handler;
import android.os.Looper;

import com.zallario.client.core.http.ResponseHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 分片上传用的异步 HTTP 客户端：请求在后台线程依次执行，按 UploadRetryHandler 重试，
 * 回调交回发起请求的线程（无 Looper 时交回主线程）。每个上传任务（vid）的进行中请求记录在案，
 * clearRecord 取消它们。
 */
public final class UploadHttpClient {
    public final DefaultHttpClient httpClient;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final HashMap<String, List<HttpPost>> records = new HashMap<String, List<HttpPost>>();

    public UploadHttpClient() {
        httpClient = new DefaultHttpClient();
        HttpParams params = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(params, 30000);
        HttpConnectionParams.setSoTimeout(params, 30000);
        httpClient.setHttpRequestRetryHandler(new UploadRetryHandler());
    }

    /**
     * 异步 POST；owner 为发起请求的上传任务，resumable 为其是否续传
     */
    public void post(String url, Header[] headers, HttpEntity entity, final ResponseHandler handler,
            final String vid, boolean resumable, Object owner) {
        final HttpPost request = new HttpPost(url);
        request.setHeaders(headers);
        request.setEntity(entity);
        Looper looper = Looper.myLooper();
        final Handler poster = new Handler(looper != null ? looper : Looper.getMainLooper());
        synchronized (records) {
            List<HttpPost> list = records.get(vid);
            if (list == null) {
                list = new ArrayList<HttpPost>();
                records.put(vid, list);
            }
            list.add(request);
        }
        handler.onStart();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] body = null;
                Throwable error = null;
                int code = 0;
                try {
                    HttpResponse response = httpClient.execute(request);
                    code = response.getStatusLine().getStatusCode();
                    if (response.getEntity() != null) {
                        body = EntityUtils.toByteArray(response.getEntity());
                    }
                } catch (IOException e) {
                    error = e;
                }
                synchronized (records) {
                    List<HttpPost> list = records.get(vid);
                    if (list != null) {
                        list.remove(request);
                    }
                }
                final byte[] responseBody = body;
                final Throwable throwable = error;
                final int statusCode = code;
                poster.post(new Runnable() {
                    @Override
                    public void run() {
                        if (request.isAborted()) {
                            handler.onCancel();
                        } else if (throwable != null) {
                            handler.onFailure(responseBody, throwable);
                        } else if (statusCode >= 300) {
                            handler.onFailure(responseBody, new IOException("HTTP " + statusCode));
                        } else {
                            handler.onSuccess(responseBody);
                        }
                    }
                });
            }
        });
    }

    /**
     * 取消该任务进行中的请求并清除其记录
     */
    public void clearRecord(String vid) {
        List<HttpPost> list;
        synchronized (records) {
            list = records.remove(vid);
        }
        if (list != null) {
            for (HttpPost request : list) {
                request.abort();
            }
        }
    }
}
