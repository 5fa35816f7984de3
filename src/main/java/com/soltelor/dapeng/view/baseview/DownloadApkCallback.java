/*
 * Callback given to the UpdateDialog when the Pgyer SDK does the download. It passes the APK URL
 * to the SDK, clears the pending-update flag, tells the user the download runs in the background
 * and cancels the dialog.
 */
package com.soltelor.dapeng.view.baseview;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.util.ToastUtils;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.javabean.AppBean;

final class DownloadApkCallback implements ResultCallback {
    private final AppUpdateListener listener;
    private final AppBean appBean;

    DownloadApkCallback(AppUpdateListener listener, AppBean appBean) {
        this.listener = listener;
        this.appBean = appBean;
    }

    @Override
    public final void onResult(Object t) {
        //自动调取蒲公英下载apk的框架
        PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
        DaPengApplication.flagS = false;
        ToastUtils.showLongToast("开始后台下载");
        listener.activity.updateDialog.cancel();
    }
}
