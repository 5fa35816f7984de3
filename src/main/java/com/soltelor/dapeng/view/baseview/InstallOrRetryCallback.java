/*
 * Callback for the update dialog when the re-download path is not taken. It switches the dialog to
 * its updating view and registers the activity's pendingDownload with the DownloadManager. It then
 * pauses the download if one is running, or starts it if not, and clears the pending-update flag.
 */
package com.soltelor.dapeng.view.baseview;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.ResultCallback;

final class InstallOrRetryCallback implements ResultCallback {
    private final AppUpdateListener listener;

    InstallOrRetryCallback(AppUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Object t) {
        listener.activity.updateDialog.showUpdating();
        listener.activity.downloadManager.addTask(listener.activity.pendingDownload);
        String appUrl = listener.activity.pendingDownload.url;
        if (listener.activity.downloadManager.map.get(appUrl).downloading) {
            //暂停下载
            listener.activity.downloadManager.pauseDownload(listener.activity.pendingDownload.url);
        } else {
            //继续下载
            listener.activity.downloadManager.startDownload(listener.activity.pendingDownload.url);
        }
        DaPengApplication.flagS = false;
    }
}
