// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for video status.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoStatusListener {
    void onStatus(int status);
}
