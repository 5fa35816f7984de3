/*
 * Closes the player activity on any tap with a plain finish(), setting no result, unlike
 * CloseWithResultClickListener.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private final TorlevoPlayerActivity playerActivity;

    FinishClickListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void onClick(View view) {
        this.playerActivity.finish();
    }
}
