/*
 * Click handler that opens TorlevoPlayerActivity in portrait mode with isVlmsOnline set to false.
 * The holder's vid is read at click time, so the latest value assigned to the holder is used.
 */
package com.soltelor.dapeng.util.video;

import android.content.Intent;
import android.view.View;

import com.soltelor.dapeng.view.activity.TorlevoPlayerActivity;
import com.soltelor.dapeng.view.activity.PlayMode;

// 点击后跳转到竖屏播放页面
public final class PortraitLaunchButtonListener implements View.OnClickListener {
	final VideoPlayerHolder owner;
	public PortraitLaunchButtonListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = TorlevoPlayerActivity.createIntent(owner.activity, PlayMode.portrait, owner.vid);
		intent.putExtra("isVlmsOnline", false);
		owner.activity.startActivity(intent);
	}
}
