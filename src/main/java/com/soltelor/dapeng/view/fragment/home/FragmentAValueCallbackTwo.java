package com.soltelor.dapeng.view.fragment.home;

import com.soltelor.dapeng.callback.ResultCallback;

/**
 * The result is ignored, and only the stored message is passed on.
 */
final class FragmentAValueCallbackTwo implements ResultCallback {
    private final String message;

    FragmentAValueCallbackTwo(String message) {
        this.message = message;
    }

    @Override
    public final void onResult(Object result) {
        CourseViewFragmentA.showMessage(message);
    }
}
