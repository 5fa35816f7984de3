/*
 * Ends a recording and submits it. It resets the voice button and the recording flags and hides
 * the recorder panels. Only when the recorded mp3 exists does it send the displayed time, the
 * level and the job completion id to uploadAudio.
 */
package com.soltelor.dapeng.view.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

final class RecordSaveClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final String level;
    private final String jobCompletionId;

    RecordSaveClickListener(NotifyTaskCodeActivitys activity, String level, String jobCompletionId) {
        this.activity = activity;
        this.level = level;
        this.jobCompletionId = jobCompletionId;
    }

    @Override
    public final void onClick(View v) {
        // recordEnabled is set true first, matching the end state the cancel listener leaves.
        activity.recordEnabled = true;
        Drawable drawable2 = activity.getResources().getDrawable(R.drawable.dp_luzhi_xiala);
        activity.tvYuyin.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        activity.tvYuyin.setCompoundDrawablePadding(4);
        activity.recording = false;
        // Kept equal to recording because TorlevoPlayClickListener reads this flag.
        DaPengApplication.enabled = activity.recording;
        activity.audioLayout.setVisibility(View.GONE);
        File file = new File(AppConstants.recordDir + "dp_" + AppConstants
                .recordName + ".mp3");
        if (file.exists()) {
            Map<String, String> paramsMap = new HashMap<>();
            // The time sent is whatever rectimetxt currently displays, turned into a String; a
            // display of 45 becomes "45".
            paramsMap.put("time", "" + activity.rectimetxt.getText());
            paramsMap.put("level", level);
            paramsMap.put("jobcompletionId", jobCompletionId);
            activity.uploadAudio(paramsMap, 0);
        }
        // The in-progress layout is shown again and relativlLayout hidden even when no file was
        // uploaded.
        activity.luzhizhonglay.setVisibility(View.VISIBLE);
        activity.relativlLayout.setVisibility(View.GONE);
    }
}
