/*
 * Base for plain FragmentActivity screens. onCreate creates the shared loading dialog and applies
 * an ImmersionBar status-bar setup. showLoading and stopLoading toggle that dialog, and the
 * resume/pause pair reports page start and end to Umeng MobclickAgent. The ImmersionBar created in
 * onCreate is released in onDestroy.
 */
package com.soltelor.dapeng.view.baseview;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

import com.soltelor.dapeng.util.AppUtils;
import com.common.log.Logger;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zyao89.view.zloading.ZLoadingDialog;

/**
 * <p>Description      : fragment activity基类</p>
 */
public abstract class BaseActivity extends FragmentActivity {
    public static String TAG = "LD";

    /*************加载提示框***********/
    ZLoadingDialog loadingDialog;
    ImmersionBar immersionBar;
    private long time = 3000;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created during onCreate, so showLoading and stopLoading have an effect only after
        // super.onCreate has run; before that the null checks make them do nothing.
        loadingDialog = AppUtils.createLoadingDialog(this);
        Logger.e("LD", "3当前:" + this.toString());
        //状态栏设置
        immersionBar = ImmersionBar.with(this);
        immersionBar.ul()
                .un()
                .uo()
                .up()
                .um()
                .uq();
        immersionBar.init();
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
        // The fixed page name "start" pairs with "pause" in onPause, so screens built on this
        // class report under these two names unless they override.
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
