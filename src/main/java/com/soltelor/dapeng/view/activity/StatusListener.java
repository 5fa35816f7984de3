/*
 * Reports player status codes. Any code below 60 is shown as a short error toast, while 60 and
 * above is only logged under the activity's tag; for example 59 shows a toast and 60 is logged.
 */
package com.soltelor.dapeng.view.activity;

import android.util.Log;
import android.widget.Toast;

import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;

final class StatusListener implements IPolyvOnVideoStatusListener {
    private final TorlevoPlayerActivity playerActivity;

    StatusListener(TorlevoPlayerActivity pa) {
        playerActivity = pa;
    }

    @Override
    public final void onStatus(int statusCode) {
        TorlevoPlayerActivity p = this.playerActivity;
        if (statusCode < 60) {
            Toast.makeText(p, "状态错误 " + statusCode, Toast.LENGTH_SHORT).show();
        } else {
            Log.d(TorlevoPlayerActivity.TAG, String.format("状态正常 %d", statusCode));
        }
    }
}
