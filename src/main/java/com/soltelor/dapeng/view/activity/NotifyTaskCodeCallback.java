package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.util.StringUtils;

final class NotifyTaskCodeCallback implements ResultCallback {
    private final NotifyTaskCodeActivity activity;
    private final String shareText;

    NotifyTaskCodeCallback(NotifyTaskCodeActivity notifyTaskCodeActivity, String str) {
        this.activity = notifyTaskCodeActivity;
        this.shareText = str;
    }

    @Override
    public final void onResult(Object obj) {
        NotifyTaskCodeActivity notifyTaskCodeActivity = this.activity;
        // On any result, whatever its value, copies the stored share text and then finishes the
        // notification screen.
        StringUtils.copyShareText(this.shareText);
        notifyTaskCodeActivity.finish();
    }
}
