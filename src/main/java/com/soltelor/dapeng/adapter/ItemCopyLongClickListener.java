/*
 * Long-click handler that passes its captured text to JobCompletionAdapter3.copyText and returns
 * that method's result as the consumed flag.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class ItemCopyLongClickListener implements View.OnLongClickListener {

    private final String text;

    ItemCopyLongClickListener(String str) {
        this.text = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        return JobCompletionAdapter3.copyText(this.text);
    }
}
