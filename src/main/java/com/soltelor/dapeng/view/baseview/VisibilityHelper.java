package com.soltelor.dapeng.view.baseview;

import android.support.v4.app.Fragment;

/**
 * Tracks whether a fragment is shown to the user: it is resumed and its user-visible hint is set.
 * Each change is reported to the fragment's ViewStateListener.onVisibilityChanged(visible,
 * fromLifecycle), where fromLifecycle is true for onResume/onPause and false for
 * setUserVisibleHint.
 */
public class VisibilityHelper {
    private final Fragment fragment;
    private final ViewStateListener listener;

    /**
     * 父Fragment不可见时被设为可见：等父Fragment可见后再显示
     */
    public boolean deferredVisible;

    public VisibilityHelper(Fragment fragment, ViewStateListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Called once the fragment is attached to its activity. A fragment marked visible while its
     * parent is hidden is recorded as deferred.
     */
    public void init() {
        if (fragment.getUserVisibleHint()) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null && !parent.getUserVisibleHint()) {
                listener.onPageVisibleChanged(true);
            }
        }
    }

    public void resume() {
        if (fragment.getUserVisibleHint()) {
            listener.onVisibilityChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            listener.onVisibilityChanged(false, true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (fragment.isResumed()) {
            listener.onVisibilityChanged(isVisibleToUser, false);
        }
    }

    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }
}
