// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for the player cannot play the video.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnErrorListener2 {
    boolean onError();
}
