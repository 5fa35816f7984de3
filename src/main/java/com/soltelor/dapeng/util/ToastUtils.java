package com.soltelor.dapeng.util;

import android.widget.Toast;

import com.soltelor.dapeng.app.DaPengApplication;

/**
 * 以应用 Context 显示 Toast.
 */
public class ToastUtils {

    public static void showToast(Object message) {
        Toast.makeText(DaPengApplication.getAppContext(), String.valueOf(message), Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(String message) {
        Toast.makeText(DaPengApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMediumToast(String message) {
        showShortToast(message);
    }

    public static void showLongToast(String message) {
        Toast.makeText(DaPengApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showPersistentToast(String message) {
        showLongToast(message);
    }
}
