/*
 * A click hands the row's timer TextView to presenter.playRecordedAudio; that view is the one
 * passed at construction, not the clicked view v.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class DurationClickListener implements View.OnClickListener {
    private final JobCompletionAdapter2 presenter;
    private final TextView view;

    DurationClickListener(JobCompletionAdapter2 presenter, TextView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        TextView recordTimer = this.view;
        presenter.playRecordedAudio(recordTimer);
    }
}
