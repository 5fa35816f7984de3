// Stand-in for mp3recorder (com.czt.mp3recorder fork, native LAME encoder, not served by Maven Central): the recorder the caller fills (avI file path, avH maximum duration in ms, avK listener, avJ recording thread) and reads (state: 0 idle, 1 recording, 3 paused, 4 stopped, -1 failed).
package com.czt.mp3recorder;

public class j {

    public String avI;
    public long avH;
    public l avK;
    public b_2 avJ;
    public volatile int state = 0;

    public void resume() {
        if (avJ != null && state == 3) {
            state = 1;
            if (avK != null) {
                avK.onResume();
            }
        }
    }

    /** Stops recording; returns once the file is complete. */
    public void mh() {
        if (avJ != null) {
            avJ.stopRecording();
            try {
                avJ.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (state != -1) {
            state = 4;
        }
    }
}
