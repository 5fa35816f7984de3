// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for single tap on the video view.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    /** A single tap on the video view; both flags are true (the tap starts and ends the gesture). */
    void callback(boolean start, boolean end);
}
