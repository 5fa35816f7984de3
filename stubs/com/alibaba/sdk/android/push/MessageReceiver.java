// Stand-in for the Aliyun push SDK (not served by Maven Central): the receiver the app extends (AliReceiver). The
// push service delivers each notice as a broadcast; onReceive turns it into the matching callback:
//
//   action                                                      callback
//   com.alibaba.push2.action.NOTIFICATION_RECEIVED              onNotification(ctx, title, summary, extraMap as Map)
//   com.alibaba.push2.action.NOTIFICATION_RECEIVED_IN_APP       onNotificationReceivedInApp(ctx, title, summary, extraMap as Map,
//                                                                   openType, openActivity, openUrl)
//   com.alibaba.push2.action.NOTIFICATION_OPENED                onNotificationOpened(ctx, title, summary, extraMap as text)
//   com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION onNotificationClickedWithNoAction(ctx, title, summary, extraMap as text)
//   com.alibaba.push2.action.NOTIFICATION_REMOVED               onNotificationRemoved(ctx, messageId)
//   com.alibaba.push2.action.MESSAGE_RECEIVED                   onMessage(ctx, CPushMessage(messageId, title, content))
//
// String extras: "title", "summary", "extraMap" (a JSON object of string values, e.g. {"jobcompletionId":"42"};
// "{}" when absent), "messageId", "content", "openActivity", "openUrl"; int extra "openType".
// Example: adb shell am broadcast -a com.alibaba.push2.action.NOTIFICATION_RECEIVED
//   -n com.soltelor.dapeng/.receiver.AliReceiver --es title T --es summary S --es extraMap '{"jobcompletionId":"42"}'
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_RECEIVED = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED_IN_APP = "com.alibaba.push2.action.NOTIFICATION_RECEIVED_IN_APP";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String ACTION_MESSAGE_RECEIVED = "com.alibaba.push2.action.MESSAGE_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        if (extraMap == null) {
            extraMap = "{}";
        }
        if (ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotification(context, title, summary, toMap(extraMap));
        } else if (ACTION_NOTIFICATION_RECEIVED_IN_APP.equals(action)) {
            onNotificationReceivedInApp(context, title, summary, toMap(extraMap), intent.getIntExtra("openType", 0),
                    intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, title, summary, extraMap);
        } else if (ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION.equals(action)) {
            onNotificationClickedWithNoAction(context, title, summary, extraMap);
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, intent.getStringExtra("content")));
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
        }
        return map;
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
            int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }
}
