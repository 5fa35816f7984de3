package com.soltelor.dapeng.photoview;

import android.view.View;

final class ViewAnimationHelper {

    private ViewAnimationHelper() {
    }

    // 下一动画帧执行
    static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
