// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for an advertisement is due to be shown.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementOutListener2 {
    void onOut(PolyvADMatterVO adMatter);
}
