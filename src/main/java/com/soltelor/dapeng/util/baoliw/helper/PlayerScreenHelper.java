package com.soltelor.dapeng.util.baoliw.helper;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 列表内播放器的屏幕设置：播放页面保持屏幕常亮
 */
public class PlayerScreenHelper {

    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
