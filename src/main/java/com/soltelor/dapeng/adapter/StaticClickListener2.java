/*
 * On click, passes the captured string to the static CourseJobAdapter.showToast; no adapter
 * instance is held.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StaticClickListener2 implements android.view.View.OnClickListener {
    private final String text;

    StaticClickListener2(String text) {
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        CourseJobAdapter.showToast(text);
    }
}
