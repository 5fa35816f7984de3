// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the base of PolyvVideoView that holds its prepared, info, error and completion listeners and calls them on the main Looper.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    /** Every listener is called through this handler, so callers get them on the main thread. */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IPolyvOnPreparedListener2 onPreparedListener;
    private IPolyvOnInfoListener2 onInfoListener;
    private IPolyvOnErrorListener2 onErrorListener;
    private IPolyvOnCompletionListener2 onCompletionListener;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(IPolyvOnInfoListener2 listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(IPolyvOnErrorListener2 listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(IPolyvOnCompletionListener2 listener) {
        onCompletionListener = listener;
    }

    protected void notifyPrepared() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    protected void notifyInfo(final int what, final int extra) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(what, extra);
                }
            }
        });
    }

    protected void notifyError() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) {
                    onErrorListener.onError();
                }
            }
        });
    }

    protected void notifyCompletion() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
    }
}
