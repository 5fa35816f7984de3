/*
 * Hides the error layout and replays the activity's current vid and bitrate, passing true as the
 * third argument along with its mustFromLocal flag. These fields are read at tap time.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final TorlevoPlayerActivity playerActivity;

    RetryClickListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void onClick(View view) {
        TorlevoPlayerActivity a = this.playerActivity;
        a.videoErrorLayout.setVisibility(View.GONE);
        a.play(a.vid, a.bitrate, true, a.mustFromLocal);
    }
}
