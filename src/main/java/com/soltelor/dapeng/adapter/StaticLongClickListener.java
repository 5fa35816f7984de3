/*
 * Passes the captured text to JobCompletionAdapter5.copyString on a long press and returns its
 * result to say whether the press was consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StaticLongClickListener implements View.OnLongClickListener {
    private final String text;

    StaticLongClickListener(String text) {
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter5.copyString(text);
    }
}
