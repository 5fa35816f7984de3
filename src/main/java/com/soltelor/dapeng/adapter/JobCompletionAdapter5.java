/*
 * Binds each job-completion row of a BaseQuickAdapter list: student name and avatar, job text, a
 * VIP mark and copyable identifier, the teacher's text or voice comment, and either a video
 * preview, a thumbnail pager (appMode 1) or an image grid (appMode 2). In appMode 2 a per-row
 * countdown keeps the remind icon hidden for a while after the last reminder. Row buttons route
 * scoring, approving, recommending and reminding to the listener interfaces given to the
 * constructor. The adapter also runs voice recording: startRecord leads to beginRecording
 * (directly before Android M, otherwise through a permission request), then toggleRecording,
 * finishRecording and finally uploadRecording or resetRecording. The isRecording field and the
 * global DaPengApplication.enabled flag are shared by these steps and block most other row actions
 * while a recording is open.
 */
package com.soltelor.dapeng.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.AudioController;
import com.soltelor.dapeng.callback.AudioRecordListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.audio.AudioRecorder;
import com.soltelor.dapeng.service.RecordingService;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.DensityUtils;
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
import com.hjq.permissions.XXPermissions;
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
 * Every row is inflated from job_completion_item_v5_1, and most click handlers are small listener
 * classes built with this adapter instance plus the row's holder and data.
 */
public final class JobCompletionAdapter5 extends BaseQuickAdapter<JobCompletionBean, l> {
    JobActionListener jobCompletionCallback;
    ImageClickListener imageClickCallback;
    RecordCallback recordCallback;
    Activity activity;
    FragmentManager fragmentManager;
    AttachmentListener itemCallback;
    AudioController audioController;
    PlayCallback videoCallback;
    AudioRecordListener refreshCallback;
    ActionCallback actionCallback;
    ImgAdapter imgAdapter;
    /**
     * Recording views of the row that last called beginRecording; finishRecording, uploadRecording
     * and toggleRecording read recordTimer later, so beginRecording must run first.
     */
    Chronometer recordTimer;
    TextView rectimetxts, rectimetxtsd;
    LinearLayout recordStatusLayout;
    RelativeLayout recordLayout;
    /**
     * Column count for the grid height math in convert; the GridLayoutManager itself is built with
     * a literal 3, so the two must agree.
     */
    int columnCount = 3;
    /**
     * Scratch list filled and emptied inside each replaceExpressions call, shared by all rows.
     */
    ArrayList<String> expressionKeys = new ArrayList<>();
    MediaPlayer mediaPlayer = null;

    /**
     * Last chronometer text read when a recording stops, in MM:SS form.
     */
    String recordDuration = "0";
    boolean isRecording = false;
    int playPosition = 0;
    AudioRecorder audioRecorder;
    /**
     * Selects the AudioRecorder path in toggleRecording; when false, RecordingService is started
     * and stopped instead.
     */
    boolean useNewRecorder = true;
    /**
     * Animation taken from the record toggle's background in beginRecording;
     * toggleRecording(false) and finishRecording call isRunning on it, so they must run before
     * resetRecording or uploadRecording set it to null.
     */
    AnimationDrawable recordAnimation;
    /**
     * Running countdowns keyed by the hash code of the row's countdown TextView, so a recycled row
     * can find and cancel its old timer; created only in appMode 2.
     */
    private SparseArray<CountDownTimer> countDownTimers;

    /**
     * Keeps every callback for later row events; all of them are used without null checks in the
     * methods below.
     */
    public JobCompletionAdapter5(Activity activity, FragmentManager fragmentManager,
                                 RecordCallback recordCallback, AttachmentListener itemCallback
            , List<JobCompletionBean> list, JobActionListener jobActionListener, ImageClickListener imageClickListener, AudioController audioController
            , PlayCallback callback, AudioRecordListener refreshCallback, ActionCallback actionCallback) {
        super(R.layout.job_completion_item_v5_1, list);
        this.jobCompletionCallback = jobActionListener;
        this.imageClickCallback = imageClickListener;
        this.recordCallback = recordCallback;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.itemCallback = itemCallback;
        this.audioController = audioController;
        this.videoCallback = callback;
        this.refreshCallback = refreshCallback;
        this.actionCallback = actionCallback;
        // The timer map exists only in appMode 2, which is the only mode whose convert branch
        // touches it; cancelAllTimers returns early when it is null.
        if (DaPengApplication.appMode == 2) {
            countDownTimers = new SparseArray<>();
        }
        // mContext is set to the activity so resource lookups and image loading in convert use it.
        this.mContext = activity;
        audioRecorder = new AudioRecorder(activity);

    }

    /**
     * Cancels every stored countdown but leaves the entries in the map, so a later convert can
     * still look up and cancel the same key again without harm.
     */
    public final void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        CountDownTimer timer;

