/*
 * Click handler that hides the holder's error layout, undoing the VISIBLE state set by
 * VideoPlayerHolder.showError.
 */
package com.soltelor.dapeng.util.video;

import android.view.View;

//点击后隐藏错误提示
public final class ErrorDismissListener implements View.OnClickListener {
    final VideoPlayerHolder owner;
    public ErrorDismissListener(VideoPlayerHolder videoPlayerHolder) {
        owner = videoPlayerHolder;
    }

    @Override
    public final void onClick(View v) {
        owner.videoErrorLayout.setVisibility(View.GONE); // 点击之后，消除错误提示信息
    }
}
