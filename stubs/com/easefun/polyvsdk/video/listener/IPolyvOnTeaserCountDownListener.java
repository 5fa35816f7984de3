// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for the teaser ended.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserCountDownListener {
    void onEnd();
}
