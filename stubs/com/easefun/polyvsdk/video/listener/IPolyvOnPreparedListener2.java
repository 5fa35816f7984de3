// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for the video is prepared.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
