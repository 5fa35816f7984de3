package com.soltelor.dapeng.util.notification.message;

import android.app.PendingIntent;

/**
 * 通知行为
 */
public final class NotificationAction
{

    /**
     * 图标
     */
    public int icon;

    /**
     * 描述
     */
    public CharSequence text;

    /**
     * 意图
     */
    public PendingIntent actionIntent;
}
