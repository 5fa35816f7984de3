/*
 * Lowers the video's volume by 10 on each gesture callback, stops at 0, and passes the new volume
 * and the end flag to the volume indicator.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;

/**
 * 屏幕右侧，调低视频音量
 */
public final class VolumeDownListener implements IPolyvOnGestureRightDownListener {
	final VideoPlayerHolder owner;
	public VolumeDownListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void callback(boolean start, boolean end) {
		// Example: a volume of 4 gives -6, which is clamped to 0.
		int volume = owner.videoView.getVolume() - 10;
		if (volume < 0)
			volume = 0;
		
		owner.videoView.setVolume(volume);
		owner.volumeView.updateVolume(volume, end);
	}
}
