package com.soltelor.dapeng.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAnswerView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuditionView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuxiliaryView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerLightView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerPreviewView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerProgressView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerVolumeView;
import com.soltelor.dapeng.util.video.TorlevoPlayerAudioCoverView;
import com.soltelor.dapeng.util.video.TorlevoPlayerMediaController;

/**
 * 视频播放页
 * 启动：newIntent/createIntent/buildIntent(context, PlayMode, vid)，返回时 setResult(9000, 启动的 intent)
 */
public class TorlevoPlayerActivity extends Activity {
    static final String TAG = "TorlevoPlayerActivity";
    private static final String EXTRA_PLAY_MODE = "playMode";
    private static final String EXTRA_VID = "vid";

    PolyvVideoView videoView;
    TorlevoPlayerMediaController mediaController;
    // 手势拖动时的目标播放位置，0 表示没有在拖动
    int fastForwardPos = 0;
    // 广告倒计时
    TextView adCountDownText;
    // 音频封面：播放/暂停与音视频模式切换
    TorlevoPlayerAudioCoverView playController;
    TorlevoPlayerAudioCoverView screenModeHandler;
    TorlevoPlayerLightView brightnessView;
    TorlevoPlayerVolumeView volumeView;
    TorlevoPlayerProgressView progressView;
    // 问答与提示共用一个视图
    TorlevoPlayerAnswerView questionView;
    TorlevoPlayerAnswerView tipsView;
    TorlevoPlayerAuditionView auditionView;
    // 广告与片头共用一个视图
    TorlevoPlayerAuxiliaryView adView;
    TorlevoPlayerAuxiliaryView auxiliaryView;
    TorlevoPlayerPreviewView previewView;
    PolyvAuxiliaryVideoView auxiliaryVideoView;
    ProgressBar loadingProgress;
    View videoErrorLayout;
    TextView videoErrorContent;

    String vid;
    int bitrate = 0;
    boolean mustFromLocal = false;

    public static Intent newIntent(Context context, PlayMode playMode, String vid) {
        Intent intent = new Intent(context, TorlevoPlayerActivity.class);
        intent.putExtra(EXTRA_PLAY_MODE, playMode.getCode());
        intent.putExtra(EXTRA_VID, vid);
        return intent;
    }

    public static Intent createIntent(Context context, PlayMode playMode, String vid) {
        return newIntent(context, playMode, vid);
    }

    public static Intent buildIntent(Context context, PlayMode playMode, String vid) {
        return newIntent(context, playMode, vid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torlevo_player);
        RelativeLayout viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.torlevo_video_view);
        mediaController = (TorlevoPlayerMediaController) findViewById(R.id.torlevo_player_media_controller);
        playController = (TorlevoPlayerAudioCoverView) findViewById(R.id.torlevo_cover_view);
        screenModeHandler = playController;
        brightnessView = (TorlevoPlayerLightView) findViewById(R.id.torlevo_player_light_view);
        volumeView = (TorlevoPlayerVolumeView) findViewById(R.id.torlevo_player_volume_view);
        progressView = (TorlevoPlayerProgressView) findViewById(R.id.torlevo_player_progress_view);
        questionView = (TorlevoPlayerAnswerView) findViewById(R.id.torlevo_player_question_view);
        tipsView = questionView;
        auditionView = (TorlevoPlayerAuditionView) findViewById(R.id.torlevo_player_audition_view);
        auxiliaryView = (TorlevoPlayerAuxiliaryView) findViewById(R.id.torlevo_player_auxiliary_view);
        adView = auxiliaryView;
        auxiliaryVideoView = (PolyvAuxiliaryVideoView) findViewById(R.id.torlevo_auxiliary_video_view);
        previewView = (TorlevoPlayerPreviewView) findViewById(R.id.torlevo_player_first_start_view);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        adCountDownText = (TextView) findViewById(R.id.count_down);
        videoErrorLayout = findViewById(R.id.video_error_layout);
        videoErrorContent = (TextView) findViewById(R.id.video_error_content);

