// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for player info events.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnInfoListener2 {
    /** what/extra are android.media.MediaPlayer MEDIA_INFO_* codes. */
    boolean onInfo(int what, int extra);
}
