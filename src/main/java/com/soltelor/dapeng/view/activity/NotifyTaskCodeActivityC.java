/*
 * Shows a list of job completions for review, loaded from one identifier passed in the launching
 * intent, and handles every row action the adapter reports back: grading, recommending, deleting,
 * commenting, reminding, voice playback and voice upload. Each action is sent to jobPresenter, and
 * most answers come back through onResult(boolean, Object). That method tells them apart by result
 * class, then by tag, delete flag and type flag, and patches the matching adapter row. Row
 * positions wait in fields (clickPosition, audioPosition, pendingPosition, playingPosition)
 * between a request and its answer. A finished review arrives as a ReviewCompletedBean on EventBus
 * and is accepted only when it carries this screen's messageEventBusTag.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.JobCompletionAdapter4;
import com.soltelor.dapeng.app.DaPengApplication;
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
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleAlertData;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.model.user.ReviewCompletedBean;
import com.soltelor.dapeng.model.user.ReviewNotifyTaskBean;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.ShareDialog;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.manger.WrapContentLinearLayoutManager;
import com.soltelor.dapeng.util.pop.MorePopWindowA;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.baseview.BaseFragmentActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotifyTaskCodeActivityC extends BaseFragmentActivity implements RecyclerView.RecyclerListener
        , View.OnClickListener, ImageClickListener, AttachmentListener
        , PlayCallback, RecordCallback, ApproveCallback, ActionCallback, AudioController
        , AudioRecordListener, JobActionListener, ResultCallback
        , DeleteListener, UploadListener, DataCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created once in onCreate with this activity in every listener slot, so all row events land
     * in the methods below.
     */
    JobCompletionAdapter4 adapter;
    ArrayList<JobCompletionBean> list;
    JobRequestApi jobPresenter;
    JobReviewListener publishPresenter;
    PopWindowUtils popWindow;
    TextView score90View, score80View, score70View, score60View;
    /**
     * tag decides which intent extra holds jobCode and which request key it is sent under, either
     * "jobcompletionId" or "identCode".
     */
    String tag, jobCode;
    UploadUtils uploadUtils;
    WrapContentLinearLayoutManager layoutManager;
    int page = 1, clickPosition = 0;//作业批改列表的行点击位置
    @BindView(R.id.emptyview)
    TextView emptyview;
    /**
     * Request parameters for the list load; onSelectLevel later replaces it with the row's map, so
     * score clicks write "level" straight into that map.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Row whose audio was started last, or -1 when none has been; onImageClick compares it to
     * decide between resume and a fresh start.
     */
    int playingPosition = -1;
    int audioPosition = -1;//上传语音对应的列表位置
    /**
     * levelText, jobcompletionId and recordTime are copied from uploadAudio's map and read later
     * in onUploadSuccess, after the asynchronous upload ends.
     */
    String levelText = "";
    @BindView(R.id.clickBack)
    ImageView clickBack;
    @BindView(R.id.top_relative)
    RelativeLayout rootRelative;
    /**
     * 当前选中的等级
     */
    String currentLevel = LEVEL_90;
    /**
     * The four grade values sent as "level"; LEVEL_90 is also the starting currentLevel, and "90"
     * is the fallback when OK is pressed with no grade picked.
     */
    private static final String LEVEL_90 = "90";
    private static final String LEVEL_80 = "80";
    private static final String LEVEL_70 = "70";
    private static final String LEVEL_60 = "60";
    /**
     * Rebuilt each time the grade popup opens, since each popup inflates new views.
     */
    ArrayList<TextView> scoreViews;
    boolean scrollEnabled = true;
    String jobcompletionId = "";
    String recordTime = "0";
    int pendingPosition = -1;//评论功能需要patch的postion
    String messageEventBusTag = "tca";//传递的EventBus唯一性标记

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before anything touches recyclerView, and the EventBus registration here
        // pairs with the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_task_code);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        jobPresenter = new JobRequester(this);
        tag = getIntent().getStringExtra("tag");
        // With tag "jobcompletionId" the extra of that name is the code; with any other tag, or
        // none, the "taskCode" extra is used.
        if ("jobcompletionId".equals(tag)) {
            jobCode = getIntent().getStringExtra("jobcompletionId");
        } else {
            jobCode = getIntent().getStringExtra("taskCode");
        }
        // OSS setup happens now so that a later uploadAudio can use it straight away.
        uploadUtils = new UploadUtils();
        uploadUtils.initOss(this);
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        getSupportFragmentManager();

        adapter = new JobCompletionAdapter4(this, R.layout.item_completion_job, this, list, this, this, this, this, this, this, this);
        adapter.init();
        recyclerView.setAdapter(adapter);
        recyclerView.setRecyclerListener(this);
        clickBack.setOnClickListener(new NotifyCloseClickListenerC(this));
        // 设置 scrollEnabled 的值为 true
        layoutManager.scrollEnabled = true;
        recyclerView.setLayoutManager(layoutManager);
        if (adapter != null)
            adapter.clearJobs();
        // The loading indicator stays up until onResult answers the list request.
        showLoading();
        // With an empty jobCode the map stays empty and the list request goes out with no
        // identifier.
        if (StringUtils.isNotEmpty(jobCode)) {
            if ("jobcompletionId".equals(tag)) {
                map.put("jobcompletionId", "" + jobCode);
            } else {
                map.put("identCode", "" + jobCode);
            }
        }
        // The answer is read in onResult as a JobListBean and appended to the adapter.
        jobPresenter.loadJobList(map);

    }

    /**
     * These listener callbacks need no action on this screen.
     */
    @Override
    public final void onPermissionResult() {

    }

    @Override
    public final void onRecordCancel() {

    }

    @Override
    public final void onBack() {

    }

    @Override
    public final void onResult(boolean success, Object result) {
        // Order of dispatch: SimpleBaseData (recommend, delete or grade), then SimpleAlertData
        // (reminder), and only then the job list.
        stopLoading();
        if (result instanceof SimpleBaseData) {
            SimpleBaseData data = (SimpleBaseData) result;
            if (data.getTag() != null) {
                // The recommend flag is toggled locally instead of reloading: "N" becomes "Y", and
                // any other value, null included, becomes "N".
                if (ApiRuestPort.getCorrectionJobByInstructor.equals(data.getTag())) {//更新推荐
                    int postion = data.getPotison();
                    com.c.a.a_2.v("LD", "推荐完成  " + "正在刷新 " + "第" + postion + "条");
                    //取消推荐
                    if ("N".equals(adapter.getItem(postion).getRecommend())) {
                        adapter.getItem(postion).setRecommend("Y");
                    } else {
                        adapter.getItem(postion).setRecommend("N");
                    }
                    adapter.refreshItem(postion);
                    ToastUtils.showLongToast(data.getData().getSuccess());
                    return;
                }
            }
            // A delete result updates the row at the position from the response. The comment is
            // cleared, and the status falls back to UNBOTHAPPROVED when approved text remains, else
            // to UNAPPROVED.
            if (data.isDel()) {
                if (!TextUtils.isEmpty(adapter.getJobs().get(data.getPotison()).getApprovedContent())) {
                    adapter.getJobs().get(data.getPotison()).setCommentE(null);
                    //更新状态
                    adapter.getJobs().get(data.getPotison()).setStatu("UNBOTHAPPROVED");
                } else {
                    //更新状态
                    adapter.getJobs().get(data.getPotison()).setStatu("UNAPPROVED");
                    adapter.getJobs().get(data.getPotison()).setCommentE(null);
                }
                // Notifies the whole data set rather than one row.
                adapter.dataObservable.notifyChanged();

                return;
            }
            // Grade result: the level comes from the response. A SimpleBaseData with the type flag
            // set and no known tag only stops the loading.
            if (!data.isType()) {
                int postion = data.getPotison();
                String level = data.getLevel();
                com.c.a.a_2.v("LD", "打分完成  " + "正在刷新 " + "第" + postion + "条分数" + level);
                //更新批阅等级
                adapter.getItem(postion).setLevel(level);
                adapter.refreshItem(postion);
                ToastUtils.showLongToast(data.getData().getError());
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
            return;
        }
        // Reminder answer; the row itself is left as it is.
        if (result instanceof SimpleAlertData) {
            ToastUtils.showLongToast("提醒成功！");
            return;
        }
        stopLoading();
        if (success && result != null) {
            JobListBean jobListBean = (JobListBean) result;
            list = jobListBean.getData().getJobcompletionE();
            // An empty search leaves the current rows in place and only shows the empty view.
            if (jobListBean.isSearch() && (list == null || list.size() == 0)) {
                emptyview.setVisibility(View.VISIBLE);
                return;
            }
            // Closes the screen when the list is null, or empty while the adapter has no rows.
            // Example: an empty page with 5 rows already shown falls through and appends nothing.
            if (list == null || (list.size() <= 0 && (adapter.getJobs() == null || adapter.getJobs().size() <= 0))) {
                com.c.a.a_2.e("LD", "作业详情#######################" + "作业不存在");
                ReviewNotifyTaskBean notifyBean = new ReviewNotifyTaskBean();
                notifyBean.setContentType("notify");
                notifyBean.setContent("该作业已删除");
                EventBus.getDefault().post(notifyBean);
                finish();
                return;
            } else {
                emptyview.setVisibility(View.GONE);
            }
            adapter.appendJobs(list);
        }
    }

    @Override
    public final void onJump(boolean isAttach, Object notifyMessage) {

    }

    @Override
    public final void onSelectLevel(View v, Map<String, String> map, int postion) {
        // Saves the row and its map for onClick, where the OK button sends the grade.
        clickPosition = postion;
        this.map = map;
        // A new popup each time, so its highlight starts fresh, while currentLevel keeps the last
        // grade picked on any row.
        popWindow = new PopWindowUtils(this, R.layout.pop_window_level);
        popWindow.showAtTop(v);
        View view = popWindow.getView();
        //通过id找到控件
        scoreViews = new ArrayList<>();
        score90View = view.findViewById(R.id.score90);
        score90View.setOnClickListener(this);
        score80View = view.findViewById(R.id.score80);
        score80View.setOnClickListener(this);
        score70View = view.findViewById(R.id.score70);
        score70View.setOnClickListener(this);
        score60View = view.findViewById(R.id.score60);
        score60View.setOnClickListener(this);
        //将TextView添加到ArrayList中
        scoreViews.add(score90View);
        scoreViews.add(score80View);
        scoreViews.add(score70View);
        scoreViews.add(score60View);

        ImageView okView = view.findViewById(R.id.okView);
        okView.setOnClickListener(this);
    }


    /**
     * 停止播放并上传录制的语音
     */
    @Override
    public final void uploadAudio(Map<String, String> map, int position) {
        // Playback is stopped and its icon reset before uploading. The loading shown here ends in
        // onRecordFailed, onRecordSubmitted, onUploadSuccess or onUploadFailed.
        showLoading();
        AudioPlayer.pause();
        AudioPlayer.release();
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.bg_speak_yellow_default);
        }
        audioPosition = position;
        if (map.containsKey("time")) {
            recordTime = map.get("time");
        }
        if (map.containsKey("level")) {
            levelText = map.get("level");
        }
        if (map.containsKey("jobcompletionId")) {
            jobcompletionId = map.get("jobcompletionId");
        }
        // The remote name and the local path share AppConstants.recordName, and the remote key is
        // the current date folder plus that name, e.g. "<date>/dp_<name>.mp3".
        String recordName = "dp_" + AppConstants.recordName + ".mp3";
        String audioPath = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        String folderPath = TimeFormatUtils.getCurrentDate();
        jobPresenter.uploadAudioFile(uploadUtils, folderPath + "/" + recordName, audioPath, this);
    }

    @Override
    public final void onRecommend(Map<String, String> map, int position) {
        // The position goes with the request and comes back as the response's potison, which
        // onResult uses to find the row.
        jobPresenter.loadCorrectionDetail(map, position);
    }


    @Override
    public final void onItemResult(String jobcompletionId, int position) {
        // Delete result is handled by the isDel branch of onResult.
        jobPresenter.deleteCorrection(jobcompletionId, position);
    }


    /**
     * 播放录音
     */
    @Override
    public final void onImageClick(int position, String path, View v) {
        // The previous row's icon is reset first, so only one row animates at a time.
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.bg_speak_yellow_default);
            DaPengApplication.playingView = null;
        }

        DaPengApplication.playingView = v;
        DaPengApplication.playingView.setBackgroundResource(R.drawable.play_animation);
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();
        // Computed before playingPosition is overwritten. Tap row 3 to play it, tap again to
        // pause, tap again to resume; tapping row 5 after the pause starts row 5 from the
        // beginning.
        boolean sameRow = position == playingPosition;
        playingPosition = position;
        if (!AudioPlayer.isPlaying()) {
            if (AudioPlayer.pausedByUser && sameRow) {
                AudioPlayer.resume();
                return;
            }
            AudioPlayer.play(StringUtils.toAbsoluteUrl(path), NotifyCompletionListenerC.instance);

        } else {
            AudioPlayer.pause();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.bg_speak_yellow_default);
            }
        }
    }

    /**
     * Static, since it touches only application-wide state and needs no activity instance.
     */
    static final void resetPlayingBackground() {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.bg_speak_yellow_default);
        }
    }

    /**
     * Exactly one score view gets the solid red style with white text; the other three get the red
     * border with dark text.
     */
    private void highlightScore(int viewId) {
        for (TextView scoreView : scoreViews) {
            if (scoreView.getId() == viewId) {
                scoreView.setBackgroundResource(R.drawable.round_solid_red_bg);
                scoreView.setTextColor(getResources().getColor(R.color.color_ffffffff));

            } else {
                scoreView.setBackgroundResource(R.drawable.round_border_red_bg);
                scoreView.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each score button sets currentLevel and writes "level" into the map shared with the
        // adapter row; the request is sent only by okView, with the row saved in onSelectLevel.
        switch (view.getId()) {
            case R.id.score90:
                currentLevel = LEVEL_90;
                this.map.put("level", "" + currentLevel);
                highlightScore(R.id.score90);
                break;
            case R.id.score80:
                currentLevel = LEVEL_80;
                this.map.put("level", "" + currentLevel);
                highlightScore(R.id.score80);
                break;
            case R.id.score70:
                currentLevel = LEVEL_70;
                this.map.put("level", "" + currentLevel);
                highlightScore(R.id.score70);
                break;
            case R.id.score60:
                currentLevel = LEVEL_60;
                this.map.put("level", "" + currentLevel);
                highlightScore(R.id.score60);
                break;
            case R.id.okView:
                if (!map.containsKey("level")) {
                    map.put("level", "90");
                }
                jobPresenter.setGradeCounselor(map, clickPosition);
                break;
        }
    }

    @Override
    public final void onResult(Object tag) {
        // tag is the row position and must be an Integer, or the cast fails. The row is stamped
        // with the current user's id as approver and redrawn.
        if (tag != null) {
            if (jobPresenter != null && page != 0) {
                int postion = (int) tag;
                //写入当前老师身份信息
                adapter.getJobs().get(postion).setApprovedUserId(StringUtils.getCurrentUser().getUser().getUserId());
                adapter.refreshItem(postion);
                stopLoading();
            }
        }
    }


    @Override
    public final void setPlayEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
        layoutManager.scrollEnabled = scrollEnabled;
    }


    private void showCopyDialog(int position) {
        // Outside appMode 2 no dialog is shown: the screen closes, a ReviewNotifyTaskBean is
        // posted and the other activities are finished.
        if (DaPengApplication.appMode != 2) {
            finish();
            ReviewNotifyTaskBean notifyBean = new ReviewNotifyTaskBean();
            EventBus.getDefault().post(notifyBean);
            DaPengApplication.finishActivitiesExceptHome();
            return;
        }
        JobCompletionBean bean = adapter.getJobs().get(position);
        String taskId = bean.getTaskE().getTaskId();
        String userId = bean.getUserId();
        // Detail link built from the row's task id and user id, e.g. base +
        // "user/task/job-detail?taskId=7&userId=9" + the suffix.
        String string = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + userId + AppConstants.jobDetailUrlSuffix;
        com.c.a.a_2.d("LD", "复制弹窗 出现了：" + this.toString());
        ShareDialog shareDialog = new ShareDialog(this, string, new NotifyFinishCallback(this, string));
        shareDialog.show();
    }


    @Override
    public final void onImageSelected(String courseId, String completionId, int position) {
        showLoading();
        com.c.a.a_2.i("LD", "提醒了--------------：：：：" + position);
        // Only courseId and jobcompletionId are sent, and ReminderCallback keeps the row position.
        Map<String, String> newMap = new HashMap<>();
        newMap.put("courseId", courseId);
        newMap.put("jobcompletionId", completionId);
        jobPresenter.loadAlert(newMap, position, new ReminderCallback(this, position));
    }


    @Override
    public final void onImageClick(ArrayList<String> imagePaths, int position) {
        IntentUtils.openImageViewer(imagePaths, position, this);
        overridePendingTransition(R.anim.hold, R.anim.hold_a);
    }

    @Override
    public final void onRecordFailed(Object notifyMessage) {
        stopLoading();
        ToastUtils.showLongToast("语音发表失败请重试");
    }

    @Override
    public final void onRecordSubmitted(Object notifyMessage) {
        ToastUtils.showShortToast("语音发表成功");
        stopLoading();
    }

    @Override
    public final void onTaskClick(Object notify) {
        // Opens the requirement only while the application's enabled flag is false.
        if (!DaPengApplication.enabled) {
            IntentUtils.openRequire(notify, this);
        }
    }

    /**
     * Marks the editor launched from onScore so onActivityResult can clear pendingPosition.
     */
    private static final int ECHO_REQUEST_CODE = 1002;


    @Override
    public final void onScore(int postiotn, String id, String msg) {
        com.c.a.a_2.i("LD", "isVip话术：" + msg);
        pendingPosition = postiotn;
        //发送语音
        Intent intent = new Intent(this, CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", id);
        intent.putExtra("jobLeve", "" + currentLevel);
        intent.putExtra("postiotn", postiotn);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        String contentStr = "";
        if (StringUtils.isNotEmpty(msg)) {
            contentStr = msg;
        }
        intent.putExtra("contentStr", contentStr);
        startActivityForResult(intent, ECHO_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ECHO_REQUEST_CODE) {
            // Cleared so the event uses its own position: the copy dialog opens once, from the
            // server's answer in messageEventBus.
            pendingPosition = -1;

        }

    }


    @Override
    public final void onRecordStateChanged() {
        // Stops the shared playback animation and resets its view when the recording state
        // changes.
        if (DaPengApplication.playingAnimation != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.bg_speak_yellow_default);
            DaPengApplication.playingAnimation.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onRecordStart(int position) {
        this.playingPosition = position;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        DaPengApplication.stopAudio();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPlayVideo(int position) {
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = position;
    }

    @Override
    public final void onDetailClick(View v, Object postion) {
        MorePopWindowA popWindowA = new MorePopWindowA(this, postion, this);
        popWindowA.showAtBottom(v);
    }

    @Override
    public final void onShare(Object postion) {
        IntentUtils.openJobDetail(postion);

    }

    @Override
    public final void onToDetail(Object postion) {
        // The object must be a JobCompletionBean; it is passed whole as the "data" extra.
        final JobCompletionBean jobCompletionBean = (JobCompletionBean) postion;
        Intent intent = new Intent(this, JobInfoActivity.class);
        intent.putExtra("data", jobCompletionBean);
        startActivityForResult(intent, 1003);
    }


    /**
     * Runs on the main thread, so it can touch views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ReviewCompletedBean bean) {
        if (!TextUtils.isEmpty(bean.getMess())) {
            ToastUtils.showLongToast("" + bean.getMess());

        }
        // Only a completed review tagged by this screen opens the dialog. pendingPosition wins
        // when set; after the onScore editor returns it is -1, so the event's position is used. It
        // is cleared after use so each event gets one dialog.
        if (bean.isCompleted() && messageEventBusTag.equals(bean.getMessageEventBusTag())) {
            showCopyDialog(pendingPosition == -1 ? bean.getPostion() : pendingPosition);
            pendingPosition = -1;
        }

    }

    @Override
    public final void onApprove(boolean isEdit, int postion, Object positionID, String approveID) {
        JobCompletionBean jobCompletionBean = (JobCompletionBean) positionID;
        String content = jobCompletionBean.getApprovedContent();
        pendingPosition = postion;
        if (isEdit) {
            Intent intent = new Intent(this, CourseEnjoyMainActivity.class);
            intent.putExtra("jobcompletionId", jobCompletionBean.getJobcompletionId());
            intent.putExtra("jobLeve", "" + currentLevel);
            intent.putExtra("postiotn", postion);
            intent.putExtra("messageEventBusTag", messageEventBusTag);
            String contentStr = "";
            if (StringUtils.isNotEmpty(content)) {
                contentStr = content;
            }
            intent.putExtra("contentStr", contentStr);
            startActivity(intent);

        } else {
            //直接进行发表
            publishPresenter = new PublishPresenterImpl(this);
            publishPresenter.submitReview(jobCompletionBean.getJobcompletionId(), content, currentLevel, pendingPosition, messageEventBusTag);
        }
        com.c.a.a_2.d("LD", isEdit ? "编辑操作 内容是：" : "发布操作 话术语是：" + content);
    }

    @Override
    public final void onUploadSuccess(UploadBean bean) {
        String voiceUrl = bean.getContent();
        // recordTime is read as "minutes:seconds" and turned into seconds. Example: "1:05" gives
        // 60 + 5 = 65; "0:12" skips the zero minutes and gives 12.
        String[] timeArr = recordTime.split(":");
        int time = 0;
        if (timeArr[0] != null && Integer.parseInt(timeArr[0]) > 0) {
            time = time + (Integer.parseInt(timeArr[0]) * 60);
        }
        if (timeArr[1] != null) {
            time = time + Integer.parseInt(timeArr[1]);
        }
        jobPresenter.submitCorrectionAudio(levelText, voiceUrl, jobcompletionId, String.valueOf(time), this);
        // Reset so the next recording's time is not reused.
        recordTime = "0";
        stopLoading();
        // After submitting, the screen closes, a ReviewNotifyTaskBean is posted and the other
        // activities are finished.
        finish();
        ReviewNotifyTaskBean notifyBean = new ReviewNotifyTaskBean();
        EventBus.getDefault().post(notifyBean);
        DaPengApplication.finishActivitiesExceptHome();
    }

    @Override
    public final void onUploadFailed(String localPath) {
        stopLoading();
        // Flags the row at audioPosition as "failed" and redraws it so the failure shows in that
        // row.
        if (adapter != null && adapter.getJobs() != null && adapter.getJobs().size() > 0 && adapter.getJobs().size() >= audioPosition) {
            adapter.getJobs().get(audioPosition).setAudioFailed("failed");
            adapter.refreshItem(audioPosition);

        }
        com.c.a.a_2.e("LD", "-----------语音文件上传失败，位置在：" + audioPosition);
        ToastUtils.showLongToast("语音文件上传失败");
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}
