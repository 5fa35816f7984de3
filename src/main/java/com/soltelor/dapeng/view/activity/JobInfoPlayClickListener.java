package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.view.View;

import com.soltelor.dapeng.app.DaPengApplication;

final class JobInfoPlayClickListener implements View.OnClickListener {
    private final JobInfoActivity activity;
    private final String videoId;

    JobInfoPlayClickListener(JobInfoActivity jobInfoActivity, String str) {
        this.activity = jobInfoActivity;
        this.videoId = str;
    }

    @Override
    public final void onClick(View view) {
        JobInfoActivity jobInfoActivity = this.activity;
        String str = this.videoId;
        // Playback starts only when DaPengApplication.enabled is false; otherwise the click does
        // nothing.
        if (!DaPengApplication.enabled) {
            Intent intent = TorlevoPlayerActivity.newIntent(jobInfoActivity, PlayMode.portrait, str);
            intent.putExtra("isVlmsOnline", false);
            // Request code 9000 identifies the player's result when it returns to this activity.
            jobInfoActivity.startActivityForResult(intent, 9000);
        }
    }
}
