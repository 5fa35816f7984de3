/*
 * Callback that receives the MyChronometer instance on each of its ticks.
 */
package com.soltelor.dapeng.util;

public interface ChronometerListener {
    void onTick(MyChronometer chronometer);
}
