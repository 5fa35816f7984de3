package com.soltelor.dapeng.view.baseview;

import com.soltelor.dapeng.callback.ResultCallback;

/**
 * Callback for the update dialog on the re-download path. It only adds pendingDownload to the
 * DownloadManager, because AppUpdateListener has already restarted the download.
 */
final class StartDownloadCallback implements ResultCallback {
    private final AppUpdateListener listener;

    StartDownloadCallback(AppUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Object t) {
        listener.activity.downloadManager.addTask(listener.activity.pendingDownload);
    }
}
