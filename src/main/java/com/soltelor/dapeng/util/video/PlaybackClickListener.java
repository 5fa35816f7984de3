/*
 * On a single tap, toggles the media controller between shown and hidden. This happens only when a
 * controller exists and the video is in a playback state or ended by exception; other taps are
 * ignored.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;

/**
 * 手势单击的回调，切换控制栏的显隐
 */
public final class PlaybackClickListener implements IPolyvOnGestureClickListener {
	final VideoPlayerHolder owner;
	public PlaybackClickListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}
	
	@Override
	public final void callback(boolean up, boolean end) {
		if ((owner.videoView.isInPlaybackState() || owner.videoView.isExceptionCompleted()) && owner.mediaController != null) {
			if (owner.mediaController.isShowing()) {
				owner.mediaController.hide();
			} else {
				owner.mediaController.show();
			}
		}
	}
}
