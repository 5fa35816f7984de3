/*
 * Finishes a logout for MeFragment. It sends the user to LoadingActivity and finishes the current
 * activity. It then resets DaPengApplication's static login state and reinitialises the DataStore
 * database. Finally it reports a logout analytics event, unbinds the push account and clears all
 * notifications.
 */
package com.soltelor.dapeng.view.fragment.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.data.DataStore;
import com.soltelor.dapeng.util.device.DeviceReporter;
import com.soltelor.dapeng.view.activity.LoadingActivity;
import com.umeng.analytics.d_2;

import java.util.HashMap;

/**
 * 退出登录监听器
 */
final class LogoutListener implements ResultCallback {
    private final MeFragment fragment;

    /**
     * 构造函数
     * @param fragment Fragment实例
     */
    LogoutListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // 跳转到LoadingActivity
        fragment.startActivity(new Intent(fragment.getActivity(), LoadingActivity.class));
        // After finish() the fragment is still attached, and the notification step at the end
        // depends on getActivity() here.
        fragment.getActivity().finish();

        // 清除应用状态
        DaPengApplication.setLoginUser((LodingUserBean) null);
        // -1 matches neither the 1 nor the 2 branch that HomePageChangeListener2 checks. Together
        // with enabled set to false, this leaves the home tabs in a neutral state until a new
        // login sets these values.
        DaPengApplication.appMode = -1;
        DaPengApplication.networkAvailable = false;
        DaPengApplication.enabled = false;
        DataStore.getInstance();
        DataStore.initDatabase();

        // 上报登出事件
        if (!TextUtils.isEmpty(AppUtils.getUserName())) {
            FragmentActivity context = fragment.getActivity();
            String phoneNo = AppUtils.getUserName();
            HashMap<String, String> value = DeviceReporter.buildDeviceInfo(context);
            value.put("userid", phoneNo);
            d_2.b(context, "logout", value);
        }

        // 解绑推送账号
        if (DaPengApplication.getPushService() != null) {
            DaPengApplication.getPushService().unbindAccount(new UnbindPushCallback(fragment));
        }

        // 清除通知栏
        NotificationManager nc = (NotificationManager) fragment.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted.
        nc.cancelAll();
    }
}
