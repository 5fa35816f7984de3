/*
 * Double-click handler that shows the app's version code in MeFragment's version text view. It
 * then posts a HideVersionTask to hide the view again three seconds later.
 */
package com.soltelor.dapeng.view.fragment.main;

import android.os.Handler;
import android.view.View;

import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.DoubleClickCallback;

/**
 * 版本显示回调
 */
final class VersionDisplayCallback implements DoubleClickCallback {
    final MeFragment fragment;

    VersionDisplayCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDoubleClick() {
        fragment.tvVersionCode.setVisibility(View.VISIBLE);
        // Joining with "" turns the version code into text, so setText gets a string to display.
        String versionCode = "" + AppUtils.getVersionCode(fragment.getActivity());
        fragment.tvVersionCode.setText(versionCode);

        // 3秒后自动隐藏
        new Handler().postDelayed(new HideVersionTask(this), 3000);
    }
}
