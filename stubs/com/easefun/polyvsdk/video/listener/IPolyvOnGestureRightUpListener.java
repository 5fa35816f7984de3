// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for upward drag on the right half of the video view (volume up).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightUpListener {
    /** start is true on the first callback of a drag, end on the last (finger lifted). */
    void callback(boolean start, boolean end);
}
