/*
 * Binds each course-preview job row: convert fills the header, teacher review, images or video,
 * and attaches listeners that call back into the adapter's action methods. Most layout choices
 * branch on DaPengApplication.appMode: mode 2 adds reminder countdowns, kept in countdownTimers
 * and keyed by the remind view's hashCode, plus a thumbnail grid; mode 1 uses a rolling banner.
 * Recording starts in onRecordClick, then runs through startPlaying and toggleRecord, and ends in
 * stopRecording, cancelRecord or saveRecord. These share the recording flag,
 * DaPengApplication.enabled and the file name built from AppConstants.recordName, so a recording
 * must start before it is stopped, cancelled, saved or played.
 */
package com.soltelor.dapeng.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.audio.AudioRecorder;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.AudioController;
import com.soltelor.dapeng.callback.AudioRecordListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.service.RecordingService;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.DensityUtils;
import com.soltelor.dapeng.util.MyChronometer;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.baoliw.player.TorlevoCourseAPlayerPreviewView;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.soltelor.dapeng.view.activity.PlayMode;
import com.soltelor.dapeng.view.activity.TorlevoPlayerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.a.a.l;
import com.common.log.Logger;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 课程预习作业 的adapter
 */
public final class CourseJobAdapter extends BaseQuickAdapter<JobCompletionBean, l> {

    /**
     * Used to start the video player for a result and to start or stop RecordingService. It also
     * clears window flags, and the constructor copies it into mContext.
     */
    Activity context;
    JobActionListener listener;//作业操作的回调
    ImageClickListener imageClickListener;//作业内容图片点击
    /**
     * Receives the row position through onRecordStart when recording starts directly on devices
     * below Android 6.0.
     */
    AttachmentListener callback;//开始录音时通知条目位置
    RecordCallback recordCallback;//录音回调
    /**
     * Playback is switched off through setPlayEnabled(false) when recording starts directly.
     * cancelRecord and saveRecord switch it back on.
     */
    AudioController playCallback;//音频播放管理器


    /**
     * Notified through onRecordStateChanged at three points: when a recording starts, when it is
     * cancelled and when it is saved.
     */
    AudioRecordListener listener_audioRecord;//录音状态监听

    PlayCallback videoCallback;//视频播放回调
    ActionCallback jobDetailCallback;


    /**
     * Set only inside stopRecording, and only when the recorded file exists. It is stopped, reset,
     * released and set back to null in the same call, so it is null between calls.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * 录音时间
     */
    String recordDuration = "0";


    /**
     * These views are taken again from the row being recorded each time startPlaying runs.
     * stopRecording, cancelRecord, saveRecord and toggleRecord use them directly, so startPlaying
     * must have run first.
     */
    MyChronometer recordChronometer;//录音时候的 计时器
    TextView rectimetxts;//录音时候的 计时器  秒数
    TextView rectimetxtsd;//录音时候的 计时器  单位
    LinearLayout recordLayout;//录音的布局
    RelativeLayout playLayout;//播放声音的时候的布局
    AnimationDrawable recordAnimation;//录音时候的动画

    /**
     * A new banner adapter is built on every mode-1 bind, so this holds the banner of the most
     * recently bound row. setRecording is pushed only to that one.
     */
    TestNormalAdapter bannerAdapter;//图片轮播的adapter

    //========录音
    boolean recording = false;


    int playPosition = 0;

    //用个常量表示 使用哪种方案  如果是true  就使用 新方案，false ，就使用老的方案
    boolean useNewRecorder = true;
    /**
     * Created only when appMode is 2 at construction time. The mode-2 branch of convert uses it
     * without a null check, while cancelTimers returns early when it is null.
     */
    private SparseArray<CountDownTimer> countdownTimers;
    /**
     * Used to turn the capped image count into a grid row count when the grid height is computed.
     */
    final int columnCount = 3;

    /**
     * Built in the constructor and used only when useNewRecorder is true.
     */
    AudioRecorder recordHelper;
    /**
     * Scratch list filled by replaceExpressions with the bracketed tags it finds. It is emptied
     * again at the end of a call that found tags.
     */
    ArrayList<String> expressionTags=new ArrayList<String>();


    /**
     * The argument order differs from the field order: commentCallback goes to recordCallback and
     * playCallBack goes to playCallback. appMode must already hold its final value here, because
     * countdownTimers exists only if the mode was 2 at this point.
     */
    public CourseJobAdapter(Activity context, RecordCallback commentCallback, List<JobCompletionBean> data, JobActionListener
            listener, ImageClickListener imageClickListener, AttachmentListener callback, AudioController playCallBack, PlayCallback videoCallback, ActionCallback jobDetailCallback, AudioRecordListener listener_audioRecord) {
        // Every row is inflated from item_job_complation, and convert binds the matching item into
        // it.
        super(R.layout.item_job_complation, data);
        this.context = context;
        this.listener = listener;
        this.imageClickListener = imageClickListener;
        this.callback = callback;
        this.recordCallback = commentCallback;
        this.listener_audioRecord = listener_audioRecord;
        this.playCallback = playCallBack;
        this.videoCallback = videoCallback;
        this.jobDetailCallback = jobDetailCallback;
        //作业提醒的倒计时
        if (DaPengApplication.appMode == 2) {
            countdownTimers = new SparseArray<>();
        }
        // mContext is the base adapter's context, and convert reads resources and loads images
        // through it. Pointing it at the Activity keeps both on one context.
        this.mContext = context;

        // The recorder is created here even when the old service-based scheme is selected.
        recordHelper = new AudioRecorder(context);


    }

