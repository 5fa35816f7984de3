/*
 * Handles ad events from the video view. When an ad starts, it only writes log lines. When an ad
 * is clicked, it opens the ad's address in an external viewer, using the holder's activity to
 * start the intent.
 */
package com.soltelor.dapeng.util.video;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.c.a.a_2;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 视频广告的事件监听器
 */
public final class AdvertisementListener implements IPolyvOnAdvertisementEventListener2 {
	final VideoPlayerHolder owner;
	public AdvertisementListener(VideoPlayerHolder videoPlayerHolder) {
		owner = videoPlayerHolder;
	}
	
    @Override
    public final void onShow(PolyvADMatterVO adMatter) {
        a_2.i("LD","videoView.setOnAdvertisementEventListener====开始播放视频广告==");
        Log.i("LD","开始播放视频广告");
    }

    @Override
    public final void onClick(PolyvADMatterVO adMatter) {
        String addr = adMatter.getAddrUrl();
        // A null or empty address makes the click do nothing.
        if(!TextUtils.isEmpty(addr)){
        	try {
				// The URL object is built only to check the address. A malformed address is logged
				// and the click is dropped instead of launching a view intent.
				new URL(addr);
			} catch (MalformedURLException e) {
				Log.e("LD", PolyvSDKUtil.getExceptionFullMessage(e, -1));
				return;
			}
        	Intent intent = new Intent(Intent.ACTION_VIEW);
        	intent.setData(Uri.parse(addr));
        	owner.activity.startActivity(intent);
        }
    }
}
