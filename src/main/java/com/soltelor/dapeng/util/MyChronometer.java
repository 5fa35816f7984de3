package com.soltelor.dapeng.util;

import android.content.Context;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 录音计时器：显示从 base 起经过的时间（mm:ss），运行时每秒通知一次监听
 */
public class MyChronometer extends TextView {
    // 为 false 时 ChronometerHandler 停止循环
    boolean running;
    private long base;
    private ChronometerListener onChronometerTickListener;
    private final ChronometerHandler handler = new ChronometerHandler(this);

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        base = SystemClock.elapsedRealtime();
        updateText(base);
    }

    public void setBase(long base) {
        this.base = base;
        updateText(SystemClock.elapsedRealtime());
    }

    public void start() {
        running = true;
        handler.removeMessages(2);
        handler.sendMessage(Message.obtain(handler, 2));
    }

    public void stop() {
        running = false;
        handler.removeMessages(2);
    }

    public void setOnChronometerTickListener(ChronometerListener listener) {
        onChronometerTickListener = listener;
    }

    void updateText(long now) {
        setText(TimeFormatUtils.formatDuration(Math.max(0, now - base)));
    }

    void dispatchChronometerTick() {
        if (onChronometerTickListener != null) {
            onChronometerTickListener.onTick(this);
        }
    }
}