    /**
     * Rows are recycled, so each branch sets the visibility of the views it touches in both
     * directions. Listeners are replaced on every bind so they capture this row's item, level and
     * ids.
     */
    @Override
    protected final void convert(final l holder, JobCompletionBean item) {

        // The difficulty label is hidden in every mode. The mode-2 branch hides it again.
        TextView tv_work_diff = (TextView) holder.getView(R.id.tv_work_diff);//作业难度,只显示，不可以点击
        tv_work_diff.setVisibility(View.GONE);

        //发布作业的时间
        RelativeLayout rl_job_time = (RelativeLayout) holder.getView(R.id.rl_job_time);
        RelativeLayout rl_audio = (RelativeLayout) holder.getView(R.id.rl_audio);

        //推荐文字控件
        final TextView tv_job_recommend = (TextView) holder.getView(R.id.tv_item_job_recommend);
        final TextView tv_job_remind = (TextView) holder.getView(R.id.tv_job_remind);
        final ImageView iv_job_remind = (ImageView) holder.getView(R.id.iv_job_remind);

        //第一个条目不显示
        if (holder.getPosition() == 0) {
            // Only the first row hides this head icon; every other row shows it.
            holder.l(R.id.iv_item_job_approved_head, false);
        } else {
            holder.l(R.id.iv_item_job_approved_head, true);
        }

        //在每个条目添加完毕之后隐藏录音布局
        holder.l(R.id.ll_audio_record, false);

        //流水号
        TextView tv_top_serialnum = (TextView) holder.getView(R.id.tv_top_serialnum);

        // In mode 1 the reminder views are hidden and the recommend text, reply and degree areas
        // are shown. The delete button is INVISIBLE rather than GONE, so it still takes up its
        // space.
        if (1 == DaPengApplication.appMode) {
            //隐藏作业提醒布局
            tv_job_remind.setVisibility(View.GONE);
            iv_job_remind.setVisibility(View.GONE);

            tv_job_recommend.setVisibility(View.VISIBLE);

            holder.l(R.id.rl_reply, true);

            holder.l(R.id.rl_item_job_degree_recommend, true);

            rl_job_time.setVisibility(View.VISIBLE);

            holder.getView(R.id.rl_delete_btn).setVisibility(View.INVISIBLE);

            // A serial number that is empty or "0" hides the label and centres the publish label
            // vertically. Any other value is shown with a prefix.
            if (TextUtils.isEmpty(item.getSerialNumber()) || "0".equals(item.getSerialNumber())) {
                tv_top_serialnum.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id
                        .tv_course_job_publish).getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                tv_top_serialnum.setVisibility(View.VISIBLE);
                tv_top_serialnum.setText("流水号:" + item.getSerialNumber());
            }
        } else if (2 == DaPengApplication.appMode) {
            tv_work_diff.setVisibility(View.GONE);

            //隐藏流水号
            tv_top_serialnum.setVisibility(View.GONE);

            // In mode 2 the serial label is always hidden, and both the publish label and the
            // delete button are centred vertically.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id
                    .tv_course_job_publish).getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

            holder.l(R.id.rl_delete_btn, true);
            RelativeLayout.LayoutParams rll = (RelativeLayout.LayoutParams) holder.getView(R.id.rl_delete_btn).getLayoutParams();
            rll.addRule(RelativeLayout.CENTER_VERTICAL);

            //作业提醒
            final long lastRemindTime = item.getLastReminTime();

            // Stays "0" when no reminder was ever sent, so the split below yields "0" minutes and
            // dpVip keeps its default.
            String lastReminTimes = "0";

            if (lastRemindTime > 0) {
                // The result is read below as "minutes:seconds" text measured from the last
                // reminder to now.
                lastReminTimes = DateUtils.getDistanceTimes(lastRemindTime, System.currentTimeMillis());
            }

            // A recycled row keeps its remind TextView, so the countdown left from the previous
            // bind is cancelled before a new one can write into the same view.
            final CountDownTimer timer = countdownTimers.get(holder.getView(R.id.tv_job_remind).hashCode());
            if (timer != null) {
                timer.cancel();
            }
            //上次提醒距今的分钟数
            int dpVip = 1;
            // dpVip keeps its default of 1 when the minute part is "0". It is used only for the
            // 30-minute test below.
            String remindT_dpvip = lastReminTimes.split(":")[0];
            if (!remindT_dpvip.equals("0")) {
                dpVip = Integer.parseInt(lastReminTimes.split(":")[0]);
            }

            // The remind icon acts on this row, whether it shows now or when the countdown ends.
            iv_job_remind.setOnClickListener(new JobDetailClickListener2(this, item, holder));
            // The icon shows when no reminder was sent, when 30 or more minutes have passed, or
            // when the distance is "9999999". For example, "31:05" gives dpVip 31, so the icon
            // shows and no countdown starts.
            if (lastRemindTime <= 0 || lastReminTimes == null || dpVip >= 30 || lastReminTimes.equals("9999999")) {
                //没有提醒
                iv_job_remind.setVisibility(View.VISIBLE);
                tv_job_remind.setVisibility(View.GONE);
            } else {
                String[] remind_left_times = lastReminTimes.split(":");//[分,秒]
                String minute_left = remind_left_times[0];
                String second_left = remind_left_times[1];
                int pretime_m_Int = 0;
                int pretime_s_Int = 0;
                // Negative minute or second parts are clamped to 0 before the remaining time is
                // worked out.
                if (Integer.parseInt(minute_left) > 0) {
                    pretime_m_Int = Integer.parseInt(minute_left);
                }
                if (Integer.parseInt(second_left) > 0) {
                    pretime_s_Int = Integer.parseInt(second_left);
                }
                // Remaining reminder window is 30 minutes minus the elapsed "minutes:seconds". For
                // 10:15 elapsed, leftMin is 19 and endTime is 19*60000 + (60-15)*1000 = 1,185,000
                // ms, which is 19:45. Once 29 minutes have passed, leftMin is 0 and endTime holds
                // the remaining seconds.
                int leftMin = 29 - pretime_m_Int;

                long endTime = (leftMin >= 0 ? leftMin * 60 * 1000 : 0) + (leftMin >= 0 ? (60 - pretime_s_Int) * 1000 : 0);

                //显示剩余时间
                tv_job_remind.setVisibility(View.VISIBLE);
                iv_job_remind.setVisibility(View.GONE);
                // Seconds stay below 60, so 60 minus seconds is at least 1. endTime is therefore
                // positive whenever leftMin is 0 or more.
                if (endTime > 0) {
                    //创建  倒计时
                    final CountDownTimer countDownTimer = new RecordCountDownTimer(this, endTime, holder, tv_job_remind,
                            iv_job_remind).start();

                    countdownTimers.put(holder.getView(R.id.tv_job_remind).hashCode(), countDownTimer);
                } else {
                    //隐藏剩余时间
                    tv_job_remind.setVisibility(View.GONE);
                    iv_job_remind.setVisibility(View.VISIBLE);
                }

            }

