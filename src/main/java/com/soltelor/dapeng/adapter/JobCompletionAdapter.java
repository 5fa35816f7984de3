/*
 * Binds each JobCompletionBean into a list row and turns the row's taps into calls on the
 * callbacks passed to the constructor. The override a fills one row: the header and serial number
 * (mode 1) or a remind countdown (mode 2), the teacher's comment or audio, the recommend state,
 * and then either a video preview, an image pager (mode 1) or an image grid (mode 2). Recording
 * runs in a fixed order: startRecording, then beginRecord, then the record-action tap that reaches
 * finishPlayback, then uploadRecord or cancelRecording. These steps share the recording flag,
 * DaPengApplication.enabled, AppConstants.recordName and the chronometer and animation fields
 * taken from the row that started recording. Because those fields hold views of one row, only one
 * row can record at a time.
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
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.soltelor.dapeng.audio.AudioRecorder;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.AudioController;
import com.soltelor.dapeng.callback.AudioRecordListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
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
import com.chad.library.a.a.a_2;
import com.chad.library.a.a.l;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The item type is JobCompletionBean and the holder type is l, the generic parameters passed to
 * a_2.
 */
public final class JobCompletionAdapter extends a_2<JobCompletionBean, l> {
    AudioController recordControl;

    RecordCallback recorderHelper;
    JobActionListener itemCallback;
    ImageClickListener imageCallback;
    AttachmentListener clickCallback;
    MyChronometer chronometer;
    LinearLayout recordLayout;
    RelativeLayout recordBar;
    ImgAdapter imgAdapter;
    TextView rectimetxts, rectimetxtsd;
    AnimationDrawable recordAnimation;
    Activity activity;
    FragmentManager fragmentManager;
    /**
     * Number of columns in the mode-2 image grid; the grid height computed in a depends on it.
     */
    int columnCount = 3;
    PlayCallback playCallback;
    AudioRecordListener recordCallback;
    AudioRecorder recordManager;
    MediaPlayer mediaPlayer = null;
    /**
     * Chronometer text saved when recording stops, in the form split at ':' by toggleRecord.
     */
    String recordTime = "0";
    /**
     * True from beginRecord until cancelRecording or uploadRecord. While it is set, most row
     * actions return at once.
     */
    boolean recording = false;
    /**
     * Reset to 0 each time a recording stops successfully.
     */
    int playPosition = 0;
    /**
     * Chooses how toggleRecord captures audio: true uses the AudioRecorder instance, false starts
     * and stops RecordingService.
     */
    boolean useNewRecorder = true;
    /**
     * One timer per remind label, keyed by the hashCode of the row's tv_expression_install view.
     * It exists only when appMode was 2 at construction, and the mode-2 branch of a relies on
     * that.
     */
    private SparseArray<CountDownTimer> countDownTimers;


    public JobCompletionAdapter(Activity activity,
                                FragmentManager fragmentManager,
                                int layoutResId,
                                RecordCallback recorderHelper,
                                AttachmentListener clickCallback,
                                List<JobCompletionBean> datas,
                                JobActionListener itemCallback,
                                ImageClickListener imageCallback,
                                AudioController recordControl,
                                PlayCallback playCallback,
                                AudioRecordListener mRecordListener) {
        super(layoutResId, datas);
        this.itemCallback = itemCallback;
        this.imageCallback = imageCallback;
        this.recorderHelper = recorderHelper;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.clickCallback = clickCallback;
        this.recordControl = recordControl;
        this.playCallback = playCallback;
        this.recordCallback = mRecordListener;
        // The mode-2 bind path reads this map without a null check, so appMode must not change to
        // 2 after the adapter is built.
        if (DaPengApplication.appMode == 2) {
            countDownTimers = new SparseArray<>();
        }
        // Later resource lookups, toasts, dialogs and Glide loads in this class go through
        // mContext, which is set to the same activity.
        mContext = activity;
        // Created once per adapter and shared by every row; only the recording row drives it.
        recordManager = new AudioRecorder(activity);
    }

