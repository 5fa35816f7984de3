/*
 * Forwards question tips to the activity's tipsView. The one-argument form passes 0 as the time,
 * and the two-argument form passes the time it was given.
 */
package com.soltelor.dapeng.view.activity;

import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;

final class QuestionTipsListener implements IPolyvOnQuestionAnswerTipsListener {
    final TorlevoPlayerActivity activity;

    QuestionTipsListener(TorlevoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTips(String tips) {
        activity.tipsView.showTips(tips, 0);
    }

    @Override
    public final void onTips(String tips, int time) {
        activity.tipsView.showTips(tips, time);
    }
}
