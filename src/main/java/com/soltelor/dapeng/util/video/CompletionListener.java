/*
 * Receives the video view's playback-completion event. The handler is empty, so completion causes
 * no work here.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;

/**
 * 完成播放事件回调
 *
 */
public final class CompletionListener implements IPolyvOnCompletionListener2 {
	final VideoPlayerHolder owner;
	public CompletionListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void onCompletion() {}
}
