package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.soltelor.dapeng.util.baoliw.error.TorlevoErrorMessageUtils;

/**
 * 视频播放错误监听器：显示错误信息与错误码
 */
public final class VideoPlayErrorListener implements IPolyvOnVideoPlayErrorListener2 {
    final VideoPlayerHolder owner;

    public VideoPlayErrorListener(VideoPlayerHolder videoPlayerHolder) {
        owner = videoPlayerHolder;
    }

    @Override
    public final boolean onVideoPlayError(int reason) {
        owner.showError(TorlevoErrorMessageUtils.getErrorMessage(reason) + "(error code " + reason + ")");
        return true;
    }
}
