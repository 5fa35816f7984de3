/*
 * Lets a row select a level only while text is null, empty or "0": otherwise it shows the
 * write_data toast, and in that case it wraps jobcompletionId in a one-entry map and passes the
 * clicked view, the map and the adapter position to jobActionListener.onSelectLevel.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class CourseViewSubmitClickListener implements android.view.View.OnClickListener {
    private final CourseViewAdapteras adapter;
    private final String jobcompletionId;
    private final CourseViewAdapteras.ViewHolder holder;
    private final String text;

    CourseViewSubmitClickListener(CourseViewAdapteras adapter, String jobcompletionId, CourseViewAdapteras.ViewHolder holder, String text) {
        this.adapter = adapter;
        this.jobcompletionId = jobcompletionId;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        com.c.a.a_2.i("LD", "----------jobcompletionId:" + jobcompletionId);
        int position = holder.getAdapterPosition();
        // Example: text "A" shows the toast; text "0" or "" goes on to onSelectLevel under the key
        // "jobcompletionId".
        if (text != null && !"".equals(text) && !"0".equals(text)) {
            ToastUtils.showLongToast(adapter.activity.getResources().getString(R.string.write_data));
        } else {
            Map<String, String> jobCompletion = new HashMap<>();
            jobCompletion.put("jobcompletionId", jobcompletionId);
            adapter.jobActionListener.onSelectLevel(v, jobCompletion, position);
        }
    }
}
