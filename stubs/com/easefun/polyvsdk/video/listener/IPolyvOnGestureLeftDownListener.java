// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for downward drag on the left half of the video view (brightness down).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftDownListener {
    /** start is true on the first callback of a drag, end on the last (finger lifted). */
    void callback(boolean start, boolean end);
}
