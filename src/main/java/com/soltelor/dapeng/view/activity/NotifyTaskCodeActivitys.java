/*
 * Shows one submitted job completion opened from a notification and lets the reviewer grade,
 * recommend, comment on or record a voice reply to it. onCreate sends a job-list request keyed by
 * the intent's "jobcompletionId", and every answer returns through onResult, which branches on the
 * result type: edits to the recommend flag, the comment or the level change the first list entry
 * in place, while a JobListBean is rendered by bindJob. bindJob attaches one listener object per
 * control, and those objects call back into this activity. For voice replies, the steps must run
 * in order: startRecording stamps AppConstants.recordName, then toggleRecord starts and stops the
 * recorder and chronometer, then uploadAudio sends the file to OSS, and onUploadSuccess submits it
 * and closes the screen. Fields such as list, map, position, recordTime, levelValue and
 * submitJobId carry state between these callbacks.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.PhotoGridAdapter;
import com.soltelor.dapeng.adapter.TestNormalAdapter;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.audio.AudioRecorder;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.ApproveCallback;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.AudioController;
import com.soltelor.dapeng.callback.AudioRecordListener;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.data.JobReviewListener;
import com.soltelor.dapeng.data.PublishPresenterImpl;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleAlertData;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.model.user.ReviewCompletedBean;
import com.soltelor.dapeng.model.user.ReviewNotifyTaskBean;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.DensityUtils;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.ShareDialog;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.baoliw.player.TorlevoCourseAPlayerPreviewView;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.soltelor.dapeng.util.pop.MorePopWindowA;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.baseview.BaseFragmentActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.common.logger.Logger;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通知查看作业详情页
 */

public class NotifyTaskCodeActivitys extends BaseFragmentActivity implements View.OnClickListener, ImageClickListener, AttachmentListener, PlayCallback, RecordCallback, ApproveCallback, ActionCallback, AudioController, AudioRecordListener, JobActionListener, ResultCallback, DeleteListener, UploadListener, DataCallback {
    /**
     * 使用新的录音方案
     */
    boolean useNewRecordScheme = true;
    /**
     * Main-thread handler shared by checkRecordPermission and refresh for the one-second counter.
     * onDestroy clears its queue so no tick runs after the views are gone.
     */
    final Handler mHandler = new Handler();
    /**
     * 是否有权限录音
     */
    boolean hasRecordPermission;

    /**
     * 是否可以录音
     */
    boolean recordEnabled = true;


    //定义更新计时器
    Runnable mRunnable = new RefreshRunnable(this);

    //用来记录秒数,即音频的时长(秒)
    int elapsedSeconds = 0;
    /**
     * Recording length as the chronometer's "minutes:seconds" text, or the "time" entry of an
     * upload map. onUploadSuccess splits it on ':' and then resets it to "0".
     */
    String recordTime = "0";

    //监听返回码
    public final static int GOENJOY = 1002;

    /**
     * Request code for the JobInfoActivity launch in onToDetail. onActivityResult reacts only to
     * GOENJOY, so results under this code are ignored.
     */
    public final static int JOB_INFO = 1003;
    MediaPlayer player = null;
    /**
     * Created only in appMode 1, when bindJob fills the roll pager with thumbnails.
     */
    TestNormalAdapter rollAdapter;
    /**
     * The reviewer's approved text, normalised to null when empty so that the
     * StringUtils.isNotEmpty check in bindJob has a single empty case.
     */
    String approvedcontent;
    /**
     * Created anew for each direct (non-editor) submission in onApprove. This activity is the
     * listener it receives.
     */
    JobReviewListener reviewPostman;
    JobRequestApi jobPresenter;
    /**
     * Level picker created on each onSelectLevel call. onResult dismisses it once the server
     * confirms the level.
     */
    PopWindowUtils levelPopWindow;
    TextView level60View;
    /**
     * Sent to the comment editor and to submitReview. messageEventBus acts only on a
     * ReviewCompletedBean carrying this same tag, so completions posted for other screens are
     * ignored here.
     */
    String messageEventBusTag = "tca";

    @BindView(R.id.cli_edit_tv)
    TextView cliEditTv;
    @BindView(R.id.jgck2)
    ImageView jgck2;


    @BindView(R.id.zycontent)
    TextView zycontent;
    @BindView(R.id.lesson_lay)
    LinearLayout lessonLay;

    @BindView(R.id.rollViewPager)
    RollPagerView rollViewPager;
    @BindView(R.id.rollViewRecycler)
    RecyclerView rollViewRecycler;

    @BindView(R.id.dafen)
    TextView dafen;
    @BindView(R.id.zuoyeyaoqiu)
    TextView zuoyeyaoqiu;
    @BindView(R.id.set_number_code)
    TextView setNumberCode;

    @BindView(R.id.hastuijianimg)
    ImageView hastuijianimg;
    @BindView(R.id.chongluimg)
    ImageView chongluimg;
    @BindView(R.id.plName2)
    TextView plName2;

    @BindView(R.id.sender_nametxt)
    TextView sender_nametxt;
    /**
     * Shows the formatted submit time of the job.
     */
    @BindView(2131231615)
    TextView senderTime;
    @BindView(R.id.avatarimg)
    ImageView avatarimg;
    @BindView(R.id.scoreimg)
    ImageView scoreimg;
    @BindView(R.id.sendimg)
    ImageView sendimg;

    @BindView(R.id.overdueimg)
    ImageView overdueimg;

    @BindView(R.id.userinfolay)
    RelativeLayout userinfolay;
    @BindView(R.id.avatarimg1)
    ImageView avatarimg1;
    @BindView(2131230860)
    ImageView avatarimg2;

    @BindView(2131231428)
    TextView pinglun;

    @BindView(R.id.play_out)
    RelativeLayout playout;

    @BindView(R.id.show_notbind)
    TextView showNotBind;
    @BindView(R.id.vidoLayout)
    RelativeLayout vidoLayout;
    @BindView(R.id.first_start_view)
    TorlevoCourseAPlayerPreviewView firstStartView;

