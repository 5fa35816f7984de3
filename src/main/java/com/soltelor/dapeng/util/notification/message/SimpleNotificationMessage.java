package com.soltelor.dapeng.util.notification.message;

/**
 * 通知
 */
public final class SimpleNotificationMessage extends NotificationMessage
{
}
