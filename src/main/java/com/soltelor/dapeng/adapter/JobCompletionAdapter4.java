/*
 * Adapter for a list of homework submissions. The bind override fills each row from a
 * JobCompletionBean with replies, the latest comment, images or a video preview, and attaches
 * click listeners that call back into the methods here. Behaviour branches on
 * DaPengApplication.appMode, and modes 1 and 2 use different review controls and image layouts.
 * One in-row voice recording at a time is driven by shared adapter state. startRecording checks
 * the guards, then beginRecording stores the row's views in fields and starts the recorder.
 * playRecording, cancelRecording and finishRecording later reuse those fields and the file path
 * built from AppConstants.recordName, while the recording flag blocks scoring, commenting and
 * recommending.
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
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.AudioController;
import com.soltelor.dapeng.callback.AudioRecordListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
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
 * 作业完成 列表适配器
 */
public final class JobCompletionAdapter4 extends com.chad.library.a.a.a_2<JobCompletionBean, l> {
    /**
     * Column count of the mode-2 image grid, and also the divisor for each row's height in the
     * grid-height calculation of the bind method.
     */
    final int defaultSpan = 3;

    /**
     * Selects the recorder in toggleRecorder: true uses the AudioRecorder helper, false starts and
     * stops RecordingService instead.
     */
    boolean useNewRecorder = true;
    /**
     * Scratch list for replaceExpressions, filled with the bracketed tags found in one string and
     * emptied before that call returns when it held any.
     */
    ArrayList<String> matchedTags = new ArrayList<>();
    /**
     * Row views stored by beginRecording for the row being recorded. playRecording,
     * cancelRecording and finishRecording switch between these layouts, so they must not run
     * before beginRecording has set them. They always point at the row that started recording
     * last.
     */
    LinearLayout recordingLayout;
    RelativeLayout playbackLayout;
    TextView rectimetxts;
    TextView rectimetxtsd;
    AnimationDrawable recordAnimation;
    AudioRecorder recorderHelper;

    /**
     * Timer shown while recording. Its text in the default "MM:SS" form is parsed for the take
     * length and sent as the upload's time value.
     */
    Chronometer recordChronometer;
    /**
     * Chronometer text saved when a take stops, later split on ':' by playRecording to show the
     * length in seconds.
     */
    String recordDuration = "0";
    MediaPlayer mediaPlayer;
    /**
     * True from beginRecording until cancelRecording or finishRecording. While set, the scoring,
     * recommending and comment handlers return at once, and startRecording refuses a restart while
     * the audition panel is visible. DaPengApplication.enabled mirrors it so openPlayer can check
     * it.
     */
    boolean recording;
    int recordIndex;
    Activity activity;
    JobActionListener commentHandler;
    ImageClickListener imageClickListener;
    AttachmentListener audioPlayCallback;
    RecordCallback jobCompletionCallback;
    AudioRecordListener playbackController;
    AudioController sideController;
    PlayCallback videoController;
    ActionCallback listHelper;
    String commentContent = null;
    String approvedcontent;

    /**
     * Countdown timers per row, keyed by the hash code of the row's txt_submit view, so rebinding
     * a reused view can cancel that view's old timer. Created only when appMode is 2, the only
     * mode whose binding code reads it.
     */
    private SparseArray<CountDownTimer> reminderTimers;

    /**
     * Constructor
     *
     * @param activity           上下文
     * @param layoutResId        布局id
     * @param jobCompletionBeans 数据
     */
    public JobCompletionAdapter4(Activity activity,
                                 int layoutResId,
                                 RecordCallback jobCompletionCallback,
                                 List<JobCompletionBean> jobCompletionBeans,
                                 JobActionListener commentHandler,
                                 ImageClickListener imageClickListener,
                                 AttachmentListener audioPlayCallback,
                                 AudioController playbackController,
                                 PlayCallback videoController,
                                 ActionCallback listHelper,
                                 AudioRecordListener audioRecordListener
    ) {
        super(layoutResId, jobCompletionBeans);
        this.activity = activity;
        this.commentHandler = commentHandler;
        this.imageClickListener = imageClickListener;
        this.audioPlayCallback = audioPlayCallback;
        this.jobCompletionCallback = jobCompletionCallback;
        // The AudioRecordListener argument is kept in playbackController, which later receives
        // onRecordStateChanged. The AudioController argument named playbackController is kept in
        // sideController, which receives setPlayEnabled.
        this.playbackController = audioRecordListener;
        this.sideController = playbackController;
        this.videoController = videoController;
        this.listHelper = listHelper;
        if (DaPengApplication.appMode == 2) {
            reminderTimers = new SparseArray<>();
        }
        // mContext is replaced with the activity after the base constructor runs, so resource
        // strings, toasts and image loading below use the activity.
        mContext = activity;
        // One recorder helper serves every row; toggleRecorder drives it whenever useNewRecorder
        // is true.
        recorderHelper = new AudioRecorder(activity);
    }


    /**
     * 有文字回复时 回调当前作业的等级
     */
    void updateLevel(final JobCompletionBean jobCompletionBean, BaseViewHolder holder) {
        // Reports the current level only when this job has approved text.
        if (StringUtils.isNotEmpty(jobCompletionBean.getApprovedContent())) {
            String levelCode = null;
            if (jobCompletionBean.getLevel() != null) {
                levelCode = jobCompletionBean.getLevel();
            }
            // A null level code is passed on as is. The display name from ViewBindingUtils goes to
            // onApprove together with the false flag and the row position.
            String levelName = ViewBindingUtils.getLevelText(mContext, levelCode);
            jobCompletionCallback.onApprove(false, holder.getPosition(), jobCompletionBean, levelName);
        }
    }

