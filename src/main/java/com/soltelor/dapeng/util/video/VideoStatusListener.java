/*
 * Reacts to video status codes. Any status below 60 produces a short toast showing the code, and
 * 60 or above only writes a log line.
 */
package com.soltelor.dapeng.util.video;

import android.widget.Toast;

import com.c.a.a_2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;

/**
 * 视频状态监听器
 */
public final class VideoStatusListener implements IPolyvOnVideoStatusListener {
	final VideoPlayerHolder owner;
	public VideoStatusListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void onStatus(int status) {
		if (status < 60) {
			Toast.makeText(owner.activity, "状态错误 " + status, Toast.LENGTH_SHORT).show();
		} else {
			a_2.i("LD","videoView.setOnVideoStatusListener======");
		}
	}
}
