/*
 * Handler that sets a time label from a message's String obj: what 1 goes to starttimetxt, and any
 * other value goes to endtimetxt.
 */
package com.soltelor.dapeng.view.activity;

import android.os.Handler;
import android.os.Message;

/**
 * The no-argument Handler constructor binds to the Looper of the creating thread, so messages are
 * handled on that thread.
 */
final class TimeTextHandler extends Handler {
    final StatiticalDateTimeActivitys activity;

    TimeTextHandler(StatiticalDateTimeActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        String str = (String) msg.obj;
        if (msg.what == 1) {
            activity.starttimetxt.setText(str);
        } else {
            activity.endtimetxt.setText(str);
        }

    }
}
