/*
 * Long-press handler that hands its fixed text to NotifyTaskCodeActivitys.saveText and returns
 * that call's result as whether the long press was consumed.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

final class TextLongClickListener implements View.OnLongClickListener {
    private final String content;

    TextLongClickListener(String content) {
        this.content = content;
    }

    @Override
    public final boolean onLongClick(View v) {
        return NotifyTaskCodeActivitys.saveText(content);
    }
}
