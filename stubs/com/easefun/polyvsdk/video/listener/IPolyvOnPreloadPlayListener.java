// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for first play of a video that was preloaded (set without auto play).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreloadPlayListener {
    void onPlay();
}
