package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.soltelor.dapeng.R;

/**
 * 视频首次播放前的预览视图：点击播放按钮后隐藏自己并通知回调
 */
public class TorlevoPlayerPreviewView extends FrameLayout {
    private PlayerCallback callback;

    public TorlevoPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.torlevo_player_preview_view, this);
        ImageButton playButton = (ImageButton) findViewById(R.id.preview_play_btn);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void show(String vid) {
        setVisibility(View.VISIBLE);
    }

    void start() {
        setVisibility(View.GONE);
        if (callback != null) {
            callback.onCallback();
        }
    }
}
