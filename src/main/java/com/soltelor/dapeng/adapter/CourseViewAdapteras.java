/*
 * Shows a list of submitted assignments as cards, each with its review, badges, media and action
 * buttons whose clicks go to listener objects. onCreateViewHolder inflates the item layout, and
 * ViewHolder fills its fields through ButterKnife. onBindViewHolder then reads one
 * JobCompletionBean from jobList, sets texts, badges and review blocks, picks a video player, an
 * image pager or a photo grid, and attaches listeners built from that item's values. Recording
 * state lives in adapter fields: bindRecordControls copies the active holder's timer and layouts
 * into them and setRecordingState reads them, so setRecordingState(false) needs an earlier
 * bindRecordControls call that reached its recording branch.
 */
package com.soltelor.dapeng.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.service.RecordingService;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.DensityUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.video.PlaybackClickListener;
import com.soltelor.dapeng.util.video.BrightnessDownListener;
import com.soltelor.dapeng.util.video.BrightnessUpListener;
import com.soltelor.dapeng.util.video.VolumeDownListener;
import com.soltelor.dapeng.util.video.VolumeUpListener;
import com.soltelor.dapeng.util.video.SeekBackwardListener;
import com.soltelor.dapeng.util.video.SeekForwardListener;
import com.soltelor.dapeng.view.activity.PlayMode;
import com.soltelor.dapeng.util.video.PortraitLaunchCallback;
import com.soltelor.dapeng.util.video.ErrorDismissListener;
import com.soltelor.dapeng.util.video.PortraitLaunchButtonListener;
import com.soltelor.dapeng.util.video.AdvertisementListener;
import com.soltelor.dapeng.util.video.ChangeModeListener;
import com.soltelor.dapeng.util.video.CompletionListener;
import com.soltelor.dapeng.util.video.PlayErrorListener2;
import com.soltelor.dapeng.util.video.InfoListener;
import com.soltelor.dapeng.util.video.VideoPlayErrorListener;
import com.soltelor.dapeng.util.video.PlayPauseListener;
import com.soltelor.dapeng.util.video.VideoPlayerHolder;
import com.soltelor.dapeng.util.video.PreloadListener;
import com.soltelor.dapeng.util.video.PreparedListener;
import com.soltelor.dapeng.util.video.QuestionTipsListener;
import com.soltelor.dapeng.util.video.QuestionOutListener;
import com.soltelor.dapeng.util.video.SubtitleListener;
import com.soltelor.dapeng.util.video.VideoStatusListener;
import com.soltelor.dapeng.util.video.PortraitLaunchListener;
import com.soltelor.dapeng.util.baoliw.helper.PlayerScreenHelper;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.video.TorlevoPlayerAudioCoverView;
import com.soltelor.dapeng.util.video.TorlevoPlayerMediaController;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAnswerView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuditionView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuxiliaryView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerLightView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerPreviewView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerProgressView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerVolumeView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.jude.rollviewpager.RollPagerView;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

public final class CourseViewAdapteras extends RecyclerView.Adapter {
    
    /**
     * The host activity, used for resources, inflation, image loading, the window flags and
     * starting or stopping the recording service.
     */
    Activity activity;

    /**
     * The backing data. Adapter positions index straight into this list, so it must be non-null
     * and must match what the adapter was last notified of.
     */
    List<JobCompletionBean> jobList;
    /**
     * 表情文字标记
     */
    ArrayList<String> expressionTags;
    /**
     * The relativlLayout of the card whose recording controls were bound last; it is set by
     * bindRecordControls and hidden when recording is reset.
     */
    RelativeLayout relativeLayout;
    MediaPlayer mediaPlayer;
    /**
     * Taken from the recording icon's background. It is assigned only when bindRecordControls
     * starts recording, and setRecordingState(false) stops it.
     */
    AnimationDrawable recordingAnimation;
    /**
     * The Chronometer of the card being recorded. setRecordingState resets and starts it, then
     * reads its text as the recorded duration.
     */
    Chronometer recordTimer;
    LinearLayout recordingLayout;
    /**
     * Reset to 0 each time recording stops.
     */
    int recordPosition;
    /**
     * The chronometer text captured when recording stops, for example "00:12" after twelve
     * seconds.
     */
    String recordDuration;
    JobActionListener jobActionListener;
    /**
     * 点击图片，查看大图
     */
    ImageClickListener imageClickListener;
    /**
     * These timers are keyed by the hash code of a holder's tvTask view rather than by position. A
     * reused holder therefore finds and cancels the timer belonging to the item it showed before.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    /**
     * Overwritten by every bind of a video item, so it refers to the player of the most recently
     * bound video card.
     */
    VideoPlayerHolder videoPlayerHolder;
    /**
     * Passed to each VideoPlayerHolder built in onBindViewHolder.
     */
    FragmentManager fragmentManager;
    /**
     * Handed on to each video player, together with the holder position captured at bind time.
     */
    AttachmentListener attachmentListener;
    RecordCallback recordCallback;
    
