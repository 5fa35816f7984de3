/*
 * When clicked, opens TorlevoPlayerActivity in portrait mode for a video id fixed at construction,
 * with the isVlmsOnline extra set to false.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.view.View;

import com.soltelor.dapeng.app.DaPengApplication;

final class PortraitPlayClickListener implements View.OnClickListener {
    private final String videoId;
    private final RequireActivity activity;

    PortraitPlayClickListener(RequireActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public final void onClick(View v) {
        RequireActivity activity=this.activity;
        String videoId=this.videoId;
        // While DaPengApplication.enabled is true, the click does nothing and shows no feedback.
        if (!DaPengApplication.enabled) {
            Intent intent = TorlevoPlayerActivity.buildIntent(activity, PlayMode.portrait, videoId);
            intent.putExtra("isVlmsOnline", false);
            activity.startActivity(intent);
        }
    }
}
