/*
 * Base AppCompatActivity for playback screens. It has the same status-bar, loading-dialog and
 * Umeng page-tracking setup as BaseFragmentActivity, but no permission request, update check or
 * audio stop in onCreate. Each touch that reaches onTouchEvent is logged with the activity's
 * identity.
 */
package com.soltelor.dapeng.view.baseview;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.soltelor.dapeng.util.AppUtils;
import com.common.log.Logger;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zyao89.view.zloading.ZLoadingDialog;

/**
 * <p>Description      : fragment play Activity基类</p>
 */
public class BasePlayFragmentActivity extends AppCompatActivity {

    public static String TAG = "LD";
    /*************加载提示框***********/
    ZLoadingDialog loadingDialog;
    ImmersionBar immersionBar;
    /**
     * Holds a PlayLoadingRedirectTask bound to this activity, which opens LoadingActivity in a
     * cleared task when run.
     */
    private Runnable runnable = new PlayLoadingRedirectTask(this);
    private long time = 3000;

    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = AppUtils.createLoadingDialog(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.ul()
                .un()
                .uo()
                .up()
                .um()
                .uq();
        immersionBar.init();
        Logger.e("LD", "1当前:" + this.toString());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Logs only touches the activity itself receives, that is, those no view consumed.
        Logger.d("LD", this.toString() + "全局触摸事件 onTouchEvent");
        event.getAction();
        return super.onTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