    /**
     * Fills one card. RecyclerView reuses holders, so each branch below sets visibility
     * explicitly; anything left unset would keep the previous item's state.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
            @SuppressLint("RecyclerView") final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final JobCompletionBean item = jobList.get(position);
        
        // Hidden on every bind so that a reused holder never shows the previous item's audio
        // panel.
        holder.audioLayout.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(item.getAudioTag())) {
            // An audio tag of "start" stops recording and resets this card's controls through the
            // early-return path of bindRecordControls. The tag is then cleared, so the reset
            // happens once rather than on every rebind.
            if ("start".equals(item.getAudioTag())) {
                setRecordingState(false);
                bindRecordControls(null, null, holder, false);
                item.setAudioTag(null);
            }
        }
        
        com.c.a.a_2.i("LD", "视频状态:" + item.getVidoState());
        
        // Mode 1 shows the teacherPLay row, and mode 2 shows the tvNotic button instead. With any
        // other mode, these three views keep whatever visibility they already had.
        if (DaPengApplication.appMode == 1) {
            holder.teacherPLay.setVisibility(View.VISIBLE);
            holder.tvNotic.setVisibility(View.GONE);
            holder.tvTask.setVisibility(View.GONE);
        } else if (DaPengApplication.appMode == 2) {
            long lastReminTime = item.getLastReminTime();
            
            // The lookup uses tvTask's hash code, the same key countDownTimers uses. Cancelling
            // first stops any timer started for a previous item on this reused holder.
            CountDownTimer countDownTimer = countDownTimers
                    .get(holder.tvTask.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            long time = System.currentTimeMillis();
            String nowtime = TimeFormatUtils.formatDateTime(time);
            
            // showtime and nowtime are used only by the log call below. showtime prints the
            // elapsed milliseconds as the minutes and seconds of a Date. With 125000 ms it reads
            // 02:05 in a time zone with a whole-hour offset, and hours are dropped, so 3725000 ms
            // also reads 02:05.
            String showtime = new SimpleDateFormat("mm:ss")
                    .format(new Date(time - lastReminTime));
            com.c.a.a_2.i("LD", showtime.split(":")[0] + "----" + item.getTitle()
                    + "---" + nowtime + "--------倒计时------:" + showtime);
            holder.tvNotic.setVisibility(View.VISIBLE);
            holder.tvTask.setVisibility(View.GONE);
            // The listener captures this item and holder; the next bind of this holder replaces
            // it.
            holder.tvNotic.setOnClickListener(
                    new CourseViewJobClickListener(CourseViewAdapteras.this, item, holder));
            
            holder.teacherPLay.setVisibility(View.GONE);
        }
        
        String approvedUserId = null;
        if (item.getApprovedUserId() != null) {
            approvedUserId = item.getApprovedUserId();// 点评人ID
        }
        
        String jobjudgelevel = null;// 点评结果
        if (item.getLevel() != null) {
            jobjudgelevel = item.getLevel();
        }
        
        // The level may be null here; setLevelIcon receives it unchanged.
        ViewBindingUtils.setLevelIcon(activity, holder.scoreimg,
                jobjudgelevel);
        String jobcompletionId = item.getJobcompletionId();// 被点评作业ID
        int audiolength = item.getAudioLength();// 语音播放长度
        // The task's cover image field is read as a VIP marker. Only the exact strings "VIP" or
        // "vip" show the yuyin button, while "Vip", empty or null hide it. getTaskE() must not be
        // null.
        String jobNeedVip = item.getTaskE().getCoverImg();
        // 判断当前作业是否是VIP点评作业
        if (!TextUtils.isEmpty(jobNeedVip)) {
            if ("VIP".equals(jobNeedVip) || "vip".equals(jobNeedVip)) {
                holder.yuyin.setVisibility(View.VISIBLE);
            } else {
                holder.yuyin.setVisibility(View.GONE);
            }
        } else {
            holder.yuyin.setVisibility(View.GONE);
        }
        
        // Set when either a text review or an audio review exists; it decides whether the whole
        // first review block is shown.
        boolean ispinglun1 = false;
        
        String approvedContent = item.getApprovedContent();// 点评内容
        if (StringUtils.isNotEmpty(approvedContent)) {
            // Bracketed tags are converted before display; see convertExpressions for how "[OK]"
            // and "[NO]" are handled.
            String expressionContent = convertExpressions(approvedContent);
            holder.plContent1.setText(expressionContent);
            holder.plContent1.setVisibility(View.VISIBLE);
            ispinglun1 = true;
        }
        
        // An audio review takes precedence over text. With a review text and an audio length of
        // 12, the text is hidden and "12" appears in the audio bar.
        if (audiolength > 0) {
            holder.pinglunlay1.setVisibility(View.VISIBLE);
            holder.plContent1.setVisibility(View.GONE);
            holder.recordLength1.setText(String.valueOf(audiolength));
            holder.recordSendedLay1.setVisibility(View.VISIBLE);
            ispinglun1 = true;
        } else {
            holder.recordSendedLay1.setVisibility(View.GONE);
        }
        // The time and name are filled only when some review exists. With neither text nor audio,
        // the whole block is hidden, and plContent1 keeps its earlier visibility inside it.
        if (ispinglun1) {
            holder.plTime1.setText(DateUtils.friendlyTime(
                    TimeFormatUtils.formatDateTime(item.getApprovedTime())));
            holder.plName1.setText(item.getApprovedNickName());
            holder.pinglunlay1.setVisibility(View.VISIBLE);
        } else {
            holder.pinglunlay1.setVisibility(View.GONE);
        }
        
        String jobIsOverTime = item.getOverdue();
        // The overdue badge visibility follows the item's overdue flag.
        ViewBindingUtils.setVisibleByFlag(holder.overdueimg,
                jobIsOverTime);
        
        String jobIsRecomend = item.getRecommend();
        
        // 设置推荐按钮背景
        if ("N".equals(jobIsRecomend)) {
            holder.recomendimg.setImageDrawable(activity.getResources()
                    .getDrawable(2131165799));
            holder.hastuijianimg.setVisibility(View.GONE);
        } else {
            holder.recomendimg.setImageDrawable(activity.getResources()
                    .getDrawable(2131166239));
            holder.hastuijianimg.setVisibility(View.VISIBLE);
        }
        
        String senderName = item.getNickName();
        String senderAvatar = item.getAvatar();
        String content = item.getJobContent();
        String screenImgs = item.getImgSmall();
        String time = TimeFormatUtils.formatDateTime(item.getSubmit());
        holder.senderNametxt.setText(senderName);
        holder.senderTime.setText(time);
        holder.zycontent.setText(content);
        
        /**
         * 缩略图集合
         */
        ArrayList<String> images = new ArrayList<>();
        // For thumbnails, "a.jpg,b.jpg" gives two absolute URLs, and "a.jpg,b.jpg," still gives
        // two because split drops trailing empty strings. Without a comma, the whole string
        // becomes one entry, so even an empty string yields a one-element list. getImgSmall() must
        // not be null.
        if (screenImgs.contains(",")) {
            String[] punchlinephotos = screenImgs.split(",");
            for (int i = 0; i < punchlinephotos.length; i++) {
                images.add(StringUtils.toAbsoluteUrl(punchlinephotos[i]));
            }
        } else {
            images.add(StringUtils.toAbsoluteUrl(screenImgs));
        }
        // The large images are parsed the same way. For video items this field holds the video id,
        // which the video branch below reads again as videoId.
        String vid = item.getImg();// 云平台视频ID，如果非视频冗余大图路径字段
        /**
         * 大图集合
         */
        ArrayList<String> imagesbig = new ArrayList<>();
        if (vid.contains(",")) {
            String[] punchlinephotos = vid.split(",");
            for (int i = 0; i < punchlinephotos.length; i++) {
                imagesbig.add(StringUtils.toAbsoluteUrl(punchlinephotos[i]));
            }
        } else {
            imagesbig.add(StringUtils.toAbsoluteUrl(vid));
        }
        com.c.a.a_2.i("LD",
                "-------显示item.getSpare2():" + item.getSpare2() + "----"
                        + item.getJobType());
        // A VIDEO item always gets the player, whatever appMode is, and both image views are
        // hidden.
        if (StringUtils.isNotEmpty(item.getSpare2())
                && "VIDEO".equals(item.getSpare2())) {
            holder.vidoLayout.setVisibility(View.VISIBLE);
            holder.rollViewPager.setVisibility(View.GONE);
            holder.rollViewRecycler.setVisibility(View.GONE);
            String videoId = item.getImg();
            com.c.a.a_2.e("LD", "vid:" + videoId);
            // A new player wrapper is built for each bind and replaces the adapter field. It is
            // built from this holder, whose views the following lines copy onto it one by one.
            videoPlayerHolder = new VideoPlayerHolder(activity, holder,
                    fragmentManager);
            VideoPlayerHolder player = videoPlayerHolder;
            AttachmentListener playerListener = attachmentListener;
            // The position is captured at bind time and stored on the player; it is not updated if
            // the item moves later.
            int holderPosition = holder.getPosition();
            // 将条目中的播放器控件交给播放器并初始化
            ViewHolder playerViews = player.itemHolder;
            player.videoErrorLayout = playerViews.videoErrorLayout;
            player.videoErrorContent = playerViews.videoErrorContent;
            player.videoErrorRetry = playerViews.videoErrorRetry;
            player.viewLayout = playerViews.viewLayout;
            player.videoView = playerViews.torlevoVideoView;
            player.marqueeView = playerViews.torlevoMarqueeView;
            player.mediaController = playerViews.torlevoPlayerMediaController;
            player.subtitleView = playerViews.srt;
            player.answerView = playerViews.torlevoPlayerQuestionView;
            player.auditionView = playerViews.torlevoPlayerAuditionView;
            player.auxiliaryVideoView = playerViews.torlevoAuxiliaryVideoView;
            // The auxiliary video view is hidden as soon as it is assigned, before it is wired to
            // anything.
            player.auxiliaryVideoView.setVisibility(View.GONE);
            player.auxiliaryLoadingProgress = playerViews.auxiliaryLoadingProgress;
            player.auxiliaryView = playerViews.torlevoPlayerAuxiliaryView;
            player.countDownView = playerViews.countDown;
            player.previewView = playerViews.torlevoPlayerFirstStartView;
            player.lightView = playerViews.torlevoPlayerLightView;
            player.volumeView = playerViews.torlevoPlayerVolumeView;
            player.progressView = playerViews.torlevoPlayerProgressView;
            player.loadingProgress = playerViews.loadingProgress;
            player.audioCoverView = playerViews.torlevoCoverView;
            // Both the start overlay and the video view get click listeners that hold this player.
            playerViews.ivStart.setOnClickListener(new PortraitLaunchButtonListener(player));
            player.videoView.setOnClickListener(new PortraitLaunchListener(player));
            // Links the controller, the answer, audition and auxiliary views, and the buffering
            // indicators to this one video view. These calls need every player field above to be
            // assigned already.
            player.mediaController.parentLayout = player.viewLayout;
            player.mediaController.setAudioCoverView(player.audioCoverView);
            player.answerView.setTorlevoVideoView(player.videoView);
            player.auditionView.setTorlevoVideoView(player.videoView);
            player.auxiliaryVideoView.setPlayerBufferingIndicator(player.auxiliaryLoadingProgress);
            player.auxiliaryView.setTorlevoVideoView(player.videoView);
            player.auxiliaryView.setVisibility(View.GONE);
            player.videoView.setMediaController(player.mediaController);
            player.videoView.setAuxiliaryVideoView(player.auxiliaryVideoView);
            player.auxiliaryVideoView.hide();
            player.videoView.setPlayerBufferingIndicator(player.loadingProgress);
            // Builds a marquee item once per bind, stores it on the player and passes it along
            // with the marquee view.
            player.videoView.setMarqueeView(player.marqueeView,
                    player.marqueeItem = new PolyvMarqueeItem().setStyle(3).setDuration(10000)
                            .setText("TORLEVO Android SDK").setSize(16).setColor(-256).setTextAlpha(70)
                            .setInterval(1000).setLifeTime(1000).setTweenTime(1000).setHasStroke(true)
                            .setBlurStroke(true).setStrokeWidth(3).setStrokeColor(-65281)
                            .setStrokeAlpha(70));
            // Feature switches on the video view, all set before any video is loaded further down.
            player.videoView.setOpenAd(true);
            player.videoView.setOpenTeaser(true);
            player.videoView.setOpenQuestion(true);
            player.videoView.setOpenSRT(true);
            player.videoView.setOpenPreload(true, 2);
            player.videoView.setOpenMarquee(true);
            player.videoView.setAutoContinue(true);
            player.videoView.setNeedGestureDetector(true);
            ((PolyvVideoViewListenerEvent) player.videoView)
                    .setOnPreparedListener(new PreparedListener(player));
            player.videoView.setOnPreloadPlayListener(new PreloadListener(player));
            ((PolyvVideoViewListenerEvent) player.videoView)
                    .setOnInfoListener(new InfoListener(player));
            player.videoView.setOnPlayPauseListener(new PlayPauseListener(player));
            player.videoView.setOnChangeModeListener(new ChangeModeListener(player));
            player.videoView.setOnVideoStatusListener(new VideoStatusListener(player));
            player.videoView.setOnVideoPlayErrorListener(new VideoPlayErrorListener(player));
            ((PolyvVideoViewListenerEvent) player.videoView)
                    .setOnErrorListener(new PlayErrorListener2(player));
            player.videoView.setOnAdvertisementEventListener(new AdvertisementListener(player));
            player.videoView.setOnQuestionOutListener(new QuestionOutListener(player));
            player.videoView.setOnQuestionAnswerTipsListener(new QuestionTipsListener(player));
            ((PolyvVideoViewListenerEvent) player.videoView)
                    .setOnCompletionListener(new CompletionListener(player));
            player.videoView.setOnVideoSRTListener(new SubtitleListener(player));
            // Vertical gestures on the left and right sides, horizontal swipes and single taps
            // each get their own listener tied to the player.
            player.videoView.setOnGestureLeftUpListener(new BrightnessUpListener(player));
            player.videoView.setOnGestureLeftDownListener(new BrightnessDownListener(player));
            player.videoView.setOnGestureRightUpListener(new VolumeUpListener(player));
            player.videoView.setOnGestureRightDownListener(new VolumeDownListener(player));
            player.videoView.setOnGestureSwipeLeftListener(new SeekBackwardListener(player));
            player.videoView.setOnGestureSwipeRightListener(new SeekForwardListener(player));
            player.videoView.setOnGestureClickListener(new PlaybackClickListener(player));
            player.videoErrorRetry.setOnClickListener(new ErrorDismissListener(player));
            // Per-item playback state is reset for the new video id.
            player.vid = videoId;
            player.bitrate = 0;
            player.playStarted = false;
            player.attachmentListener = playerListener;
            player.position = holderPosition;
            PlayerScreenHelper.apply(player.activity);
            PlayMode playMode = PlayMode.getPlayMode(4);
            // getPlayMode(4) may return null, in which case portrait is used. Landscape and
            // portrait each switch the controller, and any other mode leaves it as it is.
            PlayMode mode = playMode == null ? PlayMode.portrait : playMode;
            switch (mode) {
                case landScape:
                    player.mediaController.changeToLandscape();
                    break;
                case portrait:
                    player.mediaController.changeToPortrait();
                    break;
                default:
                    break;
            }
            // With an empty video id, the player is wired up but nothing is released, hidden or
            // previewed.
            if (!TextUtils.isEmpty(videoId)) {
                if (player.hintView != null && player.hintView.getVisibility() == View.VISIBLE) {
                    player.hintView.setVisibility(View.GONE);
                }
                // Releases any playback the view still held from a previous item, then hides every
                // overlay so the card starts at the preview.
                player.videoView.release();
                player.subtitleView.setVisibility(View.GONE);
                player.mediaController.hide();
                player.loadingProgress.setVisibility(View.GONE);
                player.answerView.setVisibility(View.INVISIBLE);
                player.auditionView.hide();
                player.auxiliaryVideoView.hide();
                player.auxiliaryLoadingProgress.setVisibility(View.GONE);
                player.auxiliaryView.setVisibility(View.GONE);
                player.countDownView.setVisibility(View.GONE);
                player.previewView.setVisibility(View.GONE);
                player.progressView.setViewMaxValue(0);
                // The preview gets a callback carrying this video id, and is then shown for that
                // same id.
                player.previewView.setCallback(new PortraitLaunchCallback(player, videoId));
                player.previewView.show(videoId);
                // The audio cover is hidden only when the view's priority mode is "video".
                if ("video".equals(player.videoView.getPriorityMode())) {
                    player.audioCoverView.hide();
                }
            }
            item.setVidoState(2);
        } else if (DaPengApplication.appMode == 1) {
            // In mode 1, non-video items use the swiping pager fed with both the thumbnail and the
            // large-image lists.
            holder.rollViewPager.setVisibility(View.VISIBLE);
            holder.vidoLayout.setVisibility(View.GONE);
            holder.rollViewRecycler.setVisibility(View.GONE);
            
            TestNormalAdapter normalAdapter = new TestNormalAdapter(activity,
                    images, imagesbig, imageClickListener);
            holder.rollViewPager.setAdapter(normalAdapter);
            // With a single image, the indicator is drawn in transparent colours so no dots are
            // visible; otherwise it uses green and gray.
            if (images.size() == 1) {
                holder.rollViewPager.setHintView(
                        new com.jude.rollviewpager.a.a_2(activity, Color.TRANSPARENT,
                                Color.TRANSPARENT));
            } else {
                holder.rollViewPager
                        .setHintView(new com.jude.rollviewpager.a.a_2(activity, Color.GREEN,
                                Color.GRAY));
            }
        } else if (DaPengApplication.appMode == 2) {
            holder.rollViewPager.setVisibility(View.GONE);
            holder.vidoLayout.setVisibility(View.GONE);
            holder.rollViewRecycler.setVisibility(View.VISIBLE);
            // Three columns. The manager set further down replaces this one with an identical
            // three-column manager.
            holder.rollViewRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
            
            ViewGroup.LayoutParams layoutParams = holder.rollViewRecycler
                    .getLayoutParams();
            int rlHeight;
            // At most 6 images are counted for the height, and hasMore flags any beyond that. The
            // row count is the ceiling of count/3: 4 gives 2 rows, 3 gives 1, and 7 is capped at
            // 6, giving 2 rows with hasMore true.
            if ((images.size()) >= 6) {
                rlHeight = 6;
            } else {
                rlHeight = images.size();
            }
            boolean hasMore = false;
            if ((images.size()) > 6) {
                hasMore = true;
            }
            int row;
            if ((rlHeight % 3) == 0) {
                row = rlHeight / 3;
            } else {
                row = (rlHeight / 3) + 1;
            }
            // The height is rows × screenDensity/3, plus a 5dp gap between rows, plus 1dp, all in
            // pixels. With 4 images and screenDensity 900, that is 2×300 + dip2px(5) + dip2px(1).
            // With one image, there is a single row and no gap term.
            layoutParams.height = (int) (row
                    * (DaPengApplication.screenDensity / 3.0F)
                    + ((row - 1) * DensityUtils.dip2px(activity, 5.0F))
                    + DensityUtils.dip2px(activity, 1.0F));
            
            holder.rollViewRecycler.setLayoutParams(layoutParams);
            holder.rollViewRecycler.setBackgroundResource(2131034189);
            holder.rollViewRecycler.setHasFixedSize(true);
            int rowCount = 3;
            GridLayoutManager manager = new GridLayoutManager(activity, rowCount);
            
            holder.rollViewRecycler.setLayoutManager(manager);
            // hasMore tells the grid adapter that there are more images than the 6 the height
            // allows for.
            PhotoGridAdapter ada = new PhotoGridAdapter(activity,
                    imageClickListener, images, imagesbig, hasMore);
            holder.rollViewRecycler.setAdapter(ada);
            
        }
        
