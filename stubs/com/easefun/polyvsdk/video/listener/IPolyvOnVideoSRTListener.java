// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for subtitle for the current position.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;

public interface IPolyvOnVideoSRTListener {
    /** item is null when no subtitle belongs to the current position. */
    void onVideoSRT(PolyvSRTItemVO item);
}
