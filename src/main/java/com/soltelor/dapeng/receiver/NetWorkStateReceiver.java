/*
 * Reacts to connectivity broadcasts with a toast. Below API 21 it checks the Wi-Fi and mobile
 * NetworkInfo, showing a long toast when either is connected and a persistent toast when both are
 * down. From API 21 it walks every network from getAllNetworks and shows the persistent toast only
 * when that walk finds none.
 */
package com.soltelor.dapeng.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.soltelor.dapeng.util.ToastUtils;
import com.common.log.Logger;

/**
 * 监听网络状态改变广播
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("网络状态发生变化");

		int apiVersion = Build.VERSION.SDK_INT;

		if (apiVersion < 21) {   // API < 21  Android版本 < L
			ConnectivityManager conMannager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo mWifi = conMannager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobile = conMannager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			//WIFI和移动网络都已连接
			if(mWifi.isConnected() && mobile != null && mobile.isConnected()){
				// The first and last branches both report connected; only the case where neither
				// network is up differs.
				ToastUtils.showLongToast("网络已连接");
			//两个网络都没有连接
			}else if(!mWifi.isConnected() && (mobile == null || !mobile.isConnected())){
				ToastUtils.showPersistentToast("网络断开了");
			}else{
				ToastUtils.showLongToast("网络已连接");
			}
			
		} else { //API >= 21
			Logger.i("LD","API level 大于23");
			/**获取ConnectivityManager对象对应的所有网络
			 */
			ConnectivityManager con_man = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
	        Network[] networks = con_man.getAllNetworks();  
	        StringBuilder sb = new StringBuilder();  
	        //通过循环将网络信息逐个取出来  
	        for (int i=0; i < networks.length; i++){  
	            //获取ConnectivityManager对象对应的NetworkInfo对象  
	            NetworkInfo networkInfo = con_man.getNetworkInfo(networks[i]);  
	            // Every network appends its status, so the builder stays empty only when no
	            // networks exist at all. A network that exists but is not connected shows no
	            // toast.
	            sb.append(networkInfo.getTypeName() + " connect is " + networkInfo.isConnected()); 
	        }
	        if(sb.toString()==null || "".equals(sb.toString())){
	        	ToastUtils.showPersistentToast("网络断开了");
			}
		}
	}

}
