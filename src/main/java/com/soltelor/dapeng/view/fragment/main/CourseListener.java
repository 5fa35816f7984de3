package com.soltelor.dapeng.view.fragment.main;

import android.view.View;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.ResultCallback;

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
            // The count must be a numeric string; 0 or less hides the badge, above 999 shows "999+".
            long count = Long.parseLong((String) obj);
            if (count > 0) {
                fragment.noreadnumtxt.setVisibility(View.VISIBLE);
                fragment.noreadnumtxt.setText(count > 999 ? "999+" : String.valueOf(count));
            } else {
                fragment.noreadnumtxt.setVisibility(View.GONE);
            }
        } else {
            fragment.noreadnumtxt.setVisibility(View.GONE);
        }
    }
}
