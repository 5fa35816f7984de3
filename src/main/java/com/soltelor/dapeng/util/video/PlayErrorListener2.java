/*
 * On a playback error, shows the same message in the holder's error panel and as a short toast. It
 * then returns true to report the error as handled.
 */
package com.soltelor.dapeng.util.video;

import android.widget.Toast;

import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;

/**
 * 播放错误监听器
 */
public final class PlayErrorListener2 implements IPolyvOnErrorListener2 {
	final VideoPlayerHolder owner;
	public PlayErrorListener2(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final boolean onError() {
		owner.showError("当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)");
		Toast.makeText(owner.activity, "当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)", Toast.LENGTH_SHORT).show();
		return true;
	}
	
}
