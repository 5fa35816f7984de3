/*
 * A long press passes the stored TextView to JobCompletionAdapter2.copyNickNameText and returns
 * its result as the consumed flag.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class LongClickTextListener implements View.OnLongClickListener {
    private final TextView view;

    LongClickTextListener(TextView view) {
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter2.copyNickNameText(view);
    }
}
