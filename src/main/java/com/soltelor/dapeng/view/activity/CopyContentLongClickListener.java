/*
 * Long-press handler that copies the current text of the activity's zycontent view to the
 * clipboard through StringUtils.copyToClipboard.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;

import com.soltelor.dapeng.util.StringUtils;

final class CopyContentLongClickListener implements View.OnLongClickListener {
    private final NotifyTaskCodeActivitys activity;

    CopyContentLongClickListener(NotifyTaskCodeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (activity.zycontent != null && activity.zycontent.getText().toString() !=
        null) {
            String content = activity.zycontent.getText().toString();
            StringUtils.copyToClipboard(content);
        }
        // Returns true in every case, consuming the long press even when nothing was copied.
        return true;
    }
}
