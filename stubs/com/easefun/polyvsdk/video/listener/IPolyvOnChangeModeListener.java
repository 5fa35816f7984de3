// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for the play mode (video/audio) changed.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnChangeModeListener {
    void onChangeMode(String currentMode);
}
