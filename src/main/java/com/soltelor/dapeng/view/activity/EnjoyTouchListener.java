package com.soltelor.dapeng.view.activity;

import android.view.MotionEvent;
import android.view.View;

final class EnjoyTouchListener implements View.OnTouchListener {
    private final EnjoyMainActivity3 activity;

    EnjoyTouchListener(EnjoyMainActivity3 enjoyMainActivity3) {
        this.activity = enjoyMainActivity3;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EnjoyMainActivity3.hideKeyboard(this.activity);
        // Returning false leaves the event unconsumed, so the touched view still receives it.
        return false;
    }
}
