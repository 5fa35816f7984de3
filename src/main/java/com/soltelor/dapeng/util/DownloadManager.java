/*
 * Lazily created singleton that starts asynchronous OkHttp downloads and routes their results
 * through one DownloadHandler to the listener. callback is a single field, so each download call
 * replaces it, and messages from a download still running then reach the newest listener.
 */
package com.soltelor.dapeng.util;

import android.os.Handler;

public final class DownloadManager {

    private static DownloadManager instance;

    private final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    DownloadListener        callback;

    Handler                 mHandler       = new DownloadHandler(this);

    public static DownloadManager getInstance(){
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    private DownloadManager (){
        super();
    }

    /**
     * 下载文件
     *
     * @param url 文件地址
     * @param dir 本地文件存放路径
     * @param callback 回调
     */
    public final void download(String url, String dir, DownloadListener callback) {
        this.callback = callback;
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        client.newCall(request).enqueue(new DownloadCallback(this, dir, url));
    }

}
