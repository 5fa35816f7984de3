package com.soltelor.dapeng.util;

import android.view.View;
import android.widget.TextView;

/**
 * 显示 / 隐藏 View.
 */
public class ViewUtils {

    public static void show(TextView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(TextView view) {
        view.setVisibility(View.GONE);
    }
}
