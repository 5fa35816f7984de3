/*
 * Shows the current subtitle line, or clears the text when the video view passes null. The
 * subtitle view is made visible on every callback, including an empty one.
 */
package com.soltelor.dapeng.util.video;

import android.view.View;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;

/**
 * 字幕显示
 */
public final class SubtitleListener implements IPolyvOnVideoSRTListener{
	final VideoPlayerHolder owner;
	public SubtitleListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}
	
    @Override
    public final void onVideoSRT(PolyvSRTItemVO torlevoSRTItemVO) {
        if(null == torlevoSRTItemVO)
        	owner.subtitleView.setText("");
        else
        	owner.subtitleView.setText(torlevoSRTItemVO.getSubTitle());
        
        owner.subtitleView.setVisibility(View.VISIBLE);
    }
}
