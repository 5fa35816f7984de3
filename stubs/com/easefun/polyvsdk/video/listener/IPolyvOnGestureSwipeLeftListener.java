// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for leftward horizontal drag on the video view (seek back).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeLeftListener {
    /** start is true on the first callback of a drag, end on the last (finger lifted). */
    void callback(boolean start, boolean end);
}
