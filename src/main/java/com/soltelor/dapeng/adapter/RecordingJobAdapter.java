/*
 * Binds job-completion items (JobCompletionBean) to a row layout and runs a voice-review recording
 * flow for one row at a time. Method a reads each item and, by DaPengApplication.appMode, sets up
 * the pass/reject controls and an image carousel (mode 1) or remind countdowns, comments and an
 * image grid (mode 2). Video items get a preview player in either mode, and each button gets a
 * listener built with this adapter and the row's values. Recording state is adapter-wide:
 * startRecording points recordTimer, recordLayout, playLayout and voiceAnimation at one row and
 * names the file through AppConstants.recordName. toggleRecording, finishRecording, saveRecording
 * and cancelRecording then work on those fields and that file. The recording flag and
 * DaPengApplication.enabled block the other actions while a take is in progress.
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
import com.soltelor.dapeng.audio.AudioRecorder;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.callback.AudioController;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.AudioRecordListener;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.model.home.JobCompletionBean;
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
import com.c.a.a_2;
import com.chad.library.a.a.l;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.f;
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
 * Job Completion列表
 */
public final class RecordingJobAdapter extends com.chad.library.a.a.a_2<JobCompletionBean, l> {
    /**
     * Columns of the mode 2 image grid; the row-height formula in the bind divides by the same 3
     * as a literal.
     */
    final int spanCount = 3;
    RecordCallback recordCallback;
    ImageClickListener itemListener;
    JobActionListener jobListener;
    AttachmentListener playListener;
    /**
     * Created in the constructor for the activity; toggleRecording uses it only while useNewScheme
     * is true.
     */
    AudioRecorder recorder;
    Activity activity;
    /**
     * Set by startRecording from the row being recorded and left pointing at it afterwards.
     * toggleRecording reads its text in Chronometer's MM:SS form, e.g. "00:07", and saveRecording
     * uploads that text as "time".
     */
    Chronometer recordTimer;
    TextView rectimetxts;
    TextView rectimetxtsd;
    /**
     * 图片轮播适配器，录音时切换其编辑状态
     */
    TestNormalAdapter pictureAdapter;
    /**
     * Scratch list for replaceExpressions; tags are added and cleared inside the same call, so it
     * starts and ends each call empty.
     */
    ArrayList<String> matchedTags = new ArrayList<>();
    String approvedcontent;
    /**
     * Holds the comment text of the most recently bound mode 2 row. It is reset to null only when
     * that row has no comment object, and its value is copied onto tv_comment as the row's own
     * tag.
     */
    String commentContent = null;
    public boolean commentDeleted;
    AudioController audioController;
    PlayCallback videoCallback;
    ActionCallback progressCallback;
    /**
     * Used only inside finishRecording, which creates, loads and releases it in the same call and
     * then sets it back to null.
     */
    MediaPlayer mediaPlayer = null;
    LinearLayout recordLayout;
    RelativeLayout playLayout;
    /**
     * Chronometer text captured when a recording stops; finishRecording splits it on ":" and needs
     * at least two numeric fields.
     */
    String recordDuration = "0";
    /**
     * True from startRecording until saveRecording or cancelRecording. While it is set, the level,
     * comment, approve and recommend actions return without doing anything, and startPlayback
     * returns when the row's recording panel is already visible.
     */
    boolean recording = false;
    public boolean refreshing = false;
    AnimationDrawable voiceAnimation;
    int recordPosition = 0;
    /**
     * Created only when appMode is 2 at construction. It is keyed by the hashCode of a row's
     * tv_lastReminTime view, so binding that view again finds and cancels the countdown left from
     * its previous item.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    AudioRecordListener recordController;
    /**
     * Chooses between the in-process AudioRecorder (true) and starting and stopping
     * RecordingService (false) inside toggleRecording.
     */
    boolean useNewScheme = true;
    @Override
    protected final void a(final l helper, final JobCompletionBean taskDetail) {
        final LinearLayout audioLayout = helper.cd(R.id.approve_layout);
        TextView tvReject = helper.cd(R.id.tv_reject);
        helper.l(R.id.rec_play, false);
        TextView tvMessage = helper.cd(R.id.tv_message);
        TextView tv_lastReminTime = helper.cd(R.id.tv_lastReminTime);
        ImageView iv_reminTime = helper.cd(R.id.iv_reminTime);
        RelativeLayout pass_reject = helper.cd(R.id.pass_reject);
        LinearLayout menu_tapContent = helper.cd(R.id.menu_tapContent);
        menu_tapContent.setVisibility(View.GONE);
        // Mode 1 hides the remind countdown and the item_action view. isAllowApproved alone
        // chooses between the reject text and the pass_reject plus approve_layout controls.
        if (DaPengApplication.appMode == 1) {
            tv_lastReminTime.setVisibility(View.GONE);
            iv_reminTime.setVisibility(View.GONE);
            helper.cd(R.id.item_action).setVisibility(View.INVISIBLE);
            if (!taskDetail.isAllowApproved()) {
                tvReject.setVisibility(View.VISIBLE);
                pass_reject.setVisibility(View.GONE);
                audioLayout.setVisibility(View.GONE);
            } else {
                tvReject.setVisibility(View.GONE);
                pass_reject.setVisibility(View.VISIBLE);
                audioLayout.setVisibility(View.VISIBLE);
            }
        } else if (DaPengApplication.appMode == 2) {
            helper.l(R.id.item_action, true);
            tvReject.setVisibility(View.GONE);
            // Only UNAPPROVED items in mode 2 get the remind logic; UNBOTHAPPROVED shows
            // tv_message instead, and any other status hides both pass_reject and tv_message.
            if ("UNAPPROVED".equals(taskDetail.getStatu())) {
                pass_reject.setVisibility(View.VISIBLE);
                long lastRemindTimeLong = taskDetail.getLastReminTime();
                int lastRemindDay = 0;
                String remaintime = "0";
                // Without a reminder time remaintime stays "0". That yields lastRemindDay 1 below,
                // but the item still fails the lastRemindTimeLong > 0 test, so the remind button
                // shows.
                if (lastRemindTimeLong > 0) {
                    remaintime = DateUtils.getDistanceTimes(lastRemindTimeLong, System.currentTimeMillis());
                }
                // A countdown still attached to this view from an earlier bind is stopped before a
                // new one may start, so the old and new timers do not both update the same text.
                CountDownTimer countTimer = countDownTimers.get(helper.cd(R.id.tv_lastReminTime).hashCode());
                if (countTimer != null) {
                    countTimer.cancel();
                }
                // The leading field of the distance string is parsed as a number. When it is "0"
                // the value is forced to 1, which still passes the below-30 test.
                if (!remaintime.split(":")[0].equals("0")) {
                    lastRemindDay = Integer.parseInt(remaintime.split(":")[0]);
                } else {
                    lastRemindDay = 1;
                }
                // The remind icon acts on this row, whether it shows now or when the countdown
                // ends.
                helper.cd(R.id.iv_reminTime).setOnClickListener(new JobCompletionClickListener2(this, taskDetail, helper));
                // The countdown is shown only when a reminder time exists, the leading field is
                // below 30 and the distance is not the "9999999" value. Otherwise the reminder
                // button is shown.
                if (lastRemindTimeLong > 0 && remaintime != null && lastRemindDay < 30 && !remaintime.equals("9999999")) {
                    //距上次催审核不足30分钟时，显示倒计时，隐藏催审核按钮
                    String[] times = remaintime.split(":");
                    // times[0] is used as minutes and times[1] as seconds since the last reminder;
                    // values of zero or below leave the counters at 0.
                    String minuteTxt = times[0];
                    String secondTxt = times[1];
                    int currentMinute = 0;
                    int currentSecond = 0;
                    if (Integer.parseInt(minuteTxt) > 0) {
                        currentMinute = Integer.parseInt(minuteTxt);
                    }
                    if (Integer.parseInt(secondTxt) > 0) {
                        currentSecond = Integer.parseInt(secondTxt);
                    }
                    // Remaining time to the 30-minute mark. Example: "12:40" gives restMinute 17
                    // and millisInFuture 17*60000 + (60-40)*1000 = 1,040,000 ms. "29:15" gives
                    // restMinute 0 and 45,000 ms.
                    int restMinute = 29 - currentMinute;
                    //本次催审核剩余毫秒数
                    long millisInFuture = (restMinute > 0 ? restMinute * 60 * 1000 : 0) + (restMinute >= 0 ? (60 - currentSecond) * 1000 : 0);
                    //显示催审核倒计时
                    tv_lastReminTime.setVisibility(View.VISIBLE);
                    iv_reminTime.setVisibility(View.GONE);
                    if (millisInFuture > 0) {
                        // The started timer is stored under the view's hash so the next bind of
                        // this view can cancel it.
                        CountDownTimer timer = new RecordingPlaybackTimer(this, millisInFuture, helper, iv_reminTime).start();
                        countDownTimers.put(helper.cd(R.id.tv_lastReminTime).hashCode(), timer);
                    } else {
                        tv_lastReminTime.setVisibility(View.GONE);
                        iv_reminTime.setVisibility(View.VISIBLE);
                    }
                    tvMessage.setVisibility(View.GONE);
                } else {
                    iv_reminTime.setVisibility(View.VISIBLE);
                    tv_lastReminTime.setVisibility(View.GONE);
                }
                helper.l(R.id.tv_message, false);
            } else if ("UNBOTHAPPROVED".equals(taskDetail.getStatu())) {
                pass_reject.setVisibility(View.GONE);
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                pass_reject.setVisibility(View.GONE);
                tvMessage.setVisibility(View.GONE);
            }
            RelativeLayout commentLayout = helper.cd(R.id.comment_layout);
            // With no comment object the adapter-wide commentContent is cleared. The tv_comment
            // tag set later is then null, and submitComment allows a comment for this row.
            if (taskDetail == null || taskDetail.getCommentE() == null) {
                commentContent = null;
                commentLayout.setVisibility(View.GONE);
            } else {
                TextView startTaskView4 = helper.cd(R.id.tv_comment);
                // Also an adapter-wide field, overwritten on each bind and read by the menu
                // visibility check below. submitComment reads the row's copy kept on tv_comment.
                commentContent = taskDetail.getCommentE().getCommentContent();
                if (StringUtils.isNotEmpty(commentContent)) {
                    commentLayout.setVisibility(View.VISIBLE);
                    // Bracketed expression tags in the comment are swapped for their mapped
                    // strings before display.
                    String commentTxt = replaceExpressions(commentContent);
                    startTaskView4.setVisibility(View.VISIBLE);
                    startTaskView4.setText(commentTxt);
                    //复制点评内容
                    startTaskView4.setOnLongClickListener(new TextLongClickListener3(startTaskView4));
                } else {
                    commentLayout.setVisibility(View.GONE);
                }
                //点评用户
                helper.a(R.id.tv_commenName, taskDetail.getCommentE().getNickName());
                //点评时间
                String commentTime = TimeFormatUtils.formatDateTime(taskDetail.getCommentE().getCommentTime());
                helper.a(R.id.tv_commentTime, commentTime);
                //点评用户头像
                String commentAvatar = taskDetail.getCommentE().getAvatar();
                a_2.d("LD", "顾问评论时间----------------:" + commentTime + "--顾问评论者头像:" + commentAvatar);
                GlideUtil.loadImage(mContext, StringUtils.toAbsoluteUrl(commentAvatar), (ImageView) helper.cd(R.id.circle_program_head));
            }
        }
        //审核人Id
        String approvedNickName = taskDetail.getApprovedUserId() != null ? taskDetail.getApprovedUserId() : null;
        //作业级别信息
        String level = taskDetail.getLevel() != null ? taskDetail.getLevel() : null;
        ImageView taskLevelImage = helper.cd(R.id.task_level_image);
        // ViewBindingUtils picks the level icon from the level string, which may be null.
        ViewBindingUtils.setLevelIcon(mContext, taskLevelImage, level);
        //作业提交信息Id
        final String jobcompletionId = taskDetail.getJobcompletionId();
        final int audioLength = taskDetail.getAudioLength();
        // getTaskE() must return an object here, or the bind throws a NullPointerException.
        final String coverImg = taskDetail.getTaskE().getCoverImg();
        // The VIP badge depends only on the exact value "Y".
        if (!"Y".equals(taskDetail.getIsVip())) {
            helper.l(R.id.isvip_icon, false);
        } else {
            helper.l(R.id.isvip_icon, true);
        }
        String identCode = "";
        if (TextUtils.isEmpty(taskDetail.getIdentCode())) {
            identCode = "";
        } else {
            identCode = taskDetail.getIdentCode();
        }
        // The ident code line, with its label prefix, is used only when a code exists.
        if (!TextUtils.isEmpty(identCode)) {
            helper.l(R.id.tv_identCode, true);
            helper.a(R.id.tv_identCode, "作业识别码：" + identCode);
        } else {
            helper.l(R.id.tv_identCode, false);
        }
        // Becomes true when the item has approved text or a positive audio length; it decides
        // whether the reviewer name and time block is used.
        boolean hasAudio = false;
        // Stored on the adapter, not per row, so it holds the value of the most recently bound
        // item. submitApproved and toggleRecommend read the row's copy kept on tv_content.
        approvedcontent = TextUtils.isEmpty(taskDetail.getApprovedContent()) ? null : taskDetail.getApprovedContent();
        // Row-level copy of the approved text, read back by submitApproved and toggleRecommend.
        helper.cd(R.id.tv_content).setTag(approvedcontent);
        if (StringUtils.isNotEmpty(approvedcontent)) {
            String approvedtxt = replaceExpressions(approvedcontent);
            helper.a(R.id.tv_content, approvedtxt);
            helper.l(R.id.tv_content, true);
            // menu_tapContent is set here, but the comment check that follows sets it again. Its
            // final state therefore depends only on commentContent: visible when that is empty,
            // gone otherwise.
            menu_tapContent.setVisibility(View.VISIBLE);
            hasAudio = true;
        } else {
            menu_tapContent.setVisibility(View.GONE);
        }
        helper.cd(R.id.tv_comment).setTag(commentContent);
        if (TextUtils.isEmpty(commentContent)) {
            menu_tapContent.setVisibility(View.VISIBLE);
        } else {
            menu_tapContent.setVisibility(View.GONE);
        }
        // A positive audio length also sets hasAudio, so a voice-only review still gets the
        // reviewer block; the length goes to rec_duration as plain text.
        if (audioLength > 0) {
            hasAudio = true;
            helper.l(R.id.tv_content, false);
            helper.a(R.id.rec_duration, String.valueOf(audioLength));
            helper.l(R.id.rec_duration_sec, true);
        }
        helper.l(R.id.tv_infoTimeOut, false);
        if (hasAudio) {
            //审核用户时间
            helper.a(R.id.tv_sh_nameTime, DateUtils.friendlyTime(TimeFormatUtils.formatDateTime(taskDetail.getApprovedTime())));
            //审核用户名
            helper.a(R.id.tv_sh_name, taskDetail.getApprovedNickName());
            helper.l(R.id.sh_layout, true);
            if (DaPengApplication.appMode == 2) {
                helper.l(R.id.tv_infoTimeOut, true);
            }
        } else {
            helper.l(R.id.sh_layout, false);
        }
        String overdue = taskDetail.getOverdue();
        ImageView tvInfoOverdue = helper.cd(R.id.tv_infoOverdue);
        ViewBindingUtils.setVisibleByFlag(tvInfoOverdue, overdue);
        TextView recommendView = helper.cd(R.id.tv_recommend);
        String recommend = taskDetail.getRecommend();
        // This check runs after the reviewer block and also handles sh_layout, so for UNAPPROVED
        // items in mode 2 it overrides what hasAudio chose. It also hides the recommend and tip
        // views.
        if (DaPengApplication.appMode == 2 && "UNAPPROVED".equals(taskDetail.getStatu())) {
            recommendView.setVisibility(View.GONE);
            helper.l(R.id.sh_layout, false);
            TextView tipView = helper.cd(R.id.tip_layout);
            tipView.setVisibility(View.GONE);
        }
        final String nickName = taskDetail.getNickName();
        final String userHeadImgLarge = taskDetail.getAvatar();
        final String jobContent = taskDetail.getJobContent();
        final String imgSmall = taskDetail.getImgSmall();
        helper.a(R.id.tv_time, TimeFormatUtils.formatDateTime(taskDetail.getSubmit())).a(R.id.tv_taskcomp_content, jobContent).lP();
        final TextView tvName = helper.cd(R.id.tv_user_name);
        tvName.setText(nickName);
        // The name's click and long-click listeners receive only the nickname string.
        tvName.setOnClickListener(new StaticAdClickListener(nickName));
        tvName.setOnLongClickListener(new StaticLongClickListener3(nickName));
        final TextView contentView = helper.cd(R.id.tv_taskcomp_content);
        contentView.setOnLongClickListener(new TextViewLongClickListener3(contentView));
        String img = taskDetail.getImg();
        final ArrayList<String> imgList = new ArrayList<>();
        // img must not be null. A comma list such as "a.jpg,b.jpg" becomes two absolute URLs; a
        // value without commas becomes a single entry, even when empty.
        if (img.contains(",")) {
            String[] str_img = img.split(",");
            for (int i = 0; i < str_img.length; i++) {
                imgList.add(StringUtils.toAbsoluteUrl(str_img[i]));
            }
        } else {
            imgList.add(StringUtils.toAbsoluteUrl(img));
        }
        final ArrayList<String> imgList_small = new ArrayList<>();
        if (imgList_small.size() > 0) {
            imgList_small.clear();
        }
        // Same split for the thumbnails. The thumbnail count, not the full-size count, chooses the
        // carousel dot colours and sizes the grid.
        if (imgSmall.contains(",")) {
            String[] str_img_small = imgSmall.split(",");
            for (int j = 0; j < str_img_small.length; j++) {
                imgList_small.add(StringUtils.toAbsoluteUrl(str_img_small[j]));
            }
        } else {
            imgList_small.add(StringUtils.toAbsoluteUrl(imgSmall));
        }
        // Items whose spare2 is "VIDEO" use the preview player in either mode; their img field
        // serves as the video id.
        if (StringUtils.isNotEmpty(taskDetail.getSpare2()) && "VIDEO".equals(taskDetail.getSpare2())) {
            helper.l(R.id.picture_layout, true);
            helper.l(R.id.picture_tab, false);
            helper.l(R.id.recyclerView, false);
            final String videoId = taskDetail.getImg();
            // One listener instance serves both the play button and the player view.
            JobCompletionGClickListener jobCompListener = new JobCompletionGClickListener(this, helper, videoId);
            //播放器
            TorlevoCourseAPlayerPreviewView video = helper.cd(R.id.torlevo_course_a_player_preview);
            ImageButton ibPlay = (ImageButton) video.findViewById(R.id.preview_play_btn);
            //播放器设置回调
            video.setup(videoCallback, helper.getPosition(), activity, videoId);
            video.setVisibility(View.VISIBLE);
            video.setCallback(null);
            video.loadVideo(videoId);
            ibPlay.setOnClickListener(jobCompListener);
            video.setOnClickListener(jobCompListener);
        } else if (DaPengApplication.appMode == 1) {
            //隐藏视频Layout
            RelativeLayout videoViewGone = helper.cd(R.id.picture_layout);
            // Mode 1 image rows use only the carousel; the video layout and the grid are hidden.
            videoViewGone.setVisibility(View.GONE);
            RollPagerView rollViewPager = helper.cd(R.id.picture_tab);
            rollViewPager.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = helper.cd(R.id.recyclerView);
            recyclerView.setVisibility(View.GONE);
            // The carousel is moved back to its first page before its adapter is replaced.
            rollViewPager.getViewPager().setCurrentItem(0);
            // pictureAdapter is assigned only here, so it holds the carousel adapter of the most
            // recently bound mode 1 image row. That adapter is the one startRecording,
            // cancelRecording and saveRecording switch into and out of edit mode.
            pictureAdapter = new TestNormalAdapter(activity, imgList_small, imgList, itemListener);
            rollViewPager.setAdapter(pictureAdapter);
            //设置圆点指示器颜色
            if (imgList_small.size() == 1) {
                com.jude.rollviewpager.a.a_2 dotHintView = new com.jude.rollviewpager.a.a_2(activity, Color.TRANSPARENT, Color.TRANSPARENT);
                rollViewPager.setHintView(dotHintView);
            } else {
                com.jude.rollviewpager.a.a_2 dotHintView = new com.jude.rollviewpager.a.a_2(activity, Color.GREEN, Color.GRAY);
                rollViewPager.setHintView(dotHintView);
            }
        } else if (DaPengApplication.appMode == 2) {
            RelativeLayout video_gone = helper.cd(R.id.picture_layout);
            video_gone.setVisibility(View.GONE);
            RollPagerView tab_gone = helper.cd(R.id.picture_tab);
            tab_gone.setVisibility(View.GONE);
            RecyclerView recyclerView = helper.cd(R.id.recyclerView);
            recyclerView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            int col = 0;//显示的图片数，最多6张
            if (imgList_small.size() >= 6) {
                col = 6;
            } else {
                col = imgList_small.size();
            }
            // True only above six thumbnails; passed to PhotoGridAdapter along with both URL
            // lists.
            boolean moreImg = imgList_small.size() > 6 ? true : false;
            int heigs = 0;
            // A single thumbnail uses a vertical list with a fixed 250dp height instead of the
            // three-column grid.
            if (imgList_small.size() == 1) {
                //单图展示效果
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                params.height = (int) (DensityUtils.dip2px(mContext, 250));
                recyclerView.setLayoutParams(params);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
                int recyclerHeight = 0;
                // The row count is col/3 rounded up. The height is rows times screenDensity/3,
                // plus 5dp for each gap between rows, plus 1dp. Example: 5 thumbnails give col 5
                // and 2 rows, so 2*(screenDensity/3) + 5dp + 1dp.
                if (col % 3 == 0) {
                    recyclerHeight = col / 3;
                } else {
                    recyclerHeight = col / 3 + 1;
                }
                heigs = (int) ((recyclerHeight) * ((DaPengApplication.screenDensity / 3.0F)) + (recyclerHeight - 1) * DensityUtils.dip2px(mContext, 5) + DensityUtils.dip2px(mContext, 1));
                a_2.d("LD", "------>>>heigs:" + heigs);
                params.height = heigs;
                recyclerView.setLayoutParams(params);
            }
            a_2.e("LD", "--------------isRef>>>" + refreshing);
            recyclerView.setBackgroundResource(R.color.white);
            recyclerView.setHasFixedSize(true);
            PhotoGridAdapter adapter = new PhotoGridAdapter(mContext, itemListener, imgList_small, imgList, moreImg);
            recyclerView.setAdapter(adapter);
        }
        //加载头像
        GlideUtil.loadImage(mContext, StringUtils.toAbsoluteUrl(userHeadImgLarge), (ImageView) helper.cd(R.id.circle_head));
        GlideUtil.loadCircleImage(mContext, StringUtils.toAbsoluteUrl(userHeadImgLarge), (ImageView) helper.cd(R.id.ov_head));
        // Final copy of the level for the lambda and listeners; null, "" and "0" are all treated
        // as not yet graded.
        final String levelValue = level;
        //选择作业级别
        helper.a(R.id.btn_comment, v -> {
            if (recording) {
                return;
            }
            int position = helper.fg();
            //已评级的作业不再选择级别
            if (levelValue != null && !"".equals(levelValue) && !"0".equals(levelValue)) {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_please_check_level));
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("jobcompletionId", jobcompletionId);
            jobListener.onSelectLevel(v, params, position);
        });
        // The remaining actions are handled by listener objects that receive this adapter and the
        // row values they need.
        helper.a(R.id.tv_sh_pass, new RecordingApproveClickListener(this, helper, taskDetail));
        helper.a(R.id.tv_sh_reject, new SubmitLevelClickListener(this, taskDetail, helper));
        helper.a(R.id.item_action, new ProgressClickListener(this, helper, taskDetail));
        helper.a(R.id.tv_recommend, new StartPlaybackClickListener(this, helper, levelValue, taskDetail, jobcompletionId, recommendView));
        tvMessage.setOnClickListener(new JobCompletionBClickListener(this, levelValue, helper, jobcompletionId));
        helper.a(R.id.tv_record, new JobCompletionAClickListener(this, levelValue, helper, jobcompletionId));
        helper.a(R.id.tip_layout, new JobCompletionDetailClickListener(this, helper, approvedNickName, coverImg, overdue, recommend, jobcompletionId));
        helper.a(R.id.rec_capture, new JobCompletionJClickListener(this, jobcompletionId, helper));
        helper.a(R.id.rec_cancel, new JobCompletionIClickListener(this, jobcompletionId, helper));
        helper.a(R.id.taskcomp_layout, new TaskClickListener3(this, taskDetail));
        //点击审核语音
        final String approvedAudio = taskDetail.getApprovedAudio();
        helper.a(R.id.rec_duration_sec, new ImageLoadClickListener4(this, helper, approvedAudio));
    }

    public RecordingJobAdapter(Activity activity, RecordCallback recordCallback, List<JobCompletionBean> data, JobActionListener jobListener, ImageClickListener itemListener,
                               AttachmentListener playListener, AudioController player, PlayCallback videoCallback, ActionCallback playCallback, AudioRecordListener recController) {
        // Every row uses the item_grid_voice layout.
        super(R.layout.item_grid_voice, data);
        this.activity = activity;
        this.jobListener = jobListener;
        this.itemListener = itemListener;
        this.playListener = playListener;
        this.recordCallback = recordCallback;
        this.recordController = recController;
        this.audioController = player;
        this.videoCallback = videoCallback;
        this.progressCallback = playCallback;
        // The countdown map exists only in mode 2, matching the only branch of the bind that reads
        // it.
        if (DaPengApplication.appMode == 2) {
            countDownTimers = new SparseArray<>();
        }
        // mContext is set to the activity and used for resources, image loading and dialogs.
        mContext = activity;
        recorder = new AudioRecorder(activity);
    }

    /**
     * Replaces bracketed expression tags in text with values from a looked-up map. [NO] and [OK]
     * are first rewritten to CJK tags in a working copy, so the pattern, which matches only a
     * bracketed run of CJK characters, finds them. Each found tag is turned back into its map key
     * and replaced in the original text. Example: "好[OK]" becomes "好[可以]"; the tag "[可以]" maps
     * back to "[OK]", which is replaced when the map holds that key.
     */
    private String replaceExpressions(String text) {
        String info = text;
        if (info.contains("[NO]")) {
            info = info.replace("[NO]", "[不]");
        }
        if (info.contains("[OK]")) {
            info = info.replace("[OK]", "[可以]");
        }
        boolean matches = info != null || !info.equals("") ? Pattern.compile("\\[([\u4e00-\u9fa5])+\\]").matcher(info).find() : false;
        if (matches) {
            Pattern pattern = Pattern.compile("\\[([\u4e00-\u9fa5])+\\]");
            Matcher matcher = pattern.matcher(info);
            while (matcher.find()) {
                matchedTags.add(matcher.group());
            }
            if (matchedTags.size() > 0) {
                matches = true;
            }
        }
        if (matches) {
            for (String e : matchedTags) {
                if ("[不]".equals(e)) {
                    e = "[NO]";
                }
                if ("[可以]".equals(e)) {
                    e = "[OK]";
                }
                // The map is fetched again for each tag; tags that are not keys are left unchanged
                // in the text.
                Map expStatic = com.mabeijianxi.jianxiexpression.a.a_2.uL();
                if (expStatic.containsKey(e)) {
                    text = text.replace(e, (String) expStatic.get(e));
                }
            }
            if (matchedTags.size() > 0) {
                // Emptying the shared list keeps tags found in one call out of the next.
                matchedTags.clear();
            }
        }
        return text;
    }

    /**
     * Copies the view's current text to the clipboard and always returns true.
     */
    static final boolean copyTextOnLongClick(TextView textView) {
        if (textView != null && textView.getText().toString() != null) {
            StringUtils.copyToClipboard(textView.getText().toString());
        }
        return true;
    }

    /**
     * Copies the nickname through StringUtils.copyWithToast and always returns false.
     */
    static final boolean onLongClickText(String nickName) {
        StringUtils.copyWithToast(nickName, "");
        return false;
    }

    static final void showMessage(String value) {
        ToastUtils.showMediumToast(value);
    }

    /**
     * Behaves the same as copyTextOnLongClick.
     */
    static final boolean copyContentOnLongClick(TextView textView) {
        if (textView != null && textView.getText().toString() != null) {
            StringUtils.copyToClipboard(textView.getText().toString());
        }
        return true;
    }

    /**
     * Passes false with the item, its position and a readable level text to the record callback.
     * The guard uses this row's approved content.
     */
    final void submitLevel(final JobCompletionBean taskDetail, l helper) {
        if (StringUtils.isNotEmpty(taskDetail.getApprovedContent())) {
            String level = taskDetail.getLevel() != null ? taskDetail.getLevel() : null;
            //作业级别描述
            String levelText = ViewBindingUtils.getLevelText(mContext, level);
            recordCallback.onApprove(false, helper.getPosition(), taskDetail, levelText);
        }
    }

    /**
     * Starts a voice review on one row. It refuses while this row's rec_play panel is visible
     * during a recording, and it refuses when the level is null, "" or "0". Otherwise recording
     * starts directly below API 23, or after a permission request on newer versions.
     */
    final void startPlayback(l helper, String levelValue, JobCompletionBean taskDetail, String jobcompletionId, TextView recordcaptrue) {
        //录音布局
        LinearLayout audioLayout = helper.cd(R.id.rec_play);
        //当前ItemView处于录音状态时，不能点击其它ItemView录音
        if (recording && audioLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        //未评级时不能录音
        if (levelValue == null || "".equals(levelValue) || "0".equals(levelValue)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_select_job_task_level));
            return;
        }
        // onPermissionResult is called here before the version check on every path that gets this
        // far; the below-23 branch calls it a second time.
        recordCallback.onPermissionResult();
        // Below API 23, permissions are granted at install, so recording starts directly.
        // Otherwise RecordingPermissionListener continues the same steps once the request is answered.
        if (Build.VERSION.SDK_INT < 23) {
            recordCallback.onPermissionResult();
            //更新展开状态Tag
            taskDetail.setAudioTag("start");
            //展开录音布局
            helper.l(R.id.rec_play, true);
            playListener.onRecordStart(helper.getPosition());
            //开始录音
            startRecording(jobcompletionId, levelValue, helper);
            recordcaptrue.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.sign_date_selected), null, null, null);
            // Audio playback through audioController stays off until saveRecording or
            // cancelRecording turns it back on.
            audioController.setPlayEnabled(false);
            //隐藏播放布局，显示录音布局
            if (helper != null) {
                helper.l(R.id.play_layout, false);
                helper.l(R.id.rec_ok, true);
            }
        } else {
            //申请录音权限
            f permissionGrant = f.p(activity);
            permissionGrant.bqu = true;
            // The permission listener receives the same row values that the direct path uses.
            permissionGrant.c(AppConstants.recordPermissions).a(new RecordingPermissionListener(this, taskDetail, helper, jobcompletionId, levelValue, recordcaptrue));
        }
    }

    /**
     * Calls jobListener.onScore only when the row has no comment yet. The check reads tv_comment's
     * tag, so it reflects this row rather than the adapter-wide commentContent.
     */
    final void submitComment(String levelValue, BaseViewHolder helper, String jobcompletionId) {
        if (recording) {
            return;
        }
        //未评级时不能点评
        if (levelValue == null || "".equals(levelValue) || "0".equals(levelValue)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_do_comment_please_check_level));
            return;
        }
        if (StringUtils.isNotEmpty((String) helper.cd(R.id.tv_comment).getTag())) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_comment_null));
        } else {
            int position = helper.fg();
            jobListener.onScore(position, jobcompletionId, null);
        }
    }

    /**
     * Same flow as submitComment, but the existing-review check reads tv_content's tag, which
     * holds the row's approved text.
     */
    final void submitApproved(String levelValue, BaseViewHolder helper, String jobcompletionId) {
        if (recording) {
            return;
        }
        //未评级时不能审核
        if (levelValue == null || "".equals(levelValue) || "0".equals(levelValue)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_do_comment_please_check_level));
            return;
        }
        if (StringUtils.isNotEmpty((String) helper.cd(R.id.tv_content).getTag())) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_comment_null));
        } else {
            int position = helper.fg();
            jobListener.onScore(position, jobcompletionId, null);
        }
    }

    /**
     * Sends a recommend toggle with jobcompletionId and the position taken before the checks.
     * Example: statu "N" sends statu "Y"; "Y" or any other value sends "N".
     */
    final void toggleRecommend(BaseViewHolder helper, String levelValue, String approvedAudio, String isVip, String statu, String jobcompletionId) {
        if (recording) {
            return;
        }
        int position = helper.fg();
        //未评级时不能推荐
        if (levelValue == null || "".equals(levelValue) || "0".equals(levelValue)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_do_task_recommend_please_check_level));
            return;
        }
        //带话术审核&&点评的，不能推荐
        String rowApprovedContent = (String) helper.cd(R.id.tv_content).getTag();
        // Blocked only when all of these hold: approvedAudio is non-empty and not "VIP", the item
        // is VIP ("Y"), and the row's approved text equals one of four stock review strings.
        if (StringUtils.isNotEmpty(approvedAudio) && !"VIP".equals(approvedAudio) && "Y".equals(isVip) &&
                (mContext.getString(R.string.text_good_work).equals(rowApprovedContent) || mContext.getString(R.string.text_good_work_homework).equals(rowApprovedContent) ||
                        mContext.getString(R.string.text_common_progress).equals(rowApprovedContent) || mContext.getString(R.string.text_unqualified_nhomework).equals(rowApprovedContent))) {
            ToastUtils.showLongToast("自带话术，无法推荐");
            a_2.e("LD", "话术  评论  不可以 推荐了  ----------------------------------------");
            return;
        }
        //新建推荐参数集合Map
        Map<String, String> param = new HashMap<String, String>();
        //是否推荐作业标识
        if ("N".equals(statu)) {
            param.put("statu", "Y");
        } else {
            param.put("statu", "N");
        }
        param.put("jobcompletionId", jobcompletionId);
        jobListener.onRecommend(param, position);
    }

    /**
     * The dialog's callback is given this adapter, the id and the row.
     */
    final void showRecordCompleteDialog(String jobcompletionId, BaseViewHolder helper) {
        //弹出录音审核弹框
        ConfirmDialog stateDialog = new ConfirmDialog(mContext, new RecordCompleteCallback(this, jobcompletionId, helper));
        stateDialog.show();
    }

    final void showPlayCompleteDialog(String jobcompletionId, BaseViewHolder helper) {
        //弹出录音审核弹框
        ConfirmDialog stateDialog = new ConfirmDialog(mContext, new PlayCompleteCallback(this, jobcompletionId, helper));
        stateDialog.show();
    }

    /**
     * Opens the portrait player with request code 9000 only when DaPengApplication.enabled is
     * false. startRecording sets that flag, and cancelRecording and saveRecording reset it, so no
     * video opens during a recording.
     */
    final void playVideo(BaseViewHolder helper, String videoId) {
        if (!DaPengApplication.enabled) {
            videoCallback.onPlayVideo(helper.getPosition());
            //竖屏播放
            Intent intent = TorlevoPlayerActivity.newIntent(mContext, PlayMode.portrait, videoId);
            intent.putExtra("isVlmsOnline", false);
            activity.startActivityForResult(intent, 9000);
        }
    }

    /**
     * Puts the given row into recording state. recordTimer must be assigned before
     * toggleRecording(true) reads it, and voiceAnimation before toggleRecording(false) or
     * finishRecording call isRunning on it. The row's record, remove, save and play controls get
     * new listeners on each start.
     */
    void startRecording(String jobcompletionId, String levelValue, l helper) {
        DaPengApplication.enabled = true;
        recording = true;
        if (pictureAdapter != null) {
            pictureAdapter.setEditMode(recording);
        }
        LinearLayout audioLayout = helper.cd(R.id.rec_play);
        audioLayout.setVisibility(View.VISIBLE);
        //录音进度
        recordTimer = helper.cd(R.id.rec_duration_min);
        //录音时长文字
        rectimetxts = helper.cd(R.id.rec_time_text);
        rectimetxtsd = helper.cd(R.id.rec_time_unit);
        rectimetxtsd.setText("\"");
        //声音图标
        ImageView recordAnim = helper.cd(R.id.rec_anim);
        //录音布局
        recordLayout = helper.cd(R.id.rec_ok);
        //播放布局
        playLayout = helper.cd(R.id.play_layout);
        ImageView removeRecording = helper.cd(R.id.rec_remove);
        ImageView saveRecording = helper.cd(R.id.rec_save);
        ImageView playRecording = helper.cd(R.id.rec_play_ico);
        LinearLayout approvedLayout = helper.cd(R.id.rec_play_area);
        //录音时长
        TextView approvedDuration = helper.cd(R.id.rec_play_duration);
        approvedDuration.setText("0");
        if (playLayout != null) {
            playLayout.setVisibility(View.GONE);
        }
        if (recordLayout != null) {
            recordLayout.setVisibility(View.VISIBLE);
        }
        //重新设置录音文件名称
        AppConstants.recordName = System.currentTimeMillis() + AppUtils.buildAudioSuffix(mContext);
        voiceAnimation = (AnimationDrawable) recordAnim.getBackground();
        voiceAnimation.start();
        toggleRecording(true);
        // The listener is notified after capture has been started.
        recordController.onRecordStateChanged();
        //录音按钮
        recordLayout.setOnClickListener(new JobCompletionCClickListener(this, playRecording, approvedDuration));
        //取消录音
        removeRecording.setOnClickListener(new JobCompletionDClickListener(this, helper));
        //保存录音
        saveRecording.setOnClickListener(new JobCompletionDetailDClickListener(this, helper, levelValue, jobcompletionId));
        approvedLayout.setOnClickListener(new StaticImageClickListener(playRecording));
    }

    /**
     * Stops the recording and switches the row to its playback controls. When
     * toggleRecording(false) refuses a too-short take it returns false, nothing here changes, and
     * capture keeps running.
     */
    final void finishRecording(ImageView audioRecord, TextView recordDuration) {
        //停止录音
        boolean isRecording = toggleRecording(false);
        if (isRecording) {
            audioRecord.setBackgroundResource(R.drawable.recording_voice0);
            if (voiceAnimation.isRunning()) {
                voiceAnimation.stop();
            }
            //切换到播放布局
            recordLayout.setVisibility(View.GONE);
            playLayout.setVisibility(View.VISIBLE);
            //当前文件的名称+路径
            String recordFileName = AppConstants.recordDirectory + "dp_" + AppConstants.recordName + ".mp3";
            File recordFile = new File(recordFileName);
            if (recordFile.exists()) {
                // The MediaPlayer is given the file and released within this call. The displayed
                // duration comes from the chronometer text, not from the file.
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(recordFileName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String recDuration = this.recordDuration;
                int recordSec = 0;
                int recordMin = 0;
                //解析录音时长
                String[] recordTimers = recDuration.split(":");
                if (recordTimers[0] != null) {
                    int min = Integer.parseInt(recordTimers[0]);
                    if (min > 0) {
                        recordSec = min * 60;
                    }
                }
                if (recordTimers[1] != null) {
                    int sec = Integer.parseInt(recordTimers[1]);
                    recordMin = sec + recordSec;
                }
                a_2.d("LD", "录音时长:" + recordMin);
                recordDuration.setText(recordMin + "\"");
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } else {
                // A missing file shows 0", with the layouts already switched to playback.
                recordDuration.setText("0\"");
            }
        }
    }

    /**
     * Discards the current take. It stops shared playback if active, restores the recommend icon
     * and clears the recording flags. It then deletes the file, resets the row's layouts so the
     * next start shows the record layout, and re-enables playback.
     */
    final void cancelRecording(BaseViewHolder helper) {
        //语音文件
        String filePath = AppConstants.recordDirectory + "dp_" + AppConstants.recordName + ".mp3";
        // Only a playing AudioPlayer is paused and released; the playing view then gets the plain
        // voice icon.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.recording_voice_without_bg);
            }
        }
        TextView recommendView = helper.cd(R.id.tv_recommend);
        recommendView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.sign_date), null, null, null);
        recommendView.setCompoundDrawablePadding(4);
        recording = false;
        DaPengApplication.enabled = recording;
        if (pictureAdapter != null) {
            pictureAdapter.setEditMode(recording);
        }
        File file = new File(filePath);
        if (file.exists()) {
            //存在就删除
            file.delete();
        }
        helper.l(R.id.rec_play, false);
        // recordLayout and playLayout still point at the last recording row; they are reset so the
        // record layout shows first next time.
        recordLayout.setVisibility(View.VISIBLE);
        playLayout.setVisibility(View.GONE);
        recordController.onRecordStateChanged();
        //恢复播放
        audioController.setPlayEnabled(true);
    }

    /**
     * Ends recording and uploads the take when its file exists. Playback is re-enabled first, and
     * the flags, icon and layouts are reset whether or not the upload is sent.
     */
    final void saveRecording(BaseViewHolder helper, String levelValue, String jobcompletionId) {
        //恢复播放
        audioController.setPlayEnabled(true);
        TextView recommendView = helper.cd(R.id.tv_recommend);
        recommendView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.sign_date), null, null, null);
        recommendView.setCompoundDrawablePadding(4);
        recording = false;
        DaPengApplication.enabled = recording;
        if (pictureAdapter != null) {
            pictureAdapter.setEditMode(recording);
        }
        helper.l(R.id.rec_play, false);
        //录音文件存在时上传录音
        String fileName = AppConstants.recordDirectory + "dp_" + AppConstants.recordName + ".mp3";
        File file = new File(fileName);
        if (file.exists()) {
            //当前ItemView位置
            int position = helper.fg();
            //设置上传录音
            Map<String, String> map = new HashMap<>();
            // time is the chronometer text as read now, e.g. "00:12", the same form
            // toggleRecording parses.
            map.put("time", "" + recordTimer.getText());
            map.put("level", levelValue);
            map.put("jobcompletionId", jobcompletionId);
            jobListener.uploadAudio(map, position);
        }
        recordLayout.setVisibility(View.VISIBLE);
        playLayout.setVisibility(View.GONE);
        recordController.onRecordStateChanged();
    }

    //播放本地语音
    static final void playRecording(ImageView recordIndicator) {
        String filePath = AppConstants.recordDirectory + "dp_" + AppConstants.recordName + ".mp3";
        a_2.i("LD", "播放的文件" + filePath);
        File file = new File(filePath);
        if (file.exists()) {
            a_2.i("LD", "播放的文件是存在的");
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.recording_voice0);
                DaPengApplication.playingView = null;
            }
            DaPengApplication.playingView = recordIndicator;
            DaPengApplication.playingView.setBackgroundResource(R.drawable.recording_anim);
            DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
            DaPengApplication.playingAnimation.start();
            DaPengApplication.playAudio(filePath, DaPengApplication.playingView);
        } else {
            a_2.e("LD", "播放的文件是 不存在的");
        }
    }

    /**
     * Starts or stops capture with the scheme chosen by useNewScheme and returns whether the
     * request went through. Starting resets the chronometer base to now and starts it with a tick
     * listener before capture begins. Stopping rejects a take whose minutes plus seconds add to 0:
     * "00:00" gives a toast and false with capture still running, while "00:03" stops capture.
     */
    private boolean toggleRecording(boolean startRecording) {
        if (useNewScheme) {
            a_2.d("LD", "使用 新的 录音 方案-------------");
            if (startRecording) {
                AppUtils.ensureRootDir();
                //开始录音
                if (recordTimer != null) {
                    recordTimer.setBase(SystemClock.elapsedRealtime());
                    recordTimer.start();
                    recordTimer.setOnChronometerTickListener(new ChronometerTickListener2(this));
                }
                recorder.startRecording();
                return true;
            } else {
                // recordTimer must already have been set by startRecording, and its text must have
                // the two-field MM:SS form for the parse below.
                recordDuration = recordTimer.getText().toString();
                String[] recordTimers = recordDuration.split(":");
                int recTime = Integer.parseInt(recordTimers[0]) + Integer.parseInt(recordTimers[1]);
                //防止长按录音时长小于1秒，录音上传不成功
                a_2.e("LD", recTime + "--录音时长--:" + recordDuration);
                if (recTime <= 0) {
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_record_too_short));
                    return false;
                } else {
                    //停止录音
                    recordTimer.stop();
                    if (voiceAnimation.isRunning()) {
                        voiceAnimation.stop();
                    }
                    recordPosition = 0;
                    a_2.v("LD", "停止录音 文件保存在3:" + AppConstants.recordDirectory + "dp_" + AppConstants.recordName + ".mp3--长度:" + recordDuration);
                    //停止
                    recorder.stopRecording();
                    return true;
                }
            }
        } else {
            // The service path starts and stops RecordingService with an intent built the same way
            // on each call.
            Intent intent = new Intent(activity, RecordingService.class);
            if (startRecording) {
                a_2.i("LD", "开始录音-------------------");
                AppUtils.ensureRootDir();
                //开始录音
                if (recordTimer != null) {
                    recordTimer.setBase(SystemClock.elapsedRealtime());
                    recordTimer.start();
                    recordTimer.setOnChronometerTickListener(new ChronometerSimpleTickListener(this));
                }
                activity.startService(intent);
                return true;
            } else {
                recordDuration = recordTimer.getText().toString();
                String[] recordTimers = recordDuration.split(":");
                int recTime = Integer.parseInt(recordTimers[0]) + Integer.parseInt(recordTimers[1]);
                //防止长按录音时长小于1秒，录音上传不成功
                a_2.e("LD", recTime + "--录音时长--:" + recordDuration);
                if (recTime <= 0) {
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.text_record_too_short));
                    return false;
                } else {
                    //停止录音
                    recordTimer.stop();
                    if (voiceAnimation.isRunning()) {
                        voiceAnimation.stop();
                    }
                    a_2.v("LD", "停止录音 文件保存在3:" + AppConstants.recordDirectory + "dp_" + AppConstants.recordName + ".mp3--长度:" + recordDuration);
                    //停止
                    activity.stopService(intent);
                }
                //去除屏幕不黑屏标志
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return true;
            }
        }
    }
}
