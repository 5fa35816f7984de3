/*
 * Click handler that submits a course score: clicks within 3000 ms of the last accepted one are
 * dropped; otherwise it records the time, sets needRefresh, puts scoreLevel into the shared map
 * under "level" and calls loadCorrectionList with scorePosition.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.view.View;

import com.common.log.Logger;

final class ScoreSubmitClickListener implements View.OnClickListener {
  private final CourseViewFragments fragment;

  @Override
  public final void onClick(View button) {
    Logger.d("LD", "课程打分请求中..." + fragment.scorePosition);
    long nowTime = System.currentTimeMillis();
    /*
     * 超过3秒才可以再次提交打分
     */
    if (nowTime - fragment.lastScoreTime < 3000) {
      Logger.d("LD", "课程打分请求中...");
      return;
    }

    fragment.lastScoreTime = System.currentTimeMillis();
    fragment.needRefresh = true;
    // The level is stored as its string form, for example 4 becomes "4".
    fragment.map.put("level", "" + fragment.scoreLevel);
    fragment.jobListPresenter.loadCorrectionList(fragment.map, fragment.scorePosition);
  }

  ScoreSubmitClickListener(CourseViewFragments fragment) {
    this.fragment = fragment;
  }
}
