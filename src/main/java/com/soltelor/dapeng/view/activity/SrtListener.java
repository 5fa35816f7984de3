/*
 * Shared singleton that discards each subtitle item it receives and calls the activity's static
 * handleVideoSrt() with no arguments.
 */
package com.soltelor.dapeng.view.activity;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;

final class SrtListener implements IPolyvOnVideoSRTListener {
    static final IPolyvOnVideoSRTListener instance = new SrtListener();

    private SrtListener() {
    }

    @Override
    public final void onVideoSRT(PolyvSRTItemVO item) {
        TorlevoPlayerActivity.handleVideoSrt();
    }
}
