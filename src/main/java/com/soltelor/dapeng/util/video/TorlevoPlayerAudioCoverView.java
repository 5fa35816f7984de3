package com.soltelor.dapeng.util.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * 音频模式/暂停时盖在播放器上的封面
 */
public class TorlevoPlayerAudioCoverView extends FrameLayout {

    public TorlevoPlayerAudioCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setText("音频");
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    public void showCover() {
        setVisibility(View.VISIBLE);
    }

    public void hideCover() {
        setVisibility(View.GONE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void pausePlayback() {
        showCover();
    }

    public void resumePlayback() {
        hideCover();
    }

    /**
     * "audio" 显示封面，其他模式隐藏
     */
    public void changeMode(PolyvVideoView videoView, String mode) {
        if ("audio".equals(mode)) {
            showCover();
        } else {
            hideCover();
        }
    }
}
