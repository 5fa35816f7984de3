/*
 * Base AppCompatActivity for most screens and the entry point of the in-app update flow. onCreate
 * sets up the status bar and loading dialog. When AppConstants.checkUpdateEnabled is on, it
 * requests AppConstants.permissions on Android M and later through PermissionResultCallback, which
 * calls checkForUpdate once all are granted; below M it calls checkForUpdate directly.
 * checkForUpdate builds the DownloadManager and registers the Pgyer check, whose listeners read
 * and write this class's updateDialog, pendingDownload, apkNamePrefix and downloadManager fields.
 * onCreate also calls DaPengApplication.stopAudio.
 */
package com.soltelor.dapeng.view.baseview;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.UpdateDialog;
import com.soltelor.dapeng.util.download.DownloadDbHelper;
import com.soltelor.dapeng.util.download.DownloadInfo;
import com.soltelor.dapeng.util.download.DownloadManager;
import com.common.log.Logger;
import com.gyf.barlibrary.ImmersionBar;
import com.pgyersdk.update.PgyUpdateManager;
import com.umeng.analytics.MobclickAgent;
import com.zyao89.view.zloading.ZLoadingDialog;

/**
 * <p>Description      : fragment Activity基类</p>
 *
 */
public class BaseFragmentActivity extends AppCompatActivity {

    public static String TAG = "LD";
    /*************加载提示框***********/
    ZLoadingDialog loadingDialog;
    //升级提示框
    UpdateDialog updateDialog;
    //预下载对象
    DownloadInfo pendingDownload;
    ImmersionBar immersionBar;
    // 跳转到加载页的任务
    private Runnable runnable = new LoadingRedirectTask(this);
    private long time = 3000;
    Handler handler = new Handler();
    //---------------- app升级------------//
    String apkNamePrefix = "dpjy";
    //下载管理器
    DownloadManager downloadManager = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏设置
        immersionBar = ImmersionBar.with(this);
        immersionBar.ul()
                .un()
                .uo()
                .up()
                .um()
                .uq();
        immersionBar.init();
        loadingDialog = AppUtils.createLoadingDialog(this);
        Logger.e("LD", "2当前:" + this.toString());

        // 动态权限
        if (AppConstants.checkUpdateEnabled) {
            // From M onward the update check waits for the runtime permission result. On older
            // versions permissions are granted at install, so the check runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //申请多个权限
                com.hjq.permissions.b_2 mPermissionResultCallBack = new PermissionResultCallback(this);

                String[] permissions = AppConstants.permissions;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    com.hjq.permissions.f.p(this)
                            .c(permissions)
                            .a(mPermissionResultCallBack);
                }

            } else {
                checkForUpdate();
            }
        }

        //停止播放声音
        Logger.v("LD", "切换了Activity 语音停止了-------------------");
        // Runs on every creation of a screen based on this class, so opening such a screen stops
        // audio started elsewhere.
        DaPengApplication.stopAudio();
    }


    final void checkForUpdate() {
        // Must be assigned before the update listener fires, because the self-download path in
        // AppUpdateListener and InstallOrRetryCallback reads this field.
        downloadManager = DownloadManager.getInstance(new DownloadDbHelper(BaseFragmentActivity.this), new DownloadEventListener(BaseFragmentActivity.this));

        PgyUpdateManager.Builder builder = new PgyUpdateManager.Builder();

        builder.setForced(AppConstants.isForced);//强制更新开关
        builder.setUserCanRetry(false);//失败后是否提示重新下载
        builder.setDeleteHistroyApk(false);

        //升级信息的监听事件
        builder.setUpdateManagerListener(new AppUpdateListener(this));

        // 不是自己下载时，监听蒲公英的下载过程
        if (!AppConstants.selfDownload) {
            // Pgyer download events are needed only when the SDK downloads; in self-download mode
            // DownloadEventListener receives progress instead.
            builder.setDownloadFileListener(new ApkDownloadListener(this));
        }
        // Called last, after every option and listener has been set on the builder.
        builder.register();
    }


    // ---------------------------------------------------- 页面加载状态维护---------------------------


    /**
     * 显示加载动画
     */
    public final void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 停止加载动画
     */
    public final void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same fixed page names as BaseActivity.
        MobclickAgent.onPageStart("start");
        MobclickAgent.onResume(this);


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("pause");
        MobclickAgent.onPause(this);
    }
}
