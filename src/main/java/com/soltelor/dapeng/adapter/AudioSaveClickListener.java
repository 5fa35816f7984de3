/*
 * Submits the current recording for a JobCompletionAdapter2 row. The click runs helper.l on the
 * recorder-timer id. Only if dp_<recordName>.mp3 exists under AppConstants.audioDir does it send
 * an upload request through the adapter's jobActionListener, with the timer text, level and
 * completion id. In every case the record controls are shown again and the playback layout is
 * hidden.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.config.AppConstants;
import com.chad.library.a.a.l;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

final class AudioSaveClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final l holder;
    private final String level;
    private final String completionId;

    AudioSaveClickListener(JobCompletionAdapter2 presenter, l holder, String level, String completionId) {
        this.presenter = presenter;
        this.holder = holder;
        this.level = level;
        this.completionId = completionId;
    }

    @Override
    public final void onClick(View v) {
        // 保存上传
        final JobCompletionAdapter2 adapter = this.presenter;
        final l helper = this.holder;
        final String level = this.level;
        final String completionId = this.completionId;

        // 完成上传
        helper.l(R.id.job_detail_recorder_timer, false);
        // 判断文件
        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";
        File file = new File(path);
        if (file.exists()) {
            int position = helper.fg();
            Map<String, String> params = new HashMap<>();
            // The time value is the recordTimer label's text as currently displayed; level and
            // jobcompletionId are the values captured when the listener was built.
            params.put("time", "" + adapter.recordTimer.getText());
            params.put("level", level);
            params.put("jobcompletionId", completionId);
            adapter.jobActionListener.uploadAudio(params, position);
        }
        // These two visibility changes run even when no file exists, so the row always returns to
        // its record controls.
        adapter.recordControlLayout.setVisibility(View.VISIBLE);
        adapter.playbackLayout.setVisibility(View.GONE);
    }
}
