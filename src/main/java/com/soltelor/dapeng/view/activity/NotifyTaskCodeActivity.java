/*
 * Shows the job completions opened from a notification and lets a reviewer score, recommend,
 * reset, remind, comment by text or recorded audio, and play audio on them. onCreate reads a
 * completion id or an ident code from the intent, puts it into the shared request map and asks the
 * JobRequester to load the list. onResult tells list loads and action responses apart by their
 * runtime type and tag, then updates the matching adapter row. Scoring goes through a pop-up whose
 * level buttons write into the shared map before its confirm button sends it. Completed reviews
 * come back through messageEventBus, matched by the "tca" tag, and lead to a share dialog or to
 * closing the screen.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.config.AppConstants;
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
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.data.JobReviewListener;
import com.soltelor.dapeng.data.PublishPresenterImpl;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.manger.WrapContentLinearLayoutManager;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.ShareDialog;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.pop.MorePopWindowA;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.baseview.BaseFragmentActivity;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class NotifyTaskCodeActivity extends BaseFragmentActivity implements View.OnClickListener, AttachmentListener, DataCallback, PlayCallback, RecordCallback, ApproveCallback, ActionCallback, AudioController, AudioRecordListener, JobActionListener, ResultCallback, DeleteListener, UploadListener, ImageClickListener {
    JobCompletionAdapter4 adapter;
    /**
     * Replaced on every list load by the list in the response; the adapter receives it through
     * appendJobs.
     */
    ArrayList<JobCompletionBean> list;
    WrapContentLinearLayoutManager layoutManager;
    ArrayList<TextView> levelViews;
    /**
     * Starts at 1, and onResult(Object) returns early whenever it is 0.
     */
    int page = 1;
    PopWindowUtils popWindow;
    TextView level90View;
    TextView level80View;
    TextView level70View;
    TextView level60View;
    String jobCode;
    /**
     * Row whose score pop-up is open; setGradeCounselor receives it together with the shared map.
     */
    int clickPosition = 0;
    /**
     * Request parameters: first the load query from onCreate, then replaced in onSelectLevel by
     * the tapped row's map, into which the level buttons write "level".
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Row of the last audio tap or recording, -1 for none; onImageClick compares it with the new
     * tap to choose between resuming and a fresh play.
     */
    int playingPosition = -1;
    /**
     * Row whose recorded comment is being uploaded; onUploadFailed marks that row.
     */
    int audioPosition = -1;
    /**
     * level, jobCompletionId and recordTime are captured from the uploadAudio parameters and read
     * again in onUploadSuccess.
     */
    String level = "";
    /**
     * Last level picked in the score pop-up, "90" until one is picked; it is passed to the comment
     * editor and to text review submission.
     */
    String jobLevel = "90";
    boolean resumeEnabled = true;
    String jobCompletionId = "";
    String recordTime = "0";
    String tag;
    /**
     * Row whose review is in progress, -1 when none; messageEventBus prefers it over the position
     * carried by the event.
     */
    int pendingPosition = -1;
    /**
     * Sent to the editor and to submitReview; messageEventBus acts only on completion events that
     * carry this same tag.
     */
    String messageEventBusTag = "tca";
    //数据源
    UploadUtils uploadUtils;
    JobReviewListener publishPresenter;
    JobRequestApi reviewPresenter;
    //组件
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.clickBack)
    ImageView clickBack;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.rootRelative)
    RelativeLayout rootRelative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_task_code);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        reviewPresenter = new JobRequester(this);
        // The tag extra picks which extra holds the key: "jobcompletionId" reads the completion
        // id, and any other value, or none, reads "taskCode".
        tag = getIntent().getStringExtra("tag");
        if ("jobcompletionId".equals(tag)) {
            jobCode = getIntent().getStringExtra("jobcompletionId");
        } else {
            jobCode = getIntent().getStringExtra("taskCode");
        }
        Logger.w("LD", "通知栏-------->>" + jobCode);
        //初始化文件上传oss
        uploadUtils = new UploadUtils();
        // The OSS client is set up here, before uploadAudio can pass uploadUtils on for an upload.
        uploadUtils.initOss(this);

        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        getSupportFragmentManager();
        adapter = new JobCompletionAdapter4(this, R.layout.adapter_jobdetail_info_parctice, this, list, this
                , this, this, this, NotifyTaskCodeActivity.this, this,
                this);
        adapter.lM();
        recyclerView.setAdapter(adapter);
        clickBack.setOnClickListener(new NotifyCloseClickListener(this));
        // playbackMode acts as a counter: while it is positive, each opening of this screen lowers
        // it by one and starts the badge service.
        if (DaPengApplication.playbackMode > 0) {
            DaPengApplication.playbackMode--;
            AppUtils.startBadgeService(this);
        }
        recyclerView.setLayoutManager(layoutManager);
        if (adapter != null) {
            adapter.clearJobs();
        }
        showLoading();
        // With an empty code the map stays empty, and the list is still requested with no key.
        if (StringUtils.isNotEmpty(jobCode)) {
            if ("jobcompletionId".equals(tag)) {
                map.put("jobcompletionId", "" + jobCode);
            } else {
                map.put("identCode", "" + jobCode);
            }

        }
        reviewPresenter.loadJobList(map);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public final void setPlayEnabled(boolean isOnline) {

    }

    @Override
    public final void onJump(boolean isEmpty, Object data) {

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

    /**
     * Checks run in a fixed order: recommend response by tag, then reset, then score, then
     * reminder, and anything else is treated as a list load. Each of the first two branches
     * returns, so one response triggers one update.
     */
    @Override
    public final void onResult(boolean check, Object object) {
        stopLoading();
        //处理推荐、重置点评与打分的结果
        if (object instanceof SimpleBaseData) {
            SimpleBaseData data = (SimpleBaseData) object;
            //判断Tag是否一致
            if (data.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(data.getTag())) {
                int position = data.getPotison();
                Logger.v("LD", "推荐完成  正在刷新 第" + position + "条");
                if ("N".equals(adapter.getItem(position).getRecommend())) {
                    adapter.getItem(position).setRecommend("Y");
                } else {
                    adapter.getItem(position).setRecommend("N");
                }
                adapter.at(position);
                String message = data.getData().getSuccess();
                ToastUtils.showLongToast(message);
                return;
            }
            //重置点评操作 刷新列表
            if (data.isDel()) {
                // Reset touches the item at the position from the response. It goes back to
                // "UNBOTHAPPROVED" when it had approved text and to "UNAPPROVED" when it did not.
                JobCompletionBean beanX = (JobCompletionBean) adapter.lH().get(data.getPotison());
                if (!TextUtils.isEmpty(beanX.getApprovedContent())) {
                    beanX.setApprovedContent(null);
                    beanX.setApprovedUserId(null);
                    beanX.setApprovedAudio(null);
                    beanX.setAudioLength(0);
                    beanX.setCommentE(null);
                    beanX.setStatu("UNBOTHAPPROVED");

                } else {
                    beanX.setApprovedContent(null);
                    beanX.setApprovedUserId(null);
                    beanX.setApprovedAudio(null);
                    beanX.setAudioLength(0);
                    beanX.setStatu("UNAPPROVED");
                    beanX.setCommentE(null);

                }
                adapter.Fx.notifyChanged();
                return;
            }
            //判断类型是否是打分
            if (!data.isType()) {
                int position = data.getPotison();
                String score = data.getLevel();
                Logger.v("LD", "打分完成  正在刷新 第" + position + "条分数" + score);
                adapter.getItem(position).setLevel(score);
                adapter.at(position);
                data.getData().getError();
                ToastUtils.showLongToast("打分成功");
                // Closes the pop-up opened by onSelectLevel once the new score is stored on the
                // row.
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        } else if (object instanceof SimpleAlertData) {
            ToastUtils.showLongToast("提醒成功！");
        } else {
            stopLoading();
            // A false check or a null result is dropped silently, so a failed load leaves the
            // current rows in place.
            if (check && object != null) {
                JobListBean bean = (JobListBean) object;
                list = bean.getData().getJobcompletionE();
                // For a search, an empty result only reveals the empty view and keeps the screen
                // open.
                if (bean.isSearch() && (list == null || list.size() == 0)) {
                    emptyview.setVisibility(View.VISIBLE);
                    return;
                }
                //作业不存在时，通知作业已删除并关闭页面
                if (list == null || (list.size() <= 0 && (adapter.lH() == null || adapter.lH().size() <= 0))) {
                    Logger.e("LD", "作业详情#######################作业不存在");
                    ReviewNotifyTaskBean bean2 = new ReviewNotifyTaskBean();
                    bean2.setContentType("notify");
                    bean2.setContent("该作业已删除");
                    EventBus.getDefault().post(bean2);
                    finish();
                    return;
                }
                emptyview.setVisibility(View.GONE);
                adapter.appendJobs(list);
            }
        }
    }

    /**
     * Opens a new score pop-up above the tapped view and takes the row's map as the shared map, so
     * the level buttons and the confirm button in onClick act on this row. The level views are
     * looked up again each time because every call creates a fresh pop-up.
     */
    @Override
    public final void onSelectLevel(View v, Map<String, String> map, int position) {
        this.clickPosition = position;
        this.map = map;
        popWindow = new PopWindowUtils(this, R.layout.pop_configure);
        popWindow.showAtTop(v);
        View view = popWindow.getView();
        levelViews = new ArrayList<>();
        level90View = (TextView) view.findViewById(R.id.level90View);
        level90View.setOnClickListener(this);
        level80View = (TextView) view.findViewById(R.id.level80View);
        level80View.setOnClickListener(this);
        level70View = (TextView) view.findViewById(R.id.level70View);
        level70View.setOnClickListener(this);
        level60View = (TextView) view.findViewById(R.id.level60View);
        level60View.setOnClickListener(this);
        levelViews.add(level90View);
        levelViews.add(level80View);
        levelViews.add(level70View);
        levelViews.add(level60View);
        ImageView levelSureView = (ImageView) view.findViewById(R.id.levelSure);
        levelSureView.setOnClickListener(this);
    }

    @Override
    public final void uploadAudio(Map<String, String> params, int position) {
        // Playback is paused and released, and the last play icon is reset, so a playing clip does
        // not keep running while the recording uploads.
        showLoading();
        AudioPlayer.pause();
        AudioPlayer.release();
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.ic_play_parctice);
        }
        audioPosition = position;
        // Only keys that are present overwrite the stored values, so a missing key keeps the value
        // left by the previous upload.
        if (params.containsKey("time")) {
            recordTime = params.get("time");
        }
        if (params.containsKey("level")) {
            level = params.get("level");
        }
        if (params.containsKey("jobcompletionId")) {
            jobCompletionId = params.get("jobcompletionId");
        }
        // The local file and the remote name share the recorder's name; the remote key puts it
        // under a directory named by the current date, as "<date>/dp_<name>.mp3".
        String fileName = "dp_" + AppConstants.recordName + ".mp3";
        //点评音频存放的位置
        String localPath = AppConstants.CORRECTION_AUIOD_PATH + "dp_" + AppConstants.recordName + ".mp3";
        //上传路径以当前日期为目录
        String currentDate = TimeFormatUtils.getCurrentDate();
        // This activity is passed along as the callback; the outcome is handled in onUploadSuccess
        // or onUploadFailed.
        reviewPresenter.uploadAudioFile(uploadUtils, currentDate + "/" + fileName, localPath, this);
    }

    @Override
    public final void onRecommend(Map<String, String> map, int position) {
        // The row position travels with the request so that the response can name the row to
        // update.
        reviewPresenter.loadCorrectionDetail(map, position);
    }

    @Override
    public final void onItemResult(String item, int position) {
        reviewPresenter.deleteCorrection(item, position);
    }

    /**
     * Toggles audio playback for a row. The tapped view becomes the app-wide playingView with a
     * running animation before the player state is checked; a playing clip is paused and the icon
     * reset, and otherwise the clip resumes or a new one starts.
     */
    @Override
    public final void onImageClick(int position, String url, View view) {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.ic_play_parctice);
            DaPengApplication.playingView = null;
        }
        DaPengApplication.playingView = view;
        view.setBackgroundResource(R.drawable.animation2);
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();
        // sameRow is computed before playingPosition is updated, so it compares against the
        // previous tap: row 3 tapped, paused by the user, then tapped again resumes, while a tap
        // on row 4 starts its own URL.
        boolean sameRow = position == playingPosition;
        playingPosition = position;
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.ic_play_parctice);
            }
        } else {
            if (AudioPlayer.pausedByUser && sameRow) {
                AudioPlayer.resume();
            } else {
                String audioUrl = url;
                // The URL is made absolute first, and the completion callback restores the play
                // icon when the clip ends.
                audioUrl = StringUtils.toAbsoluteUrl(audioUrl);
                //播放结束后恢复播放按钮背景
                AudioPlayer.play(audioUrl, mediaPlayer -> resetPlayBackground());
            }
        }
    }

    /**
     * Works only on the app-wide playingView, so the completion callback needs no activity
     * instance.
     */
    static final void resetPlayBackground() {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.ic_play_parctice);
        }
    }

    /**
     * Gives the chosen level a green background with white text and resets the other three to the
     * outlined style.
     */
    private void highlightLevel(int levelViewId) {
        for (TextView level : levelViews) {
            if (level.getId() == levelViewId) {
                level.setBackgroundResource(R.drawable.btn_green_bg);
                level.setTextColor(getResources().getColor(R.color.white));
            } else {
                level.setBackgroundResource(R.drawable.stroke_line_normal);
                level.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.levelSure: {
                // Confirming without picking a level sends "90".
                if (!map.containsKey("level")) {
                    map.put("level", 90 + "");
                }
                reviewPresenter.setGradeCounselor(map, clickPosition);
                break;
            }
            case R.id.level90View: {
                // Each level button sets both jobLevel, for later text reviews and the editor, and
                // the map's "level", for the grade request.
                jobLevel = "90";
                map.put("level", jobLevel + "");
                highlightLevel(R.id.level90View);
                break;
            }
            case R.id.level80View: {
                jobLevel = "80";
                map.put("level", jobLevel + "");
                highlightLevel(R.id.level80View);
                break;
            }
            case R.id.level70View: {
                jobLevel = "70";
                map.put("level", jobLevel + "");
                highlightLevel(R.id.level70View);
                break;
            }
            case R.id.level60View: {
                jobLevel = "60";
                map.put("level", jobLevel + "");
                highlightLevel(R.id.level60View);
                break;
            }

        }


    }

    @Override
    public final void onResult(Object result) {
        // The result is taken as a row position (an Integer); the current user's id is set as
        // approver on the entry at that position, and loading stops.
        if (result == null || reviewPresenter == null || page == 0) {
            return;
        }
        int position = (Integer) result;
        adapter.lH().get(position).setApprovedUserId(StringUtils.getCurrentUser().getUser().getUserId());
        adapter.at(position);
        stopLoading();
    }

    /**
     * appMode 为 2 时弹出作业详情链接的复制弹窗，否则关闭页面并发出刷新通知
     */
    private void showShareOrExit(int position) {
        if (DaPengApplication.appMode == 2) {
            JobCompletionBean bean = (JobCompletionBean) adapter.lH().get(position);
            String taskId = bean.getTaskE().getTaskId();
            String userId = bean.getUserId();
            // The link is built from the row's task id and user id.
            final String PHONE_NEW = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + userId + AppConstants.SECRET_PRIVATE_TOKEN;
            Logger.d("LD", "复制弹窗 出现了：" + this.toString());
            // The dialog's callback is a NotifyTaskCodeCallback that holds the same link.
            new ShareDialog(this, PHONE_NEW, new NotifyTaskCodeCallback(this, PHONE_NEW)).show();
        } else {
            // In any other mode the screen closes, an empty ReviewNotifyTaskBean is posted, and
            // every activity except home is closed.
            finish();
            ReviewNotifyTaskBean bean2 = new ReviewNotifyTaskBean();
            EventBus.getDefault().post(bean2);
            DaPengApplication.finishActivitiesExceptHome();
        }
    }

    @Override
    public final void onImageSelected(String courseId, String jobCompletionId, int position) {
        showLoading();
        Logger.i("LD", "提醒了--------------：：：：" + position);
        // This local map shadows the field, so the shared request map used for scoring is left
        // untouched.
        Map<String, String> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("jobcompletionId", jobCompletionId);
        // NotifyReminderCallback receives the row position along with this activity.
        reviewPresenter.loadAlert(map, position, new NotifyReminderCallback(this, position));
    }

    @Override
    public final void onImageClick(ArrayList<String> list, int position) {
        // Opens the image viewer at the tapped index with a fade transition.
        IntentUtils.openImageViewer(list, position, this);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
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
    public final void onTaskClick(Object key) {
        // Taps are ignored while DaPengApplication.enabled is set.
        if (DaPengApplication.enabled) return;
        IntentUtils.openRequire(key, this);
    }

    @Override
    public final void onScore(int position, String jobCompletionId, String topic) {
        Logger.i("LD", "isVip话术：" + topic);
        // The row is kept as pending so that the completion event can name it even when the event
        // carries another position.
        pendingPosition = position;
        Intent intent = new Intent(NotifyTaskCodeActivity.this, CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", jobCompletionId);
        intent.putExtra("jobLeve", "" + jobLevel);
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        // A blank topic is sent as "", never as null.
        intent.putExtra("contentStr", (!StringUtils.isNotEmpty(topic)) ? "" : topic);
        // Request code 1002 is the one onActivityResult checks to clear pendingPosition.
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor's result only clears the pending position: share or exit follows once, from
        // the server's answer in messageEventBus, which carries the editor's row.
        if (requestCode == 1002) {
            pendingPosition = -1;
        }
    }

    /**
     * Stops the shared animation and restores the play icon when the recording state changes.
     */
    @Override
    public final void onRecordStateChanged() {
        if (DaPengApplication.playingAnimation != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.ic_play_parctice);
            DaPengApplication.playingAnimation.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onRecordStart(int playingPosition) {
        // Records the row so that a later tap on it counts as the same row in onImageClick.
        this.playingPosition = playingPosition;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Audio is stopped before the activity is torn down, and the EventBus registration made in
        // onCreate is removed so that no more events reach this finished screen.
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
    public final void onDetailClick(View view, Object object) {
        // The pop-up reports its actions back to this activity, which it receives as its listener.
        MorePopWindowA morePopWindowA = new MorePopWindowA(this, object, this);
        morePopWindowA.showAtBottom(view);
    }

    @Override
    public final void onShare(Object url) {
        IntentUtils.openJobDetail(url);
    }

    @Override
    public final void onToDetail(Object object) {
        IntentUtils.openJobInfo(object, this);
    }


    /**
     * Runs on the main thread for every ReviewCompletedBean: any message text is shown whatever
     * its tag, but share-or-exit runs only for completed events tagged "tca".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ReviewCompletedBean bean) {
        if (!TextUtils.isEmpty(bean.getMess())) {
            ToastUtils.showLongToast("" + bean.getMess());
        }
        if (bean.isCompleted() && messageEventBusTag.equals(bean.getMessageEventBusTag())) {
            // A pending row wins over the event's position, and it is cleared afterwards, so a
            // second event falls back to the event's own position; pendingPosition 2 with event
            // position 5 uses row 2, and the next event uses 5.
            showShareOrExit(pendingPosition == -1 ? bean.getPostion() : pendingPosition);
            pendingPosition = -1;
        }
    }

    @Override
    public final void onApprove(boolean edit, int position, Object key, String topic) {
        // The row itself arrives as key, and its approved content is used as the prefilled or
        // submitted text.
        JobCompletionBean keyBean = (JobCompletionBean) key;
        String content = keyBean.getApprovedContent();
        pendingPosition = position;
        // Editing opens the editor without waiting for a result, and publishing submits the
        // content directly with jobLevel. Both paths pass messageEventBusTag, which
        // messageEventBus matches.
        if (edit) {
            Intent intent = new Intent(NotifyTaskCodeActivity.this, CourseEnjoyMainActivity.class);
            intent.putExtra("jobcompletionId", keyBean.getJobcompletionId());
            intent.putExtra("jobLeve", "" + jobLevel);
            intent.putExtra("postiotn", position);
            intent.putExtra("messageEventBusTag", messageEventBusTag);
            intent.putExtra("contentStr", (!StringUtils.isNotEmpty(content)) ? "" : content);
            startActivity(intent);
        } else {
            publishPresenter = new PublishPresenterImpl(this);
            publishPresenter.submitReview(keyBean.getJobcompletionId(), content, jobLevel, position, messageEventBusTag);
        }
        // Because of operator precedence, the content is appended only to the publish message.
        Logger.d("LD", edit ? "编辑操作 内容是：" : "发布操作 话术语是：" + content);

    }

    @Override
    public final void onUploadSuccess(UploadBean result) {
        String audioURL = result.getContent();
        // recordTime is read as minutes:seconds: "02:15" gives 2 × 60 + 15 = 135 seconds, and a
        // minute part of 0 adds nothing.
        String[] recordTime_int = recordTime.split(":");
        int totalTime = 0;
        if (recordTime_int[0] != null) {
            int min = Integer.parseInt(recordTime_int[0]);
            if (min > 0) {
                totalTime = min * 60;
            }
        }
        if (recordTime_int[1] != null) {
            int second = Integer.parseInt(recordTime_int[1]);
            totalTime += second;
        }
        // The seconds are sent as text together with the level and the id stored by uploadAudio.
        reviewPresenter.submitCorrectionAudio(level, audioURL, jobCompletionId, String.valueOf(totalTime), this);
        // Right after sending the request, recordTime is reset, this screen closes, a
        // ReviewNotifyTaskBean is posted and every activity except home is closed.
        recordTime = "0";
        stopLoading();
        finish();
        ReviewNotifyTaskBean bean = new ReviewNotifyTaskBean();
        EventBus.getDefault().post(bean);
        DaPengApplication.finishActivitiesExceptHome();
    }

    @Override
    public final void onUploadFailed(String message) {
        stopLoading();
        if (adapter != null && adapter.lH() != null && adapter.lH().size() > 0 && adapter.lH().size() >= audioPosition) {
            // The row is marked "failed" and redrawn, and a toast reports the failed upload.
            adapter.lH().get(audioPosition).setAudioFailed("failed");
            adapter.at(audioPosition);
        }

        Logger.e("LD", "-----------语音文件上传失败，位置在：" + audioPosition);
        ToastUtils.showLongToast("语音文件上传失败");


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //特定模式下屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && DaPengApplication.enabled
                && DaPengApplication.appMode == 1) {
            // The back key is swallowed only when enabled is set and appMode is 1; every other
            // key, or the back key in any other mode, gets the default handling.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
