// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the video player view.
// It renders nothing and plays no media. Setting a vid prepares the video (posted to the main
// Looper): the prepared listener is called, then, with auto play, playback starts. Every stand-in
// video lasts DURATION ms. start/pause/seekTo/getCurrentPosition/isPlaying share one clock driven
// by SystemClock.uptimeMillis(), so Robolectric's clock moves it; reaching DURATION completes the
// video (checked when the state is read and by a Handler post). Questions come from the local
// question table through QuestionController; the videos carry no advertisement, teaser, marquee or
// subtitle and report no status, so those settings and listeners are taken and dropped, except that
// the subtitle listener is told (null) that there is no subtitle once the video is prepared.
// The play error listener goes to QuestionController, which reports question load failures.
// Touches drive the gesture listeners: a vertical drag on the left/right half is
// brightness/volume, a horizontal drag is seek, a tap is a click.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.question.QuestionController;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.vo.PolyvLogVideoLable;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    /** Length of every stand-in video in ms (5 minutes). */
    public static final int DURATION = 5 * 60 * 1000;

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private static final int GESTURE_NONE = 0;
    private static final int GESTURE_HORIZONTAL = 1;
    private static final int GESTURE_LEFT = 2;
    private static final int GESTURE_RIGHT = 3;

    /** Which gesture listener a drag step goes to. */
    private static final int TARGET_SWIPE_LEFT = 1;
    private static final int TARGET_SWIPE_RIGHT = 2;
    private static final int TARGET_LEFT_UP = 3;
    private static final int TARGET_LEFT_DOWN = 4;
    private static final int TARGET_RIGHT_UP = 5;
    private static final int TARGET_RIGHT_DOWN = 6;

    private int state = STATE_IDLE;
    private String vid;
    /** Bumped by release(), so a prepare posted for an earlier vid does nothing. */
    private int prepareToken;
    /** Position at anchorUptime; while playing the position grows with the uptime clock. */
    private long basePosition;
    private long anchorUptime;
    private boolean renderingStarted;
    private boolean preloaded;
    private boolean exceptionCompleted;
    /** Last positions of released videos, for auto continue. */
    private final Map<String, Integer> continuePositions = new HashMap<>();
    private final QuestionController questionController;
    private final Runnable completionCheck = new Runnable() {
        @Override
        public void run() {
            synchronized (PolyvVideoView.this) {
                if (!checkCompletion() && state == STATE_PLAYING) {
                    scheduleCompletionCheck();
                }
            }
        }
    };

    private boolean openSRT, openPreload, autoContinue;
    private boolean needGestureDetector;

    private View bufferingIndicator;

    private IPolyvOnPreloadPlayListener onPreloadPlayListener;
    private IPolyvOnPlayPauseListener onPlayPauseListener;
    private IPolyvOnChangeModeListener onChangeModeListener;
    private IPolyvOnVideoSRTListener onVideoSRTListener;
    private IPolyvOnGestureLeftUpListener onGestureLeftUpListener;
    private IPolyvOnGestureLeftDownListener onGestureLeftDownListener;
    private IPolyvOnGestureRightUpListener onGestureRightUpListener;
    private IPolyvOnGestureRightDownListener onGestureRightDownListener;
    private IPolyvOnGestureSwipeLeftListener onGestureSwipeLeftListener;
    private IPolyvOnGestureSwipeRightListener onGestureSwipeRightListener;
    private IPolyvOnGestureClickListener onGestureClickListener;

    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private int gesture = GESTURE_NONE;
    private boolean dragStarted;
    /** The TARGET_* the current drag last called, 0 for none. */
    private int lastDragTarget;

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        PolyvSDKClient.getInstance().initDatabaseService(context);
        questionController = new QuestionController(this);
    }

    // ---- video ----

    /** Releases the current video and prepares vid; bitrate and studentId change nothing here. */
    public void setVidWithStudentId(String vid, int bitrate, final boolean autoPlay, String studentId) {
        release();
        final int token;
        synchronized (this) {
            this.vid = vid;
            if (TextUtils.isEmpty(vid)) {
                state = STATE_ERROR;
                exceptionCompleted = true;
                notifyError();
                return;
            }
            state = STATE_PREPARING;
            token = prepareToken;
        }
        PolyvSDKClient.getInstance().setTorlevoLogVideoLable(
                new PolyvLogVideoLable(vid, UUID.randomUUID().toString().replace("-", "")));
        setPlayerBufferingViewVisibility(View.VISIBLE);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                prepared(token, autoPlay);
            }
        });
    }

    private void prepared(int token, boolean autoPlay) {
        PolyvVideoVO preparedVideo;
        synchronized (this) {
            if (token != prepareToken || state != STATE_PREPARING) {
                return;
            }
            state = STATE_PREPARED;
            preparedVideo = new PolyvVideoVO(vid, true);
            Integer continuePosition = autoContinue ? continuePositions.remove(vid) : null;
            basePosition = continuePosition == null ? 0 : continuePosition;
        }
        setPlayerBufferingViewVisibility(View.GONE);
        questionController.loadQuestions(preparedVideo);
        notifyPrepared();
        if (openSRT) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (onVideoSRTListener != null) {
                        onVideoSRTListener.onVideoSRT(null);
                    }
                }
            });
        }
        if (autoPlay) {
            start();
        } else if (openPreload) {
            synchronized (this) {
                preloaded = true;
            }
        }
    }

    /** Stops the video and forgets it; with auto continue its position is kept for the next time it is set. */
    public void release() {
        synchronized (this) {
            if (autoContinue && vid != null && (state == STATE_PLAYING || state == STATE_PAUSED)) {
                continuePositions.put(vid, (int) position());
            }
            prepareToken++;
            state = STATE_IDLE;
            vid = null;
            basePosition = 0;
            renderingStarted = false;
            preloaded = false;
            exceptionCompleted = false;
            mainHandler.removeCallbacks(completionCheck);
        }
        questionController.cancelSchedule();
        questionController.clearQuestions();
        setPlayerBufferingViewVisibility(View.GONE);
    }

    public void start() {
        final boolean firstStart;
        final boolean preloadPlay;
        synchronized (this) {
            if (state != STATE_PREPARED && state != STATE_PAUSED && state != STATE_COMPLETED) {
                return;
            }
            if (state == STATE_COMPLETED && basePosition >= DURATION) {
                basePosition = 0;
            }
            anchorUptime = SystemClock.uptimeMillis();
            state = STATE_PLAYING;
            firstStart = !renderingStarted;
            renderingStarted = true;
            preloadPlay = preloaded;
            preloaded = false;
            scheduleCompletionCheck();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onPlay();
                }
                if (preloadPlay && onPreloadPlayListener != null) {
                    onPreloadPlayListener.onPlay();
                }
            }
        });
        if (firstStart) {
            notifyInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
        questionController.scheduleQuestion();
    }

    public void pause() {
        pause(false);
    }

    /** fromQuestion: paused to show a question, so the question schedule is left alone. */
    public void pause(boolean fromQuestion) {
        synchronized (this) {
            if (checkCompletion() || state != STATE_PLAYING) {
                return;
            }
            basePosition = position();
            state = STATE_PAUSED;
            mainHandler.removeCallbacks(completionCheck);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onPause();
                }
            }
        });
        if (!fromQuestion) {
            questionController.cancelSchedule();
        }
    }

    /** Seeks within [0, DURATION]; a completed video stays completed and a start plays it from there. */
    public synchronized void seekTo(int msec) {
        checkCompletion();
        if (state < STATE_PREPARED) {
            return;
        }
        basePosition = Math.max(0, Math.min(msec, DURATION));
        anchorUptime = SystemClock.uptimeMillis();
        if (state == STATE_PLAYING) {
            scheduleCompletionCheck();
        }
    }

    public synchronized int getCurrentPosition() {
        checkCompletion();
        return (int) position();
    }

    /** DURATION once a video is prepared, 0 before. */
    public synchronized int getDuration() {
        return state >= STATE_PREPARED ? DURATION : 0;
    }

    public synchronized boolean isPlaying() {
        checkCompletion();
        return state == STATE_PLAYING;
    }

    public synchronized boolean isInPlaybackState() {
        checkCompletion();
        return state >= STATE_PREPARED;
    }

    public synchronized boolean isCompletedState() {
        checkCompletion();
        return state == STATE_COMPLETED;
    }

    /** True after an error stopped the video. */
    public synchronized boolean isExceptionCompleted() {
        return exceptionCompleted;
    }

    private long position() {
        if (state < STATE_PREPARED) {
            return 0;
        }
        if (state == STATE_PLAYING) {
            return Math.min(basePosition + SystemClock.uptimeMillis() - anchorUptime, DURATION);
        }
        return basePosition;
    }

    /** Completes a playing video whose clock reached DURATION; true if it did so now. */
    private boolean checkCompletion() {
        if (state != STATE_PLAYING || basePosition + SystemClock.uptimeMillis() - anchorUptime < DURATION) {
            return false;
        }
        basePosition = DURATION;
        state = STATE_COMPLETED;
        mainHandler.removeCallbacks(completionCheck);
        questionController.cancelSchedule();
        notifyCompletion();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onCompletion();
                }
            }
        });
        return true;
    }

    private void scheduleCompletionCheck() {
        mainHandler.removeCallbacks(completionCheck);
        mainHandler.postDelayed(completionCheck, Math.max(0, DURATION - position()));
    }

    public void setPlayerBufferingViewVisibility(int visibility) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(visibility);
        }
    }

    /** "video": the view prefers the video over the audio form. */
    public String getPriorityMode() {
        return "video";
    }

    /** Switches between the video and audio form ("video"/"audio") and tells the change mode listener. */
    public void changeMode(final String mode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onChangeModeListener != null) {
                    onChangeModeListener.onChangeMode(mode);
                }
            }
        });
    }

    // ---- questions (for the question and audition views) ----

    /** Answers the current question with the chosen choice indexes (empty for an audition). */
    public void answerQuestion(List<Integer> answerList) {
        questionController.submitAnswer(answerList);
    }

    /** After the tips of a wrong answer: moves on as the question says. */
    public void answerQuestionFault() {
        questionController.seekAfterQuestion();
    }

    public void skipQuestion() {
        questionController.forceSkipQuestion();
    }

    // ---- brightness and volume (0..100) ----

    public int getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness < 0) {
            // The window follows the system setting (0..255; unknown counts as full).
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) * 100 / 255;
        }
        return Math.round(brightness * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness / 100f;
        activity.getWindow().setAttributes(attributes);
    }

    /** The music stream's volume. */
    public int getVolume() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0 : Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / max);
    }

    public void setVolume(int volume) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume * max / 100f), 0);
    }

    // ---- gestures ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!needGestureDetector) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                gesture = GESTURE_NONE;
                dragStarted = false;
                lastDragTarget = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (gesture == GESTURE_NONE) {
                    float dx = x - downX;
                    float dy = y - downY;
                    if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                        break;
                    }
                    gesture = Math.abs(dx) > Math.abs(dy) ? GESTURE_HORIZONTAL
                            : downX < getWidth() / 2f ? GESTURE_LEFT : GESTURE_RIGHT;
                }
                float step = gesture == GESTURE_HORIZONTAL ? x - lastX : y - lastY;
                if (step != 0) {
                    if (gesture == GESTURE_HORIZONTAL) {
                        lastDragTarget = step < 0 ? TARGET_SWIPE_LEFT : TARGET_SWIPE_RIGHT;
                    } else if (gesture == GESTURE_LEFT) {
                        lastDragTarget = step < 0 ? TARGET_LEFT_UP : TARGET_LEFT_DOWN;
                    } else {
                        lastDragTarget = step < 0 ? TARGET_RIGHT_UP : TARGET_RIGHT_DOWN;
                    }
                    callGesture(lastDragTarget, !dragStarted, false);
                    dragStarted = true;
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (gesture == GESTURE_NONE) {
                    if (onGestureClickListener != null) {
                        onGestureClickListener.callback(true, true);
                    }
                    performClick();
                } else if (lastDragTarget != 0) {
                    callGesture(lastDragTarget, false, true);
                }
                gesture = GESTURE_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (gesture != GESTURE_NONE && lastDragTarget != 0) {
                    callGesture(lastDragTarget, false, true);
                }
                gesture = GESTURE_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    private void callGesture(int target, boolean start, boolean end) {
        switch (target) {
            case TARGET_SWIPE_LEFT:
                if (onGestureSwipeLeftListener != null) onGestureSwipeLeftListener.callback(start, end);
                break;
            case TARGET_SWIPE_RIGHT:
                if (onGestureSwipeRightListener != null) onGestureSwipeRightListener.callback(start, end);
                break;
            case TARGET_LEFT_DOWN:
                if (onGestureLeftDownListener != null) onGestureLeftDownListener.callback(start, end);
                break;
            case TARGET_LEFT_UP:
                if (onGestureLeftUpListener != null) onGestureLeftUpListener.callback(start, end);
                break;
            case TARGET_RIGHT_DOWN:
                if (onGestureRightDownListener != null) onGestureRightDownListener.callback(start, end);
                break;
            case TARGET_RIGHT_UP:
                if (onGestureRightUpListener != null) onGestureRightUpListener.callback(start, end);
                break;
            default:
                break;
        }
    }

    public void setNeedGestureDetector(boolean needGestureDetector) {
        this.needGestureDetector = needGestureDetector;
    }

    // ---- attached views and options ----

    /** The controller view; its owner shows and hides it, so the stand-in needs it not. */
    public void setMediaController(View mediaController) {
    }

    /** No advertisement or teaser plays, so the auxiliary player is not needed. */
    public void setAuxiliaryVideoView(PolyvAuxiliaryVideoView auxiliaryVideoView) {
    }

    /** The view shown while a video prepares. */
    public void setPlayerBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    public void setMarqueeView(PolyvMarqueeView marqueeView, PolyvMarqueeItem marqueeItem) {
    }

    public void setOpenAd(boolean openAd) {
    }

    public void setOpenTeaser(boolean openTeaser) {
    }

    /** Questions are asked only when open. */
    public void setOpenQuestion(boolean openQuestion) {
        questionController.setInteractive(openQuestion);
    }

    public void setOpenSRT(boolean openSRT) {
        this.openSRT = openSRT;
    }

    /** With preload open, a video set without auto play is prepared and its first start is a preload play. */
    public void setOpenPreload(boolean openPreload, int preloadBitrate) {
        this.openPreload = openPreload;
    }

    public void setOpenMarquee(boolean openMarquee) {
    }

    /** With auto continue, a released video starts again where it was when it is set again. */
    public synchronized void setAutoContinue(boolean autoContinue) {
        this.autoContinue = autoContinue;
    }

    // ---- listeners ----

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener listener) {
        onPreloadPlayListener = listener;
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener listener) {
        onPlayPauseListener = listener;
    }

    public void setOnChangeModeListener(IPolyvOnChangeModeListener listener) {
        onChangeModeListener = listener;
    }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener listener) {
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
        questionController.setVideoPlayErrorListener2(listener);
    }

    public void setOnAdvertisementEventListener(IPolyvOnAdvertisementEventListener2 listener) {
    }

    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 listener) {
    }

    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener listener) {
    }

    public void setOnTeaserOutListener(IPolyvOnTeaserOutListener listener) {
    }

    public void setOnTeaserCountDownListener(IPolyvOnTeaserCountDownListener listener) {
    }

    public void setOnQuestionOutListener(IPolyvOnQuestionOutListener2 listener) {
        questionController.setQuestionOutListener2(listener);
    }

    public void setOnQuestionAnswerTipsListener(IPolyvOnQuestionAnswerTipsListener listener) {
        questionController.setAnswerTipsListener(listener);
    }

    public void setOnVideoSRTListener(IPolyvOnVideoSRTListener listener) {
        onVideoSRTListener = listener;
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener listener) {
        onGestureLeftUpListener = listener;
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener listener) {
        onGestureLeftDownListener = listener;
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener listener) {
        onGestureRightUpListener = listener;
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener listener) {
        onGestureRightDownListener = listener;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
        onGestureSwipeLeftListener = listener;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
        onGestureSwipeRightListener = listener;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener listener) {
        onGestureClickListener = listener;
    }
}
