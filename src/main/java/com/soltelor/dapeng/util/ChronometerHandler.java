/*
 * Drives a MyChronometer once per second. While the chronometer's running flag is true, each
 * message refreshes its text from elapsedRealtime, dispatches a tick and posts the next message
 * 1000 ms later. Once running is false nothing is reposted, so the chain stops until another
 * message is sent.
 */
package com.soltelor.dapeng.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

final class ChronometerHandler extends Handler {

    final MyChronometer chronometer;

    ChronometerHandler(final MyChronometer chronometer){
        this.chronometer = chronometer;
    }

    @Override
    public final void handleMessage(final Message m) {
        if (chronometer.running) {
            chronometer.updateText(SystemClock.elapsedRealtime());
            chronometer.dispatchChronometerTick();
            Log.d("MyChronometer", "dispatchChronometerTick 111");
            Message msg = Message.obtain(this, 2);
            sendMessageDelayed(msg, 1000);
        }
    }

}
