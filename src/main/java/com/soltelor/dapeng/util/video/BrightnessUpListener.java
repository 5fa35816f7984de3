/*
 * Raises screen brightness by 5 on each gesture callback, stops at 100, and passes the new level
 * and the end flag to the holder's light indicator.
 */
package com.soltelor.dapeng.util.video;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

/**
 * 调节屏幕亮度(调高)的回调
 */
public final class BrightnessUpListener implements IPolyvOnGestureLeftUpListener {
	final VideoPlayerHolder owner;
	public BrightnessUpListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void callback(boolean start, boolean end) {
		Log.d("LD", String.format("LeftUp %b %b brightness %d", start, end, owner.videoView.getBrightness(owner.activity)));
		// Brightness is read again after logging. Example: 97 gives 102, which is clamped to 100.
		int value = owner.videoView.getBrightness(owner.activity) + 5;
		if (value > 100)
			value = 100;
		
		owner.videoView.setBrightness(owner.activity, value);
		owner.lightView.updateLight(value, end);
	}
}
