package com.soltelor.dapeng.util.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.TimeFormatUtils;

/**
 * 播放控制栏：播放/暂停、进度、横竖屏切换。控制的是同一父布局中的 PolyvVideoView。
 */
public class TorlevoPlayerMediaController extends FrameLayout {
    // 播放器所在的父布局，横竖屏切换时改变它的大小
    public RelativeLayout parentLayout;
    private final ImageView playButton;
    private final TextView currentTimeText;
    private final TextView totalTimeText;
    private final SeekBar seekBar;
    private boolean landscape;
    private boolean dragging;
    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            if (!dragging) {
                updateProgress();
            }
            if (isShowing()) {
                postDelayed(this, 1000);
            }
        }
    };

    public TorlevoPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.torlevo_player_media_controller, this);
        playButton = (ImageView) findViewById(R.id.controller_play);
        currentTimeText = (TextView) findViewById(R.id.controller_current_time);
        totalTimeText = (TextView) findViewById(R.id.controller_total_time);
        seekBar = (SeekBar) findViewById(R.id.controller_seekbar);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolyvVideoView videoView = videoView();
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
                updateProgress();
            }
        });
        findViewById(R.id.controller_screen_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (landscape) {
                    changeToPortrait();
                } else {
                    changeToLandscape();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    currentTimeText.setText(TimeFormatUtils.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                videoView().seekTo(bar.getProgress());
                updateProgress();
            }
        });
        setVisibility(View.GONE);
    }

    /**
     * 封面由播放状态监听控制，控制栏不需要它
     */
    public void setAudioCoverView(TorlevoPlayerAudioCoverView audioCoverView) {
    }

    /**
     * 视频准备好后：显示总时长并显示控制栏
     */
    public void initPlay() {
        int duration = videoView().getDuration();
        seekBar.setMax(duration);
        totalTimeText.setText(TimeFormatUtils.formatDuration(duration));
        show();
    }

    public void preparedView() {
        initPlay();
    }

    public void changeToLandscape() {
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        parentLayout.setLayoutParams(params);
        landscape = true;
    }

    public void changeToPortrait() {
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 竖屏时按 16:9 显示
        params.height = width * 9 / 16;
        parentLayout.setLayoutParams(params);
        landscape = false;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        removeCallbacks(updateTask);
        post(updateTask);
    }

    public void hide() {
        removeCallbacks(updateTask);
        setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    private void updateProgress() {
        PolyvVideoView videoView = videoView();
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        currentTimeText.setText(TimeFormatUtils.formatDuration(position));
        totalTimeText.setText(TimeFormatUtils.formatDuration(duration));
        playButton.setImageResource(videoView.isPlaying() ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }

    /**
     * 控制栏与视频视图放在同一个父布局中
     */
    private PolyvVideoView videoView() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof PolyvVideoView) {
                return (PolyvVideoView) parent.getChildAt(i);
            }
        }
        return null;
    }
}
