/*
 * A Handler that shows a message's obj as a toast when what is 1 and ignores all other messages.
 * ResponseCallback creates it on the main looper.
 */
package com.soltelor.dapeng.http.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.soltelor.dapeng.util.ToastUtils;

final class MainHandler extends Handler {

    MainHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ToastUtils.showToast(msg.obj);
                break;
            default:
                break;
        }
    }
}
