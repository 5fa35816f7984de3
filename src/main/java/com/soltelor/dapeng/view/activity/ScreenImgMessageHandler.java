/*
 * Handles message 1 on ScrennImgActivity's handler. It shows the saved path from the "hit" entry
 * as a toast and broadcasts a media scanner request for that file. Any other message code is
 * ignored.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class ScreenImgMessageHandler implements Handler.Callback {
    private final ScrennImgActivity activity;

    @Override
    public final boolean handleMessage(Message msg) {
        ScrennImgActivity activity=this.activity;
        if (msg.what == 1) {
            // The path must be present, because a missing "hit" gives null and new File then
            // throws a NullPointerException.
            String hit = msg.getData().getString("hit");
            Toast.makeText(activity, hit, Toast.LENGTH_SHORT).show();
            File file = new File(hit);
            Uri uri = Uri.fromFile(file);
            activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    ScreenImgMessageHandler(ScrennImgActivity activity) {
        this.activity = activity;
    }
}
