/*
 * Static holders that NotificationMessage.show reads; both must be set before any message is
 * shown.
 */
package com.soltelor.dapeng.util.notification;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationContext
{

    public static Context context;
    public static NotificationManager notificationManager;

}
