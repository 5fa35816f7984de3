/*
 * Implements the mp3recorder callback interface by passing a fixed message for each event to a_2
 * with the tag LD. The AudioRecorder passed in is kept in owner.
 */
package com.soltelor.dapeng.audio;

import com.c.a.a_2;
import com.czt.mp3recorder.l;

final class RecorderListener implements l {
    final AudioRecorder owner;

    RecorderListener(AudioRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        a_2.v("LD", "开始了....");
    }

    @Override
    public final void onPause() {
        a_2.i("LD", "暂停了....");
    }

    @Override
    public final void onResume() {
        a_2.v("LD", "恢复....");
    }

    @Override
    public final void hb() {
        a_2.e("LD", "onStop....");
    }

    @Override
    public final void hc() {
        a_2.w("LD", "onMaxDurationReached....");
    }

    @Override
    public final void b(double mic, double dB) {
        // Divides mic by 1000, then splits it into whole minutes and seconds, so 125000 gives 2
        // and 5; mic and dB are then appended.
        String mSampleTime = String.format("duration:\n%d分%d秒", (int) ((mic / 1000) / 60), (int) ((mic / 1000) % 60));
        mSampleTime = mSampleTime + "---" + mic + "\n分贝值:\n" + dB;
        a_2.d("LD", "--》" + mSampleTime);
    }
}
