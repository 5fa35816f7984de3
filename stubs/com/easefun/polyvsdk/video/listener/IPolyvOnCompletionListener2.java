// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for playback reached the end.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnCompletionListener2 {
    void onCompletion();
}