        com.c.a.a_2.e("TAG", "size :  " + countDownTimers.size());
        // The size is read once before the loop; cancel does not remove entries, so the index
        // stays valid.
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            int key = countDownTimers.keyAt(i);
            timer = countDownTimers.get(key);
            if (timer != null) {

                timer.cancel();
            }
        }

    }

    /**
     * Binds one row. The recording flags are adapter-wide, so only one row can record at a time.
     */
    @Override
    protected final void convert(final l holder, JobCompletionBean jobCompletionBean) {
        // The three recording-related views are reset on every bind because rows are recycled and
        // may still hold the state of a row that was recording.
        holder.l(R.id.record_layout, false);
        holder.l(R.id.record_status_layout, true);
        holder.l(R.id.record_layout_1, false);

        RelativeLayout audioLayout = holder.cd(R.id.content_audio_layout);
        TextView jobCompletionScoreTv = holder.cd(R.id.recommend_tv);
        TextView vipMarkTv = holder.cd(R.id.consultant_vip_tv);


        TextView commitTimeText = holder.cd(R.id.record_submit_btn);
        TextView approvalBtn = holder.cd(R.id.job_approval_btn);
        TextView countDownTxt = holder.cd(R.id.countdown_txt);
        ImageView remindIv = holder.cd(R.id.remind_approval_iv);
        // appMode 1 shows score, approve and commit controls with no countdown; appMode 2 hides
        // the score text and decides between the remind icon and the countdown.
        if (DaPengApplication.appMode == 1) {
            jobCompletionScoreTv.setVisibility(View.VISIBLE);
            approvalBtn.setVisibility(View.VISIBLE);
            commitTimeText.setVisibility(View.VISIBLE);
            remindIv.setVisibility(View.GONE);
            countDownTxt.setVisibility(View.GONE);
        } else if (DaPengApplication.appMode == 2) {
            jobCompletionScoreTv.setVisibility(View.GONE);
            // When no reminder was ever sent (time 0 or less), interval stays "0" and the row is
            // treated as unlocked below.
            long lastRemindTime = jobCompletionBean.getLastReminTime();
            String interval = "0";
            if (lastRemindTime > 0) {
                interval = DateUtils.getDistanceTimes(lastRemindTime, System.currentTimeMillis());
            }
//            倒计时
            CountDownTimer oldTimer = countDownTimers.get(countDownTxt.hashCode());
            if (oldTimer != null) {
                oldTimer.cancel();
            }
            // m holds the minutes before the first colon; a leading "0" is turned into 1 so that a
            // reminder sent less than a minute ago still counts as under 30 minutes.
            int m;
            if (!interval.split(":")[0].equals("0")) {
                m = Integer.parseInt(interval.split(":")[0]);
            } else {
                m = 1;
            }
            // The remind icon acts on this row, whether it shows now or when the countdown ends.
            holder.cd(R.id.remind_approval_iv).setOnClickListener(new CourseClickListener(this, jobCompletionBean, holder));
//            如果小于30分钟，点亮不可点击
            if (lastRemindTime > 0 && interval != null && m < 30 && !interval.equals("9999999")) {
                // The interval is split as minutes and seconds; negative parts are treated as 0.
                String[] times = interval.split(":");
                String m1 = times[0];
                String s1 = times[1];
                int min = 0;
                if (Integer.parseInt(m1) > 0) {
                    min = Integer.parseInt(m1);
                }
                int second = 0;
                if (Integer.parseInt(s1) > 0) {
                    second = Integer.parseInt(s1);
                }
                // Remaining time is (29 − minutes) minutes plus (60 − seconds) seconds. Example:
                // interval "12:40" gives 17 × 60000 + 20 × 1000 = 1,040,000 ms, so about 17 min 20
                // s are left.
                int minDiff = 29;
                minDiff = minDiff - min;
                long leftMicroSecond = 0;
                if (minDiff > 0) {
                    leftMicroSecond += minDiff * 60 * 1000;
                }

                int secondDiff = 60;
                secondDiff = secondDiff - second;
                // At 29 elapsed minutes minDiff is 0, so only the remaining seconds are counted.
                leftMicroSecond += secondDiff * 1000;
                countDownTxt.setVisibility(View.VISIBLE);
                remindIv.setVisibility(View.GONE);
                // A positive remainder starts a CountdownTimerView for this row's text and icon,
                // and the started timer is stored under the TextView's hash so the next bind can
                // cancel it.
                if (leftMicroSecond > 0) {
                    CountDownTimer countDownTimer = new CountdownTimerView(this, leftMicroSecond, countDownTxt, remindIv);
                    CountDownTimer startTimer = countDownTimer.start();
                    int key = countDownTxt.hashCode();
                    countDownTimers.put(key, startTimer);
                } else {
                    countDownTxt.setVisibility(View.GONE);
                    remindIv.setVisibility(View.VISIBLE);
                    commitTimeText.setVisibility(View.VISIBLE);
                    approvalBtn.setVisibility(View.VISIBLE);
                }

            } else {
                // Not locked: the remind icon is shown at once.
                approvalBtn.setVisibility(View.VISIBLE);
                commitTimeText.setVisibility(View.VISIBLE);
                remindIv.setVisibility(View.VISIBLE);
                countDownTxt.setVisibility(View.GONE);
            }
        }

//        点评学生ID
        String approvedUserId = null;
        if (jobCompletionBean.getApprovedUserId() != null) {
            approvedUserId = jobCompletionBean.getApprovedUserId();
        }
//        点评角色
        String level = null;
        if (jobCompletionBean.getLevel() != null) {
            level = jobCompletionBean.getLevel();
        }
        ImageView levelIv = holder.cd(R.id.level_iv);
        ViewBindingUtils.setLevelIcon(mContext, levelIv, level);

        String jobcompletionId = jobCompletionBean.getJobcompletionId();
        int audioLength = jobCompletionBean.getAudioLength();
//        获取查看作业识别码的控件
        TextView identTxt = holder.cd(R.id.corner_mark_identcode);

        // A cover value of "VIP" or "vip" shows the VIP mark; in appMode 1 it also hides the
        // identifier label. Any other non-empty value hides the mark and shows the label.
        String coverImg = jobCompletionBean.getTaskE().getCoverImg();
        if (TextUtils.isEmpty(coverImg)) {
            vipMarkTv.setVisibility(View.GONE);
        } else {
            if ("VIP".equals(coverImg)||"vip".equals(coverImg)) {
                vipMarkTv.setVisibility(View.VISIBLE);
                if (DaPengApplication.appMode == 1) {
                    identTxt.setVisibility(View.GONE);
                }else{
                    identTxt.setVisibility(View.VISIBLE);
                }
            } else {
                vipMarkTv.setVisibility(View.GONE);
                identTxt.setVisibility(View.VISIBLE);

            }
        }
        String identCode;
        if (TextUtils.isEmpty(jobCompletionBean.getIdentCode())) {
            identCode = "";
        } else {
            identCode = jobCompletionBean.getIdentCode();
        }
//            长按复制作业识别码
        if (!TextUtils.isEmpty(identCode)) {
            identTxt.setVisibility(View.VISIBLE);
            holder.a(R.id.corner_mark_identcode, "作业识别码：" + identCode);
            identTxt.setOnLongClickListener(new TextLongClickListener(identCode));
        } else {
            identTxt.setVisibility(View.GONE);
        }

        // Only an isVip value of exactly "Y" passes true for record_btn; null or any other value
        // passes false.
        if (!"Y".equals(jobCompletionBean.getIsVip())) {
            holder.l(R.id.record_btn, false);
        } else {
            holder.l(R.id.record_btn, true);
        }

        String approvedContent = null;
        if (TextUtils.isEmpty(jobCompletionBean.getApprovedContent())) {
            approvedContent = null;
        } else {
            approvedContent = jobCompletionBean.getApprovedContent();
        }
        boolean isApprovedd = false;
//        学生评论内容替换成表情
        if (StringUtils.isNotEmpty(approvedContent)) {
            isApprovedd = true;
            holder.a(R.id.comment_content_tv, replaceExpressions(approvedContent));
            holder.l(R.id.comment_content_tv, true);
        }
//        老师语音评级时长
        if (audioLength > 0) {
            audioLayout.setVisibility(View.VISIBLE);
            holder.l(R.id.comment_content_tv, false);
            holder.a(R.id.content_audio_length_tv, "" + audioLength);
            holder.l(R.id.content_audio_play_iv, true);
            isApprovedd = true;
        } else {
            holder.l(R.id.content_audio_play_iv, false);
        }
//            把作业文本设置为长按复制
        TextView jobContentTv = holder.cd(R.id.job_content_tv);
        jobContentTv.setOnLongClickListener(new TextViewLongClickListener(jobContentTv));
//        有点评时显示点评layout
        if (isApprovedd) {
            holder.a(R.id.tea_comment_time_tv, DateUtils.friendlyTime(TimeFormatUtils.formatDateTime(jobCompletionBean.getApprovedTime())));
            holder.a(R.id.tea_comment_name_tv, jobCompletionBean.getApprovedNickName());
            audioLayout.setVisibility(View.VISIBLE);
        } else {
            audioLayout.setVisibility(View.GONE);
        }
//            过期作业
        String overdue = jobCompletionBean.getOverdue();
        ImageView overDueIv = holder.cd(R.id.expire_job_iv);
        ViewBindingUtils.setVisibleByFlag(overDueIv, overdue);
//            推荐作业
        String recommend = jobCompletionBean.getRecommend();
        // Only "N" shows the not-recommended icon and colour; null or any other value shows the
        // recommended style.
        if ("N".equals(recommend)) {
            jobCompletionScoreTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.no_selected_icon)
                    , null, null, null);
            jobCompletionScoreTv.setCompoundDrawablePadding(4);
            jobCompletionScoreTv.setTextColor(mContext.getResources().getColor(R.color.txt_color22));
        } else {
            jobCompletionScoreTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.yes_selected_icon)
                    , null, null, null);
            jobCompletionScoreTv.setTextColor(mContext.getResources().getColor(R.color.txt_color7));
            jobCompletionScoreTv.setCompoundDrawablePadding(4);
        }
        String stuName = "";
