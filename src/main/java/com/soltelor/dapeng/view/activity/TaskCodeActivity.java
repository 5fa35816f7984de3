/*
 * Screen that lists job completions for one task code or job-completion id and lets the user
 * grade, approve, reply by text or audio, remind, recommend and delete. onCreate builds the
 * RecordingJobAdapter, passing itself for each callback argument, and asks the JobRequestApi
 * presenter to load the list. Loaded data and action results come back through onResult(boolean,
 * Object), which sorts them by the data's type and flags. Grading runs through a popup that shares
 * the fields map and position with onClick. Audio replies pass from uploadAudio to onUploadSuccess
 * to onRecordSubmitted through shared fields, and text replies end in messageEventBus, which
 * shares the row held in replyPosition.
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
import com.soltelor.dapeng.adapter.RecordingJobAdapter;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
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
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.data.JobReviewListener;
import com.soltelor.dapeng.data.PublishPresenterImpl;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.model.SimpleAlertData;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.model.user.ReviewCompletedBean;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.manger.WrapContentLinearLayoutManager;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.ShareDialog;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.pop.MorePopWindowA;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.baseview.BaseFragmentActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.c.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务码界面
 */

public class TaskCodeActivity extends BaseFragmentActivity implements RecyclerView.RecyclerListener,
        View.OnClickListener,
        ImageClickListener, AttachmentListener , PlayCallback,RecordCallback
        ,ApproveCallback,ActionCallback, AudioController, AudioRecordListener , JobActionListener
        , ResultCallback,DeleteListener,DataCallback,UploadListener{

    // 通过taskCode 获取列表逻辑类
    JobRequestApi presenter;
    //提交发布或纠正请求接口
    JobReviewListener publishPresenter;
    /**
     * OSS upload helper, initialised in onCreate and handed to presenter.uploadAudioFile on each
     * upload.
     */
    UploadUtils uploadUtils;

    WrapContentLinearLayoutManager layoutManager;
    RecordingJobAdapter adapter;
    PopWindowUtils popWindow;
    /**
     * The four grade buttons of the popup opened last; onSelectLevel looks them up again for each
     * new popup.
     */
    TextView levelNinetyView,levelEightyView,levelSeventyView,levelSixtyView;
    /**
     * Same four buttons, walked by highlightLevel so only the tapped one shows the selected style.
     */
    ArrayList<TextView> levelViews;

    /**
     * Holds either the job-completion id or the identification code, depending on tag; onCreate
     * uses the same choice for the query key.
     */
    String taskCode;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView ;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.clickBack)
    ImageView clickBack ;
    @BindView(R.id.rootRelative)
    RelativeLayout rootRelative;

    /**
     * onResult(Object) returns at once when this is 0.
     */
    int page  = 1;
    /**
     * Row being graded, set by onSelectLevel and sent with setGradeCounselor.
     */
    int position = 0 ;
    // 接收源参数，等级评定时会对其进行改动
    Map<String, String> map = new HashMap<>() ;

    //表示正在播放的语音在当前列表中所属的序列号，默认是-1
    int playingPosition = -1 ;
    /**
     * Row whose recording is being uploaded. onRecordSubmitted removes this row, so it must still
     * be a valid index when that callback arrives.
     */
    int listPosition = -1 ;
    /**
     * Passed to the adapter in onCreate; onResult later reassigns this field to each loaded page,
     * whose rows are then added to adapter.getDataList().
     */
    ArrayList<JobCompletionBean> list ;
    String tag ;
    /**
     * level, jobcompletionId and time are copied from the upload map in uploadAudio and read in
     * onUploadSuccess, so they describe the latest upload.
     */
    String level = "";
    //默认等级九十分
    String jobLevel = "90";
    boolean hasMore = true ;
    String jobcompletionId = "" ;
    String time = "0" ;
    /**
     * Row whose text reply is being written or published, -1 when none; messageEventBus prefers it
     * over the event's own position.
     */
    int replyPosition = -1 ;
    //消息总线标示，用于区分事件来源
    String messageEventBusTag = "tca" ;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_jobclass);
        ButterKnife.bind(TaskCodeActivity.this);
        // Registered here and unregistered in onDestroy, so messageEventBus only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
        //通过taskCode 获取列表逻辑类
        presenter = new JobRequester(this) ;
        uploadUtils = new UploadUtils();
        // Initialised here, before any uploadAudio call can pass uploadUtils to the presenter.
        uploadUtils.initOss(this);
        tag = getIntent().getStringExtra("tag") ;
        // With tag "jobcompletionId" the list is found by job-completion id, otherwise by task
        // code.
        if("jobcompletionId".equals(tag)){
            taskCode = getIntent().getStringExtra("jobcompletionId");
        }else{
            taskCode = getIntent().getStringExtra("taskCode");
        }
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        getSupportFragmentManager();
        adapter = new RecordingJobAdapter(this,this,list,this,this,this,this,this,this,this);
        adapter.initAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setRecyclerListener(this);
        clickBack.setOnClickListener(new FinishClickListener2(this));
        recyclerView.setLayoutManager(layoutManager);
        if(adapter != null){
            if(adapter.getDataList() != null && adapter.getDataList().size() > 0){
                adapter.getDataList().clear();
                adapter.notifyDataSetChanged();
            }
        }
        // Loading ends in onResult, which calls stopLoading once the list arrives.
        showLoading();
        //添加查询参数
        if(StringUtils.isNotEmpty(taskCode)){
            if("jobcompletionId".equals(tag)){
                map.put("jobcompletionId",""+taskCode);
            }else{
                map.put("identCode",""+taskCode);
            }
        }
        /**
         * 先网络加载数据
         */
        presenter.loadJobList(map);
    }

    /**
     * Sorts results by type. SimpleBaseData is tested in order: the recommend tag first, then
     * isDel, then isType false for a grade. SimpleAlertData is a reminder result. Anything else is
     * cast to the JobListBean from loadJobList.
     */
    @Override
    public final void onResult(boolean success, Object data) {
        stopLoading();
        if(data instanceof SimpleBaseData){
            SimpleBaseData simpleBaseData = (SimpleBaseData)data;
            if(simpleBaseData.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(simpleBaseData.getTag())){
                int p = simpleBaseData.getPotison();
                a_2.v("LD","推荐完成  正在刷新 第"+p+"条");
                // Flips the row's recommend flag: "N" becomes "Y", and any other value, null
                // included, becomes "N".
                if("N".equals(((JobCompletionBean)adapter.getItem(p)).getRecommend())){
                    ((JobCompletionBean)adapter.getItem(p)).setRecommend("Y");
                }else{
                    ((JobCompletionBean)adapter.getItem(p)).setRecommend("N");
                }
                adapter.at(p);
                ToastUtils.showLongToast(simpleBaseData.getData().getSuccess());
                return;
            }
            // A delete result updates the row at the position from the response. Status becomes
            // UNBOTHAPPROVED when approved content exists, otherwise UNAPPROVED.
            if(simpleBaseData.isDel()){
                int p = simpleBaseData.getPotison();
                if(!TextUtils.isEmpty(adapter.getDataList().get(p).getApprovedContent())){
                    adapter.getDataList().get(p).setCommentE(null);
                    adapter.getDataList().get(p).setStatu("UNBOTHAPPROVED");
                }else{
                    adapter.getDataList().get(p).setStatu("UNAPPROVED");
                    adapter.getDataList().get(p).setCommentE(null);
                }
                adapter.commentDeleted = true;
                adapter.notifyDataSetChanged();
                return;
            }
            // isType false marks a grade result; a true value with no delete flag or recommend tag
            // does nothing past stopLoading.
            if(!simpleBaseData.isType()){
                //打分结果：刷新对应条目的分数
                int p  = simpleBaseData.getPotison();
                String level = simpleBaseData.getLevel();
                a_2.v("LD","打分完成  正在刷新 第"+p+"条分数"+level);
                ((JobCompletionBean)adapter.getItem(p)).setLevel(level);
                adapter.at(p);
                simpleBaseData.getData().getError();
                ToastUtils.showLongToast("打分成功");
                // The grading popup closes here, after the grade result, not when the done button
                // is tapped.
                if(popWindow != null && popWindow.isShowing()){
                    popWindow.dismiss();
                }
            }
        }else if(data instanceof SimpleAlertData){
            ToastUtils.showLongToast("提醒成功！");
        }else{
            //界面初始化加载数据
            stopLoading();
            if(success && data != null){
                // Unchecked cast: any data that is neither SimpleBaseData nor SimpleAlertData is
                // taken to be a JobListBean.
                JobListBean jobListBean = (JobListBean)data;
                list  = jobListBean.getData().getJobcompletionE();
                // A search that finds nothing shows the empty view and stops, even when rows from
                // an earlier load are still listed.
                if(jobListBean.isSearch() && (list == null || list.size()==0)){
                    emptyview.setVisibility(View.VISIBLE);
                    String errorStr = jobListBean.getData().getError();
                    if(!TextUtils.isEmpty(errorStr)){
                        ToastUtils.showLongToast(""+errorStr);
                    }
                    return;
                }
                // A null page always shows the empty view; an empty page does so only when the
                // adapter has no rows. For example, an empty page with 5 rows shown goes to the
                // else branch, adds nothing and hides the empty view.
                if(list == null || (list.size() <= 0 && (adapter.getDataList() == null || adapter.getDataList().size()<=0))){
                    emptyview.setVisibility(View.VISIBLE);
                    String errorStr = jobListBean.getData().getError();
                    if(!TextUtils.isEmpty(errorStr)){
                        ToastUtils.showLongToast(""+errorStr);
                    }
                }else{
                    emptyview.setVisibility(View.GONE);
                    // New rows are appended after the current ones, not swapped in for them.
                    adapter.getDataList().addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    //弹出评分窗口
    @Override
    public final void onSelectLevel(View animView, Map<String,String> map ,int p) {
        this.position = p;
        this.map = map;
        // 评分弹窗布局
        popWindow = new PopWindowUtils(this,2131361859);
        //展示顶部的PopWindow
        popWindow.showAtTop(animView);
        View view = popWindow.getView();
        // Each call builds a new popup, so the buttons and their listeners are set up again each
        // time.
        levelViews = new ArrayList<TextView >();
        levelNinetyView = view.findViewById(R.id.level_ninety);
        levelNinetyView.setOnClickListener(this);
        levelEightyView = view.findViewById(R.id.level_eighty);
        levelEightyView.setOnClickListener(this);
        levelSeventyView = view.findViewById(R.id.level_seventy);
        levelSeventyView.setOnClickListener(this);
        levelSixtyView = view.findViewById(R.id.level_sixty);
        levelSixtyView.setOnClickListener(this);
        levelViews.add(levelNinetyView);
        levelViews.add(levelEightyView);
        levelViews.add(levelSeventyView);
        levelViews.add(levelSixtyView);
        ImageView doneImage = view.findViewById(R.id.levelDone);
        doneImage.setOnClickListener(this);
    }

    /**
     * Stops playback and keeps the row and the map's time, level and jobcompletionId for the later
     * callbacks. Keys missing from map leave the previous upload's values in place.
     */
    @Override
    public final void uploadAudio(Map<String, String> map,int listposition) {
        showLoading();
        AudioPlayer.pause();
        AudioPlayer.release();
        resetPlayingView();
        listPosition = listposition;
        if(map.containsKey("time")){
            time = map.get("time");
        }
        if(map.containsKey("level")){
            level = map.get("level");
        }
        if(map.containsKey("jobcompletionId")){
            jobcompletionId = map.get("jobcompletionId");
        }
        // The remote name is the current date + "/dp_" + recordName + ".mp3", and the local path
        // is audioDir + "dp_" + recordName + ".mp3", so the file named by AppConstants.recordName
        // is uploaded.
        StringBuilder builder = new StringBuilder();
        builder.append("dp_").append(AppConstants.recordName).append(".mp3");
        StringBuilder builder2 = new StringBuilder();
        builder2.append(AppConstants.audioDir).append("dp_")
                .append(AppConstants.recordName).append(".mp3");
        String date = TimeFormatUtils.getCurrentDate();
        presenter.uploadAudioFile(uploadUtils, date + "/" + builder, builder2.toString(), this);
    }

    /**
     * Submits the uploaded content with the stored level, jobcompletionId and time in seconds.
     * Resetting time to "0" keeps a later upload without a "time" key from reusing it.
     */
    @Override
    public final void onUploadSuccess(UploadBean bean) {
        presenter.submitCorrectionAudio(level, bean.getContent(), jobcompletionId, "" + TimeFormatUtils.toSeconds(time), this);
        time = "0";
    }

    /**
     * Only ends loading and shows a toast; listPosition and the stored level, id and time stay
     * unchanged.
     */
    @Override
    public final void onUploadFailed(String localPath) {
        stopLoading();
        ToastUtils.showLongToast("语音文件上传失败");
    }

    @Override
    public final void onRecommend(Map<String, String> map,int position) {
        presenter.loadCorrectionDetail(map,position);
    }

    @Override
    public final void onItemResult(String courseId,int position) {
        //删除
        presenter.deleteCorrection(courseId,position);
    }

    /**
     * The tapped view becomes the app-wide playing view and its animation starts. Then playback is
     * resumed if the user paused this row's clip, started from the url if idle, or paused if
     * already playing.
     */
    @Override
    public final void onImageClick(int position,String url,View voiceView) {
        resetPlayingView();
        DaPengApplication.playingView = voiceView ;
        voiceView.setBackgroundResource(R.drawable.voice_from_icon);
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();
        // Compared before playingPosition is overwritten, so resuming happens only on the row that
        // was paused.
        boolean sameRow = position == playingPosition;
        playingPosition = position;
        if (!AudioPlayer.isPlaying()) {
            if(AudioPlayer.pausedByUser && sameRow){
                AudioPlayer.resume();
                return;
            }
            // The completion listener puts back the idle background when the clip ends.
            AudioPlayer.play(StringUtils.toAbsoluteUrl(url), mp -> resetPlayingView());
        } else {
            // Any tap while audio plays pauses it, even when a different row was tapped.
            AudioPlayer.pause();
            resetPlayingView();
        }
    }

    /**
     * Static because it only touches DaPengApplication.playingView; it is skipped while that is
     * null, before anything has played.
     */
    static final void resetPlayingView(){
        if (DaPengApplication.playingView != null){
            DaPengApplication.playingView.setBackgroundResource(R.drawable.voice_from_bg);
        }
    }

    /**
     * Gives the button whose id is levelid the selected style and every other button in levelViews
     * the normal one. It needs levelViews, which onSelectLevel fills.
     */
    private void highlightLevel(int levelid){
        for (TextView view :levelViews){
            if(view.getId() == levelid){
                view.setBackgroundResource(R.drawable.btn_mv3);
                view.setTextColor(this.getResources().getColor(R.color.straightwhite));
            }else{
                view.setBackgroundResource(R.drawable.level_tv_bg);
                view.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    /**
     * Each level button stores its score in jobLevel and in the shared map and marks itself as
     * selected. The done button submits the map for the row in position.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.level_ninety:
                // jobLevel keeps the last pick after the popup closes, and onScore and onApprove
                // send it.
                jobLevel = "90";
                map.put("level",""+jobLevel);
                highlightLevel(R.id.level_ninety);
                return;
            case R.id.level_eighty:
                jobLevel = "80";
                map.put("level",""+jobLevel);
                highlightLevel(R.id.level_eighty);
                return;
            case R.id.level_seventy:
                jobLevel = "70";
                map.put("level",""+jobLevel);
                highlightLevel(R.id.level_seventy);
                return;
            case R.id.level_sixty:
                jobLevel = "60";
                map.put("level",""+jobLevel);
                highlightLevel(R.id.level_sixty);
                return;
            case R.id.levelDone:
                // The map may already carry a level from the caller or an earlier pick; "90" is
                // set only when the key is missing.
                if(!map.containsKey("level")){
                    map.put("level","90");
                }
                //打分接口 请求
                presenter.setGradeCounselor(map,position);
        }
    }

    /**
     * Approval result, where position is the row index. It sets the current user's id as that
     * row's approver and refreshes the row. A null position or presenter, or page 0, skips all of
     * this, stopLoading included.
     */
    @Override
    public final void onResult(Object position) {
        if(position == null || presenter == null || page == 0){
            return;
        }
        int pos = (int)position;
        adapter.getDataList().get(pos).setApprovedUserId(StringUtils.getCurrentUser().getUser().getUserId());
        adapter.at(pos);
        stopLoading();
    }

    @Override
    public final void onJump(boolean b, Object o) {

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

    @Override
    public final void setPlayEnabled(boolean has) {
        hasMore = has;
    }
    /**
     * When appMode is 2, builds the job-detail link for row num and shows it in a ShareDialog. For
     * example taskId T1 and userId U1 give MobileBaseUrl +
     * "user/task/job-detail?taskId=T1&userId=U1" + urlSuffix. In any other mode the activity just
     * finishes.
     */
    private void showShareDialog(int num){
        if(2==DaPengApplication.appMode){
            JobCompletionBean jobBean = adapter.getDataList().get(num);
            String tcode = jobBean.getTaskE().getTaskId();
            String userid = jobBean.getUserId();
            //分享基本链接
            String shareText = HttpUrls.MobileBaseUrl+"user/task/job-detail?taskId="+tcode+"&userId="+userid+AppConstants.urlSuffix;
            a_2.d("LD","复制弹窗 出现了："+toString());
            ShareDialog shareDialog = new ShareDialog(TaskCodeActivity.this,shareText,new TaskCodeExitCallback(this,shareText));
            shareDialog.show();
        }else{
            this.finish();
        }
    }

    //点击“提醒一下”按钮，参数为课程id和作业id
    @Override
    public final void onImageSelected(String taskCode,String taskDetail,int position) {
        showLoading();
        a_2.i("LD","提醒了--------------：：：："+position);
        Map<String,String> maps = new HashMap<>();
        maps.put("courseId",taskCode);
        maps.put("jobcompletionId",taskDetail);
        // The reminder result goes to a TaskCodeReminderCallback built with this position.
        presenter.loadAlert(maps,position,new TaskCodeReminderCallback(this,position));
    }

    @Override
    public final void onImageClick(ArrayList<String> voiceUrls, int pendingImagePosition) {
        IntentUtils.openImageViewer(voiceUrls, pendingImagePosition, this);
        // The zoom animation is set right after the viewer is opened.
        overridePendingTransition(R.anim.zoom_enter_animation, R.anim.zoom_exit_animation);
    }

    @Override
    public final void onRecordFailed(Object object) {
        stopLoading();
        ToastUtils.showLongToast("语音发表失败请重试");
    }

    @Override
    public final void onRecordSubmitted(Object object) {
        ToastUtils.showShortToast("语音发表成功");
        // Removes the row at listPosition, which uploadAudio set; -1 or a stale index would
        // throw here.
        adapter.getDataList().remove(listPosition);
        adapter.notifyDataSetChanged();
        stopLoading();
    }

    @Override
    public final void onTaskClick(Object object) {
        if(!DaPengApplication.enabled){
            IntentUtils.openRequire(object,this);
            return;
        }
    }

    /**
     * 发表或编辑的地方  启动评定界面  班主任发表文字内容
     * @param position
     * @param jobcompletionId
     * @param enjoyContent
     */
    @Override
    public final void onScore(int position,String jobcompletionId,String enjoyContent) {
        a_2.i("LD","isVip话术："+enjoyContent);
        replyPosition = position;
        Intent intent = new Intent(TaskCodeActivity.this,CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId",jobcompletionId);
        // jobLevel is the last grade picked in the popup, or "90" if none was picked.
        intent.putExtra("jobLeve",""+jobLevel);
        intent.putExtra("postiotn",position);
        intent.putExtra("messageEventBusTag",messageEventBusTag);
        // When StringUtils.isNotEmpty is false, "" is sent in place of the content.
        if(!StringUtils.isNotEmpty(enjoyContent)){
            enjoyContent = "";
        }
        intent.putExtra("contentStr",enjoyContent);
        // Request code 1002 is what onActivityResult checks to clear replyPosition.
        startActivityForResult(intent,1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor's result only clears replyPosition: the share dialog opens once, from the
        // server's answer in messageEventBus, which carries the editor's row.
        if(requestCode == 1002){
            replyPosition = -1 ;
        }
    }

    /**
     * onImageClick sets playingAnimation only together with playingView, so checking the animation
     * covers the view too.
     */
    @Override
    public final void onRecordStateChanged() {
        if (DaPengApplication.playingAnimation != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.voice_from_bg);
            DaPengApplication.playingAnimation.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Marks currentIndex as the playing row, so a later onImageClick on that row counts as the
     * same row for resuming.
     */
    @Override
    public final void onRecordStart(int currentIndex) {
        playingPosition = currentIndex;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops app-wide audio before the activity is torn down; unregistering then ends
     * messageEventBus delivery.
     */
    @Override
    public void onDestroy() {
        DaPengApplication.stopAudio();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPlayVideo(int currentIndex) {
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = currentIndex;
    }

    @Override
    public final void onDetailClick(View v,Object object) {
        new MorePopWindowA(this,object,this).showAtBottom(v);
    }

    @Override
    public final void onShare(Object object) {
        IntentUtils.openJobDetail(object);
    }

    /**
     * object must be a JobCompletionBean; it goes to JobInfoActivity whole as the "data" extra.
     */
    @Override
    public final void onToDetail(Object object) {
        JobCompletionBean bean = (JobCompletionBean)object;
        Intent intent = new Intent(TaskCodeActivity.this, JobInfoActivity.class);
        intent.putExtra("data",bean);
        startActivityForResult(intent,1003);
    }

    ///--------------------------------- 单独用作订阅消息 ----------------------------------///
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ReviewCompletedBean bean) {
        if(!TextUtils.isEmpty(bean.getMess())){
            ToastUtils.showLongToast(""+bean.getMess());
        }
        if(bean.isCompleted() && messageEventBusTag.equals(bean.getMessageEventBusTag())){
            int led;
            if(this.replyPosition == -1){
                led = bean.getPostion();
            }else{
                led = this.replyPosition;
            }
            showShareDialog(led);
            this.replyPosition = -1;
        }

    }

    /**
     * replyPosition is set first so messageEventBus can share this row. With edit, the editor
     * opens with the row's approved content; it is started without a result, so onActivityResult
     * never clears replyPosition. Without edit, PublishPresenterImpl submits that content with
     * jobLevel directly.
     */
    @Override
    public final void onApprove(boolean edit,int position,Object object,String enjoyContent) {
        JobCompletionBean tCodeEntyty = (JobCompletionBean) object;
        String jobcompletionId = tCodeEntyty.getJobcompletionId();
        String content = tCodeEntyty.getApprovedContent() ;
        this.replyPosition = position;
        //判断编辑前是否已发表，如果已发表，则跳到编辑页面
        if(edit){
            Intent intent = new Intent(TaskCodeActivity.this,CourseEnjoyMainActivity.class);
            intent.putExtra("jobcompletionId",jobcompletionId);
            intent.putExtra("jobLeve",""+jobLevel);
            intent.putExtra("postiotn",position);
            intent.putExtra("messageEventBusTag",messageEventBusTag);
            if(!StringUtils.isNotEmpty(content)){
                content = "";
            }
            intent.putExtra("contentStr",content);
            startActivity(intent);
        }else{
            //直接发表
            this.publishPresenter = new PublishPresenterImpl(this);
            this.publishPresenter.submitReview(jobcompletionId,content,jobLevel,position,messageEventBusTag);
        }
        a_2.d("LD",edit ? "编辑操作 内容是：" : "发布操作 话术语是："+content);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}
