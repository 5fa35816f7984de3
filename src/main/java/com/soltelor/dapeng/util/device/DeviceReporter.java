/*
 * Collects the device model and a device ID, adds the user ID and a composed string, and passes
 * the map with an event name to d_2.b. The four-argument overload fixes the event name to
 * "loginme". buildDeviceInfo can also be called on its own to get just the model and device ID
 * entries.
 */
package com.soltelor.dapeng.util.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.util.AppUtils;
import com.umeng.analytics.d_2;

import java.util.HashMap;

/**
 * 设备信息上传
 */

public final class DeviceReporter {

	// 登录时，上传设备信息
	public static void reportLogin(Context context, String uid, String cnum, String noncestr) {
		reportLogin(context, uid, cnum, noncestr, "loginme");
	}

	/**
	 * 上报信息
	 * @param context context
	 * @param uid 用户id
	 * @param cnum cnum
	 * @param noncestr noncestr
	 * @param eventName 上报事件名，如 loginme:登录
	 */
	public static void reportLogin(Context context, String uid, String cnum,
								   String noncestr, String eventName) {
		// 特殊编码
		String datestr = AppUtils.getEnvCode();
		// 上报参数
		String str = DateUtils.getCurrentYMD() + ":" + uid + datestr + cnum + noncestr;

		HashMap<String, String> ekvs = buildDeviceInfo(context);
		ekvs.put("userid", uid);
		ekvs.put("phone", str);
		d_2.b(context, eventName, ekvs);
	}

	public static HashMap<String, String> buildDeviceInfo(Context context) {
		HashMap<String, String> ekvs = new HashMap<>();

		String model = Build.MODEL;
		ekvs.put("phone_model", TextUtils.isEmpty(model) ? "" : model);// 型号

		// IMEI，没有权限时为空
		String imei = "";
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Without READ_PHONE_STATE, deviceid stays empty and the Android ID fallback is not tried
		// either.
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			imei = tm.getDeviceId();
			// This holds the setting's key name, not the ID itself; the value is read below only
			// when getDeviceId gives null or empty.
			String id = Settings.Secure.ANDROID_ID;
			if (TextUtils.isEmpty(imei)) {
				// 获取android id
				imei = Settings.Secure.getString(context.getContentResolver(), id);
			}
		}

		ekvs.put("deviceid", imei);


		return ekvs;
	}
}
