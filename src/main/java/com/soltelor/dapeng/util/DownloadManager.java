package com.soltelor.dapeng.util;

import android.os.Handler;

public final class DownloadManager {

    /**
     * Lazy singleton. getInstance is unsynchronized, so call it from one thread.
     */
    private static DownloadManager instance;

    private final c.ap             client = new c.ap();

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
        // Only one listener is kept, so starting another download replaces the earlier callback.
        this.callback = callback;
        c.av request = new c.aw().eH(url).Gg();
        c.at.a(client, request, false).a(new DownloadCallback(this, dir, url));
    }

}
