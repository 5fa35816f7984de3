package com.soltelor.dapeng.util.baoliw.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.soltelor.dapeng.callback.PlayCallback;

/**
 * 列表与详情页中的视频预览视图
 */
public class TorlevoCourseAPlayerPreviewView extends TorlevoPlayerPreviewView {
    private PlayCallback playCallback;
    private int position;

    public TorlevoCourseAPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(PlayCallback playCallback, int position, Activity activity, String vid) {
        this.playCallback = playCallback;
        this.position = position;
    }

    public void bindPlayer(PlayCallback playCallback, int position, Activity activity, String vid) {
        bind(playCallback, position, activity, vid);
    }

    public void setup(PlayCallback playCallback, int position, Activity activity, String vid) {
        bind(playCallback, position, activity, vid);
    }

    public void showPreview(String vid) {
        show(vid);
    }

    public void loadVideo(String vid) {
        show(vid);
    }

    public void loadPreview(String vid) {
        show(vid);
    }

    public void bindVideo(String vid) {
        show(vid);
    }

    @Override
    void start() {
        // 通知列表当前播放的位置
        if (playCallback != null) {
            playCallback.onPlayVideo(position);
        }
        super.start();
    }
}
