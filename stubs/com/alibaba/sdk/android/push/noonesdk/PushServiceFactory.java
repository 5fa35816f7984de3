// Stand-in for the Aliyun push SDK (not served by Maven Central): makes the push service. The service works on the
// device only: register succeeds with a device id made here (a UUID kept in the SharedPreferences file
// "alicloud_push"), bindAccount keeps the account there once the device is registered (before that it fails)
// and unbindAccount removes it. Every answer goes to the CommonCallback on the main Looper. Notices reach the
// app as broadcasts, see MessageReceiver.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {

    private static DevicePushService service;

    public static void init(Context context) {
        service = new DevicePushService(context.getApplicationContext());
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }

    private static final class DevicePushService implements CloudPushService {

        private final SharedPreferences preferences;
        private boolean registered;

        DevicePushService(Context context) {
            preferences = context.getSharedPreferences("alicloud_push", Context.MODE_PRIVATE);
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            registered = true;
            answer(callback, getDeviceId());
        }

        @Override
        public void bindAccount(String account, final CommonCallback callback) {
            if (!registered) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed("DEVICE_NOT_REGISTERED", "the device is not registered");
                    }
                });
                return;
            }
            preferences.edit().putString("account", account).commit();
            answer(callback, account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            String account = preferences.getString("account", null);
            preferences.edit().remove("account").commit();
            answer(callback, account);
        }

        @Override
        public synchronized String getDeviceId() {
            String deviceId = preferences.getString("deviceId", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("deviceId", deviceId).commit();
            }
            return deviceId;
        }

        private void answer(final CommonCallback callback, final String response) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        }
    }
}
