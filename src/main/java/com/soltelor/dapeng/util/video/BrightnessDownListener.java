/*
 * Lowers screen brightness by 5 on each gesture callback, stops at 0, and passes the new level and
 * the end flag to the holder's light indicator.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

/**
 * 调节屏幕亮度(调低)的回调
 */
public final class BrightnessDownListener implements IPolyvOnGestureLeftDownListener {
	final VideoPlayerHolder owner;
	public BrightnessDownListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void callback(boolean start, boolean end) {
		// Example: a brightness of 3 gives -2, which is clamped to 0.
		int light = owner.videoView.getBrightness(owner.activity) - 5;
		if (light < 0)
			light = 0;
		
		owner.videoView.setBrightness(owner.activity, light);
		owner.lightView.updateLight(light, end);
	}
}
