// Stand-in for mp3recorder (com.czt.mp3recorder fork, native LAME encoder, not served by Maven Central): hears the recorder's state; hb() stop, hc() maximum duration reached, b(elapsed ms, dB) while recording.
package com.czt.mp3recorder;

public interface l {

    void onStart();

    void onPause();

    void onResume();

    void hb();

    void hc();

    void b(double elapsedMillis, double decibels);
}
