/*
 * Routes a question object from the player by its type: type 0 goes to questionView, type 1 goes
 * to auditionView, and any other type is dropped silently.
 */
package com.soltelor.dapeng.view.activity;

import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

final class QuestionOutListener implements IPolyvOnQuestionOutListener2 {
    private final TorlevoPlayerActivity playerActivity;

    QuestionOutListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void onOut(PolyvQuestionVO vo) {
        TorlevoPlayerActivity activity = this.playerActivity;
        // vo must be non-null, since getType() is called on it without a check.
        switch (vo.getType()) {
            case 0:
                activity.questionView.showQuestion(vo);
                return;
            case 1:
                activity.auditionView.showAudition(vo);
                return;
            default:
                return;
        }
    }
}
