/*
 * Click handler that notifies the activity through onPlayVideo(0), then opens
 * TorlevoPlayerActivity in portrait mode for the captured video id; the result comes back under
 * request code 9000.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.view.View;

import com.soltelor.dapeng.app.DaPengApplication;

final class TorlevoPlayClickListener implements View.OnClickListener {
    private final NotifyTaskCodeActivitys activity;
    private final String videoId;

    TorlevoPlayClickListener(NotifyTaskCodeActivitys activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public final void onClick(View v) {
        // Clicks are ignored while DaPengApplication.enabled is true; the save and cancel
        // listeners set it back to false.
        if (DaPengApplication.enabled) {
            return;
        }
        activity.onPlayVideo(0);
        Intent intent = TorlevoPlayerActivity.newIntent(activity, PlayMode.portrait,
                                                           videoId);
        intent.putExtra("isVlmsOnline", false);
        activity.startActivityForResult(intent, 9000);
    }
}
