/*
 * Result callback that ignores the reported object, copies the captured content with
 * StringUtils.copyShareText and then finishes the activity.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.util.StringUtils;

final class FileDeleteFinishCallback implements ResultCallback {
    private final NotifyTaskCodeActivitys activity;
    private final String content;

    FileDeleteFinishCallback(NotifyTaskCodeActivitys activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onResult(Object t) {
        StringUtils.copyShareText(content);
        // The host activity closes whatever the dialog reported.
        activity.finish();
    }
}
