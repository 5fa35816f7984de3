/*
 * Runs on the Looper of the thread that built the DownloadManager and turns DownloadCallback's
 * messages into listener calls. Code 1 goes to onProgress with the percent and 2 to onComplete
 * with the file path; other codes are ignored.
 */
package com.soltelor.dapeng.util;

import android.os.Handler;
import android.os.Message;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;

final class DownloadHandler extends Handler {

    final DownloadManager manager;

    DownloadHandler(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // The listener has no failure callback, so a failure is told to the user here.
                ToastUtils.showToast(DaPengApplication.getAppContext().getString(R.string.operation_fail));
                break;
            case 1:
                // The percent arrives boxed as an Integer, so the cast unboxes it.
                manager.callback.onProgress((Integer) msg.obj);
                break;
            case 2:
                manager.callback.onComplete((String) msg.obj);
                break;
            default:
                break;
        }
    }

}
