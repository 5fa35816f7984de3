/*
 * Callback that the Home-key watcher calls when the Home key is pressed.
 */
package com.soltelor.dapeng.view.baseview;

public interface HomeKeyListener {
    /** home键按下 */
    public void onHomeKeyPressed();
}
