/*
 * Fast-forwards on swipe callbacks, sharing the holder's seekPosition with the rewind listener.
 * Each non-final event adds 10,000, capped at the duration, and the final event seeks to the
 * result.
 */
package com.soltelor.dapeng.util.video;

import android.util.Log;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

/**
 * 快进监听器
 */
public final class SeekForwardListener implements IPolyvOnGestureSwipeRightListener {
	final VideoPlayerHolder owner;
	public SeekForwardListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void callback(boolean start, boolean end) {
		Log.d("LD", String.format("SwipeRight %b %b", start, end));
		
		if (owner.seekPosition == 0)
			owner.seekPosition = owner.videoView.getCurrentPosition();
		
		if (end) { // last
			// Example with a duration of 40000 starting at 25000: the position goes to 35000, then
			// to 40000 because of the cap.
			if (owner.seekPosition > owner.videoView.getDuration())
				owner.seekPosition = owner.videoView.getDuration();
			
			// A finished video is sought and restarted only when the target is before the end. A
			// drag that reaches the very end leaves the video finished.
			if (!owner.videoView.isCompletedState())
				owner.videoView.seekTo(owner.seekPosition);
			else if (owner.videoView.isCompletedState() && owner.seekPosition != owner.videoView.getDuration()) {
				owner.videoView.seekTo(owner.seekPosition);
				owner.videoView.start();
			}
			
			// Resetting to 0 makes the next gesture read the current position again.
			owner.seekPosition = 0; // done
		} else {
			owner.seekPosition += 10 * 1000; // moving
			if (owner.seekPosition > owner.videoView.getDuration())
				owner.seekPosition = owner.videoView.getDuration();

		}
		
		owner.progressView.updateProgress(owner.seekPosition, owner.videoView.getDuration(), end, true);
	}
	
}
