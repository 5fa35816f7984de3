/*
 * Starts the record controls for a row only when it has a score: on click it either shows a
 * warning or marks the bean as started, shows the audio layout, reports the row position to
 * attachmentListener and calls bindRecordControls with true.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.ToastUtils;

final class CourseViewAudioClickListener implements android.view.View.OnClickListener {
    private final CourseViewAdapteras adapter;
    private final String score;
    private final JobCompletionBean bean;
    private final CourseViewAdapteras.ViewHolder holder;
    private final String tag;

    CourseViewAudioClickListener(CourseViewAdapteras adapter, String score, JobCompletionBean bean, CourseViewAdapteras.ViewHolder holder, String tag) {
        this.adapter = adapter;
        this.score = score;
        this.bean = bean;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        com.c.a.a_2.i("LD", "--------------语音--------------分数:" + score);
        // Only null, the empty string and the literal "0" count as missing; a score of "85"
        // proceeds, while "0" shows the jobcompletion_score_error toast.
        if (score == null || "".equals(score) || "0".equals(score)) {
            ToastUtils.showLongToast(adapter.activity.getResources().getString(R.string.jobcompletion_score_error));
        } else {
            bean.setAudioTag("start");
            holder.audioLayout.setVisibility(View.VISIBLE);
            adapter.attachmentListener.onRecordStart(holder.getPosition());
            adapter.bindRecordControls(tag, score, holder, true);
        }
    }
}
