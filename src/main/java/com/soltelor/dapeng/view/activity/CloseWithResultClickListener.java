/*
 * Closes the player activity with result code 9000 and returns its own launch Intent as the result
 * data. When getIntent() is null, the tap does nothing.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class CloseWithResultClickListener implements View.OnClickListener {
    private final TorlevoPlayerActivity playerActivity;

    CloseWithResultClickListener(TorlevoPlayerActivity pa) {
        this.playerActivity = pa;
    }

    @Override
    public final void onClick(View view) {
        TorlevoPlayerActivity a = this.playerActivity;
        if(a.getIntent() != null){
            a.setResult(9000, a.getIntent());
            a.finish();
        }
    }
}
