/*
 * Passes DownloadThread's messages to its listener on the handler's looper thread. Code 291
 * becomes onProgress with the total length and bytes finished, and code 1001 becomes onFinished
 * with the file under DownloadManager.downloadPath. Messages arriving while the thread has no
 * listener, and messages with any other code, are dropped.
 */
package com.soltelor.dapeng.util.download;

import android.os.Handler;
import android.os.Message;

import java.io.File;

final class ProgressHandler extends Handler {
    final DownloadThread thread;

    ProgressHandler(DownloadThread downloadThread) {
        super();
        this.thread = downloadThread;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 291:
                if (this.thread.listener != null) {
                    this.thread.listener.onProgress(message.arg1, message.arg2);
                    return;
                }
                return;
            case 1001:
                if (this.thread.listener != null) {
                    String string = message.getData().getString("path");
                    this.thread.listener.onFinished(new File(DownloadManager.downloadPath + File.separator + string));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
