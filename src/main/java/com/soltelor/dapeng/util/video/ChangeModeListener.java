/*
 * Forwards each play-mode change from the video view, together with the new mode string, to the
 * holder's audio cover view.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;

/**
 * 播放模式切换监听器
 */
public final class ChangeModeListener implements IPolyvOnChangeModeListener {
	final VideoPlayerHolder owner;
	public ChangeModeListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}
	
	@Override
	public final void onChangeMode(String currentMode) {
		owner.audioCoverView.changeMode(owner.videoView, currentMode);
	}
}