//            学生姓名
        if (!TextUtils.isEmpty(jobCompletionBean.getNickName())) {
            stuName = jobCompletionBean.getNickName();
        }
        String avatar = "";
//            学生头像
        if (!TextUtils.isEmpty(jobCompletionBean.getAvatar())) {
            avatar = jobCompletionBean.getAvatar();
        }
        String jobContent = "";
        if (!TextUtils.isEmpty(jobCompletionBean.getJobContent())) {
            jobContent = jobCompletionBean.getJobContent();
        }
//            作业图片 学生端
        String imgSet = jobCompletionBean.getImg();
//        老师端加载的略缩图
        String imgSet_1 = jobCompletionBean.getImgSmall();
        holder.a(R.id.commit_time_tv, TimeFormatUtils.formatDateTime(jobCompletionBean.getSubmit()))
                .a(R.id.job_content_tv, jobContent)
                .lP();
        TextView stuNameTV = holder.cd(R.id.stu_name_tv);
        stuNameTV.setText(stuName);
        stuNameTV.setOnClickListener(new StaticClickListener(stuName));
        stuNameTV.setOnLongClickListener(new StaticLongClickListener(stuName));
        ArrayList<String> dataList = new ArrayList<>();
        // Full images come from a comma-separated string: "a.jpg,b.jpg" yields two absolute URLs,
        // a value without commas yields one.
        if (imgSet.contains(",")) {
            String[] images = imgSet.split(",");
            for (int i = 0; i < images.length; i++) {
                String url0 = images[i];
                dataList.add(StringUtils.toAbsoluteUrl(url0));
            }
        } else {
            dataList.add(StringUtils.toAbsoluteUrl(imgSet));
        }
        ArrayList<String> rollDataList = new ArrayList<>();
        // Thumbnails are parsed the same way and are shown in the pager or grid, while the full
        // list is passed along for the click callback.
        if (imgSet_1.contains(",")) {
            String[] images = imgSet_1.split(",");
            for (int i = 0; i < images.length; i++) {
                String url0 = images[i];
                rollDataList.add(StringUtils.toAbsoluteUrl(url0));
            }
        } else {
            rollDataList.add(StringUtils.toAbsoluteUrl(imgSet_1));
        }

        // A spare2 of "VIDEO" means img holds a video identifier, so the preview player is bound
        // and both its play button and its body open it through the same listener.
        if (StringUtils.isNotEmpty(jobCompletionBean.getSpare2()) && "VIDEO".equals(jobCompletionBean.getSpare2())) {
            holder.l(R.id.img_rollviewpage, false);
            holder.l(R.id.torlevo_layout, true);
            holder.l(R.id.img_rollviewpage, false);
            holder.l(R.id.base_recycle, false);

            // The video identifier is read from the same img field used for image URLs in other
            // rows.
            String videoUrl = jobCompletionBean.getImg();
            com.c.a.a_2.e("LD", "vid:" + videoUrl);
            HolderActionClickListener actionClickListener = new HolderActionClickListener(this, holder, videoUrl);
            TorlevoCourseAPlayerPreviewView polvLayout = holder.cd(R.id.torlevo_preview_view);
            ImageButton playBtn = polvLayout.findViewById(R.id.preview_play_btn);
            polvLayout.bind(videoCallback, holder.getPosition(), activity, videoUrl);
            polvLayout.setVisibility(View.VISIBLE);
            polvLayout.setCallback(null);
            polvLayout.loadPreview(videoUrl);
            playBtn.setOnClickListener(actionClickListener);
            polvLayout.setOnClickListener(actionClickListener);

        } else {
//        老师端使用略缩图
            if (DaPengApplication.appMode == 1) {
                holder.l(R.id.img_rollviewpage, true);
                holder.l(R.id.torlevo_layout, false);
                holder.l(R.id.base_recycle, false);
                RollPagerView rollPagerView = holder.cd(R.id.img_rollviewpage);
                // Jumping to page 0 before setting the new adapter makes a recycled pager start at
                // the first image of the new row.
                rollPagerView.getViewPager().setCurrentItem(0);
                // The field keeps only the adapter of the most recently bound appMode 1 row; the
                // recording methods set editMode on that one instance.
                imgAdapter = new ImgAdapter(mContext, rollDataList, dataList, imageClickCallback);
                rollPagerView.setAdapter(imgAdapter);
                // With a single image both dot colours are transparent, so no page indicator is
                // visible.
                if (rollDataList.size() == 1) {
                    rollPagerView.setHintView(new ColorPointHintView(activity, Color.TRANSPARENT, Color.TRANSPARENT));
                } else {
                    rollPagerView.setHintView(new ColorPointHintView(activity, Color.GREEN, Color.GRAY));

                }

            } else if (DaPengApplication.appMode == 2) {
                holder.l(R.id.img_rollviewpage, false);
                holder.l(R.id.torlevo_layout, false);
                holder.l(R.id.base_recycle, true);
                RecyclerView baseListView = holder.cd(R.id.base_recycle);
//            图片设置成GridLayout布局（3列）
                int size = rollDataList.size() >= 6 ? 6 : rollDataList.size();
                boolean hasMore = false;
                if (rollDataList.size() > 6) {
                    hasMore = true;
                }
                ViewGroup.LayoutParams params = baseListView.getLayoutParams();
                // One image gets a vertical list with a fixed height of 250 dp instead of a grid.
                if (rollDataList.size() == 1) {
                    LinearLayoutManager llm = new LinearLayoutManager(mContext);
                    llm.setOrientation(LinearLayoutManager.VERTICAL);
                    baseListView.setLayoutManager(llm);

                    int height = DensityUtils.dip2px(mContext, 250.0f);
                    params.height = height;
                    baseListView.setLayoutParams(params);
                } else {
                    baseListView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    // Rows are rounded up: 4 images give 4 / 3 + 1 = 2 rows, and 6 give exactly 2.
                    int rows = 0;
                    if (size % columnCount == 0) {
                        rows = size / columnCount;
                    } else {
                        rows = size / columnCount + 1;
                    }
                    // Height is rows × screenDensity / 3, plus 5 dp for each gap between rows,
                    // plus 1 dp; for 2 rows that is 2 × screenDensity / 3 + 5 dp + 1 dp.
                    int rowHeights = (int) (rows * (DaPengApplication.screenDensity / 3.0f)
                            + (rows - 1) * DensityUtils.dip2px(mContext, 5.0f) + DensityUtils.dip2px(mContext, 1.0f));
                    com.c.a.a_2.d("LD", "------>>>heigs:" + rowHeights);
                    params.height = rowHeights;
                    baseListView.setLayoutParams(params);
                }
                baseListView.setBackgroundResource(R.color.txt_color12);
                baseListView.setHasFixedSize(true);
                baseListView.setAdapter(new PhotoGridAdapter(mContext, imageClickCallback, rollDataList, dataList, hasMore));
            }
        }
        // The same avatar URL is loaded twice: as a plain image into bg_iv and as a circle into
        // stu_head_iv.
        GlideUtil.loadImage(mContext, StringUtils.toAbsoluteUrl(avatar), (ImageView) holder.cd(R.id.bg_iv));
