package com.soltelor.dapeng.view.activity;

import android.view.MotionEvent;
import android.view.View;

final class EnjoyTouchListener implements View.OnTouchListener {
    private final CourseEnjoyMainActivity activity;

    EnjoyTouchListener(CourseEnjoyMainActivity enjoyMainActivity3) {
        this.activity = enjoyMainActivity3;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CourseEnjoyMainActivity.hideKeyboard(this.activity);
        // Returning false leaves the event unconsumed, so the touched view still receives it.
        return false;
    }
}