    void startRecording(final BaseViewHolder holder,
                        final String todayintegrage,
                        final JobCompletionBean jobCompletionBean, final String jobId, final TextView tv_recode) {
        //根据状态来断定是否可以录音
        LinearLayout ll_recording = holder.cd(R.id.ll_audition);
        // Ignores a second start while a take is running and this row's audition panel is shown.
        if (recording && ll_recording.getVisibility() == View.VISIBLE) {
            return;
        }

        // Points left today must be a non-empty string other than "0"; null, "" and "0" all show
        // the not-enough-points toast and stop here.
        if (todayintegrage == null || "".equals(todayintegrage) || "0".equals(todayintegrage)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_point_not_enough));
            return;
        }
        // In mode -1 a job with either an approved text or an approved audio reply is treated as
        // graded and cannot be recorded on. In every mode, a job whose comment already has text is
        // refused.
        if (DaPengApplication.appMode == -1) {
            if (!TextUtils.isEmpty(jobCompletionBean.getApprovedContent()) || !TextUtils.isEmpty(jobCompletionBean.getApprovedAudio())) {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_job_is_be_graded));
                return;
            }

            if (jobCompletionBean.getCommentE() != null && !TextUtils.isEmpty(jobCompletionBean.getCommentE().getCommentContent())) {
                ToastUtils.showLongToast("您已评价过该作业");
                return;
            }

        } else {
            //如果已经有评论了
            if (jobCompletionBean.getCommentE() != null && !TextUtils.isEmpty(jobCompletionBean.getCommentE().getCommentContent())) {
                ToastUtils.showLongToast("您已评价过该作业");
                return;
            }
        }
        //开始录音
        jobCompletionCallback.onPermissionResult();
        // Below API 23 the record permissions are granted at install time, so the take starts
        // directly. The bean's audio tag becomes "start", the listener gets the position,
        // beginRecording runs, the record icon switches, other playback is disabled through
        // sideController, and the playback strip is swapped for the recording strip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            jobCompletionCallback.onPermissionResult();
            jobCompletionBean.setAudioTag("start");
            holder.l(R.id.ll_audition, true);
            audioPlayCallback.onRecordStart(holder.getPosition());
            beginRecording(jobId, todayintegrage, holder);//开始录音
            tv_recode.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.audio_icon_recording), null, null, null);
            sideController.setPlayEnabled(false);
            if (holder != null) {
                holder.l(R.id.rl_playback, false);
                holder.l(R.id.ll_recording, true);
            }
        } else { // 6.0 以上的安卓系统 权限动态申请
            // From API 23 on, the permissions in AppConstants.recordPermissions are requested at
            // run time. An AudioPlayPermissionListener receives the adapter, bean, holder, job id,
            // points and record view, the same values the direct branch uses.
            com.hjq.permissions.f permissionRequest = com.hjq.permissions.f.p(activity);
            permissionRequest.bqu = true;
            permissionRequest
                    .c(AppConstants.recordPermissions) // 申请多个权限
                    .a(new AudioPlayPermissionListener(this, jobCompletionBean, holder, jobId, todayintegrage, tv_recode));
        }
    }

    /**
     * 录音完成,评价作业
     */
    void submitScore(final String todayintegrage, final JobCompletionBean jobCompletionBean,
                     final BaseViewHolder holder,
                     final String certificationLevel,
                     final String certificationStatu,
                     final String jobId) {
        // Same entry guards as the other scoring paths: nothing happens during a take, and empty
        // or zero points show the second not-enough-points toast.
        if (recording) {
            return;
        }
        if (todayintegrage == null || "".equals(todayintegrage) || "0".equals(todayintegrage)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_point_not_enough2));
            return;
        }
        // Mode 1 shows the graded toast for a job that already has comment text; other modes show
        // the literal already-commented message instead.
        if (DaPengApplication.appMode == 1) {
            if (jobCompletionBean.getCommentE() != null && StringUtils.isNotEmpty(jobCompletionBean.getCommentE().getCommentContent())) {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_job_is_be_graded));
                return;
            }
        } else {
            //如果已经有评论了
            if (jobCompletionBean.getCommentE() != null && !TextUtils.isEmpty(jobCompletionBean.getCommentE().getCommentContent())) {
                ToastUtils.showLongToast("您已评价过该作业");
                return;
            }
        }
        int position = holder.fg(); //绑定position
        // Only a VIP certification with status "Y" sends the job's level name to onScore. VIP with
        // any other status and every non-VIP case send null; for example, ("VIP", "N") sends null.
        if (StringUtils.isNotEmpty(certificationLevel) && "VIP".equals(certificationLevel)) {
            if ("Y".equals(certificationStatu)) {
                //更新评论等级
                String levelCode = null;
                if (jobCompletionBean.getLevel() != null) {
                    levelCode = jobCompletionBean.getLevel();
                }
                String levelName = ViewBindingUtils.getLevelText(mContext, levelCode);
                commentHandler.onScore(position, jobId, levelName);
            } else {
                commentHandler.onScore(position, jobId, null);
            }
            return;
        }
        commentHandler.onScore(position, jobId, null);
    }

    /**
     * 选取校验
     */
    void submitScoreWithCheck(final JobCompletionBean jobCompletionBean,
                              final String todayintegrage,
                              final BaseViewHolder holder,
                              final String certificationLevel,
                              final String certificationStatu,
                              final String jobId) {
        if (recording) {
            return;
        }
        // A job whose image, thumbnail and text are all empty counts as deleted and cannot be
        // scored or commented.
        String img = jobCompletionBean.getImg();
        String imgSmall = jobCompletionBean.getImgSmall();
        String jobContent = jobCompletionBean.getJobContent();
        if (TextUtils.isEmpty(img) && TextUtils.isEmpty(imgSmall) && TextUtils.isEmpty(jobContent)) {
            ToastUtils.showLongToast("该作业已被删除，现在还不能打分和评论");
            return;
        }
        if (todayintegrage == null || "".equals(todayintegrage) || "0".equals(todayintegrage)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_point_not_enough2));
            return;
        }
        // Scoring continues only while the job has neither approved text nor approved audio.
        // Either one leads to the already-graded toast in the else branch.
        if (!StringUtils.isNotEmpty(jobCompletionBean.getApprovedContent()) && TextUtils.isEmpty(jobCompletionBean.getApprovedAudio())) {
            if (jobCompletionBean.getCommentE() != null && !TextUtils.isEmpty(jobCompletionBean.getCommentE().getCommentContent())) {
                ToastUtils.showLongToast("您已评价过该作业");
                return;
            }

            int position = holder.fg(); //绑定position

            if (StringUtils.isNotEmpty(certificationLevel) && "VIP".equals(certificationLevel)) {
                if ("Y".equals(certificationStatu)) {
                    //更新评论等级
                    String levelCode = null;
                    if (jobCompletionBean.getLevel() != null) {
                        levelCode = jobCompletionBean.getLevel();
                    }
                    String levelName = ViewBindingUtils.getLevelText(mContext, levelCode);
                    commentHandler.onScore(position, jobId, levelName);
                } else {
                    commentHandler.onScore(position, jobId, null);
                }
                return;
            }
            commentHandler.onScore(position, jobId, null);
        } else {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_job_is_be_graded));
        }
    }

    /**
     * 向上推荐作业
     */
    void recommendJob(BaseViewHolder holder,
                      final JobCompletionBean jobCompletionBean,
                      final String todayintegrage, final String certificationLevel,
                      final String certificationStatu,
                      final String upStatu, final String jobId) {

        if (recording) {
            return;
        }
        int position = holder.fg(); //绑定position
        // This local shadows the adapter field of the same name, so the canned-text check uses the
        // clicked row's bean rather than the row bound last.
        String approvedcontent = jobCompletionBean.getApprovedContent();
        String content = null;
        if (jobCompletionBean.getCommentE() != null && !TextUtils.isEmpty(jobCompletionBean.getCommentE().getCommentContent())) {
            content = jobCompletionBean.getCommentE().getCommentContent();
        }
        //辅导员未点评该作业,不能向上推荐
        if (TextUtils.isEmpty(todayintegrage) && TextUtils.isEmpty(content)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_job_can_not_be_recommend));
            return;
        }/*自带话术，无法推荐*/
        else if (StringUtils.isNotEmpty(certificationLevel) && !"VIP".equals(certificationLevel) && "Y".equals(certificationStatu)) {
            //系统自带的话术不能被推荐
            if (!TextUtils.isEmpty(approvedcontent) && (approvedcontent.equals(mContext.getString(R.string.text_quick_action_item_1)) || (approvedcontent.equals(mContext.getString(R.string.text_quick_action_item_2)) || approvedcontent.equals(mContext.getString(R.string.text_quick_action_item_3)) || approvedcontent.equals(mContext.getString(R.string.text_quick_action_item_4))))) {
                // Reached for a non-VIP certification with status "Y" when the approved reply
                // equals any of the four quick-action strings; such canned replies block the
                // recommendation.
                ToastUtils.showLongToast("自带话术，无法推荐");
                return;
            }
        }

        // The request toggles the recommended state: upStatu "N" sends statu "Y", and any other
        // value, including null, sends "N".
        Map<String, String> options = new HashMap<String, String>();
        if ("N".equals(upStatu)) {
            options.put("statu", "Y");
        } else {
            options.put("statu", "N");
        }
        options.put("jobcompletionId", jobId);
        commentHandler.onRecommend(options, position);
    }

    /**
     * 删除作业的弹出提示对话框
     */
    void showDeleteDialog(final String jobCompletionBeanId, BaseViewHolder holder) {
        // What happens after confirming lies in ItemRefreshCallback, which gets this adapter, the
        // job id and the row holder.
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ItemRefreshCallback(this, jobCompletionBeanId, holder));
        dialog.show();
    }


    void showRemoveDialog(final String taskId, BaseViewHolder holder) {
        // Like showDeleteDialog, but confirming goes to ItemLoadCallback with the task id.
        ConfirmDialog dialog = new ConfirmDialog(mContext, new ItemLoadCallback(this, taskId, holder));
        dialog.show();
    }

    void playRecording(final ImageView imageView, final TextView textview) {
        //停止录音
        if (toggleRecorder(false)) {
            // Reached only when toggleRecorder(false) stopped the take. A zero-length take returns
            // false and leaves the row in its recording state with the animation running.
            imageView.setBackgroundResource(R.drawable.tie_voisize_4);
            if (recordAnimation.isRunning()) {
                recordAnimation.stop();
            }
            // Swaps the recording strip for the playback strip that beginRecording stored in the
            // fields.
            recordingLayout.setVisibility(View.GONE);
            playbackLayout.setVisibility(View.VISIBLE);

            // Same path beginRecording named through AppConstants.recordName; cancel, finish and
            // playAudioFile build it the same way.
            String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";//录音文件
            File f = new File(path);
            if (f.exists()) { //判断文件是否存在
                // The player is opened and released within this block, so none stays open. The
                // length shown comes from the saved chronometer text, not from the media file.
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Example: recordDuration "01:05" splits into "01" and "05", so minutes becomes
                // 60, totalTime 65, and the label reads 65".
                String[] touch_date = recordDuration.split(":");
                int minutes = 0;
                if (touch_date[0] != null) {
                    int parsedMinutes = Integer.parseInt(touch_date[0]);
                    if (parsedMinutes > 0) {
                        minutes = parsedMinutes * 60;
                    }
                }
                int totalTime = 0;
                if (touch_date[1] != null) {
                    int seconds = (Integer.parseInt(touch_date[1]));
                    totalTime = minutes + seconds;
                }
                com.c.a.a_2.d("LD", "录音时长:" + totalTime);
                textview.setText(totalTime + "\"");
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } else {
                textview.setText("0" + "\"");
            }

        }
    }

    void cancelRecording(final BaseViewHolder holder) {
        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";//录音文件
        // Any audio playing through AudioPlayer is stopped and released first, and the app-wide
        // playing view gets its idle icon back.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();//结束播放
            AudioPlayer.release();//结束播放
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.tie_voisize_1);
            }
        }

        TextView tv_recode = (TextView) holder.cd(R.id.tv_audio_circle);
        Drawable leftDrawble2 = mContext.getResources().getDrawable(R.drawable.audio_icon);
        tv_recode.setCompoundDrawablesWithIntrinsicBounds(leftDrawble2, null, null, null);
        tv_recode.setCompoundDrawablePadding(4);

        // Clearing the flag here and in DaPengApplication.enabled re-enables the score, comment,
        // recommend and video handlers, and takes the image pager out of edit mode.
        recording = false;
        DaPengApplication.enabled = recording;
        if (imagePagerAdapter != null) {
            imagePagerAdapter.setEditMode(recording);
        }
        // The take's file is deleted, so a cancelled recording cannot later be played by
        // playAudioFile or uploaded by finishRecording.
        File f = new File(path);
        if (f.exists()) { //判断文件是否存在
            f.delete();
        }
        holder.l(R.id.ll_audition, false);
        recordingLayout.setVisibility(View.VISIBLE);
        playbackLayout.setVisibility(View.GONE);
        // Listeners hear that the record state changed, and playback elsewhere is enabled again
        // through sideController.
        playbackController.onRecordStateChanged();
        sideController.setPlayEnabled(true);

    }

    /**
     * 提交录音文件
     */
    void finishRecording(final BaseViewHolder holder, String certificationLevel, final String jobId) {
        // Resets the same shared state as cancelRecording but keeps the file and uploads it.
        sideController.setPlayEnabled(true);


        TextView tv_recode = holder.cd(R.id.tv_audio_circle);
        Drawable leftDrawble2 = mContext.getResources().getDrawable(R.drawable.audio_icon);
        tv_recode.setCompoundDrawablesWithIntrinsicBounds(leftDrawble2, null, null, null);
        tv_recode.setCompoundDrawablePadding(4);

        recording = false;
        DaPengApplication.enabled = recording;
        if (imagePagerAdapter != null) {
            imagePagerAdapter.setEditMode(recording);
        }
        holder.l(R.id.ll_audition, false);
        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";//录音文件
        File f = new File(path);
        if (f.exists()) { //判断文件是否存在
            // Upload happens only when the file exists. The parameters are the chronometer text as
            // time, the certification level and the job id, sent with the row position through
            // commentHandler.uploadAudio. A missing file still resets the layouts below.
            int position = holder.fg(); //绑定position
            Map<String, String> param = new HashMap<>();
            param.put("time", recordChronometer.getText() + "");/*录音时长*/
            param.put("level", certificationLevel);/*录音等级*/
            param.put("jobcompletionId", jobId);
            commentHandler.uploadAudio(param, position);
        }
        recordingLayout.setVisibility(View.VISIBLE);
        playbackLayout.setVisibility(View.GONE);
        playbackController.onRecordStateChanged();

    }

    /**
     * 开始录音
     */
    void beginRecording(final String jobId, String todayintegrage, BaseViewHolder holder) {
        // The global flag is set first so that openPlayer refuses to start a video while this take
        // runs.
        DaPengApplication.enabled = true;
        recording = true;
        if (imagePagerAdapter != null) {
            imagePagerAdapter.setEditMode(recording);
        }
        ((LinearLayout) holder.cd(R.id.ll_audition)).setVisibility(View.VISIBLE);
        // These view references are kept in fields because the stop, cancel and commit paths act
        // on them after this method returns.
        recordChronometer = (Chronometer) holder.cd(R.id.chronometers_menu);
        rectimetxts = (TextView) holder.cd(R.id.recordtimes);
        rectimetxtsd = (TextView) holder.cd(R.id.timesd);
        rectimetxtsd.setText("\"");
        ImageView imageView = (ImageView) holder.cd(R.id.audio);//正在录音...

        recordingLayout = (LinearLayout) holder.cd(R.id.ll_recording);//显示的录音进行时
        playbackLayout = (RelativeLayout) holder.cd(R.id.rl_playback);
        ImageView checkImgView = (ImageView) holder.cd(R.id.img_playback);

        ImageView commitImageView = (ImageView) holder.cd(R.id.img_commit);//完成 提交
        ImageView cancelView = (ImageView) holder.cd(R.id.cancel_img);//取消

        LinearLayout cancelLay = (LinearLayout) holder.cd(R.id.cancel_lay);
        TextView recordtext = (TextView) holder.cd(R.id.recordtime);
        recordtext.setText("0");
        if (playbackLayout != null) {
            playbackLayout.setVisibility(View.GONE);
        }

        if (recordingLayout != null) {
            recordingLayout.setVisibility(View.VISIBLE);
        }
        // Each take gets a fresh name made of the current time in milliseconds plus an app suffix.
        // Every later reader of the file derives its path from this value.
        AppConstants.recordName = System.currentTimeMillis() + AppUtils.buildAudioSuffix(mContext);

        // initialize the AnimationDrawable object and call start method to show the animation
        recordAnimation = (AnimationDrawable) imageView.getBackground();
        recordAnimation.start();
        // Starts the chronometer from zero and then the recorder; the start branch of
        // toggleRecorder always returns true.
        toggleRecorder(true);//自动开始录音
        playbackController.onRecordStateChanged();

        // The recording strip, playback image, commit image and cancel area each get their own
        // listener class. Each holds this adapter and the row values it needs.
        recordingLayout.setOnClickListener(new ViewToggleClickListener(this, cancelView, recordtext));
        checkImgView.setOnClickListener(new ItemCheckClickListener(this, holder));

        commitImageView.setOnClickListener(new ItemCommitClickListener(this, holder, todayintegrage, jobId));

        cancelLay.setOnClickListener(new ImageResetClickListener(cancelView));
    }

    /**
     * Pager adapter of the row bound last in mode 1. The recording methods switch its edit mode
     * only when it is not null.
     */
    TestNormalAdapter imagePagerAdapter;

    /**
     * 打开视频播放页
     */
    void openPlayer(BaseViewHolder lVar, String videoUrl) {
        // Does nothing during a take. Otherwise it reports the position to videoController and
        // opens the player in portrait mode with the URL, with isVlmsOnline set to false,
        // expecting a result.
        if (!DaPengApplication.enabled) {
            videoController.onPlayVideo(lVar.getPosition());
            final Intent intent = TorlevoPlayerActivity.newIntent(mContext,
                    PlayMode.portrait, videoUrl);
            intent.putExtra("isVlmsOnline", false);
            activity.startActivityForResult(intent, 9000);
        }
    }

    /**
     * 播放声音
     */
    static void playAudioFile(ImageView img) {
        String path = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";//播放的文件
        com.c.a.a_2.i("LD", "播放的文件" + path);
        File f = new File(path);

        if (f.exists()) { //判断文件是否存在
            com.c.a.a_2.i("LD", "播放的文件是存在的");
            // Only one playing view is tracked app-wide. The previous one is reset to its idle
            // icon before this image takes its place and starts the voice animation.
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.tie_voisize_4);
                DaPengApplication.playingView = null;
            }
            DaPengApplication.playingView = img;
            DaPengApplication.playingView.setBackgroundResource(R.drawable.voice_from_icon);
            DaPengApplication.playingAnimation =
                    (AnimationDrawable) DaPengApplication.playingView.getBackground();
            DaPengApplication.playingAnimation.start();
            // DaPengApplication.playAudio receives the file path and the view whose animation it
            // shows.
            DaPengApplication.playAudio(path, DaPengApplication.playingView);
        } else {
            com.c.a.a_2.e("LD", "播放的文件是 不存在的");
        }
    }

    /**
     * 切换录音状态
     */
    private boolean toggleRecorder(boolean start) {
        // Both branches keep one contract. Starting resets the chronometer base to now, attaches a
        // tick listener, starts recording and returns true. Stopping parses the chronometer text
        // and returns false, without stopping anything, when the parsed sum is zero.
        if (useNewRecorder) {/*------------use new recorder----*/
            com.c.a.a_2.d("LD", "使用 新的 录音 方案-------------");
            if (start) {
                AppUtils.ensureRootDir();
                if (recordChronometer != null) {
                    recordChronometer.setBase(SystemClock.elapsedRealtime());
                    recordChronometer.start();
                    recordChronometer.setOnChronometerTickListener(new TimerTickStopListener(this));
                }
                recorderHelper.startRecording();
                return true;
            } else {
                recordDuration = recordChronometer.getText().toString();
                String[] str_Date = recordDuration.split(":");
                // The sum only decides whether anything was recorded: "00:00" gives 0 and the
                // too-short toast, while "00:01" or "01:00" give 1 and the take stops.
                int totalTime = Integer.parseInt(str_Date[0]) + Integer.parseInt(str_Date[1]);
                com.c.a.a_2.e("LD", totalTime + "--录音时长--:" + recordDuration);
                if (totalTime <= 0) {
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_audio_length_short));
                    return false;
                }
                // The chronometer and animation stop before the recorder helper does, and
                // recordDuration keeps the text for playRecording.
                recordChronometer.stop();
                if (recordAnimation.isRunning()) {
                    recordAnimation.stop();
                }
                recordIndex = 0;
                com.c.a.a_2.v("LD", "停止录音 文件保存在3:" + AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3" + "--长度:" + recordDuration);
                recorderHelper.stopRecording();
                return true;
            }
        } else {/*-------------use old recorder-----*/
            // The old path records through RecordingService, started by the start branch and
            // stopped by the stop branch.
            Intent service = new Intent(activity, RecordingService.class);
            if (start) {
                com.c.a.a_2.i("LD", "开始录音-------------------");
                AppUtils.ensureRootDir();
                if (recordChronometer != null) {
                    recordChronometer.setBase(SystemClock.elapsedRealtime());
                    recordChronometer.start();
                    recordChronometer.setOnChronometerTickListener(new TimerTickListener(this));
                }
                activity.startService(service);
                return true;
            } else {
                recordDuration = recordChronometer.getText().toString();
                String[] str_Date = recordDuration.split(":");
                int totalTime = Integer.parseInt(str_Date[0]) + Integer.parseInt(str_Date[1]);
                com.c.a.a_2.e("LD", totalTime + "--录音时长--:" + recordDuration);
                if (totalTime <= 0) {
                    ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_audio_length_short));
                    return false;
                }
                recordChronometer.stop();
                if (recordAnimation.isRunning()) {
                    recordAnimation.stop();
                }
                com.c.a.a_2.v("LD", "停止录音 文件保存在3:" + AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3" + "--长度:" + recordDuration);
                activity.stopService(service);
                // Only the old path clears the keep-screen-on window flag when it stops.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return true;
            }

        }
    }

    /**
     * 追加加载评论数据
     */
    public void appendJobs(List<JobCompletionBean> jobCompletionBeen) {
        //向当前集合添加更多的数据
        lH().addAll(jobCompletionBeen);
        Fx.notifyChanged();
    }

    public void clearJobs() {
        // Clearing and the change notice are skipped when the list is null or already empty.
        if (lH() != null && lH().size() > 0) {
            lH().clear();
            Fx.notifyChanged();
        }
    }

    /**
     * Copies the text with an empty toast message and returns false whatever the copy did.
     */
    static final boolean copyToClipboard(String content) {
        StringUtils.copyWithToast(content, "");
        return false;
    }

    static final void showToast(String text) {
        ToastUtils.showMediumToast(text);
    }

    /**
     * Copies the view's text when the view is present; returns true in every case.
     */
    static final boolean copyText(TextView tv) {
        if (tv != null && tv.getText().toString() != null)
            StringUtils.copyToClipboard(tv.getText().toString());
        return true;
    }

    /**
     * Same behaviour as copyText: copies when the view is present and always returns true.
     */
    static final boolean copyViewText(TextView tv) {
        if (tv != null && tv.getText().toString() != null)
            StringUtils.copyToClipboard(tv.getText().toString());
        return true;
    }

    /**
     * Copies the identification code with a success toast and returns false.
     */
    static final boolean copyIdentCode(String code) {
        StringUtils.copyWithToast(code, "作业识别码复制成功");
        return false;
    }

    private String replaceExpressions(String source) {
        // The English tags [NO] and [OK] are rewritten into Chinese forms only in this working
        // copy, so the pattern for bracketed Chinese characters can also find them.
        String result = source;
        if (result.contains("[NO]")) {
            result = result.replace("[NO]", "[不]");
        }
        if (result.contains("[OK]")) {
            result = result.replace("[OK]", "[可以]");
        }
        boolean contain = false;
        if (result != null || !result.equals("")) {
            //替换表情符
            Pattern mPattern = Pattern.compile("\\[([一-龥])+\\]");
            Matcher matcher = mPattern.matcher(result);
            while (matcher.find()) {
                matchedTags.add(matcher.group());
            }
            if (matchedTags.size() > 0) {
                contain = true;
            }
        }
        if (contain) {
            //替换表情符号
            for (String tag : matchedTags) {
                // Each tag found in the copy is mapped back to its form in the unchanged source
                // before lookup. For example, "[可以]" is looked up and replaced as "[OK]". Tags
                // missing from the expression map stay as they are.
                if ("[不]".equals(tag)) {
                    tag = "[NO]";
                }
                if ("[可以]".equals(tag)) {
                    tag = "[OK]";
                }
                Map expressions = com.mabeijianxi.jianxiexpression.a.a_2.uL();
                if (expressions.containsKey(tag)) {
                    source = source.replace(tag, (String) expressions.get(tag));
                }
            }
            // Emptying the shared list keeps one call's tags out of the next call.
            if (matchedTags.size() > 0) {
                matchedTags.clear();
            }
            return source;
        }
        return source;
    }

    /**
     * Fills one row from its bean and replaces the row's click listeners. Row views are reused, so
     * visibility is set explicitly rather than assumed. Each call overwrites the adapter fields
     * commentContent, approvedcontent and, in mode 1, imagePagerAdapter.
     */
    @Override
    protected final void a(l holder, JobCompletionBean jobCompletionBean) {

        LinearLayout playback = holder.cd(R.id.ll_approve_operation);
        TextView shangncifack = holder.cd(R.id.txt_hasBeenRated);
        holder.l(R.id.ll_audition, false);
        TextView unapproveBtn = holder.cd(R.id.btn_unapprove);
        TextView textSubmit = holder.cd(R.id.txt_submit);
        ImageView picSubmit = holder.cd(R.id.pic_submit);//点击提交图标
        RelativeLayout recallPanel = holder.cd(R.id.ll_recall_panel);
        RelativeLayout imgSubmit = holder.cd(R.id.rl_img_submit);
        LinearLayout ll_icon = holder.cd(R.id.ll_icon);
        // Mode 1. A job that may not be approved shows the master-approve notice and hides the
        // submit controls. ConsultantDirectApproved "Y" shows the no-need notice instead. An empty
        // or any other value shows the submit controls.
        if (DaPengApplication.appMode == 1) {
            ll_icon.setVisibility(View.GONE);
            textSubmit.setVisibility(View.GONE);
            picSubmit.setVisibility(View.GONE);
            holder.cd(R.id.tv_notice).setVisibility(View.INVISIBLE);
            if (!jobCompletionBean.isAllowApproved()) {
                shangncifack.setText(mContext.getResources().getString(R.string.text_permission_master_approve));
                shangncifack.setVisibility(View.VISIBLE);
                imgSubmit.setVisibility(View.GONE);
                playback.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(jobCompletionBean.getConsultantDirectApproved())) {
                    if ("Y".equals(jobCompletionBean.getConsultantDirectApproved())) {/*有权账户直接回复,无须再由导师评*/
                        shangncifack.setText(mContext.getResources().getString(R.string.text_need_not_approve));
                        shangncifack.setVisibility(View.VISIBLE);
                        imgSubmit.setVisibility(View.GONE);
                        playback.setVisibility(View.GONE);
                    } else {/*展现提交页面*/
                        shangncifack.setVisibility(View.GONE);
                        imgSubmit.setVisibility(View.VISIBLE);
                        playback.setVisibility(View.VISIBLE);
                    }
                } else {/*展现提交页面*/
                    shangncifack.setVisibility(View.GONE);
                    imgSubmit.setVisibility(View.VISIBLE);
                    playback.setVisibility(View.VISIBLE);
                }
            }
        } else if (DaPengApplication.appMode == 2) {
            // Mode 2. Only UNAPPROVED jobs show the submit area, UNBOTHAPPROVED shows the
            // unapprove button, and any other status hides both.
            holder.l(R.id.tv_notice, true);
            shangncifack.setVisibility(View.GONE);
            //更新状态
            String jobStatu0 = jobCompletionBean.getStatu();
            if ("UNAPPROVED".equals(jobStatu0)) {
                imgSubmit.setVisibility(View.VISIBLE);

                // time stays "0" when no reminder was sent. Otherwise DateUtils gives the time
                // since the last reminder as text that is split on ':' below.
                long lastReminTime = jobCompletionBean.getLastReminTime();
                String time = "0";
                if (lastReminTime > 0L) {
                    time = DateUtils.getDistanceTimes(lastReminTime, System.currentTimeMillis());
                }

                // A reused row may still run a countdown from the job it showed before; that timer
                // is cancelled before a new one can start.
                CountDownTimer oldtimer = reminderTimers.get(holder.cd(R.id.txt_submit).hashCode());
                if (oldtimer != null) {
                    oldtimer.cancel();
                }

                //获取剩余时间
                int dateTime = 1;
                // dateTime stays 1 when the minute part is "0", so a reminder less than a minute
                // old also counts as under 30 minutes.
                if (!time.split(":")[0].equals("0")) {
                    dateTime = Integer.parseInt(time.split(":")[0]);
                }
                // A countdown runs only when a reminder was sent, fewer than 30 minutes have
                // passed, and the value is not the submitted marker.
                if (lastReminTime > 0L && time != null && dateTime < 30 && !time.equals("9999999")) {//小于30分钟的给出提示倒计时0表示未催，9999999表示已提交，直接显示时间就行了
                    String[] split = time.split(":");
                    String minutestr = split[0];
                    String secondstr = split[1];
                    int minute = 0;
                    int second = 0;
                    if (Integer.parseInt(minutestr) > 0) {
                        minute = Integer.parseInt(minutestr);
                    }
                    if (Integer.parseInt(secondstr) > 0) {
                        second = Integer.parseInt(secondstr);
                    }
                    // Remaining time is 30 minutes minus the elapsed time. For "12:20", minutes is
                    // 17*60*1000 = 1,020,000 and seconds is 40*1000 = 40,000, so the timer runs
                    // 1,060,000 ms, which is 17 min 40 s.
                    int minutes = 0;
                    if (29 - minute > 0)
                        minutes = (29 - minute) * 60 * 1000;
                    int seconds = 0;
                    if (29 - minute >= 0)
                        seconds = (60 - second) * 1000;        //毫秒
                    long lastseconds = minutes + seconds;        //最终毫秒数
                    textSubmit.setVisibility(View.VISIBLE);
                    picSubmit.setVisibility(View.GONE);
                    if (lastseconds > 0) {
                        // The timer gets the row and submit image, and is stored under the same
                        // view hash so the next bind of this view finds and cancels it.
                        final CountDownTimer timer = new CountdownTickTimer(this, lastseconds, holder, picSubmit).start();
                        reminderTimers.put(holder.cd(R.id.txt_submit).hashCode(), timer);
                    } else {
                        textSubmit.setVisibility(View.GONE);
                        picSubmit.setVisibility(View.VISIBLE);
                    }
                    unapproveBtn.setVisibility(View.GONE);
                } else {
                    // With no recent reminder, the submit image shows and a tap goes to
                    // JobSubmitClickListener for this bean.
                    picSubmit.setVisibility(View.VISIBLE);
                    textSubmit.setVisibility(View.GONE);
                    picSubmit.setOnClickListener(new JobSubmitClickListener(this, jobCompletionBean, holder));
                }
                holder.l(R.id.btn_unapprove, false);
            } else if ("UNBOTHAPPROVED".equals(jobStatu0)) {
                imgSubmit.setVisibility(View.GONE);
                unapproveBtn.setVisibility(View.VISIBLE);
            } else {
                imgSubmit.setVisibility(View.GONE);
                unapproveBtn.setVisibility(View.GONE);
            }
        }

        // The comment section is filled only when the bean has a comment. Otherwise the panel is
        // made invisible but keeps its space.
        RelativeLayout lastCommentPanel = holder.cd(R.id.ll_last_comment_info);
        /**获取该作业最新的一条评论*/
        if (jobCompletionBean != null && jobCompletionBean.getCommentE() != null) {
            TextView lastCommentText = holder.cd(R.id.txt_last_comment);
            // commentContent and approvedcontent are adapter fields. They hold the values of the
            // row bound most recently; the click handlers read the row's own bean.
            commentContent = jobCompletionBean.getCommentE().getCommentContent();
            if (StringUtils.isNotEmpty(commentContent)) {
                lastCommentPanel.setVisibility(View.VISIBLE);
                String content = commentContent;

                // Expression tags in the comment go through replaceExpressions before display.
                content = replaceExpressions(content);

                lastCommentText.setVisibility(View.VISIBLE);
                lastCommentText.setText(content);
                // Long-pressing the comment text goes to TextLongClickCopyListener.
                lastCommentText.setOnLongClickListener(new TextLongClickCopyListener(lastCommentText));
            } else {
                lastCommentPanel.setVisibility(View.INVISIBLE);
            }
            holder.a(R.id.txt_last_commenter, jobCompletionBean.getCommentE().getNickName());

            String createTime = jobCompletionBean.getCommentE().getCommentTime();
            // The comment time string is formatted first, then turned into a relative form by
            // DateUtils.friendlyTime.
            String time = TimeFormatUtils.formatDateTime(createTime);
            holder.a(R.id.txt_last_commenttime, DateUtils.friendlyTime(time));

            ImageView imgontheJob = holder.cd(R.id.img_lastComment);

            String headerImg = jobCompletionBean.getCommentE().getAvatar();

            com.c.a.a_2.d("LD", "顾问评论时间----------------:" + time + "--顾问评论者头像:" + headerImg);
            GlideUtil.loadImage(mContext, StringUtils.toAbsoluteUrl(headerImg), imgontheJob);
            String commentUserId = jobCompletionBean.getCommentE().getUserId();
            // The comment's delete controls appear only when the commenter's user id equals the
            // signed-in user id; a null commenter id hides them.
            if (commentUserId != null && commentUserId.equals(AppUtils.getUserId())) {
                holder.l(R.id.btn_delete_comment, true);
                holder.l(R.id.delet_card, true);
            } else {
                holder.l(R.id.btn_delete_comment, false);
                holder.l(R.id.delet_card, false);
            }
        } else {
            lastCommentPanel.setVisibility(View.INVISIBLE);
        }

        String approvedUserId = null;
        if (jobCompletionBean.getApprovedUserId() != null) {
            approvedUserId = jobCompletionBean.getApprovedUserId();
        }

        String level = null;
        if (jobCompletionBean.getLevel() != null) {
            level = jobCompletionBean.getLevel();
        }
        ImageView levelImg = holder.cd(R.id.iv_level_icon);
        // A null level is passed on as is, and ViewBindingUtils chooses the icon.
        ViewBindingUtils.setLevelIcon(mContext, levelImg, level);
        //判断是否显示更新或删除
        if (TextUtils.isEmpty(AppUtils.getUserId())) {
            // The reply delete button is hidden when no user id is available, and otherwise shown
            // only to the author of the approved reply.
            holder.l(R.id.btn_delete_recall, false);
        } else {
            if (AppUtils.getUserId().equals(approvedUserId)) {
                holder.l(R.id.btn_delete_recall, true);
            } else {
                holder.l(R.id.btn_delete_recall, false);
            }
        }

        String jobcompletionId = jobCompletionBean.getJobcompletionId();//作业id

        int audio_s = jobCompletionBean.getAudioLength();//回复录音时间
        // getTaskE() is dereferenced here, so every bean needs a task. Its cover image value is
        // compared with "VIP" in mode 1 below.
        String taskImg = jobCompletionBean.getTaskE().getCoverImg();

        //判断会员等级是否显示 tag
        if (!"Y".equals(jobCompletionBean.getIsVip())) {
            // The swipe item tag shows only when isVip is exactly "Y".
            holder.l(R.id.ll_swipe_item, false);
        } else
            holder.l(R.id.ll_swipe_item, true);

        boolean Approvedflag = false;//是否回复过了

        // Empty approved text is stored as null in the adapter field.
        approvedcontent = TextUtils.isEmpty(jobCompletionBean.getApprovedContent()) ? null
                : jobCompletionBean.getApprovedContent();

        // A text reply is shown with its expressions replaced, and the icon row appears only in
        // mode 2.
        if (StringUtils.isNotEmpty(approvedcontent)) {
            holder.a(R.id.zhuhuifu, replaceExpressions(approvedcontent));

            holder.l(R.id.zhuhuifu, true);
            if (DaPengApplication.appMode == 2) {
                ll_icon.setVisibility(View.VISIBLE);
            } else {
                ll_icon.setVisibility(View.GONE);
            }

            Approvedflag = true;
        } else {
            ll_icon.setVisibility(View.GONE);
        }


        // A positive audio length counts as a reply even without text. It shows the audio panel
        // with the length in place of the text reply.
        if (audio_s > 0) {//是否有录音文件
            //设置已回复样式
            holder.l(R.id.zhuhuifu, false);
            holder.a(R.id.txt_audiolength, audio_s + "");//回复长度
            holder.l(R.id.rl_audio_panel, true);
            Approvedflag = true;
        } else {
            holder.l(R.id.rl_audio_panel, false);
        }

        // Reply time and replier name appear whenever there is a text or audio reply.
        if (Approvedflag) {//是否回复过了
            //显示已回复时间
            long approvedTime = jobCompletionBean.getApprovedTime();
            holder.a(R.id.txt_recall_time, DateUtils.friendlyTime(TimeFormatUtils.formatDateTime(approvedTime)));//已回复时间
            holder.a(R.id.txt_recall_nickname, jobCompletionBean.getApprovedNickName());//回复者
            recallPanel.setVisibility(View.VISIBLE);
        } else {
            recallPanel.setVisibility(View.GONE);
        }

        TextView levelHebe = holder.cd(R.id.tv_audio_circle);
        TextView knowledge = holder.cd(R.id.knowledge_code);
        // In mode 1, a task cover value of "VIP" shows the record button instead of the
        // identification code. Otherwise the code shows with a prefix when non-empty and can be
        // copied by long press. In other modes the code view shows and the record button is
        // hidden.
        if (DaPengApplication.appMode == 1) {
            if (StringUtils.isNotEmpty(taskImg) && "VIP".equals(taskImg)) {
                knowledge.setVisibility(View.GONE);
                levelHebe.setVisibility(View.VISIBLE);
            } else {
                //添加作业识别代码作业识别码显示
                String identCode = "";
                if (!TextUtils.isEmpty(jobCompletionBean.getIdentCode())) {
                    identCode = jobCompletionBean.getIdentCode();
                }
                if (!TextUtils.isEmpty(identCode)) {
                    knowledge.setText("作业识别码：" + identCode);
                }
                knowledge.setVisibility(TextUtils.isEmpty(identCode) ? View.GONE : View.VISIBLE);

                /*长按复制*/
                holder.cd(R.id.knowledge_code).setOnLongClickListener(new StringLongCopyListener(identCode));

                levelHebe.setVisibility(View.GONE);
            }
        } else {
            knowledge.setVisibility(View.VISIBLE);
            levelHebe.setVisibility(View.GONE);
        }
        String isOverdue = jobCompletionBean.getOverdue();
        ImageView tagImg = holder.cd(R.id.tag_state);
        // The visibility of the overdue tag image follows the overdue flag as ViewBindingUtils
        // reads it.
        ViewBindingUtils.setVisibleByFlag(tagImg, isOverdue);

        //根据是否可以推荐修改按钮状态
        String recommend = jobCompletionBean.getRecommend();
        TextView tvRecommend = holder.cd(R.id.vertical_text);
        // Recommend "N" shows the not-recommended icon in the normal text colour. Any other value,
        // including null, shows the recommended icon in the hover colour.
        if ("N".equals(recommend)) {
            tvRecommend.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.r2up_v3), null, null, null);
            tvRecommend.setCompoundDrawablePadding(4);
            tvRecommend.setTextColor(mContext.getResources().getColor(R.color.text_color));
        } else {
            tvRecommend.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.r1_up_v3), null, null, null);
            tvRecommend.setTextColor(mContext.getResources().getColor(R.color.text_hover_color));
            tvRecommend.setCompoundDrawablePadding(4);
        }

        //获取昵称
        String nickname = jobCompletionBean.getNickName();
        //获取头像
        String imagePath = jobCompletionBean.getAvatar();//用户头像
        //获取文本内容
        String content = jobCompletionBean.getJobContent();//用户发表的文字
        //获取图片的集合
        String jobimage2 = jobCompletionBean.getImgSmall();

        //作业提交日期时间
        String jobSubmitTime = TimeFormatUtils.formatDateTime(jobCompletionBean.getSubmit());

        holder.a(R.id.job_item_contexttime, jobSubmitTime)
                .a(R.id.homework_item_textview, content).lP();


        //设置用户昵称
        TextView nicknametex = (TextView) holder.cd(R.id.homework_item_nickname);//昵称
        nicknametex.setText(nickname);
        // Both the tap and the long-press listener on the nickname hold the nickname string.
        nicknametex.setOnClickListener(new StringClickListener2(nickname));
        nicknametex.setOnLongClickListener(new StringLongClickListener3(nickname));

        TextView tvHomeworkContent = holder.cd(R.id.homework_item_textview);
        tvHomeworkContent.setOnLongClickListener(new TextLongClickListener2(tvHomeworkContent));

        String jobimage = jobCompletionBean.getImg();

        //圖片列表大圖


        ArrayList<String> imgUrlBigList = new ArrayList<>();
        // Image URLs come as a comma-separated list, so "a.jpg,b.jpg" gives two absolute URLs and
        // a value without a comma gives one entry. getImg() must not be null here.
        if (jobimage.contains(",")) {
            String[] imags = jobimage.split(",");
            for (int i = 0; i < imags.length; i++) {
                imgUrlBigList.add(StringUtils.toAbsoluteUrl(imags[i]));
            }
        } else {//只有一张图片
            imgUrlBigList.add(StringUtils.toAbsoluteUrl(jobimage));
        }

        //图片列表缩略图
        ArrayList<String> imgUrlMiniList = new ArrayList<>();
        if (imgUrlMiniList.size() > 0) {
            imgUrlMiniList.clear();
        }
        // Thumbnails follow the same split rule, and both lists are passed together to whichever
        // image adapter this mode uses.
        if (jobimage2.contains(",")) {
            String[] imags_small = jobimage2.split(",");
            for (int i = 0; i < imags_small.length; i++) {
                imgUrlMiniList.add(StringUtils.toAbsoluteUrl(imags_small[i]));
            }
        } else {//只有一张图片
            imgUrlMiniList.add(StringUtils.toAbsoluteUrl(jobimage2));
        }
        String parephrase = jobCompletionBean.getSpare2();//判断是否是视屏作业

        // A spare2 value of "VIDEO" marks a video job. The image views are hidden and the img
        // value serves as the video source. This check comes before the mode checks, so a video
        // job shows no images in any mode.
        if (StringUtils.isNotEmpty(parephrase) && "VIDEO".equals(parephrase)) {
            //设置视频作业样式
            holder.l(R.id.ll_video_panel, true);


            holder.l(R.id.roll_view_pic_panel, false);
            holder.l(R.id.rv_images, false);

            // The play button and the previewer itself share one ItemClickListener built from the
            // row and the video value. bind also receives videoController, the position and the
            // activity.
            final ItemClickListener playListener = new ItemClickListener(this, holder, jobimage);
            TorlevoCourseAPlayerPreviewView videoPreviewer = holder.cd(R.id.vv_video_previewer);
            ImageButton playButton = (ImageButton) videoPreviewer.findViewById(R.id.preview_play_btn);

            videoPreviewer.bind(videoController, holder.getPosition(), activity, jobimage);

            videoPreviewer.setVisibility(View.VISIBLE);
            videoPreviewer.setCallback(null);
            videoPreviewer.showPreview(jobimage);
            playButton.setOnClickListener(playListener);
            videoPreviewer.setOnClickListener(playListener);
        }
        else if (DaPengApplication.appMode == 1) {
            // Mode 1 shows images in a pager starting at the first page. A new pager adapter is
            // created on every bind and kept in imagePagerAdapter.
            holder.l(R.id.roll_view_pic_panel, true);
            holder.l(R.id.ll_video_panel, false);
            holder.l(R.id.rv_images, false);
            RollPagerView rollPagerView = holder.cd(R.id.roll_view_pic_panel);
            rollPagerView.getViewPager().setCurrentItem(0);
            imagePagerAdapter = new TestNormalAdapter(activity, imgUrlMiniList, imgUrlBigList, imageClickListener);
            rollPagerView.setAdapter(imagePagerAdapter);
            // A single image gets transparent hint colours, hiding the page indicator; several
            // images get green and gray.
            if (imgUrlMiniList.size() == 1) {
                rollPagerView.setHintView(new com.jude.rollviewpager.a.a_2(activity, Color.TRANSPARENT, Color.TRANSPARENT));
            } else {
                rollPagerView.setHintView(new com.jude.rollviewpager.a.a_2(activity, Color.GREEN, Color.GRAY));
            }
        } else if (DaPengApplication.appMode == 2) {
            // Mode 2 shows at most six thumbnails in a three-column grid whose height is set by
            // hand; overSix is true when there are more than six.
            holder.l(R.id.roll_view_pic_panel, false);
            holder.l(R.id.ll_video_panel, false);
            holder.l(R.id.rv_images, true);
            RecyclerView imgListView = holder.cd(R.id.rv_images);
            imgListView.setLayoutManager(new GridLayoutManager(mContext, defaultSpan));
            final ViewGroup.LayoutParams params1 = imgListView.getLayoutParams();
            int size = imgUrlMiniList.size() >= 6 ? 6 : imgUrlMiniList.size();
            boolean overSix = imgUrlMiniList.size() > 6;
            // With exactly one image, a vertical list 250 dp high replaces the grid.
            if (imgUrlMiniList.size() == 1) {//如果只有一张图片 那么就给 默认的 250高度
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                imgListView.setLayoutManager(layoutManager);
                params1.height = (int) DensityUtils.dip2px(mContext, 250);
                imgListView.setLayoutParams(params1);
            } else {
                imgListView.setLayoutManager(new GridLayoutManager(mContext, defaultSpan));
                // The row count is the ceiling of size/3, so 5 images give 2 rows. The height is
                // then 2*(screenDensity/3), plus one 5 dp gap, plus 1 dp.
                int x = size % 3 == 0 ? size / 3 : size / 3 + 1;
                int heigs = (int) ((float) x * (DaPengApplication.screenDensity / (float) defaultSpan) + (x - 1) * DensityUtils.dip2px(mContext, 5) + DensityUtils.dip2px(mContext, 1));
                com.c.a.a_2.d("LD", "------>>>heigs:" + heigs);
                params1.height = heigs;
                imgListView.setLayoutParams(params1);
            }
            imgListView.setBackgroundResource(R.color.common_backgroud);
            // Fixed size suits this list because its height was set explicitly above.
            imgListView.setHasFixedSize(true);
            PhotoGridAdapter imgAdapter = new PhotoGridAdapter(mContext, imageClickListener, imgUrlMiniList, imgUrlBigList, overSix);
            imgListView.setAdapter(imgAdapter);
        }

        //显示头像
        ImageView headImg = holder.cd(R.id.job_item_headimg);
        GlideUtil.loadImage(mContext, StringUtils.toAbsoluteUrl(imagePath), headImg);

        String approvedAudio = jobCompletionBean.getApprovedAudio();
        String approvedTitle = jobCompletionBean.getApprovedAvatar();//管理员头像

        ImageView imgView = holder.cd(R.id.admin_head_view);
        // The replier's avatar loads as a circle.
        GlideUtil.loadCircleImage(mContext, StringUtils.toAbsoluteUrl(approvedTitle), imgView);
        // Copied into a final local so the lambda and listener classes below can capture it.
        final String currentLevel = level;
        // The comment button is refused during a take, for a deleted job, or when the job already
        // has a level other than empty or "0". Otherwise onSelectLevel gets the view, the job id
        // and the position.
        holder.a(R.id.btn_comment, view -> {
            if (recording) {
                return;
            }
            if (TextUtils.isEmpty(jobCompletionBean.getImg()) && TextUtils.isEmpty(jobCompletionBean.getImgSmall())
                    && TextUtils.isEmpty(jobCompletionBean.getJobContent())) {
                ToastUtils.showLongToast("该作业已被删除，现在还不能打分和评论");
                return;
            }
            int position = holder.fg(); //绑定position
            if (currentLevel != null && !"".equals(currentLevel) && !"0".equals(currentLevel)) {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.toast_job_already_scored));
                return;
            }
            Map<String, String> options = new HashMap<>();
            options.put("jobcompletionId", jobcompletionId);
            commentHandler.onSelectLevel(view, options, position);
        });

        // The remaining controls get listener classes holding this adapter and this bind's row
        // values. The values are copied into finals first so each listener keeps the data of the
        // row it was created for.
        holder.a(R.id.img_edit, new JobEditClickListener(this, holder, jobCompletionBean));
        holder.a(R.id.btn_delete_job, new JobOpenClickListener(this, jobCompletionBean, holder));
        holder.a(R.id.tv_notice, new JobPhotoClickListener(this, holder, jobCompletionBean));
        final String currentTaskImg = taskImg;
        final String currentOverdueState = isOverdue;
        final String currentJobCompletionId = jobcompletionId;
        final TextView recordTextView = levelHebe;
        // The record button goes to TextActionClickListener with the holder, level, bean, job id
        // and the record view itself.
        holder.a(R.id.tv_audio_circle, new TextActionClickListener(this, holder, currentLevel, jobCompletionBean, currentJobCompletionId, recordTextView));
        unapproveBtn.setOnClickListener(new JobActionClickListener(this, currentLevel, jobCompletionBean, holder, currentTaskImg, currentOverdueState, currentJobCompletionId));
        holder.a(R.id.iv_job_item_level, new JobDetailClickListener3(this, jobCompletionBean, currentLevel, holder, currentTaskImg, currentOverdueState, currentJobCompletionId));
        //将作业的id传递
        final String currentRecommend = recommend;
        final String currentApprovedUserId = approvedUserId;
        holder.a(R.id.vertical_text, new JobStatusClickListener(this, holder, jobCompletionBean, currentApprovedUserId, currentTaskImg, currentOverdueState, currentRecommend, currentJobCompletionId));
        holder.a(R.id.btn_delete_recall, new ReloadClickListener(this, currentJobCompletionId, holder));
        holder.a(R.id.btn_delete_comment, new RefreshClickListener(this, jobcompletionId, holder));
        holder.a(R.id.btn_read, new TaskViewClickListener(this, jobCompletionBean));
        // The reply audio panel's listener receives the approved audio value with the row holder.
        holder.a(R.id.rl_audio_panel, new CoursePhotoClickListener(this, holder, approvedAudio));
    }
}