//            学生头像
        String headIcon = jobCompletionBean.getAvatar();
        GlideUtil.loadCircleImage(mContext, StringUtils.toAbsoluteUrl(headIcon), (ImageView) holder.cd(R.id.stu_head_iv));
        final String currt_userLevel = level;
//            语音打评分
        holder.a(R.id.record_submit_btn, v -> {
            if (isRecording) {
                return;
            }
            int position = holder.fg();
            // A null, empty or "0" level means the job has no score yet, so the score popup opens;
            // a scored job only gets the no-right toast.
            if (currt_userLevel == null || "".equals(currt_userLevel) || "0".equals(currt_userLevel)) {

                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("jobcompletionId", jobcompletionId);
                jobCompletionCallback.onSelectLevel(v, paramsMap, position);
            } else {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.no_right_to_score));
            }

        });
        // The VIP text view receives the listener that carries level, bean, id and the view
        // itself, the same set of arguments startRecord takes.
        holder.a(R.id.consultant_vip_tv, new JobDetailClickListener(this, holder, currt_userLevel, jobCompletionBean, jobcompletionId, vipMarkTv));
//        点评按钮

        holder.a(R.id.job_approval_btn, new FourArgClickListener(this, currt_userLevel, approvedContent, holder, jobcompletionId));
