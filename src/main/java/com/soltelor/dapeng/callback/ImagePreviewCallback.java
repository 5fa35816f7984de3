package com.soltelor.dapeng.callback;

import android.view.View;

/**
 * 条目"更多"点击回调
 */
public interface ImagePreviewCallback {
    void onItemClick(View view, Object item);
}
