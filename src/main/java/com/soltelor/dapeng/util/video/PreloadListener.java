/*
 * Callback for playback started in preload mode. Its handler is empty, so that event triggers
 * nothing here.
 */
package com.soltelor.dapeng.util.video;

import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;

/**
 * 调用预加载播放模式播放之后的回调监听器
 */
public final class PreloadListener implements IPolyvOnPreloadPlayListener {
	final VideoPlayerHolder owner;
	public PreloadListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}
	
    @Override
    public final void onPlay() {
    }
}
