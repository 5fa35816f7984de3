// Stand-in for the Aliyun push SDK (not served by Maven Central): the push service the app registers with and binds
// its account to; PushServiceFactory.getCloudPushService() gives the device-local implementation.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    String getDeviceId();
}
