/*
 * Hands the holder and a string captured at construction to adapter.playVideo when the view is
 * clicked; the clicked view itself is not used.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class HolderActionClickListener2 implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final com.chad.library.a.a.l holder;
    private final String text;

    HolderActionClickListener2(CourseJobAdapter adapter, com.chad.library.a.a.l holder, String text) {
        this.adapter = adapter;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        adapter.playVideo(holder, text);
    }
}
