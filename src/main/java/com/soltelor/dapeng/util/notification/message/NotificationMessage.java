/*
 * Collects the fields of one notification and, in show, turns them into a
 * NotificationCompat.Builder, builds the Notification and posts it through the NotificationManager
 * held in NotificationContext under id. The constructor fills defaults for a plain notification
 * with sound, vibration and lights; highPriority overrides priority and defaults for heads-up
 * display.
 */
package com.soltelor.dapeng.util.notification.message;

import android.app.Notification;
import android.app.PendingIntent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.soltelor.dapeng.util.notification.NotificationContext;

import java.util.List;

public class NotificationMessage
{

    public PendingIntent contentIntent;
    public int smallIcon;
    public CharSequence ticker;
    public CharSequence title;
    public CharSequence text;
    public int id;

    public int priority;
    public int defaults;
    public boolean highPriority;
    public boolean ongoing;
    public PendingIntent fullScreenIntent;
    public List<NotificationAction> actions;

    public boolean useSound;    //使用声音
    public boolean useVibrate;  //使用震动
    public boolean useLight;    //使用闪光灯
    public int defaultFlags;
    public int visibility;
    public boolean persistent;

    /**
     * 构造函数
     */
    public NotificationMessage()
    {
        this.ticker = "您有新的消息";
        this.defaultFlags = Notification.FLAG_AUTO_CANCEL;
        this.priority = Notification.PRIORITY_DEFAULT;
        defaults = Notification.DEFAULT_LIGHTS;
        useSound = true;
        useVibrate = true;
        useLight = true;
        // -1 is Notification.VISIBILITY_SECRET, which hides the notification on a secure lock
        // screen.
        visibility = -1;
        ongoing = false;
        persistent = false;
    }

    protected NotificationCompat.Builder builder;

    public final void show()
    {
        // A new builder is made on each call; NotificationContext.context must already be set.
        builder = new NotificationCompat.Builder(NotificationContext.context);
        builder.setContentIntent(contentIntent);

        // Zero or a negative value means no small icon is set here.
        if (smallIcon > 0)
        {
            builder.setSmallIcon(smallIcon);
        }

        builder.setTicker(ticker);

        builder.setContentTitle(title);

        if (!TextUtils.isEmpty(text))
        {
            builder.setContentText(text);
        }

        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);

        builder.setPriority(priority);

        // These OR into the field itself, so bits persist between show calls: turning useSound off
        // after one call does not remove DEFAULT_SOUND.
        if (useSound)
        {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (useVibrate)
        {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (useLight)
        {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        builder.setDefaults(defaults);

        //设置操作
        if (actions != null && actions.size() > 0)
        {
            for (NotificationAction action : actions)
            {
                builder.addAction(action.icon, action.text, action.actionIntent);
            }
        }

        //HUD-style, headsup
        if (highPriority)
        {
            builder.setPriority(Notification.PRIORITY_MAX);
            // -1 sets every default bit, so sound, vibration and lights all apply whatever the use
            // flags say.
            builder.setDefaults(-1);
        } else
        {
            // Without highPriority, the priority and defaults set above are used.
            builder.setPriority(priority);
            builder.setDefaults(defaults);
        }

        if (TextUtils.isEmpty(ticker))
        {
            builder.setTicker("你有新的消息");
        }

        builder.setOngoing(ongoing);

        builder.setFullScreenIntent(fullScreenIntent, true);

        builder.setVisibility(visibility);

        Notification notification = builder.build();

        // FLAG_NO_CLEAR is added after build, keeping the notification from being removed by a
        // clear-all.
        if (persistent)
        {
            notification.flags |= Notification.FLAG_NO_CLEAR;
        }

        int id = this.id;
        // Posting again with the same id replaces the earlier notification.
        NotificationContext.notificationManager.notify(id, notification);
    }
}
