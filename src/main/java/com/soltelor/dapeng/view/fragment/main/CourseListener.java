package com.soltelor.dapeng.view.fragment.main;

import android.view.View;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.view.activity.JobListAtivity;

/**
 * Unread count of the home page's first tab. Only appMode 1 shows it on noreadnumtxt; other modes
 * hide the badge.
 */
final class CourseListener implements ResultCallback {
    private final HomeFragment fragment;

    CourseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        if (fragment.noreadnumtxt == null) {
            return;
        }
        if (DaPengApplication.appMode == 1) {
            // The count must be a numeric string.
            JobListAtivity.setBadgeCount(fragment.noreadnumtxt, Long.parseLong((String) obj));
        } else {
            fragment.noreadnumtxt.setVisibility(View.GONE);
        }
    }
}
