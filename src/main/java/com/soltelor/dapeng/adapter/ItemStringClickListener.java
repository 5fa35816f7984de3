/*
 * Calls adapter.showDeleteDialog with the string and holder captured at construction each time the
 * view is clicked, text first and holder second.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ItemStringClickListener implements android.view.View.OnClickListener {
    private final CourseJobAdapter adapter;
    private final String text;
    private final com.chad.library.a.a.l holder;

    ItemStringClickListener(CourseJobAdapter adapter, String text, com.chad.library.a.a.l holder) {
        this.adapter = adapter;
        this.text = text;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        adapter.showDeleteDialog(text, holder);
    }
}
