/*
 * Submits the current recording for a CourseViewAdapteras row. The click hides the row's
 * audioLayout. Only if dp_<recordName>.mp3 exists under AppConstants.audioDir does it build an
 * upload map holding the recordTimer text as time, the level and the jobcompletionId. That map and
 * the holder's adapter position go to jobActionListener.uploadAudio. The recording layout is then
 * shown and the playback layout hidden, whether or not the file existed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.config.AppConstants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

final class AudioSubmitClickListener implements View.OnClickListener {
    private final CourseViewAdapteras adapter;
    private final CourseViewAdapteras.ViewHolder holder;
    private final String level;
    private final String completionId;

    @Override
    public final void onClick(View v) {
        final CourseViewAdapteras adapter = this.adapter;
        final CourseViewAdapteras.ViewHolder holder = this.holder;
        final String level = this.level;
        final String completionId = this.completionId;

        // 完成上传
        holder.audioLayout.setVisibility(View.GONE);
        // 判断文件
        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";
        File file = new File(path);
        if (file.exists()) {
            // The position is read when the click happens, not when the listener was built.
            int position = holder.getAdapterPosition();
            Map<String, String> params = new HashMap<>();
            // Concatenating with an empty string turns the timer label's CharSequence into the
            // String value sent as time.
            params.put("time", "" + adapter.recordTimer.getText());
            params.put("level", level);
            params.put("jobcompletionId", completionId);
            adapter.jobActionListener.uploadAudio(params, position);
        }
        adapter.recordingLayout.setVisibility(View.VISIBLE);
        adapter.relativeLayout.setVisibility(View.GONE);
    }

    AudioSubmitClickListener(CourseViewAdapteras adapter, CourseViewAdapteras.ViewHolder holder, String level, String completionId) {
        this.adapter = adapter;
        this.holder = holder;
        this.level = level;
        this.completionId = completionId;
    }
}
