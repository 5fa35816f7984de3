/*
 * Player callback that opens TorlevoPlayerActivity in portrait mode with isVlmsOnline set to
 * false. Unlike the click listeners, it uses the vid fixed at construction rather than the
 * holder's current vid.
 */
package com.soltelor.dapeng.util.video;

import android.content.Intent;

import com.soltelor.dapeng.util.baoliw.player.PlayerCallback;
import com.soltelor.dapeng.view.activity.TorlevoPlayerActivity;
import com.soltelor.dapeng.view.activity.PlayMode;

//跳转到竖屏播放页面
public final class PortraitLaunchCallback implements PlayerCallback {
	final VideoPlayerHolder owner;
	final String vid;
	public PortraitLaunchCallback(VideoPlayerHolder videoPlayerHolder, String vid) {
		owner = videoPlayerHolder;
		this.vid = vid;
	}
	
	@Override
	public final void onCallback() {
		Intent intent = TorlevoPlayerActivity.createIntent(owner.activity, PlayMode.portrait, vid);
		intent.putExtra("isVlmsOnline", false);
		owner.activity.startActivity(intent); // 跳转播放页面
	}
}