    /**
     * Runs for every item shown. All state is written for the item each time, because a row's
     * views can still hold values from an earlier item.
     */
    @Override
    protected final void a(l helper, JobCompletionBean item) {
        final JobCompletionBean bean = item;
        final LinearLayout recordLayout = helper.cd(R.id.ll_record);
        // Each bind starts from the idle layout: record panel hidden, record action shown, play
        // bar hidden. This matches the layout that cancelRecording and uploadRecord restore.
        recordLayout.setVisibility(View.GONE);
        helper.l(R.id.ll_record_action, true);
        helper.l(R.id.rl_play_bar, false);

        final RelativeLayout relativeLayoutTitle = helper.cd(R.id.rl_job_completion_item_title);
        final RelativeLayout relativeLayoutRecordBar = helper.cd(R.id.rl_teacher_approve);
        final LinearLayout linearLayoutJobStatus = helper.cd(R.id.ll_task_state);
        final TextView textViewStatus = helper.cd(R.id.tv_status);
        textViewStatus.setVisibility(View.GONE);
        final ImageView imageViewToLearn = helper.cd(R.id.iv_expression_install);
        final TextView textViewToLearn = helper.cd(R.id.tv_expression_install);
        final TextView textViewSerialNumber = helper.cd(R.id.tv_submit_num);

        // Mode 1 shows the serial number when it is set. The remind icon and its label are never
        // used in this mode.
        if (DaPengApplication.appMode == 1) {
            imageViewToLearn.setVisibility(View.GONE);
            textViewToLearn.setVisibility(View.GONE);
            // When there is no serial number, or it is "0", the course block is centered
            // vertically to take the freed space.
            if (TextUtils.isEmpty(bean.getSerialNumber()) || "0".equals(bean.getSerialNumber())) {
                textViewSerialNumber.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) helper.cd(R.id.ll_course).getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                textViewSerialNumber.setVisibility(View.VISIBLE);
                textViewSerialNumber.setText("流水号:" + bean.getSerialNumber());
            }
        } else if (DaPengApplication.appMode == 2) {
            // Mode 2 hides the status and serial number and drives the remind icon from the time
            // since the last reminder.
            textViewStatus.setVisibility(View.GONE);
            textViewSerialNumber.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) helper.cd(R.id.ll_course).getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // A value of 0 or less means no reminder has been sent, so diffValue stays "0" and the
            // icon shows at once.
            long lastReminTime = bean.getLastReminTime();
            String diffValue = "0";
            if (lastReminTime > 0) {
                diffValue = DateUtils.getDistanceTimes(lastReminTime, System.currentTimeMillis());
            }
            // The key comes from the view, not the item, so a row's timer is found again whichever
            // item is bound to that row next.
            final int key = helper.cd(R.id.tv_expression_install).hashCode();
            // Any countdown left on this view is cancelled first, so it cannot go on writing an
            // earlier item's time into the label.
            CountDownTimer timer = countDownTimers.get(key);
            if (timer != null) {
                timer.cancel();
            }
            // The remind icon acts on this row, whether it shows now or when the countdown ends.
            helper.cd(R.id.iv_expression_install).setOnClickListener(new TaskCourseClickListener(this, bean, helper));
            // A zero minute part counts as 1, so a reminder under one minute ago still passes the
            // under-30 test. A value without ':' such as "9999999" parses as a large minute count
            // and fails that test as well.
            int minutes = diffValue.split(":")[0].equals("0") ? 1 : Integer.parseInt(diffValue.split(":")[0]);
            // The countdown runs only for a real reminder less than 30 minutes old; in every other
            // case the icon is shown.
            if (lastReminTime > 0 && diffValue != null && minutes < 30 && !diffValue.equals("9999999")) {
                String timeStr = diffValue;
                String[] times = timeStr.split(":");
                String min = times[0];
                String seconds = times[1];
                int minInt = 0;
                int secondInt = 0;
                // Negative parts are treated as 0, which gives the longest remaining time for that
                // part.
                if (Integer.parseInt(min) > 0) {
                    minInt = Integer.parseInt(min);
                }
                if (Integer.parseInt(seconds) > 0) {
                    secondInt = Integer.parseInt(seconds);
                }
                // Remaining time counts down to thirty minutes after lastReminTime. For diffValue
                // "12:20": (29 - 12) * 60000 = 1,020,000 plus (60 - 20) * 1000 = 40,000, so
                // 1,060,000 ms, or 17:40. At minute 29 only the seconds part counts; from minute 30
                // on, both parts are 0, so totalSecs is 0 and the icon shows at once.
                long minMillisec = (29 - minInt) > 0 ? (29 - minInt) * 60 * 1000 : 0;
                long secMillisec = ((29 - minInt) >= 0) ? (60 - secondInt) * 1000 : 0;
                long totalSecs = (minMillisec + secMillisec);
                // While the wait lasts, the label replaces the icon; the timer or the else branch
                // below swaps them back.
                imageViewToLearn.setVisibility(View.GONE);
                textViewToLearn.setVisibility(View.VISIBLE);

                // The timer is stored under the view key so that the next bind of this row or
                // cancelAllTimers can stop it.
                if (totalSecs > 0) {
                    timer = new JobPlaybackTimer(this, totalSecs, helper, imageViewToLearn, textViewToLearn).start();
                    countDownTimers.put(key, timer);//添加到集合里，方便取消
                } else {

                    // Zero remaining time, which happens from minute 30 on, skips the timer and
                    // shows the icon directly.
                    imageViewToLearn.setVisibility(View.VISIBLE);
                    textViewToLearn.setVisibility(View.GONE);
                }
            } else {
                imageViewToLearn.setVisibility(View.VISIBLE);
                textViewToLearn.setVisibility(View.GONE);
            }
            // Mode 2 hides the status block and the title bar on every row.
            linearLayoutJobStatus.setVisibility(View.GONE);
            relativeLayoutTitle.setVisibility(View.GONE);

        }

        /*作业评语 */
        final String approvedUserId = (bean.getApprovedUserId() != null) ? bean.getApprovedUserId() : null;
        // A null level passes through unchanged; startRecording, checkAndApprove and the ll_voice
        // handler each test it for null, "" and "0".
        String level = (bean.getLevel() != null) ? bean.getLevel() : null;
        ImageView levelIcon = helper.cd(R.id.iv_level_tip);
        ViewBindingUtils.setLevelIcon(mContext, levelIcon, level);

        // These values are captured by the click lambdas below, so each handler acts on the item
        // bound at this moment.
        final String jobcompletionId = bean.getJobcompletionId();
        final int audioLenght = bean.getAudioLength();
        // getTaskE() must not return null. Its cover image value is used as a VIP marker and
        // compared with "VIP" and "vip".
        final String coverImg = bean.getTaskE().getCoverImg();
        // Set when the teacher left a text comment or an audio comment; the approval bar further
        // down depends on it.
        boolean manSuperAudioDisplay = false;
       /* 作业识别码 */
        TextView identCodeText = helper.cd(R.id.tv_job_ident_code);
        String identCode = TextUtils.isEmpty(bean.getIdentCode()) ? "" : bean.getIdentCode();
        // The ident code shows only when it is non-empty and the cover is not exactly "VIP".
        if (!TextUtils.isEmpty(identCode) && !"VIP".equals(coverImg)) {
            identCodeText.setVisibility(View.VISIBLE);
            helper.a(R.id.tv_job_ident_code, "作业识别码：" + identCode);
            // copyIdentCode returns false, so the long press is not consumed.
            helper.cd(R.id.tv_job_ident_code).setOnLongClickListener(v -> copyIdentCode(identCode));
        } else {
            identCodeText.setVisibility(View.GONE);
        }

        TextView textViewVip = helper.cd(R.id.tv_vip_text);
        // With a cover value, "VIP" or "vip" shows the VIP label; mode 1 then also hides the ident
        // code, and mode 2 shows it for non-VIP covers that have a code. Without a cover value,
        // both are hidden.
        if (!TextUtils.isEmpty(coverImg)) {
            if ("VIP".equals(coverImg) || "vip".equals(coverImg)) {
                textViewVip.setVisibility(View.VISIBLE);
                if (DaPengApplication.appMode == 1) {
                    helper.l(R.id.tv_job_ident_code, false);
                }
            } else {
                textViewVip.setVisibility(View.GONE);
                if (DaPengApplication.appMode == 2) {
                    helper.l(R.id.tv_job_ident_code, !TextUtils.isEmpty(identCode));
                }
            }
        } else {
            helper.l(R.id.tv_job_ident_code, false);
            textViewVip.setVisibility(View.GONE);
        }

        // The rating bar shows only when isVip is exactly "Y"; null and every other value hide it.
        if (!"Y".equals(bean.getIsVip())) {
            helper.l(R.id.rating_bar, false);
        } else {
            helper.l(R.id.rating_bar, true);
        }

        // Expression tags in the comment are replaced before display (see replaceExpressions).
        String teacherEvaluateText = TextUtils.isEmpty(bean.getApprovedContent()) ? null : bean.getApprovedContent();
        if (StringUtils.isNotEmpty(teacherEvaluateText)) {
            manSuperAudioDisplay = true;
            helper.a(R.id.tv_tecaher_evaluate, this.replaceExpressions(teacherEvaluateText));
            helper.l(R.id.tv_tecaher_evaluate, true);
        }
        // An audio comment takes the place of a text comment: the text view is hidden even if it
        // was just filled, and the audio length is shown next to the play icon.
        if (audioLenght > 0) {
            manSuperAudioDisplay = true;
            relativeLayoutRecordBar.setVisibility(View.VISIBLE);
            helper.l(R.id.tv_tecaher_evaluate, false);
            helper.a(R.id.tv_super_audio_time, String.valueOf(audioLenght));
            helper.l(R.id.iv_super_audio_play, true);
        } else {
            helper.l(R.id.iv_super_audio_play, false);
        }
        //作业内容
        TextView jobContent = helper.cd(R.id.tv_job_content);
        jobContent.setOnLongClickListener(v -> copyText(jobContent));
        // This step decides the final visibility of the approval bar and overrides the VISIBLE set
        // in the audio branch. The bar shows only for items past UNAPPROVED that carry a comment.
        if (!"UNAPPROVED".equals(bean.getStatu()) && manSuperAudioDisplay) {
            helper.a(R.id.tv_approved_date, DateUtils.friendlyTime(TimeFormatUtils.formatDateTime(bean.getApprovedTime())));
            helper.a(R.id.tv_approved_by, bean.getApprovedNickName());
            relativeLayoutRecordBar.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutRecordBar.setVisibility(View.GONE);
        }
        // Passed to ViewBindingUtils for the overdue icon, and later to checkAndApprove to decide
        // whether a level is sent.
        String overdue = bean.getOverdue();

        /*超时提示*/
        ImageView ivOverdue = helper.cd(R.id.iv_overdue);
        // The overdue flag string decides whether the overdue icon is visible.
        ViewBindingUtils.setVisibleByFlag(ivOverdue, overdue);

        /*推荐*/
        final String recommend = bean.getRecommend();
        TextView recommend_text = helper.cd(R.id.tv_recommend);
        // Only "N" shows the unselected look; null and every other value show the recommended
        // look.
        if ("N".equals(recommend)) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_recommend_default);
            recommend_text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            recommend_text.setCompoundDrawablePadding(4);
            recommend_text.setTextColor(mContext.getResources().getColor(R.color.color_e5e5e5));
        } else {
            Drawable drawableSelected = mContext.getResources().getDrawable(R.drawable.icon_recommend_selected);
            recommend_text.setCompoundDrawablesWithIntrinsicBounds(drawableSelected, null, null, null);
            recommend_text.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            recommend_text.setCompoundDrawablePadding(4);
        }
        // Empty or null names and contents become "", so the text views and the copy handlers
        // always get a non-null string.
        String studentName = (!TextUtils.isEmpty(bean.getNickName())) ? bean.getNickName() : "";
        String studentIconUrl = (!TextUtils.isEmpty(bean.getAvatar())) ? bean.getAvatar() : "";
        String jobContentText = (!TextUtils.isEmpty(bean.getJobContent())) ? bean.getJobContent() : "";
        // getImg and getImgSmall must not be null, since contains is called on them directly
        // below.
        String imgUrls = bean.getImg();
        String imgSmallUrls = bean.getImgSmall();

        // The two setter calls are chained on helper and end with lP().
        helper.a(R.id.tv_submit_date, TimeFormatUtils.formatDateTime(bean.getSubmit()))
                .a(R.id.tv_job_content, jobContentText)
                .lP();

        TextView tvStudentName = helper.cd(R.id.tv_student_name);
        tvStudentName.setText(studentName);
        // A tap shows the full name in a toast; a long press copies it through copyContent.
        tvStudentName.setOnClickListener(v -> showTip(studentName));
        tvStudentName.setOnLongClickListener(v -> copyContent(studentName));

        // For "a.jpg,b.jpg" the list gets two absolute URLs; a value with no comma gives a
        // one-entry list.
        ArrayList<String> list = new ArrayList<String>();//大图列表
        if (imgUrls.contains(",")) {
            String[] strUrl = imgUrls.split(",");
            for (int i = 0; i < strUrl.length; i++) {
                list.add(StringUtils.toAbsoluteUrl(strUrl[i]));
            }
        } else {
            list.add(StringUtils.toAbsoluteUrl(imgUrls));
        }
        ArrayList<String> thumbList = new ArrayList<String>();//缩略图列表
        // Built the same way as the full-size list. The pager and grid adapters receive both lists
        // and pair them by index.
        if (imgSmallUrls.contains(",")) {
            String[] ss = imgSmallUrls.split(",");
            for (int i = 0; i < ss.length; i++) {
                thumbList.add(StringUtils.toAbsoluteUrl(ss[i]));
            }
        } else {
            thumbList.add(StringUtils.toAbsoluteUrl(imgSmallUrls));
        }
        // When spare2 is "VIDEO", the img field holds a video id instead of image URLs, and both
        // image containers stay hidden.
        if (StringUtils.isNotEmpty(bean.getSpare2()) && "VIDEO".equals(bean.getSpare2())) {
            helper.l(R.id.rv_imgs, false);
            helper.l(R.id.rl_video, true);
            helper.l(R.id.rv_imgs, false);
            helper.l(R.id.rcv_imgs, false);
            // The same vid is passed to the preview and to playVideo, which opens the full player.
            String vid = bean.getImg();
            com.c.a.a_2.e("LD", "vid:" + vid);
            // One listener serves both the play button and the whole preview, so either tap
            // reaches playVideo.
            View.OnClickListener itemActionClickListener2 = v -> playVideo(helper, vid);
            TorlevoCourseAPlayerPreviewView mVideoView = helper.cd(R.id.vv_play);
            ImageButton mPlayBtn = (ImageButton) mVideoView.findViewById(R.id.preview_play_btn);
            // The preview is given the adapter position together with playCallback and the
            // activity.
            mVideoView.bind(playCallback, helper.getPosition(), activity, vid);
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setCallback(null);
            mVideoView.showPreview(vid);
            mPlayBtn.setOnClickListener(itemActionClickListener2);
            mVideoView.setOnClickListener(itemActionClickListener2);
        } else if (DaPengApplication.appMode == 1) {
            // Mode 1 shows the images in a RollPagerView and hides the video and grid containers.
            helper.l(R.id.rv_imgs, true);
            helper.l(R.id.rl_video, false);
            helper.l(R.id.rcv_imgs, false);
            RollPagerView rollPagerView = helper.cd(R.id.rv_imgs);
            // The pager goes back to the first page because it may still show a page from the item
            // bound before.
            rollPagerView.getViewPager().setCurrentItem(0);
            // The field is overwritten on every mode-1 bind, so the editMode writes in
            // beginRecord, cancelRecording and uploadRecord reach only the most recently bound
            // row's pager.
            imgAdapter = new ImgAdapter(mContext, thumbList, list, imageCallback);
            rollPagerView.setAdapter(imgAdapter);
            // With a single image, both hint colours are transparent, which hides the page
            // indicator.
            if (thumbList.size() == 1) {
                rollPagerView.setHintView(new com.jude.rollviewpager.a.a_2(activity, Color.TRANSPARENT, Color.TRANSPARENT));
            } else {
                rollPagerView.setHintView(new com.jude.rollviewpager.a.a_2(activity, Color.GREEN, Color.GRAY));
            }
        } else if (DaPengApplication.appMode == 2) {
            // Mode 2 shows at most six thumbnails in a RecyclerView and flags when there are more.
            helper.l(R.id.rv_imgs, false);
            helper.l(R.id.rl_video, false);
            helper.l(R.id.rcv_imgs, true);
            RecyclerView imgRecyclerView = helper.cd(R.id.rcv_imgs);
            int maxCount = 0;
            // For 8 thumbnails, maxCount is 6 and isMoreImage is true; for 4, maxCount is 4 and
            // isMoreImage is false.
            maxCount = (thumbList.size() >= 6) ? 6 : thumbList.size();
            boolean isMoreImage = (thumbList.size() > 6) ? true : false;
            ViewGroup.LayoutParams params = imgRecyclerView.getLayoutParams();
            int imgHeight = 0;
            // A single image gets a one-column list 250dp tall instead of a grid.
            if (thumbList.size() == 1) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                imgRecyclerView.setLayoutManager(linearLayoutManager);
                imgHeight = (int) DensityUtils.dip2px(mContext, 250);
                params.height = imgHeight;
                imgRecyclerView.setLayoutParams(params);
            } else {
                imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, columnCount));
                // rows of the grid, at most two for six images
                int size = maxCount % columnCount == 0 ? maxCount / columnCount : maxCount / columnCount + 1;
                // Each row is a third of the screen width, plus 5dp between rows and 1dp extra.
                // For 4 images on a 1080px-wide screen, size is 2, so the height is 720px plus the
                // pixels of 5dp and 1dp.
                imgHeight = (int) (size * (DaPengApplication.screenWidth / 3.0F) + (size - 1) * DensityUtils.dip2px(mContext, 5) + DensityUtils.dip2px(mContext, 1));
                com.c.a.a_2.d("LD", "------>>>heigs:" + imgHeight);
                params.height = imgHeight;
                imgRecyclerView.setLayoutParams(params);
            }
            imgRecyclerView.setBackgroundResource(R.color.item_bg_color);
            // The height was fixed just above, so the RecyclerView's own size does not change with
            // its content.
            imgRecyclerView.setHasFixedSize(true);
            // The grid adapter receives both lists and the more-images flag; taps go to
            // imageCallback.
            PhotoGridAdapter recyclerAdapter = new PhotoGridAdapter(mContext, imageCallback, thumbList, list, isMoreImage);
            imgRecyclerView.setAdapter(recyclerAdapter);
        }

        /*加载学生照片*/
        String studentIconUrlNew = StringUtils.toAbsoluteUrl(studentIconUrl);
        // Both avatars load from the same avatar field, once as a plain image and once cropped to
        // a circle.
        GlideUtil.loadImage(mContext, studentIconUrlNew, (ImageView) helper.cd(R.id.iv_student_avatar));
        String avatar = bean.getAvatar();
        String avatarUrl = StringUtils.toAbsoluteUrl(avatar);
        GlideUtil.loadCircleImage(mContext, avatarUrl, (ImageView) helper.cd(R.id.iv_my_avatar));

        // An effectively final copy of level, for use inside the lambdas below.
        String finalLevel = level;
        // The voice button is the reverse of the record button. It is ignored while recording,
        // refused with a toast when a level is already set, and otherwise passes a map holding the
        // job id to onSelectLevel, together with helper.fg().
        helper.a(R.id.ll_voice, v -> {
            if (recording) {
                return;
            }
            int position2 = helper.fg();
            if (finalLevel != null && !"".equals(finalLevel) && !"0".equals(finalLevel)) {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.vip_unenabled));
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("jobcompletionId", jobcompletionId);
            itemCallback.onSelectLevel(v, map, position2);
        });

        //开始录音
        helper.a(R.id.tv_vip_text, v -> startRecording(finalLevel, recordLayout, bean, helper, jobcompletionId, textViewVip));
        //去批批
        helper.a(R.id.tv_to_approve, v -> checkAndApprove(finalLevel, bean, teacherEvaluateText, helper, coverImg, overdue, jobcompletionId));
        // Recommend, resubmit, course and audio taps each go to their own handler; the resubmit
        // and recommend handlers return at once while recording.
        helper.a(R.id.tv_recommend, v -> toggleStatus(helper, approvedUserId, recommend, jobcompletionId));
        helper.a(R.id.tv_resubmit, v -> showRecordDialog(jobcompletionId, helper));
        helper.a(R.id.ll_course, new TaskClickListener2(this, bean));
        final String superAudioUrl = bean.getApprovedAudio();
        // The super-audio play icon gets the approved audio URL of this item.
        helper.a(R.id.iv_super_audio_play, new ImageCardClickListener(this, helper, superAudioUrl));
    }

    /**
     * Starts a teacher voice recording for this row. A level is required (null, "" or "0" shows a
     * toast), and nothing happens while DaPengApplication.enabled is set by a recording already
     * running.
     */
    final void startRecording(String level, LinearLayout recordLayout, JobCompletionBean bean, l helper, String jobcompletionId, TextView v) {
        if (level == null || "".equals(level) || "0".equals(level)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.super_record_empty));
            return;
        }
        if (DaPengApplication.enabled) {
            return;
        }

        // Ignored when this adapter is already recording and the row's record panel is open.
        if (recording && recordLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        if (DaPengApplication.enabled && recordLayout.getVisibility() == View.VISIBLE) {
            com.c.a.a_2.d("LD", "录音中...");
            return;
        }

        //开始录音
        recorderHelper.onPermissionResult();
        // Below API 23, permissions are granted at install time, so recording starts directly.
        // From API 23 on, JobPermissionListener receives the outcome with the same row arguments.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            recorderHelper.onPermissionResult();
            //添加录音标记
            bean.setAudioTag("start");
            // The "start" audio tag is set on the item before the UI switches to the recording
            // layout.
            if (helper != null) {
                recordLayout.setVisibility(View.GONE);
            }
            // clickCallback hears the row's position before beginRecord starts audio capture.
            clickCallback.onRecordStart(helper.getPosition());
            beginRecord(jobcompletionId, level, helper);
            // The VIP label's icon changes to the recording icon; cancelRecording and uploadRecord
            // set it back to the unrecorded icon.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_vip_recording);
            v.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            if (null != helper) {
                helper.l(R.id.rl_play_bar, false);
                helper.l(R.id.ll_record_action, true);
            }
        } else {
            com.hjq.permissions.f permissions = com.hjq.permissions.f.p(activity);
            // The flag bqu is set to true before the request is sent.
            permissions.bqu = true;
            //动态权限申请
            permissions.c(AppConstants.recordPermissions).a(new JobPermissionListener(this, bean, helper, recordLayout, jobcompletionId, level, v));
        }
    }

    /**
     * Handles "去批批". It is ignored while recording and needs a level. Only an UNAPPROVED item
     * reaches onScore, and any other item with comment text gets a toast.
     */
    final void checkAndApprove(String level, JobCompletionBean bean, String text, l helper, String coverImg, String overdue, String jobcompletionId) {
        if (recording) {
            return;
        }
        if (level == null || "".equals(level) || "0".equals(level)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.super_approve_empty_tip));
            return;
        }

        String status = bean.getStatu();
        int position1 = 0;
        // A level label is sent only for a "VIP" cover that is overdue ("Y"). In every other
        // UNAPPROVED case onScore gets null. For example, a VIP item with overdue "N" sends null.
        if ("UNAPPROVED".equals(status)) {
            position1 = helper.fg();
            if (StringUtils.isNotEmpty(coverImg) && "VIP".equals(coverImg)) {
                // level is read again from the bean and converted to display text by
                // ViewBindingUtils before being sent.
                if ("Y".equals(overdue)) {
                    level = (bean.getLevel() != null) ? bean.getLevel() : null;
                    level = ViewBindingUtils.getLevelText(mContext, level);
                    itemCallback.onScore(position1, jobcompletionId, level);
                } else {
                    itemCallback.onScore(position1, jobcompletionId, (String) null);
                }
            } else {
                itemCallback.onScore(position1, jobcompletionId, (String) null);
            }
        } else if (!TextUtils.isEmpty(text)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.completed_unapproved));
        }
    }

    void beginRecord(String jobcompletionId, String level, l helper) {
        // Both flags are set before any view work. The adapter-wide flag blocks row actions; the
        // application flag blocks startRecording and playVideo across the app.
        recording = true;
        DaPengApplication.enabled = true;
        // While recording, the last-bound pager adapter is put into edit mode.
        if (null != imgAdapter) {
            imgAdapter.editMode = recording;
        }

        // This local panel is ll_record, while the field recordLayout, reassigned below, is
        // ll_record_action. The cancel and done handlers get the panel; the stop handler is
        // attached to the action view.
        final LinearLayout recordLayout = helper.cd(R.id.ll_record);
        if (recordLayout.getVisibility() == View.GONE) {
            recordLayout.setVisibility(View.VISIBLE);
        }
        //关闭音乐播放;
        recordControl.setPlayEnabled(false);
        // These fields now point at this row's views, so toggleRecord and the finish, cancel and
        // upload steps act on the row that started recording.
        chronometer = helper.cd(R.id.chronometer_record);
        rectimetxts = helper.cd(R.id.tv_record_time);
        rectimetxtsd = helper.cd(R.id.tv_record_time_m);
        // This view shows the seconds mark placed after the recorded length.
        rectimetxtsd.setText("\"");
        ImageView recordStartView = helper.cd(R.id.iv_record_start);
        // The field now holds this row's ll_record_action; a tap on it stops the recording and
        // goes to finishPlayback.
        this.recordLayout = helper.cd(R.id.ll_record_action);
        recordBar = helper.cd(R.id.rl_play_bar);
        ImageView recordCancel = helper.cd(R.id.iv_record_cancel);
        ImageView recordDone = helper.cd(R.id.iv_record_done);
        ImageView playStart = helper.cd(R.id.iv_play_start);
        LinearLayout playBar = helper.cd(R.id.ll_play_bar);
        TextView playTimeText = helper.cd(R.id.tv_play_time);
        playTimeText.setText("0");
        // Play bar hidden and record action shown, the same layout that startRecording sets for
        // the row.
        if (recordBar != null) recordBar.setVisibility(View.GONE);
        if (this.recordLayout != null) this.recordLayout.setVisibility(View.VISIBLE);
        // Each recording gets a new name from the current time plus a suffix. Every later step
        // builds the file path as recordDir + "dp_" + recordName + ".mp3".
        AppConstants.recordName = System.currentTimeMillis() + AppUtils.buildAudioSuffix(mContext);//选定录音音频名
        //开始录音播放动画
        recordAnimation = null;
        // The cast requires the start icon's background to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        recordAnimation = (AnimationDrawable) recordStartView.getBackground();
        recordAnimation.start();
        // toggleRecord(true) starts the chronometer and audio capture; recordCallback is told of
        // the state change after that.
        toggleRecord(true);
        recordCallback.onRecordStateChanged();

        //录音结束
        this.recordLayout.setOnClickListener(v -> finishPlayback(playStart, helper, playTimeText));
        /*录音取消*/
        recordCancel.setOnClickListener(v -> cancelRecording(helper, recordLayout));

        /*录音上传*/
        recordDone.setOnClickListener(v -> uploadRecord(helper, recordLayout, level, jobcompletionId));

        /* 回播*/
        playBar.setOnClickListener(new PlayRecordedAudioClickListener(playStart));
    }

    /**
     * Starts (true) or stops (false) capture by the method useNewRecorder selects, and returns
     * whether the UI may move on. Stopping returns false when the recorded length is zero, and
     * then capture keeps running.
     */
    private boolean toggleRecord(boolean action) {
        if (useNewRecorder) {//第二种录音方法
            com.c.a.a_2.d("LD", "使用 新的 录音 方案-------------");
            if (action) {
                //开始录音时
                AppUtils.ensureRootDir();
                // Starting resets the chronometer base to now, so its text shows the length of
                // this recording only.
                if (chronometer != null) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();
                    chronometer.setOnChronometerTickListener(new RecordTimerTickListener(this));
                }
                //开始录音
                recordManager.startRecording();
                return true;
            } else {
                //结束录音
                recordTime = chronometer.getText().toString();
                // The chronometer text is split at ':' into minute and second parts. "00:07" gives
                // 0 + 7 = 7 and passes. "00:00" gives 0, shows the too-short toast and returns
                // false before the chronometer or animation is touched.
                int minute = Integer.parseInt(recordTime.split(":")[0]);
                int second = Integer.parseInt(recordTime.split(":")[1]);
                // The sum is used only for the zero test, so it does not need to be a total in
                // seconds.
                int myTime = minute + second;
                com.c.a.a_2.e("LD", myTime + "--录音时长--:" + recordTime);
                if (myTime <= 0) {
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.add_voice_too_short));
                    return false;
                }
                // Stopping the chronometer fixes its text, which finishPlayback and uploadRecord
                // read later.
                chronometer.stop();
                if (recordAnimation.isRunning()) {
                    recordAnimation.stop();
                }
                playPosition = 0;
                com.c.a.a_2.v("LD", "停止录音 文件保存在3:" + AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3--长度:" + recordTime);

                //停止录音
                recordManager.stopRecording();
                return true;
            }
        } else {//第一种录音方法
            // Fallback path: the same start and stop rules, with capture done by RecordingService.
            Intent intent = new Intent(activity, RecordingService.class);
            if (action) {
                //开始录音时
                AppUtils.ensureRootDir();
                if (chronometer != null) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();
                    chronometer.setOnChronometerTickListener(new ServiceTickListener(this));
                }
                //开始录音
                activity.startService(intent);

                return true;
            } else {
                //结束录音
                recordTime = chronometer.getText().toString();
                int minute = Integer.parseInt(recordTime.split(":")[0]);
                int second = Integer.parseInt(recordTime.split(":")[1]);
                int myTime = minute + second;
                com.c.a.a_2.e("LD", myTime + "--录音时长--:" + recordTime);
                if (myTime <= 0) {
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.add_voice_too_short));
                    return false;
                }
                chronometer.stop();
                if (recordAnimation.isRunning()) {
                    recordAnimation.stop();
                }
                playPosition = 0;
                com.c.a.a_2.v("LD", "停止录音 文件保存在3:" + AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3--长度:" + recordTime);
                //停止录音
                activity.stopService(intent);
                // Only this branch clears the keep-screen-on window flag after stopping.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮取消
                return true;
            }
        }

    }

    /**
     * Runs when the record-action view is tapped. When toggleRecord(false) succeeds, it switches
     * the row to the play bar and shows the recorded length in seconds; when it fails, nothing
     * changes.
     */
    final void finishPlayback(ImageView imageViewCicle, BaseViewHolder helper, TextView playTimeText) {
        if (toggleRecord(false)) {
        imageViewCicle.setBackgroundResource(R.drawable.qipao_sanjiao3);//暂停回播动画
        if (recordAnimation.isRunning()) {
            recordAnimation.stop();
        }
        // The record action is hidden and the play bar shown, so the row now offers playback,
        // cancel and upload.
        helper.l(R.id.ll_record_action, false);
        helper.l(R.id.rl_play_bar, true);
        String path = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        File haveFile = new File(path);
        // Without a file on disk, the length label shows 0".
        if (haveFile.exists()) {
            // The player is built on the file and then stopped and released before the method
            // returns. The length shown comes from the chronometer text, not from the file.
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String recordTimeStr = chronometer.getText().toString();
            // For "01:15", the minute part adds 60 and the seconds add 15, so the label shows 75".
            String[] timeArr = recordTimeStr.split(":");
            int time = 0;
            int second = 0;
            int audioLength = 0;
            if (timeArr[0] != null)
                if ((time = Integer.parseInt(timeArr[0])) > 0) {
                    second = time * 60;
                }
            if (timeArr[1] != null) {
                audioLength = second + Integer.parseInt(timeArr[1]);
            }
            com.c.a.a_2.d("LD", "------》录音时长:" + audioLength);
            playTimeText.setText(audioLength + "\"");

            // The player is stopped, reset and released, and the field is set back to null.
            mediaPlayer.stop();
            mediaPlayer.reset(); //停止播放
            mediaPlayer.release(); //释放资源
            mediaPlayer = null;
        } else {
            playTimeText.setText( "0\"");
        }
        }

    }

    /**
     * Cancels a recording. It stops any playback through AudioPlayer, clears the recording flags,
     * deletes the recorded file and puts the row back in its idle layout.
     */
    final void cancelRecording(l helper, LinearLayout recordLayout) {
        recordAnimation = null;
        // The view marked as playing goes back to its idle icon so that no row keeps a playing
        // animation.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.wifi_3);
            }
        }
        // The flag is set to false before recordControl lets music play again, and set again just
        // below together with the application flag.
        recording = false;
        recordControl.setPlayEnabled(true);
        final TextView vipText = helper.cd(R.id.tv_vip_text);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_vip_unrecord);
        vipText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        vipText.setCompoundDrawablePadding(4);
        recording = false;
        DaPengApplication.enabled = recording;
        if (null != imgAdapter) {
            imgAdapter.editMode = recording;
        }
        // The file is found by the same name rule as in beginRecord, so the deletion targets only
        // the latest recording.
        String path = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        File recodedFile = new File(path);
        if (recodedFile.exists()) {
            recodedFile.delete();
        }
        // recordLayout here is the ll_record panel passed in from beginRecord.
        recordLayout.setVisibility(View.GONE);
        helper.l(R.id.ll_record_action, true);
        helper.l(R.id.rl_play_bar, false);
        // Listeners hear of the state change only after the row and the flags are reset.
        recordCallback.onRecordStateChanged();
    }

    /**
     * Ends recording mode and sends the recording. The UI and flags reset in the same way as in
     * cancelRecording, but the file is kept, and its metadata goes to itemCallback.
     */
    final void uploadRecord(l helper, LinearLayout recordLayout, String level, String jobcompletionId) {
        recordAnimation = null;
        recording = false;
        recordControl.setPlayEnabled(true);
        final TextView vipText = helper.cd(R.id.tv_vip_text);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_vip_unrecord);
        vipText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        vipText.setCompoundDrawablePadding(4);
        DaPengApplication.enabled = recording;
        if (null != imgAdapter) {
            imgAdapter.editMode = recording;
        }
        recordLayout.setVisibility(View.GONE);
        // The file must exist for an upload to be requested; otherwise the request is skipped and
        // the row still resets.
        String path = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        File recodedFile = new File(path);
        if (recodedFile.exists()) {
            // The map holds the chronometer text as "time" (for example "01:15"), the level and
            // the job id, and is passed with helper.fg().
            int position = helper.fg();
            Map<String, String> map = new HashMap<>();
            com.c.a.a_2.w("LD", "上传文件....." + chronometer.getText());
            map.put("time", chronometer.getText() + "");
            map.put("level", level);
            map.put("jobcompletionId", jobcompletionId);
            itemCallback.uploadAudio(map, position);
        } else {
            com.c.a.a_2.w("LD", "上传文件是不存在的.....");
        }

        // These two calls reset the row whether or not an upload was requested.
        helper.l(R.id.ll_record_action, true);
        helper.l(R.id.rl_play_bar, false);
        recordCallback.onRecordStateChanged();
    }

    /**
     * Flips the recommend state of an item. This needs a teacher on the item: a null, "" or "0"
     * approvedUserId shows a toast.
     */
    final void toggleStatus(l helper, String approvedUserId, String recommendTag, String jobcompletionId) {
        if (recording) {
            return;
        }
        int position1 = helper.fg();
        if (approvedUserId == null || "".equals(approvedUserId) || "0".equals(approvedUserId)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.super_recommend_empty));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // "N" asks for "Y"; any other value, including null, asks for "N". For example, a
        // recommended item ("Y") sends statu "N".
        if ("N".equals(recommendTag)) {
            //推荐
            map.put("statu", "Y");
        } else {
            //取消推荐
            map.put("statu", "N");
        }
        // Position and map go to onRecommend, which makes the change.
        map.put("jobcompletionId", jobcompletionId);
        itemCallback.onRecommend(map, position1);
    }

    /**
     * Opens a confirmation dialog whose choice goes to ItemSelectCallback with the job id and row;
     * it is ignored while recording.
     */
    final void showRecordDialog(String jobcompletionId, l helper) {
        if (recording) {
            return;
        }
        new ConfirmDialog(mContext, new ItemSelectCallback(this, jobcompletionId, helper)).show();
    }

    public final void addData(List<JobCompletionBean> lists) {
        // Items are appended to the list returned by lH(), and then every row is bound again.
        lH().addAll(lists);
        com.c.a.a_2.i("LD", "数据数量：" + lH().size());
        notifyDataSetChanged();
    }

    public final void clearData() {
        // Does nothing, and skips the notify, when the list is null or already empty.
        if (lH() != null && lH().size() > 0) {
            lH().clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Opens the full-screen player unless a recording is running. The request code 9000 is what
     * the activity receives in its result.
     */
    final void playVideo(BaseViewHolder helper, String vid) {
        if (!DaPengApplication.enabled) {
            int position = helper.getPosition();
            playCallback.onPlayVideo(position);
            // Portrait mode with the video id from the item; isVlmsOnline is set to false.
            Intent intent = TorlevoPlayerActivity.newIntent(mContext, PlayMode.portrait, vid);
            intent.putExtra("isVlmsOnline", false);
            activity.startActivityForResult(intent, 9000);
        }
    }

    /**
     * Returns false, so the long-press event is not consumed.
     */
    final static boolean copyIdentCode(String content) {
        StringUtils.copyWithToast(content, "作业识别码复制成功");
        return false;
    }

    /**
     * Copies the view's current text and returns true, which consumes the long press.
     */
    final static boolean copyText(TextView view) {
        if (view != null && view.getText().toString() != null) {
            StringUtils.copyToClipboard(view.getText().toString());
        }
        return true;
    }

    final static void showTip(String msg) {
        ToastUtils.showMediumToast(msg);
    }

    /**
     * Same as copyIdentCode, but with an empty toast message.
     */
    final static boolean copyContent(String content) {
        StringUtils.copyWithToast(content, "");
        return false;
    }

    /**
     * Plays the latest recording, using the shared playing view and animation held in
     * DaPengApplication. It returns without any change when the file is missing.
     */
    static final void playRecordedAudio(ImageView view) {
        String path = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        com.c.a.a_2.i("LD", "播放的文件" + path);
        if (!new File(path).exists()) {
            com.c.a.a_2.e("LD", "播放的文件是 不存在的");
            return;
        }
        // A paused state is cleared whether or not another URL is current, so the recording always
        // starts fresh.
        if (!TextUtils.isEmpty(DaPengApplication.audioCurrentUrl) && !path.equals(DaPengApplication.audioCurrentUrl)) {
            if (AudioPlayer.isPaused()) {
                AudioPlayer.resetPaused();
            }
        } else if (AudioPlayer.isPaused()) {
            AudioPlayer.resetPaused();
        }
        com.c.a.a_2.i("LD", "播放的文件是存在的");
        // The view that was playing before goes back to the idle icon, so only one view animates
        // at a time.
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.qipao_sanjiao3);
            DaPengApplication.playingView = null;
        }
        DaPengApplication.playingView = view;
        // The animation list set here becomes the background, and its AnimationDrawable is stored
        // in DaPengApplication.playingAnimation and started.
        view.setBackgroundResource(R.drawable.audio_animation_list);
        (DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground()).start();
        // DaPengApplication.playAudio receives both the path and the view, so it can update the
        // view's icon when playback ends.
        DaPengApplication.playAudio(path, DaPengApplication.playingView);
    }

    /**
     * Stops every remind countdown, for example before the list goes away. Without a map (appMode
     * was not 2) it does nothing.
     */
    public final void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        com.c.a.a_2.e("TAG", "size :  " + countDownTimers.size());
        int size = countDownTimers.size();
        // Timers are cancelled but stay in the map; a later bind on the same view cancels the
        // stored one again and replaces it.
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Replaces known expression tags in the text with values from the expressions map. The pattern
     * matches only bracketed Chinese characters, so "[NO]" and "[OK]" are first mapped to "[不]"
     * and "[可以]" for matching and mapped back before lookup.
     */
    private String replaceExpressions(String text) {
        // tags are matched in their Chinese form, replacements are made in the original text
        String tagText = text;
        // Only the copy used for matching is changed; the returned text keeps the original tags.
        if (tagText.contains("[NO]")) {
            tagText = tagText.replace("[NO]", "[不]");
        }
        if (tagText.contains("[OK]")) {
            tagText = tagText.replace("[OK]", "[可以]");
        }
        boolean issHasExpressionString = false;
        if (tagText != null || !tagText.equals("")) {
            // A tag is '[', one or more characters from 一 to 龥, then ']', so "[可以]" matches and
            // "[OK]" does not.
            Pattern pTT = Pattern.compile("\\[([一-龥])+\\]");
            Matcher mTT = pTT.matcher(tagText);

            while (mTT.find()) {
                //mTT.group() 就是表情符号
                expressionTags.add(mTT.group());
            }
            // Any match means there are replacements to do.
            if (expressionTags.size() > 0) {
                issHasExpressionString = true;
            }
        }
        if (issHasExpressionString) {
            // For "好[NO]", the match is "[不]", which becomes key "[NO]". If the map has "[NO]",
            // every "[NO]" in the text is replaced with its value.
            for (String key : expressionTags) {
                if ("[不]".equals(key)) {
                    key = "[NO]";
                }
                if ("[可以]".equals(key)) {
                    key = "[OK]";
                }
                // The map comes from uL() in the expression library, cast to a raw Map.
                Map expressionsMap = com.mabeijianxi.jianxiexpression.a.a_2.uL();
                if (expressionsMap.containsKey(key)) {
                    text = text.replace(key, (String) expressionsMap.get(key));
                }
            }

            // The shared list is cleared after use so the next call starts empty.
            if (expressionTags.size() > 0) {
                expressionTags.clear();
            }
            return text;
        }
        return text;
    }

    /**
     * Instance field reused by every replaceExpressions call; it is cleared at the end of each
     * call that finds tags.
     */
    ArrayList<String> expressionTags = new ArrayList<>();
}