        // The same avatar is loaded into both the card header and the first review block.
        GlideUtil.loadCircleImage(activity,
                StringUtils.toAbsoluteUrl(senderAvatar),
                holder.avatarimg);
        GlideUtil.loadCircleImage(activity,
                StringUtils.toAbsoluteUrl(senderAvatar),
                holder.avatarimg1);
        // These listeners receive values computed above for this item. Each is set
        // unconditionally, so rebinding replaces them and a reused holder never keeps a listener
        // from an earlier item.
        holder.dafen.setOnClickListener(
                new CourseViewSubmitClickListener(CourseViewAdapteras.this,
                        jobcompletionId, holder, jobjudgelevel));
        holder.yuyin.setOnClickListener(new CourseViewAudioClickListener(this,
                        jobjudgelevel, item,
                holder, jobcompletionId));
        
        holder.pinglun.setOnClickListener(new JobLevelClickListener(
                CourseViewAdapteras.this, jobjudgelevel, approvedContent, holder, jobNeedVip,
                jobcompletionId, jobIsOverTime, item));
        
        holder.recomendimg.setOnClickListener(
                new RecommendClickListener(CourseViewAdapteras.this, holder, approvedUserId,
                        jobNeedVip, jobIsOverTime, approvedContent,
                        jobIsRecomend, jobcompletionId));
        holder.plDel1Temp.setOnClickListener(
                new DeleteConfirmClickListener(CourseViewAdapteras.this, jobcompletionId, holder));
        holder.zuoyeyaoqiu.setOnClickListener(new TaskDetailClickListener(CourseViewAdapteras.this,
                item));
        // The approved audio URL goes to the listener on the sent-audio bar of the first review
        // block.
        String approvedAudioUrl = item.getApprovedAudio();
        holder.recordSendedLay1
                .setOnClickListener(new PlayImageClickListener(this, holder, approvedAudioUrl));
    }
    
    /**
     * 转换表情文字
     */
    private String convertExpressions(String approvedContent) {
        // Matching runs on this copy, while the replacements are applied to approvedContent
        // itself.
        String matchContent = approvedContent;
        // 特殊字符检测
        if (matchContent.contains("[NO]")) {
            matchContent = matchContent.replace("[NO]", "[不]");
        }
        
        if (matchContent.contains("[OK]")) {
            matchContent = matchContent.replace("[OK]", "[可以]");
        }
        
        boolean hasTag = false;
        if (matchContent != null || !matchContent.equals("")) {
            // 解析表情的正则表达式
            Pattern pattern = Pattern
                    .compile("\\[([\u4E00-\u9FA5])+\\]");
            // The pattern matches "[", then one or more characters in U+4E00–U+9FA5, then "]". So
            // "[微笑]" matches, while "[smile]" and "[]" do not.
            Matcher matcher = pattern.matcher(matchContent);
            
            // Every match, duplicates included, is appended to expressionTags, which must already
            // hold a list.
            while (matcher.find()) {
                String tempText = matcher.group();
                expressionTags.add(tempText);
            }
            
            if (expressionTags.size() > 0) {
                hasTag = true;
            } else {
                hasTag = false;
            }
        } else {
            hasTag = false;
        }
        
        // hasTag is true exactly when at least one tag matched.
        if (hasTag) {
            for (String tagtext : expressionTags) {
                // 特殊字符返回计算
                if ("[不]".equals(tagtext)) {
                    tagtext = "[NO]";
                }
                
                if ("[可以]".equals(tagtext)) {
                    tagtext = "[OK]";
                }
                Map expressionMap = com.mabeijianxi.jianxiexpression.a.a_2
                        .uL();
                // Tags found as keys of the map obtained just above are replaced everywhere in
                // approvedContent, and unknown tags stay as written. For "Good[OK][OK]", both
                // occurrences are replaced on the first pass, and the duplicate tag's pass changes
                // nothing.
                if (expressionMap.containsKey(tagtext)) {
                    String codetext = (String) expressionMap.get(tagtext);
                    approvedContent = approvedContent.replace(tagtext, codetext);
                }
            }
            
            // Cleared so that the next call, on this or another card, starts with an empty list.
            if (expressionTags.size() > 0) {
                expressionTags.clear();
            }
        }
        
        // With no matching tags, or with tags missing from the map, the text comes back unchanged.
        return approvedContent;
    }
    
    /**
     * 绑定录音点评条相关控制器
     */
    final void bindRecordControls(String senderName, String senderUserId, ViewHolder holder,
            boolean justTimer) {
        
        // The timer and the two layouts go into adapter fields so that setRecordingState and later
        // calls act on this holder; the other views stay local.
        recordTimer = holder.rectimetxt;
        ImageView recordingimg = holder.recordingimg;
        recordingLayout = holder.luzhizhonglay;
        relativeLayout = holder.relativlLayout;
        ImageView chongluimg = holder.chongluimg;
        ImageView sendimg = holder.sendimg;
        ImageView recordPlayImg = holder.recordPlayImg;
        LinearLayout recordLay = holder.recordLay;
        TextView recordLength = holder.recordLength;
        
        // The audio length label is reset to "0" on every call.
        recordLength.setText("0");
        
        // A null sender with justTimer false means stop: recording stops, the panel and the
        // recording bar are hidden, and no listeners are attached. With justTimer true, even a
        // null sender starts recording.
        if (senderName == null && !justTimer) {
            setRecordingState(false);
            if (relativeLayout != null && relativeLayout.getVisibility() == View.VISIBLE) {
                relativeLayout.setVisibility(View.GONE);
            }
            if (recordingLayout != null && recordingLayout.getVisibility() == View.VISIBLE) {
                recordingLayout.setVisibility(View.GONE);
            }
            return;
        } else {
            // The file name is the current time in milliseconds followed by the suffix. It is kept
            // in AppConstants, so the stop log in setRecordingState reports the same name.
            AppConstants.recordName = (System.currentTimeMillis()
                    + AppUtils.buildAudioSuffix(activity));
            
            // The recording icon's background must be an AnimationDrawable or this cast fails; it
            // is kept so that setRecordingState(false) can stop it.
            recordingAnimation = (AnimationDrawable) recordingimg
                    .getBackground();
            recordingAnimation.start();
            
            setRecordingState(true);
        }
        
        // Listeners are attached only on the recording path. They receive this holder and sender,
        // so a later call for another card replaces them on that card only.
        recordingLayout
                .setOnClickListener(new AudioDurationClickListener(CourseViewAdapteras.this,
                        recordLength));
        chongluimg.setOnClickListener(
                new AudioDeleteClickListener(CourseViewAdapteras.this, holder));
        sendimg.setOnClickListener(new AudioSubmitClickListener(this, holder, senderUserId,
                senderName));
        recordLay.setOnClickListener(new AudioPlayClickListener(recordPlayImg));
    }
    
    /**
     * 设置录音状态
     */
    final void setRecordingState(boolean recording) {
        
        // The same intent is used for starting and stopping, so stopService targets the service
        // that startService launched.
        Intent service = new Intent(activity, RecordingService.class);
        
        if (recording) {
            com.c.a.a_2.i("LD", "来说录音");
            AppUtils.ensureRootDir();
            
            // Resetting the base to the current elapsed time makes the chronometer count from
            // 00:00. The stop branch below uses recordTimer and recordingAnimation without checks,
            // so it needs a prior bindRecordControls that started recording.
            if (recordTimer != null) {
                recordTimer.setBase(SystemClock.elapsedRealtime());
                recordTimer.start();
            }
            
            activity.startService(service);
            
        } else {
            recordTimer.stop();
            if (recordingAnimation.isRunning()) {
                recordingAnimation.stop();
            }
            recordPosition = 0;
            // Read after stop, so the text is the final elapsed time, for example "01:05".
            recordDuration = recordTimer.getText().toString();
            com.c.a.a_2.v("LD",
                    "文件保存在3:" + AppConstants.recordDir
                            + "dp_"
                            + AppConstants.recordName + ".mp3"
                            + "--长度:" + recordDuration);
            // 停止录音服务
            activity.stopService(service);
            // Clears the keep-screen-on flag from the activity window.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            
        }
    }
    
    @Override
    public final int getItemCount() {
        // One card per list entry; jobList must be non-null.
        return jobList.size();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches item views itself.
        // viewType is ignored, so every card uses this one layout.
        View view = LayoutInflater.from(activity)
                .inflate(2131361857, viewGroup, false);
        return new ViewHolder(this, view);
    }
    
    /**
     * Holds every view of one card. The fields are public so the binding class, the adapter and
     * VideoPlayerHolder can read or assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Back-reference to the adapter that created this holder, set once in the constructor.
         */
        final CourseViewAdapteras adapter;

        @BindView(R.id.topview)
        public View topview;
        @BindView(R.id.avatarimg)
        public ImageView avatarimg;
        @BindView(R.id.zuoyeyaoqiu)
        public TextView zuoyeyaoqiu;
        @BindView(R.id.sendernametxt)
        public TextView senderNametxt;
        @BindView(R.id.overdueimg)
        public ImageView overdueimg;
        @BindView(R.id.scoreimg)
        public ImageView scoreimg;
        @BindView(R.id.hastuijianimg)
        public ImageView hastuijianimg;
        @BindView(R.id.sendertime)
        public TextView senderTime;
        @BindView(R.id.userinfolay)
        public RelativeLayout userinfolay;
        @BindView(R.id.zycontent)
        public TextView zycontent;
        @BindView(R.id.rollviewpager)
        public RollPagerView rollViewPager;
        @BindView(R.id.rollviewpagerRecycleView)
        public RecyclerView rollViewRecycler;
        @BindView(R.id.fl_top)
        public FrameLayout flTop;
        @BindView(R.id.torlevo_video_view)
        public PolyvVideoView torlevoVideoView;
        @BindView(R.id.torlevo_cover_view)
        public TorlevoPlayerAudioCoverView torlevoCoverView;
        @BindView(R.id.logo)
        public ImageView logo;
        @BindView(R.id.fl_danmu)
        public FrameLayout flDanmu;
        @BindView(R.id.srt)
        public TextView srt;
        @BindView(R.id.torlevo_player_light_view)
        public TorlevoPlayerLightView torlevoPlayerLightView;
        @BindView(R.id.torlevo_player_volume_view)
        public TorlevoPlayerVolumeView torlevoPlayerVolumeView;
        @BindView(R.id.torlevo_player_progress_view)
        public TorlevoPlayerProgressView torlevoPlayerProgressView;
        @BindView(R.id.torlevo_marquee_view)
        public PolyvMarqueeView torlevoMarqueeView;
        @BindView(R.id.torlevo_player_media_controller)
        public TorlevoPlayerMediaController torlevoPlayerMediaController;
        @BindView(R.id.loading_progress)
        public ProgressBar loadingProgress;
        @BindView(R.id.torlevo_player_question_view)
        public TorlevoPlayerAnswerView torlevoPlayerQuestionView;
        @BindView(R.id.torlevo_player_audition_view)
        public TorlevoPlayerAuditionView torlevoPlayerAuditionView;
        @BindView(R.id.torlevo_auxiliary_video_view)
        public PolyvAuxiliaryVideoView torlevoAuxiliaryVideoView;
        @BindView(R.id.auxiliary_loading_progress)
        public ProgressBar auxiliaryLoadingProgress;
        @BindView(R.id.torlevo_player_auxiliary_view)
        public TorlevoPlayerAuxiliaryView torlevoPlayerAuxiliaryView;
        @BindView(R.id.count_down)
        public TextView countDown;
        @BindView(R.id.torlevo_player_first_start_view)
        public TorlevoPlayerPreviewView torlevoPlayerFirstStartView;
        @BindView(R.id.iv_vlms_cover)
        public ImageView ivVlmsCover;
        @BindView(R.id.video_error_content)
        public TextView videoErrorContent;
        @BindView(R.id.video_error_retry)
        public TextView videoErrorRetry;
        @BindView(R.id.video_error_layout)
        public LinearLayout videoErrorLayout;
        @BindView(R.id.view_layout)
        public RelativeLayout viewLayout;
        /**
         * ivStart is a RelativeLayout used as the video start overlay; the adapter hands its click
         * to the player.
         */
        @BindView(R.id.iv_start)
        public RelativeLayout ivStart;
        /**
         * vidoLayout is shown only for items whose spare2 is "VIDEO".
         */
        @BindView(R.id.vidoLayout)
        public RelativeLayout vidoLayout;
        @BindView(R.id.edithinttxt)
        public TextView edithinttxt;
        /**
         * Its background is the animation that bindRecordControls starts while recording.
         */
        @BindView(R.id.recordingimg)
        public ImageView recordingimg;
        /**
         * Copied into recordTimer by bindRecordControls and read as the recording length.
         */
        @BindView(R.id.rectimetxt)
        public Chronometer rectimetxt;
        @BindView(R.id.luzhizhonglay)
        public LinearLayout luzhizhonglay;
        @BindView(R.id.chongluimg)
        public ImageView chongluimg;
        @BindView(R.id.sendimg)
        public ImageView sendimg;
        @BindView(R.id.recordplayimg)
        public ImageView recordPlayImg;
        @BindView(R.id.recordlength)
        public TextView recordLength;
        @BindView(R.id.recordlay)
        public LinearLayout recordLay;
        @BindView(R.id.relativlayout)
        public RelativeLayout relativlLayout;
        @BindView(R.id.voicepoplay)
        public RelativeLayout voicePoplay;
        @BindView(R.id.audiolayout)
        public LinearLayout audioLayout;
        @BindView(R.id.dafen)
        public ImageView dafen;
        @BindView(R.id.yuyin)
        public ImageView yuyin;
        @BindView(R.id.pinglun)
        public ImageView pinglun;
        @BindView(R.id.recomendimg)
        public ImageView recomendimg;
        /**
         * teacherPLay is visible only in app mode 1.
         */
        @BindView(R.id.teacherPLay)
        public LinearLayout teacherPLay;
        @BindView(R.id.tv_notic)
        public ImageView tvNotic;
        /**
         * Its hash code is the key for countDownTimers, and in mode 2 it is hidden.
         */
        @BindView(R.id.tv_task)
        public TextView tvTask;
        @BindView(R.id.avatarimg1)
        public ImageView avatarimg1;
        @BindView(R.id.pinglunhinttxt1)
        public TextView plTime1;
        @BindView(R.id.pinglunsendnametxt1)
        public TextView plName1;
        @BindView(R.id.nameinfolay1)
        public LinearLayout nameinfolay1;
        @BindView(R.id.pinglunsendertxt1)
        public TextView plDel1Temp;
        /**
         * Receives the review text after expression conversion, and is hidden when an audio review
         * exists.
         */
        @BindView(R.id.pinglunterminputtxt1)
        public ExpressionEditText plContent1;
        @BindView(R.id.recordplayimg1)
        public ImageView recordPlayImg1;
        @BindView(R.id.recordlength1)
        public TextView recordLength1;
        /**
         * Shows the audio review length, and a click on it receives the approved audio URL.
         */
        @BindView(R.id.recordSendedLay1)
        public LinearLayout recordSendedLay1;
        @BindView(R.id.pinglunlay1)
        public RelativeLayout pinglunlay1;
        @BindView(R.id.pinglunDevide)
        public ImageView pinglunDevide;
        @BindView(R.id.avatarimg2)
        public ImageView avatarimg2;
        @BindView(R.id.pinglunhinttxt2)
        public TextView plTime2;
        @BindView(R.id.pinglunsendnametxt2)
        public TextView plName2;
        /**
         * Bound to id jgck, without a 2 suffix.
         */
        @BindView(R.id.jgck)
        public ImageView jgck2;
        @BindView(R.id.nameinfolay2)
        public LinearLayout nameinfolay2;
        @BindView(R.id.pinglunsendertxt2)
        public TextView plDel2Temp;
        @BindView(R.id.pinglunterminputtxt2)
        public ExpressionEditText plContent2;
        @BindView(R.id.pinglunterminputtxt2content)
        public TextView plDel2Content;
        @BindView(R.id.recordplayimg2)
        public ImageView recordPlayImg2;
        @BindView(R.id.recordlength2)
        public TextView recordLength2;
        @BindView(R.id.recordSendedLay2)
        public LinearLayout recordSendedLay2;
        @BindView(R.id.pinglunterminputtxt2voice)
        public TextView plDel2Voice;
        @BindView(R.id.pinglunlay2)
        public RelativeLayout pinglunlay2;
        @BindView(R.id.lessonlay)
        public LinearLayout lessonLay;
        @BindView(R.id.bottomview)
        public View bottomview;
    
        /**
         * Every card gets its views bound here, once per holder, so binding cost is paid at
         * creation rather than on each bind.
         */
        public ViewHolder(CourseViewAdapteras adapter, View view) {
            super(view);
            this.adapter = adapter;
            // ButterKnife.bind finds CourseViewAdapteras$ViewHolder_ViewBinding through this
            // class's binary name and fills every @BindView field above before the holder is
            // returned.
            ButterKnife.bind(this, view);
        }
    }
}
