/*
 * Keeps the audio cover in step with playback: the cover is shown on pause and on completion, and
 * hidden on play.
 */
package com.soltelor.dapeng.util.video;

import com.c.a.a_2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;

/**
 * 播放，暂停，播放完成监听器
 */
public final class PlayPauseListener implements IPolyvOnPlayPauseListener {
	final VideoPlayerHolder owner;
	public PlayPauseListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void onPause() {
		owner.audioCoverView.showCover();
	}

	@Override
	public final void onPlay() {
		// When a position listener is set, the item's list position is reported on each play. When
		// none is set, the list is not told which item is playing, and only an error log records
		// this.
		if (owner.backFrameListener != null) {
            owner.backFrameListener.notifyPosition(owner.itemHolder.getPosition());
        } else {
            a_2.e("LD","ibackFramgActiv监听回调对象是空的,会影响列表上滑,视频暂停操作");
        }
		
		owner.audioCoverView.hideCover();
	}

	@Override
	public final void onCompletion() {
		owner.audioCoverView.showCover();
	}
}
