package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.ResultCallback;

/**
 * Ignores the result and shows the message captured at construction.
 */
final class FragmentAValueCallbackOne implements ResultCallback {
    private final String message;

    FragmentAValueCallbackOne(String message) {
        this.message = message;
    }

    @Override
    public final void onResult(Object result) {
        CourseViewFragmentA.showToast(message);
    }
}
