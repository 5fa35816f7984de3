// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for play error with its code.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int errorCode);
}
