/*
 * Dismiss listener for the scoring popup: it logs and resets lastScoreTime to 0, so
 * ScoreSubmitClickListener's 3000 ms guard lets the next submit through.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.widget.PopupWindow;

import com.common.log.Logger;

final class ScoreFragmentsDismissListener implements PopupWindow.OnDismissListener {
  private final CourseViewFragments fragment;

  @Override
  public final void onDismiss() {
    Logger.w("LD", "打分完成  打分窗口消失监听");
    fragment.lastScoreTime = 0l;
  }

  ScoreFragmentsDismissListener(CourseViewFragments fragment) {
    this.fragment = fragment;
  }
}
