/*
 * Long-click handler that returns the result of JobCompletionAdapter4.copyToClipboard for its
 * stored string; Android treats true as consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StringLongClickListener3 implements View.OnLongClickListener {
    private final String fileName;

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter4.copyToClipboard(fileName);
    }

    StringLongClickListener3(String fileName) {
        this.fileName = fileName;
    }
}