    @BindView(R.id.teacher_p_lay)
    LinearLayout teacherPLay;
    @BindView(R.id.audio_layout)
    LinearLayout audioLayout;
    /**
     * Chronometer whose text toggleRecord reads and splits as "minutes:seconds" to get the
     * recording length.
     */
    @BindView(R.id.rectimetxt)
    Chronometer rectimetxt;
    /**
     * Shows the raw seconds count that refresh increments while recording.
     */
    @BindView(R.id.rectimetxts)
    TextView rectimetxts;
    @BindView(R.id.rectimetxtsd)
    TextView rectimetxtsd;

    @BindView(R.id.recordingimg)
    ImageView recordingimg;
    @BindView(R.id.recordLay)
    LinearLayout recordLay;
    @BindView(R.id.record_length)
    TextView recordLength;
    @BindView(R.id.record_length1)
    TextView recordLength1;
    @BindView(R.id.record_sended_lay)
    LinearLayout recordSendedLay1;
    @BindView(R.id.record_length2)
    TextView recordLength2;
    @BindView(R.id.record_sended_lay2)
    LinearLayout recordSendedLay2;
    @BindView(2131231519)
    ImageView recordPlayImg;
    @BindView(2131231520)
    ImageView recordPlayImg1;
    @BindView(2131231521)
    ImageView recordPlayImg2;

    @BindView(R.id.edit_hinttxt)
    TextView edithinttxt;

    @BindView(R.id.luzhizhonglay)
    LinearLayout luzhizhonglay;

    @BindView(R.id.cli_edit_send)
    TextView cliEditSend;