//        推荐按钮
        holder.a(R.id.recommend_tv, new FiveArgClickListener(this, holder, approvedUserId, recommend, jobcompletionId));
//        催促点评
        holder.a(R.id.remind_approval_layout, new StringHolderClickListener(this, jobcompletionId, holder));
//            作业任务信息栏
        holder.a(R.id.job_task_layout, new JobTaskClickListener(this, jobCompletionBean));
//            打评分
        holder.a(R.id.reference_score_tv, new JobCompletionClickListener(this, holder, jobCompletionBean));
//点击语音评级
        String audioUrl = jobCompletionBean.getApprovedAudio();
        holder.a(R.id.content_audio_play_iv, new ImageLoadClickListener(this, holder, audioUrl));
    }

    /**
     * Returns the comment with known expression keys replaced by their mapped values; keys not in
     * the map are left as typed.
     */
    private String replaceExpressions(String approvedContent) {
        // 英文表情标记先转成中文，便于正则匹配，替换仍在原文上进行
        String content = approvedContent;
        // "[NO]" and "[OK]" are turned into bracketed CJK forms only in the working copy, because
        // the pattern below matches only CJK ideographs inside brackets.
        if (content.contains("[NO]")) {
            content = content.replace("[NO]", "[不]");
        }
        if (content.contains("[OK]")) {
            content = content.replace("[OK]", "[可以]");
        }
        boolean contains = false;
        // content cannot be null here after the contains calls, so only an empty string skips
        // matching.
        if (content == null || content.equals("")) {
            contains = false;
        } else {
            // Each match such as "[可以]" is added to expressionKeys; a key appearing twice is added
            // twice, which is harmless because replace already changes every occurrence the first
            // time.
            Pattern pattern = Pattern.compile("\\[([\u4E00-\u9FA5])+\\]");
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                String keyValue = matcher.group();
                expressionKeys.add(keyValue);
            }
            contains = expressionKeys.size() > 0 ? true : false;
        }
        if (contains) {
            // Each found key is mapped back to its English form when needed, then looked up and
            // replaced in the original text rather than the working copy.
            for (String key : expressionKeys) {
                String replace = "";
                if ("[不]".equals(key))
                    key = "[NO]";
                if ("[可以]".equals(key))
                    key = "[OK]";
                Map<String, String> dataMap = com.mabeijianxi.jianxiexpression.a.a_2.uL();
                if (dataMap.containsKey(key)) {
                    replace = dataMap.get(key);
                    approvedContent = approvedContent.replace(key, replace);
                }
            }
            // The shared list is emptied so the next call does not reuse keys from this comment.
            if (expressionKeys.size() > 0)
                expressionKeys.clear();
            return approvedContent;
        }
        return approvedContent;
    }

    /**
     * Copies the identifier with a success toast and always returns false.
     */
    final static boolean copyIdentCode(String identCode) {
        StringUtils.copyWithToast(identCode, "作业识别码复制成功");
        return false;
    }

    /**
     * Copies the view's text; returns true in every case, including a null view where nothing is
     * copied.
     */
    final static boolean copyText(TextView textView) {
        if (textView == null || textView.getText().toString() == null)
            return true;
        StringUtils.copyToClipboard(textView.getText().toString());
        return true;
    }

    final static void showToast(String tip) {
        ToastUtils.showMediumToast(tip);
    }

    /**
     * Copies the string with an empty toast text and always returns false.
     */
    final static boolean copyString(String identCode) {
        StringUtils.copyWithToast(identCode, "");
        return false;
    }

    //    开始录音
    final void startRecord(l holder, final String userLevel, final JobCompletionBean jobCompletionBean
            , final String jobcompletionId, final TextView recommendBtn) {
        // The record layout's visibility is used below as a sign that this row is already
        // recording.
        LinearLayout layout = holder.cd(R.id.record_layout);
        com.c.a.a_2.i("LD", "--------------语音--------------分数:" + userLevel + "--" + layout.getVisibility());
//                判断分数
        if ((userLevel == null || "".equals(userLevel) || "0".equals(userLevel))) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.no_right_to_scoring));
            return;
        }
        // While the global flag is set and this row's record layout is visible, a second start is
        // ignored.
        if (DaPengApplication.enabled) {
            if (layout.getVisibility() == View.VISIBLE) {
                com.c.a.a_2.d("LD", "录音中...");
                return;
            }
        }
        recordCallback.onPermissionResult();
