/*
 * Raises the video's volume by 10 on each gesture callback, stops at 100, and passes the new
 * volume and the end flag to the volume indicator.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

/**
 * 屏幕右侧，调高视频音量
 */
public final class VolumeUpListener implements IPolyvOnGestureRightUpListener {
	final VideoPlayerHolder owner;
	public VolumeUpListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void callback(boolean start, boolean end) {
		// Example: a volume of 95 gives 105, which is clamped to 100.
		int volume = owner.videoView.getVolume() + 10;
		if (volume > 100)
			volume = 100;
		
		owner.videoView.setVolume(volume);
		owner.volumeView.updateVolume(volume, end);
	}
}
