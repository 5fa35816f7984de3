package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.callback.ResultCallback;

final class JobNoReadCallback implements ResultCallback {
    private final JobListAtivity activity;

    JobNoReadCallback(JobListAtivity jobListAtivity) {
        this.activity = jobListAtivity;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a numeric string; anything else makes Long.parseLong throw
        // NumberFormatException.
        JobListAtivity.setBadgeCount(this.activity.noreadnumtxtn, Long.parseLong((String) obj));
    }
}
