package com.soltelor.dapeng.view.fragment.main;

import android.view.View;

import com.soltelor.dapeng.callback.ResultCallback;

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
        // The count must be a numeric string; 0 or less hides the badge, above 999 shows "999+".
        long count = Long.parseLong((String) obj);
        if (count > 0) {
            fragment.noreadnumtxtn.setVisibility(View.VISIBLE);
            fragment.noreadnumtxtn.setText(count > 999 ? "999+" : String.valueOf(count));
        } else {
            fragment.noreadnumtxtn.setVisibility(View.GONE);
        }
    }
}
