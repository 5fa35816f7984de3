/*
 * Receives push SDK callbacks and turns arriving notifications into system notifications that open
 * NotifyTaskCodeActivity with the job completion id from the extras. On Android 8.0 and later it
 * builds a notification channel itself; below that it hands off to SimpleNotificationMessage. Each
 * arrival then bumps a shared counter on DaPengApplication and starts the badge service. When a
 * notification is opened, the app goes to LoadingActivity if no user is logged in or cached,
 * otherwise to NotifyTaskCodeActivity; the other callbacks only log.
 */
package com.soltelor.dapeng.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.model.base.NotifycationData;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.notification.message.NotificationMessage;
import com.soltelor.dapeng.util.notification.message.SimpleNotificationMessage;
import com.soltelor.dapeng.util.data.DataStore;
import com.soltelor.dapeng.view.activity.LoadingActivity;
import com.soltelor.dapeng.view.activity.NotifyTaskCodeActivity;
import com.common.log.Logger;

import java.util.Map;
import java.util.Random;

public class AliReceiver extends MessageReceiver {

    /**
     * 推送通知的回调方法
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Defaults to an empty string when the extras lack the key.
        String jobcompletionId = "";
        if (extraMap.containsKey("jobcompletionId")) {
            jobcompletionId = extraMap.get("jobcompletionId");
        }
        Logger.e("LD", "接收到消息推送" + "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap + "\n" +
                "作业ID:" + jobcompletionId);
        Intent intent = new Intent(context, NotifyTaskCodeActivity.class);
        intent.putExtra("tag", "jobcompletionId");
        intent.putExtra("jobcompletionId", jobcompletionId);
        // A data URI unique to each arrival makes every intent distinct under Intent.filterEquals.
        // PendingIntents from different pushes are therefore not merged, even though all use
        // request code 0.
        intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logger.ax( "当前系统 为8.0以上"+ "------------------" + jobcompletionId);
            long notId;
            if (extraMap.containsKey("_ALIYUN_NOTIFICATION_ID_")) {
                // Reuses the notification id supplied in the extras, so pushes with the same id
                // replace each other. parseLong throws NumberFormatException on a non-numeric
                // value.
                notId = Long.parseLong(extraMap.get("_ALIYUN_NOTIFICATION_ID_"));
            } else {
                // Fallback id is random in the range 0 to 1234567890, exclusive.
                notId = new Random().nextInt(1234567890);
            }

            Logger.ax( "当前系统 " + " 上 " + " notId"+ "------------------" + notId);

            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Each distinct job id yields its own channel, titled with the push title.
            String CHANNEL_ID = jobcompletionId;
            String CHANNEL_NAME = title;

            //指定通知的重要程度
            int importance = NotificationManager.IMPORTANCE_LOW;
            // Low importance means these notifications are shown without sound.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);

            //设置闪光灯
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setShowBadge(true);
            NotificationManager notificationManager
                    = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is registered before notify, because on Android 8.0 and later a
            // notification whose channel does not exist is not shown.
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.icon)
                    .setChannelId(CHANNEL_ID)
                    .setContentTitle(title)//设置通知栏标题
                    .setContentText(summary)//设置通知栏显示内容
                    .setContentIntent(contentIntent)//设置通知栏点击意图
                    .setAutoCancel(true)//设置通知栏点击后自动删除
                    .build();

            // The long id is narrowed to int here, keeping only its low 32 bits.
            notificationManager.notify((int) notId, notification);
        } else {
            Logger.aw("当前系统 为8.0以下" +  "------------------");
            // Flags 0: for an equal intent the existing PendingIntent keeps its first extras; the
            // unique data URI above keeps each intent distinct.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
            int imgId = R.drawable.ic_launcher;

            // 使用当前时间作为通知id以保证唯一性
            int id = (int) System.currentTimeMillis();
            NotificationMessage simpleNotificationMessage = new SimpleNotificationMessage();
            simpleNotificationMessage.smallIcon = imgId;
            simpleNotificationMessage.title = title;
            simpleNotificationMessage.text = summary;
            simpleNotificationMessage.id = id;
            simpleNotificationMessage.contentIntent = null;
            simpleNotificationMessage.highPriority = true;
            simpleNotificationMessage.contentIntent = contentIntent;
            simpleNotificationMessage.show();
        }
        // Counter logged as the unread count; it is incremented once per arrival on both branches
        // before startBadgeService runs.
        DaPengApplication.playbackMode++;
        AppUtils.startBadgeService(context);
        Logger.ax("----------------------"  + "当前未读:"+DaPengApplication.playbackMode);
    }

    /**
     * 推送消息的回调方法
     *
     * @param context
     * @param cPushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Data-only messages are just logged; no notification is shown.
        Logger.e("LD", "接收到消息推送" + "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 从通知栏打开通知的扩展处理
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Intent intent = new Intent();
        String jobcompletionId = "";
        // Without a logged-in user and without any cached user list, opening goes to
        // LoadingActivity with no job id.
        if (DaPengApplication.getLoginUser() == null && (DataStore.getInstance() == null || DataStore.getInstance().loadLoadingUsers() == null||
                DataStore.getInstance().loadLoadingUsers().size()<=0)) {
            intent.setClass(context, LoadingActivity.class);
        } else {
            // Here extraMap is a JSON string; a missing or empty job id leaves jobcompletionId
            // empty.
            NotifycationData notifycationData = JSON.parseObject(extraMap, NotifycationData.class);
            if (notifycationData != null && !TextUtils.isEmpty(notifycationData.getJobcompletionId())) {
                jobcompletionId = notifycationData.getJobcompletionId();

            }

            DaPengApplication.networkAvailable = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("receiver", true);
            intent.putExtras(bundle);
            intent.putExtra("test", true);
            intent.setClass(context, NotifyTaskCodeActivity.class);
            intent.putExtra("tag", "jobcompletionId");
            intent.putExtra("jobcompletionId", jobcompletionId);
        }

        // NEW_TASK is required because a receiver context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Logger.e("LD", "接收到消息推送" + "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * 无动作通知点击回调
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Logger.e("LD", "接收到消息推送" + "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * 应用处于前台时通知到达回调
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     * @param openType  通知打开类型
     * @param openActivity
     * @param openUrl
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // This in-app arrival callback only logs; it shows no notification and does not touch the
        // counter.
        Logger.e("LD", "接收到消息推送" + "nNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    /**
     * 当前推送通知被删除时的回调
     *
     * @param context
     * @param messageId
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Logger.d("LD", "消息移除了onNotificationRemoved");
    }

}
