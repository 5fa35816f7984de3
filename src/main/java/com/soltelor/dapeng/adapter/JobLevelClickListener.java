/*
 * Decides whether a CourseViewAdapteras row may be scored and, if so, calls
 * jobActionListener.onScore. A job id that is null, empty or "0" shows the current_task_not_level
 * toast, and a non-empty record id shows the is_level_record toast. Otherwise the holder's adapter
 * position and play url are passed on. A level text is added only when the test flag is not "TEST"
 * and showLevelFlag is "Y".
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;

final class JobLevelClickListener implements View.OnClickListener {
    private final CourseViewAdapteras adapter;
    private final String jobId;
    private final String recordId;
    private final CourseViewAdapteras.ViewHolder holder;
    private final String testFlag;
    private final String playUrl;
    private final String showLevelFlag;
    private final JobCompletionBean bean;

    @Override
    public final void onClick(View v) {
        final CourseViewAdapteras adapter = this.adapter;
        final String jobId = this.jobId;
        final String recordId = this.recordId;
        final CourseViewAdapteras.ViewHolder holder = this.holder;
        final String testFlag = this.testFlag;
        final String playUrl = this.playUrl;
        final String showLevelFlag = this.showLevelFlag;
        final JobCompletionBean bean = this.bean;

        if (jobId != null && !"".equals(jobId) && !"0".equals(jobId)) {
            // A non-empty recordId stops here with a toast, before the position is read.
            if (StringUtils.isNotEmpty(recordId)) {
                ToastUtils.showLongToast(adapter.activity.getResources().getString(R.string.is_level_record));
                return;
            }
            int position = holder.getAdapterPosition();
            // Rows flagged "TEST" get a null level text, whatever showLevelFlag holds.
            if (StringUtils.isNotEmpty(testFlag) && "TEST".equals(testFlag)) {
                adapter.jobActionListener.onScore(position, playUrl, null);
                return;
            }
            // Any showLevelFlag other than exactly "Y", including null, also sends a null level
            // text.
            if (!"Y".equals(showLevelFlag)) {
                adapter.jobActionListener.onScore(position, playUrl,  null);
                return;
            }
            // Example: showLevelFlag "Y" passes ViewBindingUtils.getLevelText(activity, level) as
            // the third argument; a null bean level is still handed to getLevelText.
            String level = bean.getLevel() == null ? null : bean.getLevel();
            String levelText = ViewBindingUtils.getLevelText(adapter.activity, level);
            adapter.jobActionListener.onScore(position, playUrl,  levelText);
            return;


        } else {
            ToastUtils.showLongToast(adapter.activity.getResources().getString(R.string.current_task_not_level));
        }
    }

    JobLevelClickListener(CourseViewAdapteras adapter, String jobId, String recordId, CourseViewAdapteras.ViewHolder holder, String testFlag, String playUrl, String showLevelFlag, JobCompletionBean bean) {
        this.adapter = adapter;
        this.jobId = jobId;
        this.recordId = recordId;
        this.holder = holder;
        this.testFlag = testFlag;
        this.playUrl = playUrl;
        this.showLevelFlag = showLevelFlag;
        this.bean = bean;
    }
}
