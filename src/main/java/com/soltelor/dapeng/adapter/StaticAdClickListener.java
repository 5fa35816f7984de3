/*
 * Click listener that holds one message string and passes it to the static
 * RecordingJobAdapter.showMessage; the clicked view is ignored.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StaticAdClickListener implements View.OnClickListener {
    private final String message;

    StaticAdClickListener(String message) {
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        RecordingJobAdapter.showMessage(this.message);
    }
}
