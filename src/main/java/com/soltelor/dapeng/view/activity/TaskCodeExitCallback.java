package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.util.StringUtils;

/**
 * On any result, whatever its value, copies the stored share text and then closes the activity.
 */
final class TaskCodeExitCallback implements ResultCallback {
    private final TaskCodeActivity activity;
    private final String shareText;

    TaskCodeExitCallback(TaskCodeActivity activity, String str) {
        this.activity = activity;
        this.shareText = str;
    }

    @Override
    public final void onResult(Object obj) {
        TaskCodeActivity taskCodeActivity = this.activity;
        StringUtils.copyShareText(this.shareText);
        taskCodeActivity.finish();
    }
}