    @BindView(R.id.edit_layout)
    LinearLayout editLayout;

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.top_layouts)
    RelativeLayout topLayouts;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativlLayout;
    @BindView(R.id.empty_view)
    TextView emptyview;
    @BindView(2131231891)
    RelativeLayout voicePoplay;

    @BindView(R.id.plName1)
    TextView plName1;
    @BindView(R.id.pl_time1)
    TextView plTime1;
    @BindView(R.id.pl_time2)
    TextView plTime2;

    @BindView(R.id.plDel1Temp)
    TextView plDel1Temp;

    @BindView(R.id.pl_del2_content)
    TextView plDel2Content;

    @BindView(R.id.pinglunlay1)
    RelativeLayout pinglunlay1;
    @BindView(R.id.pinglunlay2)
    RelativeLayout pinglunlay2;
    @BindView(2131231350)
    LinearLayout nameinfolay1;
    @BindView(2131231351)
    LinearLayout nameinfolay2;
    @BindView(R.id.clickBack)
    ImageView clickBack;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_notic)
    ImageView tvNotic;
    @BindView(R.id.jgck1)
    TextView jgck1;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_yuyin)
    TextView tvYuyin;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Shows the approved text after replaceExpressions has turned bracketed tags into expression
     * strings. It is hidden when an audio reply exists.
     */
    @BindView(2131231432)
    ExpressionEditText plContent1;
    @BindView(2131231433)
    ExpressionEditText plContent2;
    @BindView(R.id.tv_tui)
    TextView tvTui;
    @BindView(R.id.pinglun_devide)
    ImageView pinglunDevide;
    @BindView(2131231438)
    TextView plDel2Temp;
    @BindView(2131231439)
    TextView plDel2Voice;

    /**
     * Column count used for the row math in bindJob. The GridLayoutManager there is built with a
     * literal 3, so the two values must change together.
     */
    int gridSpan = 3;
    /**
     * Position passed by the last onSelectLevel call and forwarded to setGradeCounselor when OK is
     * tapped.
     */
    int clickPosition = 0;
    /**
     * Request parameters. onCreate fills it with the job id for loadJobList, onSelectLevel
     * replaces it with the caller's map, and each level tap writes its "level" key.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Set by uploadAudio and only read for the failure log in onUploadFailed.
     */
    int recordPosition = -1;
    AnimationDrawable recordingAnim;
    String commentText = null;

    /**
     * Index of the voice item last played or recorded, set by onImageClick and onRecordStart.
     */
    int playPosition = -1;

    /**
     * Views are bound and the activity is registered on the EventBus before the request is sent,
     * so neither onResult nor messageEventBus can run against unbound views. With no id extra, the
     * map stays empty and the list request is still sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_detail_teacher_v3);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        jobPresenter = new JobRequester(this);
        jobCompletionId = getIntent().getStringExtra("jobcompletionId");
        uploadUtils = new UploadUtils();
        uploadUtils.initOss(this);
        // Paired with stopLoading in onResult, which runs for every result branch.
        showLoading();
        if (StringUtils.isNotEmpty(jobCompletionId)) {
            map.put("jobcompletionId", "" + jobCompletionId);
        }
        jobPresenter.loadJobList(map);
        // Recorder used by toggleRecord and stopped in onDestroy if a recording is still running.
        recordPresenter = new AudioRecorder(this);

    }

    String jobCompletionId;


    /**
     * Job id taken from the upload map in uploadAudio and sent with the audio in onUploadSuccess.
     * Empty until an upload is requested.
     */
    String submitJobId = "";
    /**
     * 列表数据
     */
    ArrayList<JobCompletionBean> list;


    /**
     * OSS helper initialised once in onCreate and handed to jobPresenter for every audio upload.
     */
    UploadUtils uploadUtils;
    /**
     * Level taken from the upload map's "level" key and submitted along with the audio.
     */
    String levelValue = "";

    /**
     * Single result sink for jobPresenter. SimpleBaseData is an edit result, SimpleAlertData is a
     * reminder confirmation, and anything else with hasData is treated as a JobListBean. Every
     * edit branch works on list.get(0), so a job list must already have loaded.
     */
    @Override
    public final void onResult(boolean hasData, Object data) {
        stopLoading();
        if (data instanceof SimpleBaseData) {//数据修改等返回结果
            SimpleBaseData hdr = (SimpleBaseData) data;
            // A recommend result flips the first job's flag rather than reading it from the
            // server. For example, "N" becomes "Y" with the red icon and text, and any other value
            // becomes "N" with the plain style.
            if (null != hdr.getTag() && ApiRuestPort.getCorrectionJobByInstructor.equals(hdr.getTag())) {
                Logger.v("LD", "推荐完成  正在刷新 第" + hdr.getPotison() + "条");
                if ("N".equals(list.get(0).getRecommend())) {
                    list.get(0).setRecommend("Y");
                    Drawable mDrawable = getResources().getDrawable(R.mipmap.tuijian_img);
                    tvTui.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                    tvTui.setTextColor(getResources().getColor(R.color.recomend_red));
                    tvTui.setCompoundDrawablePadding(4);
                } else {
                    list.get(0).setRecommend("N");
                    Drawable mDrawable = getResources().getDrawable(R.mipmap.detal_tuijian_img);
                    tvTui.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                    tvTui.setCompoundDrawablePadding(4);
                    tvTui.setTextColor(getResources().getColor(R.color.btnTextColor));
                }
                ToastUtils.showLongToast(hdr.getData().getSuccess());
            } else {

                // A deleted consultant comment clears commentE. The status becomes
                // "UNBOTHAPPROVED" if approved text is still present, and "UNAPPROVED" otherwise.
                // The return skips the level branch.
                if (hdr.isDel()) {
                    //如果不为空
                    if (!TextUtils.isEmpty(list.get(0).getApprovedContent()) && null != list.get(0).getApprovedContent()) {
                        list.get(0).setCommentE(null);
                        list.get(0).setStatu("UNBOTHAPPROVED");
                    } else {
                        list.get(0).setStatu("UNAPPROVED");
                        list.get(0).setCommentE(null);
                    }
                    return;
                }
                // A non-type result carries a new level. The level is stored on the first job, the
                // popup is closed if open, and the score icon is redrawn. The toast shows the
                // response's error field text.
                if (!hdr.isType()) {
                    int p = hdr.getPotison();
                    String level = hdr.getLevel();
                    Logger.v("LD", "打分完成  正在刷新 第" + p + "条分数" + level);
                    list.get(0).setLevel(level);
                    ToastUtils.showLongToast(hdr.getData().getError());
                    if (levelPopWindow != null && levelPopWindow.isShowing()) {
                        levelPopWindow.dismiss();
                    }
                    ViewBindingUtils.setLevelIcon(NotifyTaskCodeActivitys.this, scoreimg, level);
                }
            }
            // The early returns keep edit and alert results away from the JobListBean cast below.
            return;
        } else if (data instanceof SimpleAlertData) {//一般提示数据
            ToastUtils.showLongToast("提醒成功！");
            return;
        }
        stopLoading();
        if (hasData) {
            if (null != data) {
                // Replaces list with the response. Only index 0 is used later.
                JobListBean bean = (JobListBean) data;
                list = bean.getData().getJobcompletionE();
                // A search that returns nothing only shows the empty view.
                if (bean.isSearch() && (null == list || list.size() == 0)) {
                    emptyview.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // A non-search answer with no jobs means the job is gone. A notify bean saying
                    // it was deleted is posted and this screen closes without binding.
                    if (null == list || list.size() <= 0) {
                        Logger.e("LD", "作业详情#######################作业不存在");
                        ReviewNotifyTaskBean bean1 = new ReviewNotifyTaskBean();
                        bean1.setContentType("notify");
                        bean1.setContent("该作业已删除");
                        EventBus.getDefault().post(bean1);
                        NotifyTaskCodeActivitys.this.finish();
                        return;
                    } else {
                        emptyview.setVisibility(View.GONE);
                    }
                }
                bindJob(list);
            }
        }
    }

    /**
     * 将第一条作业数据绑定到界面
     *
     * @param data
     */
    private void bindJob(List<JobCompletionBean> data) {
        // Renders the first job. All controls that depend on review state are first set to a
        // hidden default and then switched on from the bean's fields, so calling it again after a
        // reload leaves no stale visibility.
        JobCompletionBean completionBean = data.get(0);
        // Binding a job always clears the recording flag, which also ends any refresh loop on its
        // next tick.
        recording = false;
        LinearLayout teacherPLay = this.teacherPLay;//驳回后隐藏
        TextView showNotBind = this.showNotBind;
        LinearLayout audioLayout = this.audioLayout;
        TextView edithinttxt = this.edithinttxt;
        TextView tvTask = this.tvTask;
        ImageView tvNotic = this.tvNotic;
        RelativeLayout pinglunlay1 = this.pinglunlay1;
        RelativeLayout playout = this.playout;
        LinearLayout editLayout = this.editLayout;
        audioLayout.setVisibility(View.GONE);
        editLayout.setVisibility(View.GONE);
        tvTask.setVisibility(View.GONE);
        tvNotic.setVisibility(View.GONE);
        ivMore.setVisibility(View.INVISIBLE);
        // When approval is not allowed, the not-bound notice replaces the play area and the
        // teacher panel.
        if (!completionBean.isAllowApproved()) {
            showNotBind.setVisibility(View.VISIBLE);
            playout.setVisibility(View.GONE);
            teacherPLay.setVisibility(View.GONE);
        } else {
            showNotBind.setVisibility(View.GONE);
            playout.setVisibility(View.VISIBLE);
            teacherPLay.setVisibility(View.VISIBLE);
        }

        RelativeLayout pinglunlay2 = this.pinglunlay2;
        // Consultant comment block. It is shown only when the text is non-empty, but the name,
        // time and avatar are set whenever commentE exists.
        if (completionBean != null && completionBean.getCommentE() != null) {
            TextView plContent2 = this.plContent2;
            commentText = completionBean.getCommentE().getCommentContent();
            if (StringUtils.isNotEmpty(commentText)) {
                pinglunlay2.setVisibility(View.VISIBLE);
                String commentDisplay = replaceExpressions(commentText);
                plContent2.setVisibility(View.VISIBLE);
                plContent2.setText(commentDisplay);
                plContent2.setOnLongClickListener(new LongClickCopyListener(plContent2));
            }
            String name = completionBean.getCommentE().getNickName();
            plName2.setText(name);
            String time = TimeFormatUtils.formatDateTime(data.get(0).getCommentE().getCommentTime());
            plTime2.setText(time);
            String avatarUrl = completionBean.getCommentE().getAvatar();
            Logger.d("LD", "顾问评论时间----------------:" + time + "--顾问评论者头像:" + avatarUrl);
            GlideUtil.loadImage(this, StringUtils.toAbsoluteUrl(avatarUrl), avatarimg2);
            // The delete control and its companion icon appear only when the comment's user id
            // equals the logged-in user's id.
            if (completionBean.getCommentE().getUserId() != null && completionBean.getCommentE().getUserId().equals(AppUtils.getUserId())) {
                plDel2Content.setVisibility(View.VISIBLE);
                jgck2.setVisibility(View.VISIBLE);
            } else {
                plDel2Content.setVisibility(View.GONE);
                jgck2.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the block's space in the layout.
            pinglunlay2.setVisibility(View.INVISIBLE);
        }
        String userid = null;
        if (completionBean.getApprovedUserId() != null) {
            userid = completionBean.getApprovedUserId();
        }
        // Becomes 1 when there is approved text or approved audio, and decides whether the
        // reviewer block pinglunlay1 is shown.
        int publish = 0;
        String score = null;
        if (completionBean.getLevel() != null) {
            score = completionBean.getLevel();
        }

        ViewBindingUtils.setLevelIcon(NotifyTaskCodeActivitys.this, scoreimg, score);
        String jobcompletionId = completionBean.getJobcompletionId();
        int lenth = completionBean.getAudioLength();
        String type = completionBean.getTaskE().getCoverImg();
        if (!"Y".equals(completionBean.getIsVip())) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
        }
        approvedcontent = TextUtils.isEmpty(completionBean.getApprovedContent()) ? null : completionBean.getApprovedContent();

        if (StringUtils.isNotEmpty(approvedcontent)) {
            String approvedDisplay = replaceExpressions(approvedcontent);
            plContent1.setText(approvedDisplay);
            plContent1.setVisibility(View.VISIBLE);
            // The edit row for existing approved text appears only in appMode 2.
            if (DaPengApplication.appMode == 2) {
                editLayout.setVisibility(View.VISIBLE);
            } else {
                editLayout.setVisibility(View.GONE);
            }
            publish = 1;
        } else {
            editLayout.setVisibility(View.GONE);
        }
        //顾问录音内容
        if (lenth > 0) {
            plContent1.setVisibility(View.GONE);
            recordLength1.setText(String.valueOf(lenth));
            recordSendedLay1.setVisibility(View.VISIBLE);
            publish = 1;
        }
        if (publish != 0) {
            // The approval time is formatted first and then converted to a relative display by
            // DateUtils.friendlyTime.
            String time = DateUtils.friendlyTime(TimeFormatUtils.formatDateTime(completionBean.getApprovedTime()));
            plTime1.setText(time);
            plName1.setText(completionBean.getApprovedNickName());
            pinglunlay1.setVisibility(View.VISIBLE);
        } else {
            pinglunlay1.setVisibility(View.GONE);
        }
        // A cover image value of "VIP" hides the ident-code line. Otherwise the code line shows,
        // and its text is set only when a code exists.
        if (StringUtils.isNotEmpty(type) && "VIP".equals(type)) {
            setNumberCode.setVisibility(View.GONE);
            tvYuyin.setVisibility(View.VISIBLE);
        } else {
            String code = TextUtils.isEmpty(completionBean.getIdentCode()) ? "" : completionBean.getIdentCode();
            if (!TextUtils.isEmpty(code)) {
                setNumberCode.setText("作业识别码：" + code);
            }

            setNumberCode.setVisibility(View.VISIBLE);
            tvYuyin.setVisibility(View.GONE);

        }
        // After the branch above, the voice button ends up visible in every case.
        tvYuyin.setVisibility(View.VISIBLE);

        //过期图标

        String overdue = completionBean.getOverdue();
        // Shows the overdue icon according to the bean's overdue flag.
        ViewBindingUtils.setVisibleByFlag(overdueimg, completionBean.getOverdue());
        final String recommend = completionBean.getRecommend();
        // Only an exact "N" gets the unrecommended style. Any other value, null included, is drawn
        // as recommended.
        if ("N".equals(recommend)) {
            Drawable mDrawable = getResources().getDrawable(R.mipmap.detal_tuijian_img);
            tvTui.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
            tvTui.setCompoundDrawablePadding(4);
            tvTui.setTextColor(getResources().getColor(R.color.btnTextColor));
        } else {
            Drawable mDrawable = getResources().getDrawable(R.mipmap.tuijian_img);
            tvTui.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
            tvTui.setTextColor(getResources().getColor(R.color.recomend_red));
            tvTui.setCompoundDrawablePadding(4);
        }

        final String name = completionBean.getNickName();
        final String avatar = completionBean.getAvatar();
        String content = completionBean.getJobContent();
        zycontent.setText(content);
        String vuri = completionBean.getImgSmall();
        String time1 = TimeFormatUtils.formatDateTime(completionBean.getSubmit());
        //申请时间
        senderTime.setText(time1);
        sender_nametxt.setText(name);
        // A tap copies the submitter's name and a long press is handled separately. Both listeners
        // receive the name string itself.
        sender_nametxt.setOnClickListener(new CopyClickListener(name));

        sender_nametxt.setOnLongClickListener(new TextLongClickListener(name));
        zycontent.setOnLongClickListener(new CopyContentLongClickListener(this));
        String imgUrlStr = completionBean.getImg();

        ArrayList<String> imgUrlList = new ArrayList<String>();
        // Comma-separated full-size image paths become absolute URLs. For example, "a.jpg,b.jpg"
        // yields two entries, and a value without a comma yields one.
        if (imgUrlStr.contains(",")) {
            String[] arrayList = imgUrlStr.split(",");
            for (int i = 0; i < arrayList.length; i++) {
                imgUrlList.add(StringUtils.toAbsoluteUrl(arrayList[i]));
            }
        } else {
            imgUrlList.add(StringUtils.toAbsoluteUrl(imgUrlStr));
        }

        ArrayList<String> vuriList = new ArrayList<>();
        if (vuriList.size() > 0) {
            vuriList.clear();
        }
        // Small-image paths are split the same way. This list decides the thumbnail count, while
        // imgUrlList supplies the full images for the viewer.
        if (vuri.contains(",")) {
            String[] arrayList = vuri.split(",");
            for (int i = 0; i < arrayList.length; i++) {
                vuriList.add(StringUtils.toAbsoluteUrl(arrayList[i]));
            }
        } else {
            vuriList.add(StringUtils.toAbsoluteUrl(vuri));
        }

        String typedef = completionBean.getSpare2();
        String videoUrl = completionBean.getImg();

        // A job whose spare2 is "VIDEO" shows the video preview instead of images, and the img
        // field is used as the video URL.
        if (StringUtils.isNotEmpty(typedef) && "VIDEO".equals(completionBean.getSpare2())) {
            vidoLayout.setVisibility(View.VISIBLE);
            rollViewPager.setVisibility(View.GONE);
            rollViewRecycler.setVisibility(View.GONE);
            TorlevoPlayClickListener torlevoOnClickListener = new TorlevoPlayClickListener(this, videoUrl);
            ImageButton polybnt = (ImageButton) firstStartView.findViewById(R.id.preview_play_btn);

            // The preview is set up with this activity and the URL before bindVideo. The play
            // button and the preview share one click listener.
            firstStartView.setup(this, 0, this, videoUrl);
            firstStartView.setVisibility(View.VISIBLE);
            firstStartView.setCallback(null);

            firstStartView.bindVideo(videoUrl);
            polybnt.setOnClickListener(torlevoOnClickListener);
            firstStartView.setOnClickListener(torlevoOnClickListener);

        } else if (DaPengApplication.appMode == 1) {
            rollViewPager.setVisibility(View.VISIBLE);
            vidoLayout.setVisibility(View.GONE);
            rollViewRecycler.setVisibility(View.GONE);
            RollPagerView mRollViewPager = rollViewPager;
            mRollViewPager.getViewPager().setCurrentItem(0);
            //设置适配器
            rollAdapter = new TestNormalAdapter(this, vuriList, imgUrlList, this);
            mRollViewPager.setAdapter(rollAdapter);

            // With a single thumbnail the hint dots are drawn transparent, so no page indicator is
            // visible.
            if (vuriList.size() == 1) {
                mRollViewPager.setHintView(new ColorPointHintView(this, Color.TRANSPARENT, Color.TRANSPARENT));
            } else {
                mRollViewPager.setHintView(new ColorPointHintView(this, Color.GREEN, Color.GRAY));
            }

        } else if (DaPengApplication.appMode == 2) {
            rollViewPager.setVisibility(View.GONE);
            vidoLayout.setVisibility(View.GONE);
            rollViewRecycler.setVisibility(View.VISIBLE);
            RecyclerView mRecyclerViews = rollViewRecycler;
            mRecyclerViews.setLayoutManager(new GridLayoutManager(this, 3));
            PhotoGridAdapter photoGridAdapter = null;
            //图片数
            ViewGroup.LayoutParams layoutParams = mRecyclerViews.getLayoutParams();
            int line = 0;
            // The rows shown come from at most six items. For example, 7 thumbnails give many=6,
            // more=true and 2 rows; 4 give 2 rows; 3 give 1 row.
            int many = vuriList.size() >= 6 ? 6 : vuriList.size();
            boolean more = (vuriList.size() > 6) ? true : false;
            if (many % gridSpan == 0) {
                line = many / gridSpan;
            } else {
                line = many / gridSpan + 1;
            }
            // Each row is a third of DaPengApplication.screenDensity high.
            float itemHeigth = (DaPengApplication.screenDensity / 3.0F);
            float marginh = DensityUtils.dip2px(NotifyTaskCodeActivitys.this, 5);
            float boderh = DensityUtils.dip2px(NotifyTaskCodeActivitys.this, 1);
            // Height equals rows times the item height, plus (rows - 1) margins of 5dp, plus one
            // 1dp border. With 1 row, no margin is added.
            layoutParams.height = (int) (itemHeigth * line + ((line - 1) * marginh) + boderh);
            Logger.d("LD", "高度--------->>>" + layoutParams.height);
            mRecyclerViews.setLayoutParams(layoutParams);
            mRecyclerViews.setBackgroundResource(R.color.line_bg);
            mRecyclerViews.setHasFixedSize(true);
            mRecyclerViews.setLayoutManager(new GridLayoutManager(this, 3));

            // The more flag lets the adapter know that thumbnails beyond the first six exist.
            photoGridAdapter = new PhotoGridAdapter(NotifyTaskCodeActivitys.this, this, vuriList, imgUrlList, more);

            mRecyclerViews.setAdapter(photoGridAdapter);


        }


        GlideUtil.loadImage(this, StringUtils.toAbsoluteUrl(avatar), avatarimg);
        //老师头像
        GlideUtil.loadCircleImage(this, StringUtils.toAbsoluteUrl(completionBean.getApprovedAvatar()), avatarimg1);

        // Effectively final copies handed to the listener objects below, which capture them at
        // bind time.
        String finalScore = score;
        String finalUserid = userid;
        String finalType = type;//派发类型
        String finalOverdue = overdue;


        // Each control gets its own handler object holding this activity and the current bean, so
        // a later rebind replaces every handler with one tied to the new bean.
        dafen.setOnClickListener(new EvaluateClickListener(this, completionBean, finalScore, jobcompletionId));
        cliEditTv.setOnClickListener(new ApproveClickListener(this, completionBean));
        cliEditSend.setOnClickListener(new RejectClickListener(this, completionBean));
        ivMore.setOnClickListener(new MoreClickListener(this, completionBean));
        tvYuyin.setOnClickListener(new AudioStartClickListener(this, finalScore, completionBean, jobcompletionId));
        edithinttxt.setOnClickListener(new AnswerSubmitClickListener(this, finalScore, completionBean, finalType, finalOverdue, jobcompletionId));
        pinglun.setOnClickListener(new ScoreClickListener(this, completionBean, finalScore, finalType, finalOverdue, jobcompletionId));
        tvTui.setOnClickListener(new RecommendClickListener(this, completionBean, finalUserid, finalType, finalOverdue, recommend, jobcompletionId));
        plDel1Temp.setOnClickListener(new ReportDialogClickListener(this, jobcompletionId));
        plDel2Content.setOnClickListener(new ConfirmDialogClickListener(this, jobcompletionId));
        zuoyeyaoqiu.setOnClickListener(new TaskClickListener(this,completionBean));
        String voiceUrl=completionBean.getApprovedAudio();
        recordSendedLay1.setOnClickListener(new PlayAudioClickListener(this,voiceUrl));

    }

    /**
     * Copies the view's text to the clipboard and always returns true, which marks a long press as
     * consumed.
     */
    static final boolean copyText(TextView textView) {
        if (null != textView && textView.getText().toString() != null) {
            String string = textView.getText().toString();
            StringUtils.copyToClipboard(string);
        }
        return true;
    }

    static final void toast(String text) {
        ToastUtils.showToast(text);
    }

    /**
     * Copies the text with a toast and returns false.
     */
    static final boolean saveText(String text) {
        StringUtils.copyWithToast(text, "");
        return false;
    }

    //选择等级弹窗
    ArrayList<TextView> levelViews;
    /**
     * Last chosen level, "90" by default. It is sent with editor launches and direct review
     * submissions.
     */
    String currentLevel = "90";

    @Override
    public final void onSelectLevel(View view, Map<String, String> map1, int position) {
        this.clickPosition = position;
        this.map = map1;
        levelPopWindow = new PopWindowUtils(this, R.layout.pop_level);
        levelPopWindow.showAtTop(view);
        View pView = levelPopWindow.getView();
        levelViews = new ArrayList<>();
        level90View = (TextView) pView.findViewById(R.id.tv_90);
        level90View.setOnClickListener(this);
        level80View = (TextView) pView.findViewById(R.id.tv_80);
        level80View.setOnClickListener(this);
        level70View = (TextView) pView.findViewById(R.id.tv_70);
        level70View.setOnClickListener(this);
        level60View = (TextView) pView.findViewById(R.id.tv_60);
        level60View.setOnClickListener(this);
        levelViews.add(level90View);
        levelViews.add(level80View);
        levelViews.add(level70View);
        levelViews.add(level60View);
        ImageView okImg = (ImageView) pView.findViewById(R.id.ok);
        okImg.setOnClickListener(this);

    }

    @Override
    public final void uploadAudio(Map<String, String> map, int position) {
        //上传语音文件

        showLoading();
        AudioPlayer.pause();
        AudioPlayer.release();
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.chatfrom_voice_playing_f3);
        }
        {
            this.recordPosition = position;
            if (map.containsKey("time")) {
                recordTime = map.get("time");
            }
            if (map.containsKey("level")) {
                levelValue = map.get("level");
            }
            if (map.containsKey("jobcompletionId")) {
                submitJobId = map.get("jobcompletionId");
            }
            //上传oss服务器
            String filename = ("dp_" + AppConstants.recordName + ".mp3");
            // Both names use AppConstants.recordName, which startRecording set. That stamp
            // must not change between recording and upload, or the file that is read will differ
            // from the one that was written.
            String remoteFilePath = AppConstants.recordDirectory + "dp_" + AppConstants.recordName + ".mp3";

            // The remote object path is the TimeFormatUtils.getCurrentDate() string, a slash, and
            // the file name "dp_<recordName>.mp3".
            String userName = TimeFormatUtils.getCurrentDate();
            String osstPath = userName + "/" + filename;
            // The upload result comes back through onUploadSuccess or onUploadFailed, since this
            // activity is passed as the listener.
            jobPresenter.uploadAudioFile(uploadUtils, osstPath, remoteFilePath, this);
        }
    }


    @Override
    public final void onRecommend(Map<String, String> map, int position) {
        jobPresenter.loadCorrectionDetail(map, position);
    }

    int position = -1;

    @Override
    public final void onItemResult(String jobId, int position) {
        //删除点评
        jobPresenter.deleteCorrection(jobId, position);

    }

    @Override
    public final void onImageClick(int position, String uri, View sendImg) {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.chatfrom_voice_playing_f3);
            DaPengApplication.playingView = null;
        }
        //获取播放对象
        DaPengApplication.playingView = sendImg;
        //设置动画
        sendImg.setBackgroundResource(R.drawable.voice_play_anim_from);
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        //动画开始
        DaPengApplication.playingAnimation.start();
        //记录播放位置
        playPosition = position;
        //播放文件，停止播放
        if (!AudioPlayer.isPlaying()) {
            //如果是用手点击停止播放
            if (AudioPlayer.pausedByUser) {
                AudioPlayer.resume();
            } else {
                AudioPlayer.play(StringUtils.toAbsoluteUrl(uri), PlaybackCompletionListener.COMPLETION_LISTENER);
            }
        } else {
            AudioPlayer.pause();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.chatfrom_voice_playing_f3);
            }
        }
    }

    /**
     * Only resets the global playing bubble's drawable. Playback itself is untouched.
     */
    static final void stopAllPlayback() {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.chatfrom_voice_playing_f3);
        }
    }

    /**
     * Gives the selected option the highlighted background and white text, and resets all others
     * to the plain style.
     */
    private void highlightLevel(int selectedId) {
        for (TextView tvb : levelViews) {
            if (tvb.getId() == selectedId) {
                tvb.setBackgroundResource(R.drawable.button_text_bg_xuanzhong);
                tvb.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvb.setBackgroundResource(R.drawable.button_text_bg);
                tvb.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            //选择等级
            case R.id.tv_90:
                currentLevel = "90";
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.tv_90);
                return;
            case R.id.tv_80:
                currentLevel = "80";
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.tv_80);
                return;
            case R.id.tv_70:
                currentLevel = "70";
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.tv_70);
                return;
            case R.id.tv_60:
                currentLevel = "60";
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.tv_60);
                return;
            case R.id.ok:
                if (!map.containsKey("level")) {
                    map.put("level", "" + 90);
                }
                jobPresenter.setGradeCounselor(map, clickPosition);
                break;
        }
    }

    @Override
    public final void onResult(Object data) {
        if (null != data && null != jobPresenter) {
            int postion = (int) data;
            String userId = StringUtils.getCurrentUser().getUser().getUserId();
            list.get(postion).setApprovedUserId(userId);
            stopLoading();
        }
    }

    @Override
    public final void setPlayEnabled(boolean enabled) {
        recordEnabled = enabled;

    }


    /**
     * In appMode 2 this opens a share dialog for the job. In any other mode it closes the screen,
     * posts an empty notify bean and finishes all activities except home.
     */
    private void openJobDetail(int position) {

        if (DaPengApplication.appMode == 2) {
            JobCompletionBean jobCompletionBean = list.get(position);
            String taskId = jobCompletionBean.getTaskE().getTaskId();
            String userId = jobCompletionBean.getUserId();
            // The share URL is MobileBaseUrl followed by
            // "user/task/job-detail?taskId=<task>&userId=<submitter>" and the configured suffix.
            String shareUrl = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + userId + AppConstants.shareUrlSuffix;
            Logger.d("LD", "复制弹窗 出现了：" + this.toString());
            ShareDialog dialog = new ShareDialog(this, shareUrl, new FileDeleteFinishCallback(this, shareUrl));
            dialog.show();
            return;
        }

        finish();
        ReviewNotifyTaskBean bean1 = new ReviewNotifyTaskBean();

        EventBus.getDefault().post(bean1);
        DaPengApplication.finishActivitiesExceptHome();


    }

    @Override
    public final void onImageClick(ArrayList<String> images, int position) {
        IntentUtils.openImageViewer(images, position, this);
        overridePendingTransition(R.anim.activity_anim_zoom_out, R.anim.activity_anim_still);

    }

    @Override
    public final void onRecordFailed(Object object) {
        stopLoading();
        ToastUtils.showLongToast("语音发表失败请重试");
    }

    @Override
    public final void onRecordSubmitted(Object object) {
        ToastUtils.showShortToast("语音发表成功");
        stopLoading();
    }

    @Override
    public final void onTaskClick(Object data) {
        if (!DaPengApplication.enabled) {
            IntentUtils.openRequire(data, this);
        }
    }

    //跳转到点评界面
    @Override
    public final void onScore(int position, String jobId, String content) {
        Logger.i("LD", "isVip话术：" + content);
        this.position = position;
        Intent intent = new Intent(NotifyTaskCodeActivitys.this, CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", jobId);
        intent.putExtra("jobLeve", "" + currentLevel);
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        content = !StringUtils.isNotEmpty(content) ? "" : content;
        intent.putExtra("contentStr", content);
        startActivityForResult(intent, GOENJOY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor's result only sets position back to -1, meaning nothing is pending:
        // openJobDetail follows once, from the server's answer in messageEventBus.
        if (requestCode == GOENJOY) {
            position = -1;
        }
    }

    @Override
    public final void onRecordStateChanged() {
        if (DaPengApplication.playingAnimation != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.chatfrom_voice_playing_f3);
            DaPengApplication.playingAnimation.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public final void onRecordStart(int position) {
        this.playPosition = position;
    }

    AudioRecorder recordPresenter;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        DaPengApplication.stopAudio();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (recording) {
            recording = false;
            recordPresenter.stopRecording();
        }

    }

    @Override
    public final void onPlayVideo(int position) {
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = position;
    }


    TextView level90View;
    TextView level80View;
    TextView level70View;


    /**
     * 获取更多弹窗
     *
     * @param btn
     * @param argv
     */
    @Override
    public final void onDetailClick(View btn, Object argv) {
        new MorePopWindowA(this, argv, this).showAtBottom(btn);
    }

    @Override
    public final void onShare(Object data) {
        IntentUtils.openJobDetail(data);
    }

    @Override
    public final void onToDetail(Object data) {
        JobCompletionBean bean = (JobCompletionBean) data;
        Intent intent = new Intent(this, JobInfoActivity.class);
        intent.putExtra("data", bean);
        startActivityForResult(intent, JOB_INFO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ReviewCompletedBean bean) {
        if (!TextUtils.isEmpty(bean.getMess())) {
            ToastUtils.showLongToast("" + bean.getMess());
        }
        if (bean.isCompleted() && messageEventBusTag.equals(bean.getMessageEventBusTag())) {
            if (position == -1) {
                openJobDetail(bean.getPostion());
            } else {
                openJobDetail(position);
            }
            position = -1;
        }
    }

    @Override
    public final void onApprove(boolean pulish, int position, Object data, String spare2) {
        JobCompletionBean bean = (JobCompletionBean) data;
        String contentStr = bean.getApprovedContent();
        this.position = position;
        if (pulish) {
            Intent intent = new Intent(NotifyTaskCodeActivitys.this, CourseEnjoyMainActivity.class);
            intent.putExtra("jobcompletionId", bean.getJobcompletionId());
            intent.putExtra("jobLeve", "" + currentLevel);
            intent.putExtra("postiotn", this.position);
            intent.putExtra("messageEventBusTag", messageEventBusTag);
            contentStr = !StringUtils.isNotEmpty(contentStr) ? "" : contentStr;
            intent.putExtra("contentStr", contentStr);
            startActivity(intent);
        } else {
            reviewPostman = new PublishPresenterImpl(this);
            reviewPostman.submitReview(bean.getJobcompletionId(), contentStr, currentLevel, this.position, messageEventBusTag);
        }
        Logger.d("LD", pulish ? "编辑操作 内容是：" : "发布操作 话术语是：" + contentStr);


    }

    @Override
    public final void onUploadSuccess(UploadBean bean) {
        String content = bean.getContent();
        String time[] = recordTime.split(":");
        int second = 0;
        if (time[0] != null) {
            int temp = Integer.parseInt(time[0]);
            if (temp > 0) {
                second += temp * 60;
            }
        }
        if (time[1] != null) {
            second += Integer.parseInt(time[1]);
        }
        jobPresenter.submitCorrectionAudio(levelValue, content, submitJobId, String.valueOf(second), this);
        recordTime = "0";
        stopLoading();
        finish();
        ReviewNotifyTaskBean bean1 = new ReviewNotifyTaskBean();
        EventBus.getDefault().post(bean1);
        DaPengApplication.finishActivitiesExceptHome();
    }

    @Override
    public final void onUploadFailed(String error) {
        stopLoading();
        Logger.e("LD", "-----------语音文件上传失败，位置在：" + recordPosition);
        ToastUtils.showLongToast("语音文件上传失败");
    }

    /**
     * Scratch list of bracketed matches, reused across calls and cleared after each call that
     * found any.
     */
    ArrayList<String> matchList = new ArrayList<>();

    /**
     * Maps bracketed tags to expression strings. [NO] and [OK] are first rewritten to their
     * Chinese-tag forms so that the pattern matches them, and each match is mapped back before
     * lookup. For example, "[OK]好" matches "[可以]", looks up "[OK]", and replaces "[OK]" in the
     * original text. Tags missing from the map stay as they are.
     */
    private String replaceExpressions(String content) {
        String converted = content;
        if (converted.contains("[NO]")) {
            converted = converted.replace("[NO]", "[不]");
        }
        if (converted.contains("[OK]")) {
            converted = converted.replace("[OK]", "[可以]");
        }

        boolean hasMatch = false;
        if (converted != null || !converted.equals("")) {
            // Matches a bracket pair that encloses one or more characters from the CJK range 一 to
            // 龥.
            String pattern = "\\[([一-龥])+\\]";
            Pattern p = Pattern.compile(pattern); // 此处编译并生成一个pattern
            Matcher m = p.matcher(converted); // 再生成一个matcher对象，并且把需要验证的字符串传进去
            while (m.find()) {
                matchList.add(m.group());
            }

            if (matchList.size() > 0) {
                hasMatch = true;
            }
        }
        if (hasMatch) {
            for (String string : matchList) {
                if (string.equals("[不]")) {
                    string = "[NO]";
                }
                if (string.equals("[可以]")) {
                    string = "[OK]";
                }
                // Lookup keys are the original tags. When a key is found in the Map returned by
                // this library call, its value replaces every occurrence in the unconverted
                // content.
                Map expressionMap = com.mabeijianxi.jianxiexpression.a.a_2.uL();
                if (expressionMap.containsKey(string)) {
                    content = content.replace(string, (String) expressionMap.get(string));
                }
            }
            if (matchList.size() > 0) {
                matchList.clear();
            }
            return content;
        } else {
            return content;
        }
    }


    /**
     * Prepares the UI for a new recording and stamps AppConstants.recordName with the current time
     * plus a suffix. It then starts the animation and the recorder, and wires stop, cancel, save
     * and play on the recording controls. The two length arguments go only to the save listener.
     */
    final void startRecording(String curRecordLength, String curRecordLength1) {

        DaPengApplication.enabled = true;
        recording = true;
        audioLayout.setVisibility(View.VISIBLE);
        rectimetxtsd.setText("\"");
        recordLength.setText("0");
        if (null != relativlLayout) {
            relativlLayout.setVisibility(View.GONE);
        }
        if (null != luzhizhonglay) {
            luzhizhonglay.setVisibility(View.VISIBLE);
        }

        AppConstants.recordName = System.currentTimeMillis() + AppUtils.buildAudioSuffix(this);
        recordingAnim = (AnimationDrawable) recordingimg.getBackground();
        recordingAnim.start();
        toggleRecord(true);
        luzhizhonglay.setOnClickListener(new RecordStopClickListener(this));
        chongluimg.setOnClickListener(new RecordCancelClickListener(this));
        sendimg.setOnClickListener(new RecordSaveClickListener(this,curRecordLength1,curRecordLength));
        recordLay.setOnClickListener(new RecordPlayClickListener(this));
    }


    /**
     * True from startRecording until bindJob or onDestroy clears it. refresh keeps ticking while
     * it is set.
     */
    boolean recording;

    /**
     * The parameter shadows the field, so this method never changes the field itself. Passing
     * false stops the recording: under one second, a toast is shown, false is returned and
     * recording continues. For example, "02:03" gives 123 seconds, which are shown as 123".
     */
    final boolean toggleRecord(boolean recording) {

        if (useNewRecordScheme) {
            Logger.d("LD", "使用 新的 录音 方案-------------");

            if (!recording) {
                recordTime = rectimetxt.getText().toString();
                String time[] = recordTime.split(":");
                int second = 0;
                second = Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
                Logger.e("LD", second + "--录音时长--:" + recordTime);
                // A zero-length recording is rejected before the recorder is stopped, so the user
                // can keep talking.
                if (second <= 0) {
                    String talkTime = getResources().getString(R.string.have_not_talk_time);
                    ToastUtils.showLongToast(talkTime);
                    return false;
                }
                //计时器停止
                rectimetxt.stop();
                if (recordingAnim.isRunning()) {
                    recordingAnim.stop();
                }
                // Clears the seconds counter so the next recording starts again at zero.
                elapsedSeconds = 0;
                Logger.v("LD", "停止录音 文件保存在3:" + AppConstants.recordDirectory + "dp_" + AppConstants.recordName + ".mp3" + "--长度:" + recordTime);
                recordPresenter.stopRecording();
                recordLength.setText(second + "\"");
                recordLength.setVisibility(View.VISIBLE);
                return true;
            }
            // The root directory is ensured before the chronometer is zeroed and the recorder
            // starts writing.
            AppUtils.ensureRootDir();
            if (null != rectimetxt) {
                rectimetxt.setBase(SystemClock.elapsedRealtime());//计时器清零
                rectimetxt.start();
                rectimetxt.setOnChronometerTickListener(new RecordTimerTickListener(this));
            }
            recordPresenter.startRecording();
            return true;
        } else {
            return true;
        }
    }

    // 检查录音权限，然后开始定时刷新
    static void checkRecordPermission(NotifyTaskCodeActivitys activity) {
        if (Build.VERSION.SDK_INT >= 23
                && ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
            activity.hasRecordPermission = false;
        } else {
            activity.hasRecordPermission = true;
        }
        activity.mHandler.postDelayed(activity.mRunnable, 100L);
    }

    // 更新计时器：录音时每秒加一并显示秒数
    final void refresh() {
        if (recording) {
            elapsedSeconds++;
            rectimetxts.setText(String.valueOf(elapsedSeconds));
            mHandler.postDelayed(mRunnable, 1000L);
        }
    }


    /**
     * These callbacks are left empty, so calls through them have no effect on this screen.
     */
    @Override
    public final void onJump(boolean start, Object object) {
    }

    @Override
    public final void onImageSelected(String curRecordLength, String curRecordLength1, int i) {
    }

    @Override
    public final void onPermissionResult() {
    }

    @Override
    public final void onRecordCancel() {
    }

    @Override
    public final void onBack() {
    }
}
