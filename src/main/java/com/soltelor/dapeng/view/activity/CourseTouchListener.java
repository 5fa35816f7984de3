/*
 * Hides the soft keyboard of CourseEnjoyMainActivity whenever the view this listener is attached
 * to is touched.
 */
package com.soltelor.dapeng.view.activity;

import android.view.MotionEvent;
import android.view.View;

final class CourseTouchListener implements View.OnTouchListener {
    private final CourseEnjoyMainActivity activity;

    CourseTouchListener(CourseEnjoyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CourseEnjoyMainActivity.hideKeyboard(this.activity);
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
