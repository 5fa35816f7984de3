package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.ResultCallback;

final class JobNoReadVisibilityCallback implements ResultCallback {
    private final JobListAtivity activity;

    JobNoReadVisibilityCallback(JobListAtivity jobListAtivity) {
        this.activity = jobListAtivity;
    }

    @Override
    public final void onResult(Object obj) {
        JobListAtivity jobListAtivity = this.activity;
        // Only appMode 1 shows the count, which must be a numeric string; other modes hide the
        // badge (8 = GONE).
        if (DaPengApplication.appMode == 1) {
            JobListAtivity.setBadgeCount(jobListAtivity.noreadnumtxt, Long.parseLong((String) obj));
        } else {
            jobListAtivity.noreadnumtxt.setVisibility(8);
        }
    }
}
