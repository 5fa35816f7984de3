/*
 * Same as StringLongClickListener3: returns copyToClipboard's result for the stored string, and
 * true marks the long click consumed.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;

final class StringLongCopyListener implements View.OnLongClickListener {
    private final String fileName;

    @Override
    public final boolean onLongClick(View v) {
        return JobCompletionAdapter4.copyToClipboard(fileName);
    }

    StringLongCopyListener(String fileName) {
        this.fileName = fileName;
    }
}
