/*
 * Single-method callback that ResetClickRunnable calls when exactly two presses fall in one
 * window.
 */
package com.soltelor.dapeng.util;

public interface DoubleClickCallback {
    void onDoubleClick();
}
