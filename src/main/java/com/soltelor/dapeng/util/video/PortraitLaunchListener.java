/*
 * Click handler that opens TorlevoPlayerActivity in portrait mode with isVlmsOnline set to false.
 * It reads the holder's vid at click time, as PortraitLaunchButtonListener does.
 */
package com.soltelor.dapeng.util.video;

import android.content.Intent;
import android.view.View;

import com.soltelor.dapeng.view.activity.TorlevoPlayerActivity;
import com.soltelor.dapeng.view.activity.PlayMode;

//跳转到竖屏播放页面
public final class PortraitLaunchListener implements View.OnClickListener {
	final VideoPlayerHolder owner;
	public PortraitLaunchListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = TorlevoPlayerActivity.createIntent(owner.activity, PlayMode.portrait, owner.vid); //创建意图
		intent.putExtra("isVlmsOnline", false);
		owner.activity.startActivity(intent);
	}
}
