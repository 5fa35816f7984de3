// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for upward drag on the left half of the video view (brightness up).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftUpListener {
    /** start is true on the first callback of a drag, end on the last (finger lifted). */
    void callback(boolean start, boolean end);
}
