// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for a teaser is due to be shown.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserOutListener {
    void onOut(String coverPath);
}