            //显示发布时间
            rl_job_time.setVisibility(View.VISIBLE);
            // Mode 2 also shows the reply and degree areas, but it hides the recommend text that
            // mode 1 shows.
            holder.l(R.id.rl_reply, true);
            holder.l(R.id.rl_item_job_degree_recommend, true);
            //隐藏推荐文字
            tv_job_recommend.setVisibility(View.GONE);
        }

        // Passed to DetailHolderClickListener together with the cover marker, overdue flag,
        // comment and recommend state.
        final String approvedUserId = item.getApprovedUserId() != null ? item.getApprovedUserId() : null;//被评价人的id

        final String level = item.getLevel() != null ? item.getLevel() : null;//头像上的等级
        ImageView iv_user_head_level = (ImageView) holder.getView(R.id.iv_user_head_top_level);//头像上面的等级图标
        // The same level gates reply, recording and commenting through levelCopy below. An empty
        // value or "0" counts as no level.
        ViewBindingUtils.setLevelIcon(mContext, iv_user_head_level, level);
        //标记id jobcompletionId
        final String jobId = item.getJobcompletionId();
        //获取音频的时长
        final int length = item.getAudioLength();

        // getTaskE() must return non-null here. The cover value "VIP" (or "vip" further down) acts
        // as a marker rather than an image path.
        final String taskCoverImg = item.getTaskE().getCoverImg();

        TextView jobRecognizeCode = (TextView) holder.getView(R.id.jobIdCode);//作业识别码

        String jobIdCode = item.getIdentCode();
        jobIdCode = TextUtils.isEmpty(jobIdCode) ? "" : item.getIdentCode();
        // The identification code is hidden when it is empty or the cover is exactly "VIP".
        // Otherwise it is shown, and a long press copies it through StringLongClickListener.
        if (TextUtils.isEmpty(jobIdCode) || ("VIP").equals(taskCoverImg)) {

            jobRecognizeCode.setVisibility(View.GONE);

        } else {
            jobRecognizeCode.setVisibility(View.VISIBLE);
            holder.a(R.id.jobIdCode, "作业识别码：" + jobIdCode);
            jobRecognizeCode.setOnLongClickListener(new StringLongClickListener(jobIdCode));

        }

        TextView vipText = (TextView) holder.getView(R.id.vipText);

        // With a VIP cover, vipText shows and mode 1 hides the code label. With any other
        // non-empty cover, vipText hides and mode 2 makes the code label visible again. With an
        // empty cover, both are hidden.
        if (!TextUtils.isEmpty(taskCoverImg)) {
            if (taskCoverImg.equals("VIP") || taskCoverImg.equals("vip")) {
                vipText.setVisibility(View.VISIBLE);
                if (DaPengApplication.appMode == 1)
                    jobRecognizeCode.setVisibility(View.GONE);
            } else {
                vipText.setVisibility(View.GONE);
                if (DaPengApplication.appMode == 2) {
                    jobRecognizeCode.setVisibility(View.VISIBLE);
                }
            }
        } else {
            vipText.setVisibility(View.GONE);
            jobRecognizeCode.setVisibility(View.GONE);
        }
        // The VIP badge shows only when isVip is exactly "Y"; null or any other value hides it.
        if (!"Y".equals(item.getIsVip())) {
            holder.l(R.id.img_vip, false);
        } else {
            holder.l(R.id.img_vip, true);
        }

        //==================辅导老师的评论

        String comment;
        // An empty approved text is turned into null, so the isNotEmpty check below treats both
        // cases alike.
        comment = TextUtils.isEmpty(item.getApprovedContent()) ? null : item.getApprovedContent();
        boolean hasComment = false;

        // The text comment is shown only on the branch where StringUtils.isNotEmpty(comment) returns
        // true.
        if (StringUtils.isNotEmpty(comment)) {
            // Expression tags are swapped for their mapped values before the text is shown.
            String commentTrans = replaceExpressions(comment);
            holder.a(R.id.tv_course_job_approved_content, commentTrans);
            holder.l(R.id.tv_course_job_approved_content, true);
            hasComment = true;
        } else {
            hasComment = false;
        }

        // An audio review with a length above 0 takes over the review area. The text is hidden,
        // the seconds are shown and the audio icon appears, even if text was also present.
        if (length > 0) {
            rl_audio.setVisibility(View.VISIBLE);
            holder.l(R.id.tv_course_job_approved_content, false);
            holder.a(R.id.tv_course_job_approved_seconds, String.valueOf(length));
            holder.l(R.id.iv_course_job_approved_audio, true);
            hasComment = true;
        }

        // The whole review block hides for UNAPPROVED items or when there is neither text nor
        // audio. For example, status "APPROVED" with empty text and a length of 0 still hides it.
        if ("UNAPPROVED".equals(item.getStatu()) || !hasComment) {
            rl_audio.setVisibility(View.GONE);
        } else {
            /*评论*/
            holder.a(R.id.tv_item_job_approved_time, DateUtils.friendlyTime(TimeFormatUtils.formatDateTime(item
                    .getApprovedTime())));
            holder.a(R.id.tv_item_job_approved_nickname, item.getApprovedNickName());

            rl_audio.setVisibility(View.VISIBLE);
        }

        //==============辅导老师的评论

        String overdue = item.getOverdue();

        // The overdue value is passed as a flag that decides whether the tag image shows.
        ViewBindingUtils.setVisibleByFlag((ImageView) holder.getView(R.id.iv_jingpingzuoye_tag), overdue);

        //加精
        String recommend = item.getRecommend();

        // Only "N" counts as not featured, with a grey icon and the top flag hidden. Any other
        // value, including null, gives the red hover icon and the top flag.
        if ("N".equals(recommend)) {//不是加精的
            Drawable tuijian = mContext.getResources().getDrawable(R.mipmap.tuijian);
            tv_job_recommend.setCompoundDrawablesWithIntrinsicBounds(tuijian, null, null, null);
            //设置文字和在左边图标的间距
            tv_job_recommend.setCompoundDrawablePadding(4);
            tv_job_recommend.setTextColor(mContext.getResources().getColor(R.color.game_desc));

            holder.getView(R.id.top_isrecommend_flag).setVisibility(View.GONE);

        } else {

            Drawable tuijian = mContext.getResources().getDrawable(R.mipmap.tuijian_hover);
            tv_job_recommend.setCompoundDrawablesWithIntrinsicBounds(tuijian, null, null, null);
            tv_job_recommend.setTextColor(mContext.getResources().getColor(R.color.red));
            tv_job_recommend.setCompoundDrawablePadding(4);

            holder.getView(R.id.top_isrecommend_flag).setVisibility(View.VISIBLE);
        }

        //昵称
        String nickName = item.getNickName();
        //头像
        String photoUrl = item.getAvatar();
        //作业内容
        String content = item.getJobContent();
        //小图
        String smallImg = item.getImgSmall();
        // The submit time is formatted before display, and the job text is bound in the same
        // chained call.
        holder.a(R.id.tv_item_job_time, TimeFormatUtils.formatDateTime(item.getSubmit()))
                .a(R.id.tv_item_job_content, content).lP();
        //设置用户昵称
        TextView tv_item_job_nickname = (TextView) holder.getView(R.id.tv_item_job_nickname);
        tv_item_job_nickname.setText(nickName);
        // Fresh click and long-click listeners capture this row's nickname on every bind.
        tv_item_job_nickname.setOnClickListener(new StaticClickListener2(nickName));
        //昵称长点击
        tv_item_job_nickname.setOnLongClickListener(new StaticLongClickListener2(nickName));

        //设置作业 文本长点击复制功能
        TextView tv_item_job_content = (TextView) holder.getView(R.id.tv_item_job_content);
        // A long press on the job text goes to TextViewLongClickListener2, which receives the
        // TextView itself.
        tv_item_job_content.setOnLongClickListener(new TextViewLongClickListener2(tv_item_job_content));

        //大图
        String bigImg = item.getImg();


        // img must be non-null because contains is called on it. "a.jpg,b.jpg" gives two absolute
        // URLs; a value with no comma, even an empty one, gives exactly one entry.
        ArrayList<String> mBigImg = new ArrayList<>();

        if (bigImg.contains(",")) {

            String[] imgs = bigImg.split(",");

            for (int j = 0; j < imgs.length; j++) {
                mBigImg.add(StringUtils.toAbsoluteUrl(imgs[j]));
            }
        } else {
            mBigImg.add(StringUtils.toAbsoluteUrl(bigImg));
        }

        //小图
        ArrayList<String> mSmallImg = new ArrayList<>();

        if (mSmallImg.size() > 0) {
            mSmallImg.clear();
        }

        // The small images are split the same way, so mSmallImg always has at least one entry. The
        // two lists line up by index only if both strings list the same number of images.
        if (smallImg.contains(",")) {

            String[] imgs = smallImg.split(",");
            for (int j = 0; j < imgs.length; j++) {
                mSmallImg.add(StringUtils.toAbsoluteUrl(imgs[j]));
            }
        } else {
            mSmallImg.add(StringUtils.toAbsoluteUrl(smallImg));
        }


        //设置图片
        boolean hasJobType = StringUtils.isNotEmpty(item.getSpare2());

        //作业类型类型
        String workjobType = item.getSpare2();

        //设置父布局（图片，视频）为点击事件
        //点击播放视频
        if (hasJobType && "VIDEO".equals(workjobType)) {

            // For video jobs, the default text shows and both the banner and the grid hide. The
            // video URL is read from the same img field that holds image paths for other jobs.
            holder.l(R.id.tv_context_defult, true);
            holder.l(R.id.rolllayout, false);
            holder.l(R.id.job_gallview, false);

            final String videoUrl = item.getImg();

            // One listener instance is attached to both the play button and the preview view, so
            // either tap takes the same path.
            HolderActionClickListener2 holderVideoListener = new HolderActionClickListener2(this, holder, videoUrl);

            TorlevoCourseAPlayerPreviewView videoView = (TorlevoCourseAPlayerPreviewView) holder.getView(R.id
                    .torlevo_preview_view);
            ImageButton videoBtn = (ImageButton) videoView.findViewById(R.id.preview_play_btn);

            // The preview is set up with the row position and the video callback. Its callback is
            // then cleared before the preview is shown for this URL.
            videoView.setup(videoCallback, holder.getPosition(), context, videoUrl);

            videoView.setVisibility(View.VISIBLE);
            videoView.setCallback(null);
            videoView.showPreview(videoUrl);

            videoBtn.setOnClickListener(holderVideoListener);
            videoView.setOnClickListener(holderVideoListener);

        } else if (1 == DaPengApplication.appMode) {//图片
            // In mode 1 the banner shows and the other two areas hide. The pager is reset to the
            // first page because a recycled row may still sit on another page.
            holder.l(R.id.rolllayout, true);
            holder.l(R.id.tv_context_defult, false);
            holder.l(R.id.job_gallview, false);

            RollPagerView mRollViewPager = (RollPagerView) holder.getView(R.id.rolllayout);
            mRollViewPager.getViewPager().setCurrentItem(0);

            // A new banner adapter is made for each bind and also kept in the bannerAdapter field,
            // so the recording state reaches the latest banner.
            bannerAdapter = new TestNormalAdapter(context, mSmallImg, mBigImg, imageClickListener);
            mRollViewPager.setAdapter(bannerAdapter);

            // A single image gets transparent indicator dots, so no page indicator is visible. Two
            // or more get green and grey dots.
            if (mSmallImg.size() == 1) {
                mRollViewPager.setHintView(new ColorPointHintView(context, Color.TRANSPARENT, Color.TRANSPARENT));
            } else {
                mRollViewPager.setHintView(new ColorPointHintView(context, Color.GREEN, Color.GRAY));
            }

        } else if (2 == DaPengApplication.appMode) {
            holder.l(R.id.rolllayout, false);
            holder.l(R.id.tv_context_defult, false);
            holder.l(R.id.job_gallview, true);

            // In mode 2 the grid shows at most 6 thumbnails, and hasMore tells its adapter that
            // more exist. For example, 8 images give a size of 6 and hasMore true.
            RecyclerView gridView = (RecyclerView) holder.getView(R.id.job_gallview);

            //最多显示6张图片
            int size = 0;
            int mmSize = mSmallImg.size();

            size = mmSize >= 6 ? 6 : mmSize;

            //处理点击更多
            boolean hasMore = false;
            hasMore = mmSize > 6 ? true : false;

            ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();

            // A single image uses a vertical list fixed at 250dp tall instead of a grid.
            if (mSmallImg.size() == 1) {
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(OrientationHelper.VERTICAL);
                gridView.setLayoutManager(manager);
                layoutParams.height = DensityUtils.dip2px(mContext, 250);
                gridView.setLayoutParams(layoutParams);
            } else {
                // The grid has 3 columns. The row count rounds up: 4 images give 4 % 3 = 1, so 4 /
                // 3 + 1 = 2 rows, while 6 images give exactly 2 rows.
                gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
                //计算列表的高度

                int row = 0;
                row = size % columnCount == 0 ? size / columnCount : (size / columnCount + 1);

                //每张图片的高度
                float mHeight = DaPengApplication.screenDensity / columnCount;

                // The height is the rows times the tile height, plus 5dp for each gap between rows
                // and 1dp extra. The tile height is DaPengApplication.screenDensity divided by the
                // column count.
                layoutParams.height = (int) (row * mHeight + (row - 1) * DensityUtils.dip2px(mContext, 5) + DensityUtils.dip2px
                        (mContext, 1));
                gridView.setLayoutParams(layoutParams);
            }
            gridView.setBackgroundResource(R.color.white);//设置背景为白色
            gridView.setHasFixedSize(true);

            // The grid adapter receives the full small and big lists, not just the first 6, along
            // with the hasMore flag.
            gridView.setAdapter(new PhotoGridAdapter(mContext, imageClickListener, mSmallImg, mBigImg, hasMore));
        }

        //设置头像部分
        GlideUtil.loadImage(mContext, StringUtils.toAbsoluteUrl(photoUrl), (ImageView) holder.getView(R.id.riv_job_head));//上面
        // The same avatar URL is loaded twice: plain into the top head view and as a circle into
        // the review head view.
        GlideUtil.loadCircleImage(mContext, StringUtils.toAbsoluteUrl(photoUrl), (ImageView) holder.getView(R.id.img_job_approved));//下面


        // A final copy of level is captured by the lambda and listeners below.
        final String levelCopy = level;

        //=====================回复

        //设置点击监听
        holder.setOnClickListener(R.id.rl_reply, v -> {
            // Taps are ignored while a recording is in progress. A reply is allowed only when the
            // row has no level (null, empty or "0"); otherwise a toast says the teacher has
            // replied.
            if (recording)
                return;
            int position = holder.fg();
            if (levelCopy == null || "".equals(levelCopy) || "0".equals(levelCopy)) {

                Map<String, String> map = new HashMap<>();
                map.put("jobcompletionId", jobId);
                // The selection callback receives the tapped view, a map holding only
                // jobcompletionId, and the row's current adapter position.
                listener.onSelectLevel(v, map, position);

            } else {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.my_teacher_replay));
            }
        });

        // Delete taps go to ViewBeanClickListener with this row's holder and item.
        holder.setOnClickListener(R.id.rl_delete_btn, new ViewBeanClickListener(this, holder, item));

        //--------点击录音
        holder.setOnClickListener(R.id.vipText, new PlayAudioClickListener(this, levelCopy, holder, item, jobId, vipText));

        //点击评论
        holder.setOnClickListener(R.id.rl_item_job_degree_recommend, new DetailClickListener(this, levelCopy, comment, item, holder,
                taskCoverImg, overdue, jobId));

        //点击推荐
        holder.setOnClickListener(R.id.tv_item_job_recommend, new DetailHolderClickListener(this, holder, approvedUserId, taskCoverImg,
                overdue, comment, recommend, jobId));

        // Praise taps go to ItemStringClickListener with the job id and holder.
        holder.setOnClickListener(R.id.ll_job_praise, new ItemStringClickListener(this, jobId, holder));

        // Taps on the publish label go to TaskClickListener with the item.
        holder.setOnClickListener(R.id.tv_course_job_publish, new TaskClickListener(this, item));

        String approvedAudio = item.getApprovedAudio();
        // The audio icon's listener captures the approved-audio path read on this bind.
        holder.setOnClickListener(R.id.iv_course_job_approved_audio, new ImageLoadClickListener2(this, holder, approvedAudio));
    }

    /**
     * Always returns false, so a long-click listener that returns this value leaves the event
     * unconsumed.
     */
    static final boolean copyIdentCodeWithToast(String content) {
        StringUtils.copyWithToast(content, "作业识别码复制成功");
        return false;
    }

    static final void showToast(String msg) {
        ToastUtils.showMediumToast(msg);
    }

    /**
     * Copies the text with an empty toast message and always returns false.
     */
    static final boolean copyCode(String content) {
        StringUtils.copyWithToast(content, "");
        return false;
    }

    /**
     * 复制文本
     */
    static final boolean copyText(TextView tv_item_job_content) {
        // Copies only when the view and its text exist, and always returns true, which consumes
        // the long press.
        String content = tv_item_job_content != null && tv_item_job_content.getText().toString() != null ? tv_item_job_content.getText().toString() : null;
        if (content != null) {
            StringUtils.copyToClipboard(content);
        }
        return true;
    }

    //---------------点击预习作业录音
    final void onRecordClick(final String level, final l holder, final JobCompletionBean item, final String jobcompletionId, TextView tv_context_defult) {

        // A row with no level (null, empty or "0") cannot be recorded; the user gets a toast
        // instead.
        if (level == null || "".equals(level) || "0".equals(level)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.music_unupload));
            return;
        }

        // The global enabled flag is true while any row is recording, because startPlaying sets
        // it. This stops a second recording from starting.
        if (DaPengApplication.enabled) return;

        //录音
        LinearLayout ll_audio_record = (LinearLayout) holder.getView(R.id.ll_audio_record);

        // A second tap on the row that is already recording is ignored while its record layout is
        // visible.
        if (recording && ll_audio_record.getVisibility() == View.VISIBLE) {
            return;
        }

        recordCallback.onPermissionResult();
        // Before Android 6.0 the record permission is granted at install, so recording starts at
        // once. From 6.0 on it is requested at runtime, and RecordPermissionListener continues
        // from there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            recordCallback.onPermissionResult();
            // The item is tagged "start", the record area opens and the listener learns the
            // position before recording begins.
            item.setAudioTag("start");
            holder.l(R.id.ll_audio_record, true);
            callback.onRecordStart(holder.getPosition());
            startPlaying(jobcompletionId, level, holder);

            Drawable hover = mContext.getResources().getDrawable(R.mipmap.jp_button_play_hover);

            tv_context_defult.setCompoundDrawablesWithIntrinsicBounds(hover, null, null, null);

            // Playback stays off until cancelRecord or saveRecord switches it back on.
            playCallback.setPlayEnabled(false);
            //显示录音布局
            if (holder != null) {

                holder.l(R.id.relative_play_suspend, false);
                holder.l(R.id.linear_record_complete, true);
            }
        } else {

            //其余版本 动态申请权限
            com.hjq.permissions.f permissionRequest = com.hjq.permissions.f.p(context);
            permissionRequest.bqu = true;
            // The permission request is made for AppConstants.RECORD_PERMISSIONS.
            // RecordPermissionListener gets the same item, holder, id, level and text view, so it
            // can continue from the same point.
            permissionRequest.c(AppConstants.RECORD_PERMISSIONS)
                    .a(new RecordPermissionListener(this, item, holder, jobcompletionId, level, tv_context_defult));

        }
    }

    //-------------点击评论
    final void onCommentClick(String levels, String title, JobCompletionBean item, BaseViewHolder holder, final String
            text, String channelScreenStart, String jobcompletionId) {
        // Commenting is refused while recording and for rows with no level, each refused case
        // getting its own toast.
        if (recording) {
            return;
        }
        if (levels == null || "".equals(levels) || "0".equals(levels)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.operation_fail));
            return;
        }

        // In mode 1 a non-empty title also blocks commenting. In both modes an existing comment on
        // the item blocks a second one.
        if (1 == DaPengApplication.appMode) {
            if (StringUtils.isNotEmpty(title)) {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.content_interpretation_not_null));
                return;
            }
            if (item.getCommentE() != null && !TextUtils.isEmpty(item.getCommentE().getCommentContent())) {
                ToastUtils.showLongToast("您已评价过该作业");
                return;
            }
        } else {
            if (item.getCommentE() != null && !TextUtils.isEmpty(item.getCommentE().getCommentContent())) {
                ToastUtils.showLongToast("您已评价过该作业");
                return;
            }
        }

        int position = holder.fg();
        final String selectedChannel = text;
        final String levelCopy = channelScreenStart;

        boolean hasChannel = StringUtils.isNotEmpty(selectedChannel);

        // A subject is sent only when text is "VIP" and channelScreenStart is "Y". For example,
        // text "VIP" with "N" sends null. The (String) cast picks the onScore overload that takes
        // a String.
        if (hasChannel && "VIP".equals(text)) {
            if ("Y".equals(levelCopy)) {
                String approvedLevel = item.getLevel() != null ? item.getLevel() : null;
                String subject = ViewBindingUtils.getLevelText(mContext, approvedLevel);
                listener.onScore(position, jobcompletionId, subject);
            } else {
                listener.onScore(position, jobcompletionId, (String) null);
            }
        } else {
            listener.onScore(position, jobcompletionId, (String) null);
        }

    }

    /**
     * Returns without action while recording. A jobId that is null, empty or "0" gives a toast and
     * nothing is sent.
     */
    final void onRecommendClick(BaseViewHolder holder, String jobId, String textLevel,
                                String channelScreenStart, String text, final String isRecommend, final String
                                        jobcompletionId) {
        if (recording) {
            return;
        }

        int position = holder.fg();
        final String updateRecommend;

        if (jobId == null || "".equals(jobId) || "0".equals(jobId)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.game_unloadend));
            return;
        }

        // Featuring is refused when textLevel has text but is not "VIP", channelScreenStart is
        // "Y", and text is one of the four channel strings. text is null for an audio-only review.
        final boolean teacheremindBoll = StringUtils.isNotEmpty(textLevel) && !"VIP".equals(textLevel) &&
                "Y".equals(channelScreenStart) && (mContext.getString(R.string.channel_ouer).equals(text) ||
                mContext.getString(R.string.channel_mysay).equals(text) ||
                mContext.getString(R.string.channel_mydream).equals(text) ||
                mContext.getString(R.string.channel_chinese_china).equals(text));

        if (teacheremindBoll) {
            //提示不能推荐
            ToastUtils.showLongToast("自带话术，无法推荐");
            Logger.e("LD", "话术  评论  不可以 推荐了  ----------------------------------------");
            return;
        }

        Map<String, String> map = new HashMap<>();

        // The featured state flips: "N" becomes "Y", and any other value, including null, becomes
        // "N". The new value and the job id go to onRecommend.
        if ("N".equals(isRecommend)) {
            updateRecommend = "Y";
        } else {
            updateRecommend = "N";
        }
        map.put("statu", updateRecommend);
        map.put("jobcompletionId", jobcompletionId);
        listener.onRecommend(map, position);
    }

    //显示删除对话框
    final void showDeleteDialog(final String jobId, l holder) {
        // Deleting is blocked while recording. The confirm dialog's RecordPositionCallback
        // receives the job id and the holder.
        if (recording) return;
        ConfirmDialog jobCompletionDialog = new ConfirmDialog(mContext, new RecordPositionCallback(this, jobId,
                holder));
        jobCompletionDialog.show();
    }

    final void playVideo(BaseViewHolder holder, String videoUrl) {

        // The video opens only when no recording is active. The result comes back to the
        // Activity's onActivityResult with request code 9000.
        if (!DaPengApplication.enabled) {

            videoCallback.onPlayVideo(holder.getPosition());
            //跳转到视频的播放界面
            Intent intent = TorlevoPlayerActivity.newIntent(mContext, PlayMode.portrait, videoUrl);
            //播放点播时：
            intent.putExtra("isVlmsOnline", false);
            context.startActivityForResult(intent, 9000);
        }
    }

    /**
     * 开始录音
     */
    final void startPlaying(String jobId, String level, final l holder) {

        /*开始录音后，禁止播放的功能*/
        DaPengApplication.enabled = true;

        recording = true;

        // The banner is told recording has started, but only the banner held in the field receives
        // it.
        if (this.bannerAdapter != null) {
            this.bannerAdapter.setRecording(recording);
        }

        final LinearLayout ll_audio_record = (LinearLayout) holder.getView(R.id.ll_audio_record);
        ll_audio_record.setVisibility(View.VISIBLE);


        //录音布局的控件变量

        recordChronometer = (MyChronometer) holder.getView(R.id.view_jc_chronometer);//录音计时器

        rectimetxts = (TextView) holder.getView(R.id.txt_appr_recordTimes);//秒数
        rectimetxtsd = (TextView) holder.getView(R.id.txt_appr_recordTimesd);//“
        // The unit label shows a double-quote mark, the seconds sign used next to the play time.
        rectimetxtsd.setText("\"");
        ImageView recording_animation_button = (ImageView) holder.getView(R.id.recording_animation_button);
        recordLayout = (LinearLayout) holder.getView(R.id.linear_record_complete);
        playLayout = (RelativeLayout) holder.getView(R.id.relative_play_suspend);

        ImageView cancle_record_btn = (ImageView) holder.getView(R.id.cancle_record_btn);
        ImageView complete_save_record_btn = (ImageView) holder.getView(R.id.complete_save_record_btn);

        //播放的布局的动画
        ImageView play_animation_button = (ImageView) holder.getView(R.id.play_animation_button);

        //播放的布局
        LinearLayout ll_play_audio = (LinearLayout) holder.getView(R.id.ll_play_audio);

        //播放时长
        TextView play_time = (TextView) holder.getView(R.id.play_time);
        // The play time starts at "0" until stopRecording writes the measured length.
        play_time.setText("0");

        //默认隐藏 播放的动画布局
        if (playLayout != null) {
            // Each start shows the record controls and hides the playback controls, whatever the
            // last recording left behind.
            playLayout.setVisibility(View.GONE);
        }

        //默认显示 录音布局
        if (recordLayout != null) {
            recordLayout.setVisibility(View.VISIBLE);
        }
        //录音文件名使用的时间标记
        AppConstants.recordName = System.currentTimeMillis() + AppUtils.buildAudioSuffix(mContext);

        //录音图标的动画
        recordAnimation = (AnimationDrawable) recording_animation_button.getBackground();
        // The button's background must be an AnimationDrawable, or this cast fails.
        recordAnimation.start();
        //开始录音
        toggleRecord(true);
        //开启监听
        listener_audioRecord.onRecordStateChanged();

        // Tapping the record layout hands the play button and play-time views to
        // ImageTextClickListener.
        recordLayout.setOnClickListener(new ImageTextClickListener(this, play_animation_button, play_time));

        // Cancel and save listeners capture this holder. Save also captures the level and job id
        // for the upload map.
        cancle_record_btn.setOnClickListener(new HolderClickListener2(this, holder));

        complete_save_record_btn.setOnClickListener(new HolderPairClickListener(this, holder, level, jobId));


        //播放录音的布局
        ll_play_audio.setOnClickListener(new RecordPermissionListener2(play_animation_button));

    }


    /**
     * 停止录音
     */
    final void stopRecording(ImageView recording_animation_button, TextView play_time) {
        // toggleRecord(false) returns false when the chronometer shows a zero length. Nothing
        // below runs in that case, and recording carries on.
        boolean enabled = toggleRecord(false);

        if (enabled) {

            recording_animation_button.setBackgroundResource(R.mipmap.voiceplay_button);

            if (recordAnimation.isRunning()) {
                recordAnimation.stop();
            }

            //停止录音成功后，变换录音布局的各个的显示与否
            recordLayout.setVisibility(View.GONE);
            playLayout.setVisibility(View.VISIBLE);

            //获取录音文件的路径
            String playMp3 = "dp_" + AppConstants.recordName + ".mp3";
            // The path is built from the same recordName that startPlaying set.
            File audioFilePlay = new File(AppConstants.AUDIO_FILE_PATH_ROOT + playMp3);

            if (audioFilePlay.exists()) {
                mediaPlayer = new MediaPlayer();
                //初始化播放管理器
                try {
                    mediaPlayer.setDataSource(AppConstants.AUDIO_FILE_PATH_ROOT + playMp3);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                final int[] audioLength = {0};
                final String playTime = recordDuration;

                // recordDuration holds the chronometer text as "mm:ss", so the length is minutes
                // times 60 plus seconds. For example, "01:25" gives 60 + 25 = 85, shown as 85".
                String[] playTimes = playTime.split(":");

                String curSeconds = playTimes[0];
                String endSeconds = playTimes[1];

                if (playTimes[0] != null) {
                    int curInts = Integer.parseInt(curSeconds) > 0 ? Integer.parseInt(curSeconds) * 60 : 0;
                    audioLength[0] = curInts;
                }

                if (playTimes[1] != null) {
                    int endInts = Integer.parseInt(endSeconds);
                    audioLength[0] += endInts;
                } else {
                    audioLength[0] = 0;
                }


                Logger.d("LD","录音时长:" + audioLength[0]);

                // The player is released at once, and the displayed length comes from the
                // chronometer text, not from the file.
                play_time.setText(audioLength[0] + "\"");
                /*播放不需要了，直接单纯的获取时长就好*/
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();

                mediaPlayer = null;
            } else {
                // With no file on disk the play time reads 0" but the playback layout is still
                // shown.
                play_time.setText("0\"");
            }

        }
    }


    /**
     * Returns true after starting, and true after a successful stop. It returns false only on stop
     * when the chronometer shows zero, in which case the recorder and chronometer are left
     * running.
     */
    private boolean toggleRecord(boolean start) {

        if (useNewRecorder) {

            Logger.d("LD", "使用 新的 录音 方案-------------");

            if (start) {
                AppUtils.ensureRootDir();
                if (recordChronometer != null) {
                    // The chronometer is rebased to now so each recording counts from zero.
                    recordChronometer.setBase(SystemClock.elapsedRealtime());
                    recordChronometer.start();

                    // RecordingTimerListener is attached on every tick cycle of this scheme.
                    recordChronometer.setOnChronometerTickListener(new RecordingTimerListener(this));
                }
                recordHelper.startRecording();
                return true;
            } else {

                // The "mm:ss" text is saved before stopping so stopRecording can turn it into
                // seconds. The sum of minutes and seconds here only serves the zero test: "00:00"
                // gives 0 and is refused, while "01:00" gives 1 and passes.
                recordDuration = recordChronometer.getText().toString();
                String timers[] = recordDuration.split(":");
                int audioLength = Integer.parseInt(timers[0]) + Integer.parseInt(timers[1]);
                Logger.e("LD", audioLength + "--录音时长--:" + recordDuration);

                if (audioLength <= 0) {//录音时间为零
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.record_time_get_zero));
                    return false;
                }

                recordChronometer.stop();
                if (recordAnimation.isRunning()) {
                    recordAnimation.stop();
                }
                playPosition = 0;

                Logger.v("LD", "停止录音 文件保存在3:" + AppConstants.AUDIO_FILE_PATH_ROOT + "dp_" + AppConstants.recordName + ".mp3--长度:" + recordDuration);

                recordHelper.stopRecording();
                return true;
            }
        } else {

            // The old scheme records through RecordingService. Stopping also clears
            // FLAG_KEEP_SCREEN_ON on the Activity window.
            Intent intent = new Intent(context, RecordingService.class);
            if (start) {
                Logger.i("LD", "开始录音-------------------");
                AppUtils.ensureRootDir();
                if (recordChronometer != null) {
                    recordChronometer.setBase(SystemClock.elapsedRealtime());
                    recordChronometer.start();

                    // This scheme uses PlainTimerListener for ticks instead of
                    // RecordingTimerListener.
                    recordChronometer.setOnChronometerTickListener(new PlainTimerListener(this));
                }
                context.startService(intent);

                return true;
            } else {
                recordDuration = recordChronometer.getText().toString();
                String timers[] = recordDuration.split(":");
                int audioLength = Integer.parseInt(timers[0]) + Integer.parseInt(timers[1]);
                Logger.e("LD", audioLength + "--录音时长--:" + recordDuration);

                if (audioLength <= 0) {//录音时间为零
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.record_time_get_zero));
                    return false;
                }
                recordChronometer.stop();
                if (recordAnimation.isRunning()) {
                    recordAnimation.stop();
                }

                Logger.v("LD", "停止录音 文件保存在3:" + AppConstants.AUDIO_FILE_PATH_ROOT + "dp_" + AppConstants.recordName + ".mp3--长度:" + recordDuration);

                context.stopService(intent);
                //取消屏幕常亮
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                return true;
            }
        }
    }

    //===========取消录音
    final void cancelRecord(BaseViewHolder holder) {
        // The file to delete is found through the shared recordName.
        String mg3Path = "dp_" + AppConstants.recordName + ".mp3";
        String mg3Path_str = AppConstants.AUDIO_FILE_PATH_ROOT + mg3Path;

        //暂停录音播放
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.mipmap.voiceplay_default);
            }
        }

        final TextView vipText = (TextView) holder.getView(R.id.vipText);
        Drawable hover = mContext.getResources().getDrawable(R.mipmap.jp_button_play);
        vipText.setCompoundDrawablesWithIntrinsicBounds(hover, null, null, null);
        //设置padding
        vipText.setCompoundDrawablePadding(4);

        //变成停止
        recording = false;
        // Both the local and the global flags clear together, and the banner is told, so the other
        // handlers accept input again.
        DaPengApplication.enabled = recording;
        if (bannerAdapter != null) {
            bannerAdapter.setRecording(recording);
        }

        //删除录音文件
        File fileFoderStr = new File(mg3Path_str);
        // The recorded file is deleted only if it exists.
        if (fileFoderStr.exists()) {
            fileFoderStr.delete();
        }
        holder.l(R.id.ll_audio_record, false);

        // The layouts are reset so the next startPlaying begins from the record view.
        recordLayout.setVisibility(View.VISIBLE);
        playLayout.setVisibility(View.GONE);
        //关闭监听
        listener_audioRecord.onRecordStateChanged();

        //恢复播放按钮
        playCallback.setPlayEnabled(true);
    }


    //=======完成录音
    final void saveRecord(BaseViewHolder holder, final String levels, String jobId) {
        //恢复播放按钮
        playCallback.setPlayEnabled(true);

        // Saving resets the same UI state as cancelling, but keeps the file.
        final TextView vipText = (TextView) holder.getView(R.id.vipText);

        Drawable hover = mContext.getResources().getDrawable(R.mipmap.jp_button_play);
        vipText.setCompoundDrawablesWithIntrinsicBounds(hover, null, null, null);
        //设置padding
        vipText.setCompoundDrawablePadding(4);

        //完成编辑的时候就要设置  文件录制完毕
        recording = false;
        DaPengApplication.enabled = recording;
        if (bannerAdapter != null) {
            bannerAdapter.setRecording(recording);
        }

        holder.l(R.id.ll_audio_record, false);
        String mg3Path = "dp_" + AppConstants.recordName + ".mp3";
        String maxS = AppConstants.AUDIO_FILE_PATH_ROOT + mg3Path;

        File fileFoder = new File(maxS);
        // The upload runs only when the file exists. "time" holds the chronometer text, such as
        // "01:25", not a count of seconds.
        if (fileFoder.exists()) {
            //如果录音存在就上传
            final int position = holder.fg();
            final String jobcompletionId = jobId;//课程预习作业 的id
            String audioLength = "" + recordChronometer.getText();

            Map<String, String> mapPath = new HashMap<String, String>();
            mapPath.put("time", audioLength);
            mapPath.put("level", levels);
            mapPath.put("jobcompletionId", jobcompletionId);

            //----------------上传录音
            listener.uploadAudio(mapPath, position);
        }
        // The layouts reset and the state listener is notified whether or not an upload was sent.
        recordLayout.setVisibility(View.VISIBLE);
        playLayout.setVisibility(View.GONE);
        //关闭监听
        listener_audioRecord.onRecordStateChanged();
    }

    //----------开始播放
    final static void playAudio(ImageView play_animation_button) {
        // Plays the latest recording, again found through the shared recordName.
        String mg3Path = "dp_" + AppConstants.recordName + ".mp3";
        String maxS = AppConstants.AUDIO_FILE_PATH_ROOT + mg3Path;

        Logger.i("LD", "播放的文件" + maxS);

        File filePath = new File(maxS);

        if (filePath.exists()) {
            Logger.i("LD", "播放的文件是存在的");

            // A paused AudioPlayer is reset in every branch before a new playback starts.
            if (!TextUtils.isEmpty(DaPengApplication.previousActivityName)) {
                if (!maxS.equals(DaPengApplication.previousActivityName)) {
                    if (AudioPlayer.isPaused())
                        AudioPlayer.resetPaused();
                } else {
                    if (AudioPlayer.isPaused()) {
                        AudioPlayer.resetPaused();
                    }
                }
            } else {
                if (AudioPlayer.isPaused()) {
                    AudioPlayer.resetPaused();
                }
            }

            // The previously playing view gets its idle icon back before this button becomes the
            // global playingView.
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.mipmap.voiceplay_button);
                DaPengApplication.playingView = null;
            }
            DaPengApplication.playingView = play_animation_button;
            DaPengApplication.playingView.setBackgroundResource(R.mipmap.play_audio_normal);

            // After play_audio_normal is set, the background must be an AnimationDrawable for this
            // cast and for the start call that follows.
            DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView
                    .getBackground();
            DaPengApplication.playingAnimation.start();

            // Playback itself is handed to the application with the file path and the animating
            // view.
            DaPengApplication.playAudio(maxS, DaPengApplication.playingView);
        } else {
            Logger.e("LD", "播放的文件是 不存在的");
        }

    }

    public final void clearData() {
        // Returns early on a null or empty list, so no refresh is sent when there is nothing to
        // clear.
        if (getData() == null || getData().size() <= 0) return;
        getData().clear();
        notifyDataSetChanged();
    }

    public final void cancelTimers() {
        // In mode 1 the map was never created, so this returns at once. Each timer is cancelled,
        // but its entry stays in the map.
        if (countdownTimers == null) return;
        int size = countdownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countdownTimers.get(countdownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
    ////////表情的处理


    private String replaceExpressions(String str) {
        // "[NO]" and "[OK]" are first rewritten to Chinese tags because the pattern below only
        // matches brackets holding characters in the 一 to 龥 range. For example, "[OK]好[赞]" yields
        // the tags "[可以]" and "[赞]".
        String converted = str.contains("[NO]") ? str.replace("[NO]", "[不]") : str;
        converted = converted.contains("[OK]") ? converted.replace("[OK]", "[可以]") : converted;
        boolean hasExprs = false;
        if (converted == null || converted.equals("")) {
            hasExprs = false;
        } else {
            // The pattern is compiled again on each call. Every match, brackets included, is added
            // to the shared expressionTags list.
            Pattern p = Pattern.compile("\\[([一-龥])+\\]");
            Matcher m = p.matcher(converted);
            while (m.find()) {
                expressionTags.add(m.group());// 接收到的符号--显示表情
            }
            if (expressionTags.size() > 0) {
                hasExprs = true;
            } else {
                hasExprs = false;
            }
        }
        if (hasExprs) {
            // 有表情需要转义，替换在原始文本上进行

            for (String exprs : expressionTags) {
                // 找出每个需要的
                if ("[不]".equals(exprs)) {
                    // The two rewritten tags are turned back into "[NO]" and "[OK]", because
                    // replacement happens on the original str, which still has those forms.
                    exprs = "[NO]";
                }
                if ("[可以]".equals(exprs)) {
                    exprs = "[OK]";
                }
                // 符号----图片位置
                Map<String, String> expressionList = com.mabeijianxi.jianxiexpression.a.a_2.uL();
                // Only tags present in the map are replaced; any other bracketed text stays as
                // written.
                if (expressionList.containsKey(exprs)) {
                    // 如果符号存在
                    String replaceExpressions = expressionList.get(exprs);
                    // 字符串替换--str
                    str = str.replace(exprs, replaceExpressions);
                }
            }
            if (expressionTags.size() > 0) {
                // The shared list is emptied so the next call starts with no leftover tags.
                expressionTags.clear();
            }

        }
        return str;
    }
}