        mediaController.parentLayout = viewLayout;
        mediaController.setAudioCoverView(playController);
        questionView.setTorlevoVideoView(videoView);
        auditionView.setTorlevoVideoView(videoView);
        auxiliaryView.setTorlevoVideoView(videoView);
        auxiliaryVideoView.setPlayerBufferingIndicator(findViewById(R.id.auxiliary_loading_progress));
        videoView.setMediaController(mediaController);
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);
        videoView.setPlayerBufferingIndicator(loadingProgress);
        videoView.setOpenAd(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);

        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new PreparedListener(this));
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(InfoListener.instance);
        ((PolyvVideoViewListenerEvent) videoView).setOnErrorListener(new ErrorListener(this));
        videoView.setOnPlayPauseListener(new PlayPauseListener(this));
        videoView.setOnChangeModeListener(new ChangeModeListener(this));
        videoView.setOnVideoStatusListener(new StatusListener(this));
        videoView.setOnVideoPlayErrorListener(new PlayErrorListener(this));
        videoView.setOnAdvertisementEventListener(new AdEventListener(this));
        videoView.setOnAdvertisementOutListener(new AdOutListener(this));
        videoView.setOnAdvertisementCountDownListener(new AdCountDownListener(this));
        videoView.setOnTeaserOutListener(new TeaserOutListener(this));
        videoView.setOnTeaserCountDownListener(new TeaserCountDownListener(this));
        videoView.setOnQuestionOutListener(new QuestionOutListener(this));
        videoView.setOnQuestionAnswerTipsListener(new QuestionTipsListener(this));
        videoView.setOnVideoSRTListener(SrtListener.instance);
        videoView.setOnGestureLeftUpListener(new GestureLeftUpListener(this));
        videoView.setOnGestureLeftDownListener(new GestureLeftDownListener(this));
        videoView.setOnGestureRightUpListener(new GestureRightUpListener(this));
        videoView.setOnGestureRightDownListener(new GestureRightDownListener(this));
        videoView.setOnGestureSwipeLeftListener(new GestureSwipeLeftListener(this));
        videoView.setOnGestureSwipeRightListener(new GestureSwipeRightListener(this));
        videoView.setOnGestureClickListener(new GestureClickListener(this));

        findViewById(R.id.click_back).setOnClickListener(new CloseWithResultClickListener(this));
        findViewById(R.id.video_error_retry).setOnClickListener(new RetryClickListener(this));
        findViewById(R.id.video_error_back).setOnClickListener(new FinishClickListener(this));

        PlayMode playMode = PlayMode.getPlayMode(getIntent().getIntExtra(EXTRA_PLAY_MODE, 0));
        if (playMode == PlayMode.landScape) {
            mediaController.changeToLandscape();
        } else {
            mediaController.changeToPortrait();
        }
        play(getIntent().getStringExtra(EXTRA_VID), bitrate, true, false);
    }

    /**
     * 播放视频：startNow 为 false 时先显示预览图，点击后再播放
     */
    void play(String vid, int bitrate, boolean startNow, boolean mustFromLocal) {
        this.vid = vid;
        this.bitrate = bitrate;
        this.mustFromLocal = mustFromLocal;
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        questionView.setVisibility(View.INVISIBLE);
        auditionView.hide();
        auxiliaryVideoView.hide();
        auxiliaryView.setVisibility(View.GONE);
        adCountDownText.setVisibility(View.GONE);
        previewView.setVisibility(View.GONE);
        progressView.setViewMaxValue(0);
        if (startNow) {
            videoView.setVidWithStudentId(vid, bitrate, true, "123");
        } else {
            previewView.setCallback(new PlayerSetVidCallback(this, vid, bitrate, true));
            previewView.show(vid);
        }
    }

    void showErrorView(String message) {
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(message);
    }

    /**
     * 播放信息事件不做处理
     */
    static boolean handleInfo() {
        return true;
    }

    /**
     * 本页不显示字幕
     */
    static void handleVideoSrt() {
    }

    @Override
    public void onBackPressed() {
        setResult(9000, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaController.hide();
        videoView.release();
    }
}
