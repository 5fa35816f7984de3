/*
 * Rewinds on swipe callbacks. Each non-final event moves the holder's seekPosition back 10,000 and
 * updates the progress view, and the final event seeks to that position.
 */
package com.soltelor.dapeng.util.video;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

/**
 * 快退监听器
 */
public final class SeekBackwardListener implements IPolyvOnGestureSwipeLeftListener {
	final VideoPlayerHolder owner;
	public SeekBackwardListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void callback(boolean start, boolean end) {
		Log.d("LD", String.format("SwipeLeft %b %b", start, end));
		
		// A value of 0 means no drag is under way, so the first event starts from the current
		// position.
		if (owner.seekPosition == 0)
			owner.seekPosition = owner.videoView.getCurrentPosition();
		
		if (end) { // last
			if (owner.seekPosition < 0)
				owner.seekPosition = 0;
			
			owner.videoView.seekTo(owner.seekPosition);
            // A finished video is restarted after seeking back.
            if (owner.videoView.isCompletedState())
            	owner.videoView.start();
			
			owner.seekPosition = 0; // done
		} else {
			owner.seekPosition -= 10 * 1000; // moving
			// Using -1 rather than 0 stops the next event from restarting at the current position.
			// Example: 25000, 15000, 5000, then -1, which the end step turns into 0.
			if (owner.seekPosition <= 0)
				owner.seekPosition = -1;

		}
		
		owner.progressView.updateProgress(owner.seekPosition, owner.videoView.getDuration(), end, false);
	}
	
}
