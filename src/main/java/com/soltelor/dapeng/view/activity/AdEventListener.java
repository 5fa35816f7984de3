/*
 * Handles video ad events for TorlevoPlayerActivity. Showing an ad only writes a log line. A click
 * opens the ad's address in an external viewer through an ACTION_VIEW intent, but only if the
 * address is not empty and parses as a URL.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;

import java.net.MalformedURLException;
import java.net.URL;

final class AdEventListener implements IPolyvOnAdvertisementEventListener2 {
    final TorlevoPlayerActivity activity;

    @Override
    public final void onShow(PolyvADMatterVO vo) {
        Log.i(TorlevoPlayerActivity.TAG, "开始播放视频广告");
    }

    @Override
    public final void onClick(PolyvADMatterVO vo) {
        if (!TextUtils.isEmpty(vo.getAddrUrl())) {
            // The URL object is built only as a check and then dropped. A malformed address, such
            // as one with no scheme, is logged, and the click ends here without reaching
            // startActivity.
            try {
                new URL(vo.getAddrUrl());
            } catch (MalformedURLException e) {
                Log.e(TorlevoPlayerActivity.TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                return;
            }
            Intent aditionIntent = new Intent("android.intent.action.VIEW");
            aditionIntent.setData(Uri.parse(vo.getAddrUrl()));
            activity.startActivity(aditionIntent);
        }
    }

    AdEventListener(TorlevoPlayerActivity activity) {
        this.activity = activity;
    }
}