//            请求权限
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            recordCallback.onPermissionResult();
            jobCompletionBean.setAudioTag("start");
            if (holder != null)
                holder.l(R.id.record_layout, false);
            itemCallback.onRecordStart(holder.getPosition());
            beginRecording(jobcompletionId, userLevel, holder);
            recommendBtn.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.commit_btn_selector)
                    , null, null, null);
            if (holder != null) {
                holder.l(R.id.record_layout_1, false);
                holder.l(R.id.record_status_layout, true);
            }
        } else {
            // From Android M on, the record permissions are requested and AudioPermissionListener
            // receives everything needed for the same start steps.
            XXPermissions permissions = XXPermissions.with(activity);
            permissions.bqu = true;
            permissions.permission(AppConstants.recordPermissions).request(new AudioPermissionListener(this,jobCompletionBean, holder, jobcompletionId, userLevel,recommendBtn));
        }

    }

    //        完成语音打评分
    final void submitAudioScore(String userLevel, String approvedContent, BaseViewHolder holder, String jobcompletionId) {
        // Ignored during recording; a row with no score level gets a toast instead of approval.
        if (isRecording) {
            return;
        }
        if (userLevel == null || "".equals(userLevel) || "0".equals(userLevel)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.no_right_to_comment));
            return;
        }
        // Approving goes through only when StringUtils.isNotEmpty returns true for the content.
        // Otherwise a toast is shown instead.
        if (StringUtils.isNotEmpty(approvedContent)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.no_right_to_approve));
            return;
        }
        int position = holder.fg();
        jobCompletionCallback.onScore(position, jobcompletionId, (String) null);
    }

    //    推荐和取消推荐
    final void toggleStatus(BaseViewHolder holder, String userLevel, String recommend, String currJobcompletionId) {
        // Ignored during recording; the adapter position is read before the level check.
        if (isRecording) {
            return;
        }
        int position = holder.fg();
        if (userLevel == null || "".equals(userLevel) || "0".equals(userLevel)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.no_right_to_recommend));
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Flips the flag: "N" sends "Y", and any other value, including null, sends "N".
        if ("N".equals(recommend)) {
            paramsMap.put("statu", "Y");
        } else {
            paramsMap.put("statu", "N");
        }
        paramsMap.put("jobcompletionId", currJobcompletionId);
        jobCompletionCallback.onRecommend(paramsMap, position);
    }

    //    显示催促点评确认界面
    final void showConfirmDialog(String jobcompletionId, l holder) {
        // Ignored during recording; otherwise ResultCallbackListener receives the dialog's result
        // for this job and holder.
        if (isRecording) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ResultCallbackListener(this, jobcompletionId, holder));
        dialog.show();
    }

    /**
     * Clears the list returned by lH in place and then calls Fx.notifyChanged; an empty or null
     * list is left untouched.
     */
    public final void clearItems() {
        List<JobCompletionBean> items = lH();
        if (items != null && items.size() > 0) {
            items.clear();
            Fx.notifyChanged();
        }
    }

    /**
     * 打开视频播放器
     */
    final void openPlayer(BaseViewHolder holder, String vid) {
        // Playback is not opened while the global recording flag is set.
        if (DaPengApplication.enabled) {
            return;
        }

        videoCallback.onPlayVideo(holder.getPosition());
        // The player opens in portrait mode with request code 9000, so the activity's
        // onActivityResult must handle that code.
        Intent intent = TorlevoPlayerActivity.newIntent(mContext, PlayMode.portrait, vid);
        intent.putExtra("isVlmsOnline", false);
        activity.startActivityForResult(intent, 9000);

    }

    /**
     * 开始录音
     */
    void beginRecording(final String jobCompletionId, final String userLevel, final l holder) {
        // Sets the adapter flag and the global flag together; startRecord, openPlayer and other
        // adapters read the global one.
        isRecording = true;
        DaPengApplication.enabled = isRecording;
        if (imgAdapter != null)
            imgAdapter.editMode = isRecording;
        // The record layout is made visible here, which is what startRecord checks to reject a
        // second start.
        LinearLayout layout = holder.cd(R.id.record_layout);
        if (layout.getVisibility() == View.GONE)
            layout.setVisibility(View.VISIBLE);
        // Playback is disabled through the audio controller for the whole recording;
        // resetRecording and uploadRecording turn it back on.
        audioController.setPlayEnabled(false);
        recordTimer = holder.cd(R.id.chronometer_timer_tv);
        rectimetxts = holder.cd(R.id.chronometer_timer_tv_1);
        rectimetxtsd = holder.cd(R.id.chronometer_time_suffix_tv);
        // The suffix view shows a double quote, the seconds mark used in texts like 12".
        rectimetxtsd.setText("\"");
        ImageView recordToggleIv = holder.cd(R.id.play_img_btn);
        recordStatusLayout = holder.cd(R.id.record_status_layout);

        recordLayout = holder.cd(R.id.record_layout_1);
        ImageView cancelBtn = holder.cd(R.id.cancel_btn);
        ImageView confirmBtn = holder.cd(R.id.confirm_btn);
        ImageView previewBtn = holder.cd(R.id.img_play_record);
        LinearLayout recordTimeLayout = (LinearLayout) holder.cd(R.id.reference_score_hint_layout);
        TextView tips = (TextView) holder.cd(R.id.audio_tips_tv);
        tips.setText("0");
        if (recordLayout != null)
            recordLayout.setVisibility(View.GONE);
        if (recordStatusLayout != null)
            recordStatusLayout.setVisibility(View.VISIBLE);
        // The recording name is the current time in milliseconds plus a suffix and is stored
        // globally; the later steps look for recordDir + "dp_" + recordName + ".mp3".
        String audioName = System.currentTimeMillis() + AppUtils.buildAudioSuffix(mContext);//录音文件根据时间命名
        AppConstants.recordName = audioName;
        recordAnimation = null;
        // The toggle view's background must be an AnimationDrawable, or this cast throws.
        recordAnimation = (AnimationDrawable) recordToggleIv.getBackground();
        recordAnimation.start();

        // Starts the chronometer and the recorder; the returned true is not used here.
        toggleRecording(true);

        // Lets the host know recording started so it can refresh other rows.
        refreshCallback.onRecordStateChanged();

        // The status layout, cancel and confirm buttons and the time hint get listeners built
        // around this row's holder, the preview button and the length text.
        recordStatusLayout.setOnClickListener(new ViewActionClickListener(this, previewBtn, holder, tips));
        cancelBtn.setOnClickListener(new HolderClickListener(this, holder));
        confirmBtn.setOnClickListener(new HolderTwoArgClickListener(this, holder, userLevel, jobCompletionId));
        recordTimeLayout.setOnClickListener(new ImageViewClickListener(previewBtn));
    }

    //    停止录音
    final void finishRecording(ImageView recordToggleIv, BaseViewHolder holder, TextView tips) {
        // toggleRecording(false) returns false for a zero-length recording; the row then stays in
        // recording mode and only its toast is shown.
        if (toggleRecording(false)) {
            recordToggleIv.setBackgroundResource(R.drawable.play_img_record_icon);
            if (recordAnimation.isRunning())
                recordAnimation.stop();
            holder.l(R.id.record_status_layout, false);
            holder.l(R.id.record_layout_1, true);
            // Rebuilds the same path that beginRecording prepared through AppConstants.recordName.
            final String audioName = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
            File mp3 = new File(audioName);
            // The shown length comes from the chronometer text, not from the file: "01:25" becomes
            // 1 × 60 + 25 = 85 and is shown as 85".
            if (mp3.exists()) {
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(audioName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int second = 0;
                String timer = recordTimer.getText().toString();
                String[] parts = timer.split(":");
                int min = 0;
                if (parts[0] != null) {
                    int i1 = Integer.parseInt(parts[0]);
                    if (i1 > 0)
                        min = i1 * 60;
                }
                if (parts[1] != null) {
                    min = min + Integer.parseInt(parts[1]);
                }
                // second ends up as the total seconds summed in min.
                second = min;
                com.c.a.a_2.d("LD", "------》录音时长:" + second);
                tips.setText(second + "\"");
                // The player is released at once, so the mediaPlayer field is null again after
                // this branch.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;

            } else {
                // A missing file shows 0" as the length.
                tips.setText("0\"");
            }
        } else {
            return;
        }
    }

//取消录音

    final void resetRecording(BaseViewHolder holder) {
        // Clears the animation field, so finishRecording and toggleRecording(false) must not run
        // after this without a new beginRecording.
        recordAnimation = null;
        // Any running preview playback is paused and released, and the globally tracked play view
        // gets its idle icon back.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.voice_play_icon);
            }
        }
        // Both flags are cleared and image edit mode is turned off so other rows and actions work
        // again.
        isRecording = false;
        audioController.setPlayEnabled(true);
        TextView recommendBtn = holder.cd(R.id.consultant_vip_tv);
        recommendBtn.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.recommend_btn_selector)
                , null, null, null);
        recommendBtn.setCompoundDrawablePadding(4);
        isRecording = false;
        DaPengApplication.enabled = isRecording;
        if (imgAdapter != null)
            imgAdapter.editMode = isRecording;
        // The recorded file is deleted, so a later upload finds nothing to send.
        String audioName = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        File deletFile = new File(audioName);
        if (deletFile.exists()) {
            deletFile.delete();
        }
        // Restores the same three-view state that convert sets on every bind.
        holder.l(R.id.record_layout, false);
        holder.l(R.id.record_status_layout, true);
        holder.l(R.id.record_layout_1, false);
        refreshCallback.onRecordStateChanged();
    }

    //    录音完成，上传录音文件
    final void uploadRecording(BaseViewHolder holder, String userLevel, String jobcompletionId) {
        // Clears the flags and turns playback back on just as resetRecording does, but keeps the
        // file.
        recordAnimation = null;
        isRecording = false;
        audioController.setPlayEnabled(true);
        TextView recommendBtn = holder.cd(R.id.consultant_vip_tv);
        recommendBtn.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.recommend_btn_selector)
                , null, null, null);
        recommendBtn.setCompoundDrawablePadding(4);
        DaPengApplication.enabled = isRecording;
        if (imgAdapter != null)
            imgAdapter.editMode = isRecording;
        holder.l(R.id.record_layout, false);
        // Nothing is sent if the file is missing; only a log line records it.
        String audioName = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        File uploadFile = new File(audioName);
        if (uploadFile.exists()) {
            int position = holder.fg();
            Map<String, String> paramsMap = new HashMap<>();
            com.c.a.a_2.w("LD", "上传文件....." + recordTimer.getText());
            // The upload sends the chronometer text as "time", together with the level and the job
            // id, to uploadAudio for this position.
            paramsMap.put("time", recordTimer.getText() + "");
            paramsMap.put("level", userLevel);
            paramsMap.put("jobcompletionId", jobcompletionId);
            jobCompletionCallback.uploadAudio(paramsMap, position);
        } else {
            com.c.a.a_2.w("LD", "上传文件是不存在的.....");
        }
        // The row's recording views are reset whether or not the upload was sent.
        holder.l(R.id.record_status_layout, true);
        holder.l(R.id.record_layout_1, false);
        refreshCallback.onRecordStateChanged();
    }

    /**
     * Plays the last recording file; a missing file only logs and returns.
     */
    static final void playRecording(ImageView imageView) {

        final String audioName = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        com.c.a.a_2.i("LD", "播放的文件" + audioName);
        File playingFile = new File(audioName);
        if (!playingFile.exists()) {
            com.c.a.a_2.e("LD", "播放的文件是 不存在的");
            return;
        } else {
            com.c.a.a_2.i("LD", "播放的文件是存在的");
        }
        // The previously playing view is given back its idle icon and released, so only one view
        // animates at a time.
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.play_img_record_icon);
            DaPengApplication.playingView = null;
        }
        // The new view is stored globally before playAudio starts so other code can reset it
        // later.
        DaPengApplication.playingView = imageView;
        imageView.setBackgroundResource(R.drawable.anim_play);
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();
        DaPengApplication.playAudio(audioName, DaPengApplication.playingView);

    }

    /**
     * Starts or stops recording and returns whether the change happened; only a stop with a
     * zero-length timer returns false.
     */
    private boolean toggleRecording(boolean status) {
        // Both branches keep the same timer and length rules and differ only in whether
        // AudioRecorder or RecordingService does the recording.
        if (useNewRecorder) {
            com.c.a.a_2.d("LD", "使用 新的 录音 方案-------------");
            if (status) {
                AppUtils.ensureRootDir();
                if (recordTimer != null) {
                    // Setting the base to the current elapsed time makes the chronometer count
                    // from 00:00.
                    recordTimer.setBase(SystemClock.elapsedRealtime());
                    recordTimer.start();
                    recordTimer.setOnChronometerTickListener(new ChronometerStopListener(this));

                }
//                利用新的录音方案实现
                audioRecorder.startRecording();
                return true;
            } else {
                // The length is taken from the chronometer text, which has the MM:SS form for
                // recordings under an hour.
                recordDuration = recordTimer.getText().toString();
                String[] dt = recordDuration.split(":");
                int mn = Integer.parseInt(dt[0]);
                int sd = Integer.parseInt(dt[1]);
                // Minutes and seconds are added only to test for a non-zero time, so "00:00" is
                // the single value rejected.
                sd = mn + sd;
                com.c.a.a_2.e("LD", sd + "--录音时长--:" + recordDuration);
                // A zero-length stop leaves the timer, animation and recorder running and returns
                // false.
                if (sd <= 0) {
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.edit_voice_Invalid_time));

                    return false;
                }
                // The timer is stopped before the recorder so the shown length matches when
                // recording ended.
                recordTimer.stop();
                if (recordAnimation.isRunning())
                    recordAnimation.stop();
                playPosition = 0;
                com.c.a.a_2.v("LD", "停止录音 文件保存在3:" + AppConstants.recordDir + "dp_"
                        + AppConstants.recordName + ".mp3" + "--长度:" + recordDuration);
                // Stops AudioRecorder; the later steps look for the file at the path built from
                // AppConstants.recordName.
                audioRecorder.stopRecording();

                return true;
            }
        } else {
            // The older path records through RecordingService; the same Intent target is used to
            // start and stop it.
            Intent intent = new Intent(activity, RecordingService.class);
            if (status) {
                AppUtils.ensureRootDir();
                if (recordTimer != null) {
                    recordTimer.setBase(SystemClock.elapsedRealtime());
                    recordTimer.start();
                    recordTimer.setOnChronometerTickListener(new ChronometerTickListener(this));

                }

                // Only the service is started here; no file path is passed to it.
                activity.startService(intent);
                return true;
            } else {
                recordDuration = recordTimer.getText().toString();
                String[] dt = recordDuration.split(":");
                int mn = Integer.parseInt(dt[0]);
                int sd = Integer.parseInt(dt[1]);
                sd = mn + sd;
                com.c.a.a_2.e("LD", sd + "--录音时长--:" + recordDuration);
                if (sd <= 0) {
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.edit_voice_Invalid_time));

                    return false;
                }
                recordTimer.stop();
                if (recordAnimation.isRunning())
                    recordAnimation.stop();
                playPosition = 0;
                com.c.a.a_2.v("LD", "停止录音 文件保存在3:" + AppConstants.recordDir + "dp_"
                        + AppConstants.recordName + ".mp3" + "--长度:" + recordDuration);
                // After stopping the service, the keep-screen-on window flag is cleared.
                activity.stopService(intent);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                return true;
            }
        }

    }
}
