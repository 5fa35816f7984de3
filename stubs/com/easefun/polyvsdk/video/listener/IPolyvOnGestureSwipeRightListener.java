// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for rightward horizontal drag on the video view (seek forward).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    /** start is true on the first callback of a drag, end on the last (finger lifted). */
    void callback(boolean start, boolean end);
}
