/*
 * Dismiss listener for CourseViewFragmentA's scoring popup that logs and clears the fragment's
 * stored last score time to 0.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.widget.PopupWindow;

import com.common.log.Logger;

final class ScorePopupDismissListener implements PopupWindow.OnDismissListener {
  private final CourseViewFragmentA fragment;

  @Override
  public final void onDismiss() {
    Logger.w("LD", "打分完成  打分窗口消失监听");
    fragment.lastScoreTime = 0l;
  }

  ScorePopupDismissListener(CourseViewFragmentA fragment) {
    this.fragment = fragment;
  }
}
