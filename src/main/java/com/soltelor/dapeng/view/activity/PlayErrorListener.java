/*
 * Shows the activity's error view for a playback failure, using text from TorlevoErrorMessageUtils
 * for the reason code followed by the code itself, so reason 5 ends in "(error code 5)". It always
 * returns true.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.util.baoliw.error.TorlevoErrorMessageUtils;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;

final class PlayErrorListener implements IPolyvOnVideoPlayErrorListener2 {
    private final TorlevoPlayerActivity playerActivity;

    PlayErrorListener(TorlevoPlayerActivity pa) {
        playerActivity = pa;
    }

    @Override
    public final boolean onVideoPlayError(final int
                                                  reason) {
        playerActivity.showErrorView(
                TorlevoErrorMessageUtils.getErrorMessage(reason) + "(error code " + reason +
                ")");
        return true;
    }
}
