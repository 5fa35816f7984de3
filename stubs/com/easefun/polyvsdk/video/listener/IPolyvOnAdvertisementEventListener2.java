// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): listener for advertisement shown / clicked.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementEventListener2 {
    void onShow(PolyvADMatterVO adMatter);

    void onClick(PolyvADMatterVO adMatter);
}
