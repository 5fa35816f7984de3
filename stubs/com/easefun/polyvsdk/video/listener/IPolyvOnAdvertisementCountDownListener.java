// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for advertisement countdown.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnAdvertisementCountDownListener {
    void onCountDown(int downtime);

    void onEnd();
}
