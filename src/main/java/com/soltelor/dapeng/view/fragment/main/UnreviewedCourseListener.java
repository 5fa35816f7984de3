package com.soltelor.dapeng.view.fragment.main;

import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.view.activity.JobListAtivity;

/**
 * Unread count of the home page's 未点评 tab (appMode 2), shown on noreadnumtxtn.
 */
final class UnreviewedCourseListener implements ResultCallback {
    private final HomeFragment fragment;

    UnreviewedCourseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        if (fragment.noreadnumtxtn == null) {
            return;
        }
        // The count must be a numeric string.
        JobListAtivity.setBadgeCount(fragment.noreadnumtxtn, Long.parseLong((String) obj));
    }
}
