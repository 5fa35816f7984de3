// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for play, pause and completion.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPause();

    void onPlay();

    void onCompletion();
}
