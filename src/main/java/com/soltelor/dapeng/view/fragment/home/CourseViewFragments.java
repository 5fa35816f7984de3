/*
 * Shows a pull-to-refresh, paged list of job completions (requested with teacherApprovedStatus
 * "N") in a JobCompletionAdapter and reacts to the adapter's row actions: scoring, recommending,
 * reminders, image viewing and recorded voice comments. Requests go through the JobRequester
 * presenter using the shared queryParams map and page counter. Responses return to
 * onResult(boolean, Object), which picks a branch by the result's type. A voice comment runs in
 * order: uploadAudio stores time, level and id; upload success converts the "m:s" time to seconds
 * and submits; onRecordSubmitted removes the row and reports the lowered unread count to
 * countListener. The needRefresh flag makes the next visibility change skip the automatic reload
 * after returning from another screen.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.JobCompletionAdapter;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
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
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleAlertData;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.home.ResultData;
import com.soltelor.dapeng.model.home.UploadData;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.manger.WrapContentLinearLayoutManager;
import com.soltelor.dapeng.util.pop.PopAudioWindowUtils;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.activity.JobTeacherListAtivity;
import com.soltelor.dapeng.view.baseview.CompatHomeKeyFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.common.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseViewFragments extends CompatHomeKeyFragment implements
        TextWatcher, View.OnClickListener,
        TextView.OnEditorActionListener,
        ImageClickListener,
        AttachmentListener,
        PlayCallback,
        RecordCallback,
        AudioController,
        AudioRecordListener,
        JobActionListener,
        ResultCallback,
        DeleteListener, UploadListener, DataCallback, OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Params handed in by onSelectLevel; onJump later reuses this same map as the base of its
     * search request, so keys it adds stay in it between searches.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Request params shared by visibility reload, refresh and load-more. The map is changed in
     * place, so a key set by one call stays for later calls unless it is overwritten, removed or
     * cleared.
     */
    public Map<String, String> queryParams = new HashMap<>();
    /**
     * Set from StringUtils.isJobListFull on each list response; onLoadMore only asks for the next
     * page while this is true.
     */
    boolean hasMore = false;
    /**
     * One-based page number sent as "page"; onResult(Object) returns early when it is 0.
     */
    public int page = 1;
    public JobCompletionAdapter courseAdapter;
    public String taskId = null;
    WrapContentLinearLayoutManager layoutManager;
    ArrayList<JobCompletionBean> list;
    JobTeacherListAtivity parentActivity;
    UploadUtils uploadUtils;
    Unbinder unbinder;
    int scorePosition = 0;
    PopWindowUtils sortPopup;
    PopAudioWindowUtils audioPopup;
    /**
     * 1 after a pull refresh, 2 after load-more; a list response uses it to pick finishRefresh or
     * finishLoadMore.
     */
    int refreshMode = 0;
    /**
     * Score picked in the popup, reset to "90" each time the popup opens. After a successful score
     * it is written into the row, and onApprove sends it as "jobLeve".
     */
    String scoreLevel = "90";
    @BindView(R.id.RB_search_et)
    public EditText searchEdit;
    @BindView(R.id.cancelSearch)
    ImageView cancelSearch;
    /**
     * Unread total taken from the server's "num"; lowered by one locally after each finished
     * comment, never below zero.
     */
    String unreadCount = "0";
    @BindView(R.id.RB_course_empty_view)
    TextView emptyview;
    @BindView(R.id.RB_course_empty_view2)
    TextView emptyview2;
    /**
     * level and jobcompletionId are captured by uploadAudio and sent with the audio URL once the
     * upload succeeds.
     */
    String level = "";
    String jobcompletionId = "";
    /**
     * Row removed by onRecordSubmitted; set in uploadAudio.
     */
    int pendingPosition = -1;
    int voicePosition = -1;
    /**
     * Row opened by onScore/onApprove; onActivityResult passes it to onResult(Object) and then
     * resets it to -1.
     */
    int selectedIndex = -1;
    public JobRequestApi jobListPresenter;
    /**
     * False while setPlayEnabled(false) is in effect; blocks the clear-search button and the
     * keyboard search action.
     */
    boolean tabEnabled = true;
    ArrayList<TextView> scoreTabs;
    /**
     * Expected as "minutes:seconds", since both halves of split(":") are read. For example, "2:05"
     * gives 125 seconds. It is reset to "0" after each submit.
     */
    String recordTime = "0";
    @BindView(R.id.order_status_RCV)
    RecyclerView recyclerView;
    TextView scoreTab90;
    TextView scoreTab80;
    TextView scoreTab70;
    TextView scoreTab60;
    @BindView(R.id.smart_REFRESH_LAYOUT)
    RefreshLayout refreshLayout;
    /**
     * Sent as "sort" by refresh and load-more on every call, but by the visibility reload and
     * clear-search only when appMode is 1.
     */
    public String sortOrder = "ASC";
    String belongcurrentterm = null;
    String overdue = null;
    /**
     * Tag handed to CourseEnjoyMainActivity in onScore and onApprove.
     */
    String messageEventBusTag = "couvfs";
    long lastScoreTime = 0;
    /**
     * Set before opening another screen, so the next onVisibilityChanged skips its reload and
     * clears the flag.
     */
    public boolean needRefresh = false;
    /**
     * Receives unread counts as strings. Only the one-argument constructor sets it; a fragment
     * rebuilt by the system through the no-argument constructor has it null, and count updates are
     * then skipped.
     */
    ResultCallback countListener;

    public CourseViewFragments() {
        super();
    }

    @SuppressLint("ValidFragment")
    public CourseViewFragments(ResultCallback callback) {
        super();
        this.countListener = callback;
    }

    @Override
    public final void onVisibilityChanged(final boolean isVisibleToUser, boolean isFirst) {
        super.onVisibilityChanged(isVisibleToUser, isFirst);
        // onPlayVideo sets this global; copying it here makes a return from video playback count
        // as a pending refresh.
        if (DaPengApplication.sdcardReady) {
            needRefresh = DaPengApplication.sdcardReady;
        }
        // While the global enabled flag is set, nothing below runs: no re-enabling, reload or
        // popup cleanup.
        if (DaPengApplication.enabled) return;
        // Re-enables refresh, load-more and scrolling, which setPlayEnabled(false) may have turned
        // off. The null checks cover calls made before the views are bound.
        if (refreshLayout != null && recyclerView != null) {
            refreshLayout.setOnRefreshListener(CourseViewFragments.this);
            refreshLayout.setOnLoadMoreListener(CourseViewFragments.this);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            layoutManager.scrollEnabled = true;
            recyclerView.setLayoutManager(layoutManager);
        }
        if (visibilityHelper.isVisibleToUser()) {
            if (!needRefresh) {
                // Loads only while the activity's flagE is false, then sets it true, so further
                // visibility changes do not reload while it stays true.
                if (!((JobTeacherListAtivity) getActivity()).flagE) {
                    //清空数据
                    if (courseAdapter != null) {
                        courseAdapter.clearData();
                    }
                    //初始化 请求条件
                    queryParams.clear();
                    //重置页码
                    page = 1;
                    // queryParams was just cleared, so the request holds only status, page, the
                    // optional taskId and, in appMode 1, sort.
                    queryParams.put("teacherApprovedStatus", "N");
                    queryParams.put("page", page + "");
                    if (StringUtils.isNotEmpty(taskId)) {
                        queryParams.put("taskId", taskId + "");
                    }
                    if (DaPengApplication.appMode == 1) {
                        queryParams.put("sort", sortOrder + "");
                    }
                    //移除多余条件
                    clearSignParam();
                    jobListPresenter.loadJobList(queryParams);
                    ((JobTeacherListAtivity) getActivity()).flagE = true;
                }
            } else {
                // The pending-refresh signal from onPlayVideo is used up here so it affects only
                // one visibility change.
                DaPengApplication.sdcardReady = false;
            }
            needRefresh = false;
        } else {
            if (courseAdapter != null) {
                courseAdapter.cancelAllTimers();
            }
            if (audioPopup != null && audioPopup.isShowing()) {
                audioPopup.dismiss();
                audioPopup = null;
            }
            // Dismissing is skipped when the activity is finishing.
            if (sortPopup != null && sortPopup.isShowing() && !getActivity().isFinishing()) {
                sortPopup.dismiss();
                sortPopup = null;
            }
        }
    }


    /**
     * Removes any "sign" entry from queryParams so a value left from an earlier request is not
     * sent again; does nothing when the key is absent.
     */
    private void clearSignParam() {
        if (queryParams.containsKey("sign")) {
            queryParams.remove("sign");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // taskId stays null without arguments, and requests then leave out "taskId".
            taskId = getArguments().getString("taskId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_courseview, container, false);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created for each view, with this fragment receiving its results.
        jobListPresenter = new JobRequester(this);
        if (null == parentActivity) {
            parentActivity = (JobTeacherListAtivity) getActivity();
        }
        uploadUtils = new UploadUtils();
        uploadUtils.initOss(getActivity());
        searchEdit.addTextChangedListener(this);
        cancelSearch.setOnClickListener(this);
        ViewBindingUtils.setSearchAction(searchEdit, CourseViewFragments.this);
        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter gets this empty list and this fragment in its listener roles; rows are added
        // later by addData.
        list = new ArrayList<>();
        courseAdapter = new JobCompletionAdapter(getActivity(), CourseViewFragments.this.getChildFragmentManager(),
                R.layout.item_course_view, CourseViewFragments.this,
                CourseViewFragments.this, list,
                CourseViewFragments.this, CourseViewFragments.this,
                CourseViewFragments.this,
                CourseViewFragments.this,
                CourseViewFragments.this);
        courseAdapter.init();
        recyclerView.setAdapter(courseAdapter);
        // Blocks touches on the list while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(CourseViewFragments.this);
        refreshLayout.setOnLoadMoreListener(CourseViewFragments.this);
        if (DaPengApplication.appMode == 1) {
            searchEdit.setHint("请输入昵称");
        }
    }



    @Override
    public final void onResult(boolean isList, Object result) {
        // The activity's loading indicator is hidden for every response type before the branch is
        // chosen.
        stopLoading();
        if (result instanceof SimpleBaseData) {
            SimpleBaseData baseData = (SimpleBaseData) result;
            // Recommend response: the tag matches getCorrectionJobByInstructor and getPotison
            // gives the row. The row's recommend flag is flipped between "Y" and "N" and the row
            // is redrawn.
            if (baseData.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(baseData.getTag())) {
                int code = baseData.getPotison();
                if ("N".equals(((JobCompletionBean) courseAdapter.getItem(code)).getRecommend())) {
                    ((JobCompletionBean) courseAdapter.getItem(code)).setRecommend("Y");
                } else {
                    ((JobCompletionBean) courseAdapter.getItem(code)).setRecommend("N");
                }
                courseAdapter.refreshItem(code);
                ToastUtils.showLongToast("推荐成功");
            } else if ("true".equals(baseData.getSuccess())) {
                int pos = baseData.getPotison();
                Logger.v("LD", "打分完成  正在刷新 第" + pos + "条分数" + scoreLevel);
                if (null != courseAdapter && null != courseAdapter.getItem(pos)) {
                    String oldLevel = ((JobCompletionBean) courseAdapter.getItem(pos)).getLevel();
                    if (!TextUtils.isEmpty(oldLevel) && !"0".equals(oldLevel)) {
                        Logger.w("LD", "无法刷新" + oldLevel);
                    } else {
                        Logger.v("LD", "刷新前:" + oldLevel);
                        ((JobCompletionBean) courseAdapter.getItem(pos)).setLevel(scoreLevel);
                        courseAdapter.refreshItem(pos);
                    }
                }
                ToastUtils.showLongToast("打分成功");
                lastScoreTime = 0;
                // Closes the score popup and attaches a dismiss listener for later dismissals.
                if (sortPopup != null && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }
                if (sortPopup != null) {
                    sortPopup.setOnDismissListener(new ScoreFragmentsDismissListener(this));
                }
            } else {
                ToastUtils.showLongToast("打分失败");
                lastScoreTime = 0;
            }
        } else if (result instanceof SimpleAlertData) {
            ToastUtils.showLongToast("提醒成功！");
        } else if (result instanceof UploadData) {
            ToastUtils.showLongToast("上传成功！");
            UploadData ud = (UploadData) result;
            Logger.d("LD","==:" + ((ResultData) ud.getResult().get(0)).getUrl());
            String recordUrl = ((ResultData) ud.getResult().get(0)).getUrl();
            // For example, "1:30" gives 60 + 30 = 90. The minute part adds to the total only when
            // it is greater than 0.
            String[] recordTimes = recordTime.split(":");
            int duration = 0;
            if (null != recordTimes[0]) {
                int m = Integer.parseInt(recordTimes[0]);
                if (m > 0) {
                    duration = duration + m * 60;
                }
            }
            if (null != recordTimes[1]) {
                duration = duration + Integer.parseInt(recordTimes[1]);
            }
            jobListPresenter.submitCorrectionAudio(level, recordUrl, jobcompletionId, String.valueOf(duration), CourseViewFragments.this);
            recordTime = "0";
            // Restores refresh, load-more and scrolling after the upload.
            if (refreshLayout != null && recyclerView != null) {
                refreshLayout.setOnRefreshListener(CourseViewFragments.this);
                refreshLayout.setOnLoadMoreListener(CourseViewFragments.this);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                layoutManager.scrollEnabled = true;
                recyclerView.setLayoutManager(layoutManager);
            }
        } else {
            // A list response ends whichever animation refreshMode says is running.
            if (refreshMode == 1 && refreshLayout != null) {
                refreshLayout.finishRefresh();
            } else if (refreshMode == 2 && refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
            if (isList && result != null) {
                JobListBean data = (JobListBean) result;
                hasMore = StringUtils.isJobListFull(data);
                if (data != null) {
                    unreadCount = data.getNum();
                    Logger.e("LD", "未读数量：" + unreadCount);
                    // The unread count is reported only for the first page, so later pages do not
                    // repeat it.
                    if (countListener != null && page == 1) {
                        countListener.onResult(data.getNum());
                    }
                    // The list field is replaced by this page's rows; the adapter is fed through
                    // addData below.
                    list = data.getData().getJobcompletionE();
                    // A search with no hits shows the empty view and returns before anything is
                    // appended.
                    if (data.isSearch() && (list == null || list.size() == 0)) {
                        emptyview.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        emptyview2.setVisibility(View.GONE);
                    }
                    // The empty view appears only when this page is empty and the adapter holds no
                    // rows; otherwise the page is appended to the existing rows.
                    if (list == null || (list.size() <= 0 && (courseAdapter.getDataList() == null || courseAdapter.getDataList().size() <= 0))) {
                        emptyview.setVisibility(View.VISIBLE);
                    } else {
                        emptyview.setVisibility(View.GONE);
                        courseAdapter.addData(list);
                    }
                }
            }
        }

    }

    /**
     * 展示打分窗口
     */
    @Override
    public final void onSelectLevel(View parent, Map<String, String> params, int pos) {
        // Opens the score popup above the tapped view. Each time, it resets the score to 90, keeps
        // the row position and params, and looks up and wires the four score tabs and the close
        // icon again.
        scoreLevel = "90";
        scorePosition = pos;
        this.map = params;
        // One popup instance is reused across calls until visibility handling sets it to null.
        if (sortPopup == null) {
            sortPopup = new PopWindowUtils(getActivity(), R.layout.item_score_layout);
        }
        // The popup is shown only when the activity is not finishing, but its views are still
        // looked up and wired.
        if (!getActivity().isFinishing()) {
            sortPopup.showAtTop(parent);
        }
        View scorePopupView = sortPopup.getView();
        scoreTabs = new ArrayList<>();
        scoreTab90 = (TextView) scorePopupView.findViewById(R.id.score_level_90);
        scoreTab90.setOnClickListener(this);
        scoreTab80 = (TextView) scorePopupView.findViewById(R.id.score_level_80);
        scoreTab80.setOnClickListener(this);
        scoreTab70 = (TextView) scorePopupView.findViewById(R.id.score_level_70);
        scoreTab70.setOnClickListener(this);
        scoreTab60 = (TextView) scorePopupView.findViewById(R.id.score_level_60);
        scoreTab60.setOnClickListener(this);
        scoreTabs.add(scoreTab90);
        scoreTabs.add(scoreTab80);
        scoreTabs.add(scoreTab70);
        scoreTabs.add(scoreTab60);
        // Highlights 90 to match the scoreLevel reset above.
        highlightTab(R.id.score_level_90);
        //关闭打分
        ImageView closeScores = ((ImageView) scorePopupView.findViewById(R.id.iv_close));
        closeScores.setOnClickListener(new ScoreSubmitClickListener(this));
    }


    @Override
    public final void uploadAudio(Map<String, String> map, int pos) {
        // Prepares and starts the voice upload. Playback is stopped, the last playing view gets
        // its play icon back, and time, level and jobcompletionId are stored for the submit step.
        showLoading();
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
        }
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.yuyin_bofang);
        }
        // The row to remove once the voice comment is submitted.
        pendingPosition = pos;
        if (map.containsKey("time")) {
            recordTime = map.get("time");
        }
        if (map.containsKey("level")) {
            level = map.get("level");
        }
        if (map.containsKey("jobcompletionId")) {
            jobcompletionId = map.get("jobcompletionId");
        }
        // The local file is AppConstants.recordDir plus "dp_<recordName>.mp3"; the remote key is
        // the current date, "/", then that file name.
        String fileName = "dp_" + AppConstants.recordName + ".mp3";
        String filePath = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        String currentDate = TimeFormatUtils.getCurrentDate();
        File uploadUrl = new File(filePath);
        // The file's existence is only logged; the upload is started either way.
        if (!uploadUrl.exists()) {
            Logger.d("LD", "----::文  不存在--------------");
        } else {
            Logger.v("LD", "将要 上传 的文件 ：" + filePath);
        }
        jobListPresenter.uploadAudioFile(uploadUtils, currentDate + "/" + fileName, filePath, CourseViewFragments.this);
    }

    /**
     * Finds the parent activity lazily, because this can run before onViewCreated has set it.
     */
    public void showLoading() {
        if (null == parentActivity) {
            parentActivity = (JobTeacherListAtivity) getActivity();
        }
        parentActivity.showLoading();

    }

    @Override
    public final void onScore(int pos, String belongcurrentterm, String key) {
        needRefresh = true;
        selectedIndex = pos;
        String data = ((JobCompletionBean) courseAdapter.getDataList().get(pos)).getLevel();
        new CourseEnjoyMainActivity(getActivity(), belongcurrentterm,
                data, pos, key, CourseViewFragments.this, messageEventBusTag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1009:
                needRefresh = true;
                break;
            // 1002 is the code onApprove uses. A null result counts as completed, so
            // onResult(Object) removes the remembered row before the index is reset to -1.
            case 1002:
                if (data == null) {
                    onResult(selectedIndex);
                }
                needRefresh = true;
                selectedIndex = -1;
                break;
            default:
                needRefresh = true;
                break;
        }

    }

    @Override
    public final void onRecommend(Map<String, String> params, int pos) {
        if (audioPopup != null && audioPopup.isShowing()) return;
        jobListPresenter.loadCorrectionDetail(params, pos);
    }

    @Override
    public final void onItemResult(String jobcompletionId, int pos) {
        if (audioPopup != null && audioPopup.isShowing()) return;
    }

    @Override
    public final void onImageClick(int pos, String recordTime, View v) {
        if (audioPopup != null && audioPopup.isShowing()) return;
    }

    @Override
    public final void onPermissionResult() {
    }

    @Override
    public final void onRecordCancel() {
    }

    @Override
    public final void onRecordStateChanged() {
    }

    /**
     * Gives the tab with the matching id the filled background and white text, and the others the
     * outline and dark text. scoreTabs must already have been filled by onSelectLevel.
     */
    private void highlightTab(int tab) {
        for (TextView t : scoreTabs) {
            if (t.getId() == tab) {
                t.setBackgroundResource(R.drawable.delete_bg_all);
                t.setTextColor(getActivity().getResources().getColor(R.color.white));
            } else {
                t.setBackgroundResource(R.drawable.delete_bg);
                t.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.score_level_90:
                highlightTab(R.id.score_level_90);
                scoreLevel = "90";
                break;
            case R.id.score_level_80:
                highlightTab(R.id.score_level_80);
                scoreLevel = "80";
                break;
            case R.id.score_level_70:
                highlightTab(R.id.score_level_70);
                scoreLevel = "70";
                break;
            case R.id.score_level_60:
                highlightTab(R.id.score_level_60);
                scoreLevel = "60";
                break;
            case R.id.cancelSearch:
                // Clearing is ignored while interaction is locked or the audio popup is open.
                if (!tabEnabled) return;
                if (audioPopup != null && audioPopup.isShowing()) return;
                searchEdit.setText("");
                courseAdapter.getDataList().clear();
                courseAdapter.notifyDataSetChanged();
                Map<String, String> parmas = new HashMap<>();
                parmas.put("teacherApprovedStatus", "N");
                page = 1;
                parmas.put("page", page + "");
                if (StringUtils.isNotEmpty(taskId)) {
                    parmas.put("taskId", taskId + "");
                }
                if (DaPengApplication.appMode == 1) {
                    parmas.put("sort", sortOrder);
                }
                emptyview2.setVisibility(View.GONE);
                // The fixed params are laid over a copy of queryParams and stuNickName is dropped.
                // Other filters stay, queryParams itself is not changed, and only the nickname
                // search is undone.
                Map<String, String> pms = new HashMap<>();
                if (null != queryParams && queryParams.size() > 0) {
                    pms.putAll(queryParams);
                }
                pms.putAll(parmas);
                if (pms.containsKey("stuNickName")) {
                    pms.remove("stuNickName");
                }
                jobListPresenter.loadJobList(pms);
                break;
        }
    }

    @Override
    public final void onResult(Object pos) {
        stopLoading();
        needRefresh = true;
        if (null == pos || jobListPresenter == null || page == 0) {
            Logger.i("LD", "评论取消了");
            return;
        } else {
            int position = (int) pos;
            Logger.d("LD", unreadCount + "评价完成  正在刷新 第" + position + "条");
            if (courseAdapter.getDataList().size() > 0) {
                courseAdapter.getDataList().remove(position);
            }
            courseAdapter.notifyDataSetChanged();
            int leftUnread = 0;
            // An empty or zero count is not lowered; leftUnread then stays 0, and "0" is reported.
            if (StringUtils.isNotEmpty(unreadCount) && Integer.parseInt(unreadCount) > 0) {
                leftUnread = Integer.parseInt(unreadCount) - 1;
                unreadCount = String.valueOf(leftUnread);
                Logger.d("LD", "当前未读数量:" + leftUnread);
            }
            if (countListener != null) {
                countListener.onResult(String.valueOf(leftUnread));
            }
            if (courseAdapter.getDataList().size() <= 0) {
                Logger.d("LD", "-------------无数据时------------");
                onRefresh(refreshLayout);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the clear-search icon only while the search box has text.
        if (searchEdit.getText().toString().length() > 0) {
            if (cancelSearch.getVisibility() == View.GONE) {
                cancelSearch.setVisibility(View.VISIBLE);
            }
        } else {
            cancelSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (audioPopup != null && audioPopup.isShowing()) return;
        refreshMode = 2;
        if (hasMore) {
            page += 1;
            clearSignParam();
            // sort is added on every call here, whatever appMode is, and the current search text
            // is applied again through AppUtils.
            if (StringUtils.isNotEmpty(taskId)) {
                queryParams.put("taskId", taskId + "");
            }
            queryParams.put("sort", sortOrder + "");
            queryParams.put("page", page + "");
            //检索昵称
            AppUtils.putStudentInfo(queryParams, searchEdit.getText().toString());
            jobListPresenter.loadJobList(queryParams);
        } else {
            // refreshMode was just set to 2, so this path ends the footer with finishLoadMore
            // before the no-more-data toast.
            if (refreshMode == 1) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            } else if (refreshMode == 2) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            } else {
                stopLoading();
            }
            ToastUtils.showLongToast("没有数据了~");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (audioPopup != null && audioPopup.isShowing()) return;
        refreshMode = 1;
        //初始化 请求条件
        queryParams.put("teacherApprovedStatus", "N");
        //检索昵称
        AppUtils.putStudentInfo(queryParams, searchEdit.getText().toString());
        courseAdapter.clearData();
        //移除多余条件
        clearSignParam();
        //重置页码
        page = 1;
        queryParams.put("page", page + "");
        queryParams.put("sort", sortOrder + "");
        if (StringUtils.isNotEmpty(taskId)) {
            queryParams.put("taskId", taskId + "");
        }
        jobListPresenter.loadJobList(queryParams);
    }

    @Override
    public final void onImageSelected(String belongcurrentterm, String jobcompletionId, int pos) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("courseId", belongcurrentterm);
        params.put("jobcompletionId", jobcompletionId);
        jobListPresenter.loadAlert(params, pos, new FragmentsReminderListener(this));
    }

    @Override
    public final void onImageClick(ArrayList<String> imgList, int pos) {
        // Marks a pending refresh so closing the image viewer does not reload the list.
        needRefresh = true;
        IntentUtils.openImageViewer(imgList, pos, getActivity());
        getActivity().overridePendingTransition(R.anim.enter_idle, R.anim.img_push);
    }

    @Override
    public final void onUploadSuccess(UploadBean data) {
        String recordUrl = data.getContent();
        String[] recordTimes = recordTime.split(":");
        int duration = 0;
        if (null != recordTimes[0]) {
            int m = Integer.parseInt(recordTimes[0]);
            if (m > 0) {
                duration = duration + m * 60;
            }
        }
        if (null != recordTimes[1]) {
            duration = duration + Integer.parseInt(recordTimes[1]);
        }
        jobListPresenter.submitCorrectionAudio(level, recordUrl, jobcompletionId, String.valueOf(duration), CourseViewFragments.this);
        recordTime = "0";
        // Turns refresh, load-more and scrolling back on, as after a list upload.
        if (refreshLayout != null && recyclerView != null) {
            refreshLayout.setOnRefreshListener(CourseViewFragments.this);
            refreshLayout.setOnLoadMoreListener(CourseViewFragments.this);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            layoutManager.scrollEnabled = true;
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public final void onUploadFailed(String result) {
        // Only hides the loading indicator and shows a toast; the stored time, level and id are
        // not cleared here.
        stopLoading();
        ToastUtils.showLongToast("语音文件上传失败");
    }

    @Override
    public final void onRecordStart(int pos) {
        voicePosition = pos;
    }

    @Override
    public final void onRecordFailed(Object o) {
        stopLoading();
        ToastUtils.showLongToast("语音发表失败请重试");
    }

    @Override
    public final void onRecordSubmitted(Object o) {
        stopLoading();
        ToastUtils.showShortToast("语音发表成功");
        /* 修改item数据 */
        if (courseAdapter.getDataList().size() > 0) {
            courseAdapter.getDataList().remove(pendingPosition);
            courseAdapter.notifyDataSetChanged();
        }
        int leftUnread = 0;
        if (StringUtils.isNotEmpty(unreadCount) && Integer.parseInt(unreadCount) > 0) {
            leftUnread = Integer.parseInt(unreadCount) - 1;
            unreadCount = String.valueOf(leftUnread);
            Logger.d("LD", "当前未读数量:" + leftUnread);
        }
        if (countListener != null) {
            countListener.onResult(String.valueOf(leftUnread));
        }
        if (courseAdapter.getDataList().size() <= 0 && emptyview != null) {
            Logger.d("LD", "无数据时");
            emptyview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the parent activity lazily, like showLoading, then hides its indicator.
     */
    public void stopLoading() {
        if (null == parentActivity) {
            parentActivity = (JobTeacherListAtivity) getActivity();
        }
        parentActivity.stopLoading();
    }

    @Override
    public final void onTaskClick(Object o) {
        needRefresh = true;
        IntentUtils.openRequire(o, getActivity());
    }

    @Override
    public final void onBack() {
        needRefresh = true;
    }


    @Override
    public final void setPlayEnabled(boolean enabled) {
        searchEdit.setEnabled(enabled);
        tabEnabled = enabled;
        JobTeacherListAtivity tempA = (JobTeacherListAtivity) getActivity();
        tempA.tabSwitchEnabled = enabled;
        Logger.d("LD", "------->tab 是否可以切换" + tempA.tabSwitchEnabled);
        refreshLayout.setEnableClipFooterWhenFixedBehind(false);
        refreshLayout.setEnableClipHeaderWhenFixedBehind(false);
        if (!enabled) {
            refreshLayout.setEnableHeaderTranslationContent(false);
            refreshLayout.setEnableFooterTranslationContent(false);
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableNestedScroll(false);
        } else {
            refreshLayout.setEnableHeaderTranslationContent(true);
            refreshLayout.setEnableFooterTranslationContent(true);
            refreshLayout.setEnableNestedScroll(true);
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setOnRefreshListener(CourseViewFragments.this);
            refreshLayout.setOnLoadMoreListener(CourseViewFragments.this);

        }
        refreshLayout.setEnableRefresh(enabled);
        refreshLayout.setEnableLoadMore(enabled);
        // The custom layout manager's flag controls whether the list itself can scroll.
        layoutManager.scrollEnabled = enabled;

    }

    @Override
    public final void onPlayVideo(int screenWidth) {
        needRefresh = true;
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = screenWidth;
    }

    @Override
    public final void onApprove(boolean isNew, int postion, Object data, String flag) {
        JobCompletionBean temp = (JobCompletionBean) data;
        if (isNew) {
            flag = temp.getApprovedContent();
        }
        Logger.d("LD", isNew ? "编辑操作 内容是：" : "发布操作 话术语是：" + flag);
        needRefresh = true;
        selectedIndex = postion;
        Intent toEnjoy = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        toEnjoy.putExtra("jobcompletionId", temp.getJobcompletionId());
        // The last score picked in the popup, "90" by default, is passed along as the level.
        toEnjoy.putExtra("jobLeve", "" + scoreLevel);
        toEnjoy.putExtra("postiotn", postion);
        toEnjoy.putExtra("messageEventBusTag", messageEventBusTag);
        toEnjoy.putExtra("contentStr", !StringUtils.isNotEmpty(flag) ? "" : flag);
        startActivityForResult(toEnjoy, 1002);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (!tabEnabled) return false;
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String inputkey = searchEdit.getText().toString().trim();
            boolean digit = AppUtils.isNumeric(inputkey);
            onJump(digit, inputkey);
            toggleKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public final void onJump(boolean digit, Object data) {
        String inputkey = digit ? (String) data : searchEdit.getText().toString().trim();
        // belongcurrentterm and overdue are copied from map into fields when present.
        if (map.containsKey("belongcurrentterm")) {
            belongcurrentterm = map.get("belongcurrentterm");
        }
        if (map.containsKey("overdue")) {
            overdue = map.get("overdue");
        }
        clearSignParam();
        if (digit && DaPengApplication.appMode != 1) {
            if (StringUtils.isNotEmpty(inputkey)) {
                map.put("identCode", inputkey);
                if (map.containsKey("stuNickName")) {
                    map.remove("stuNickName");
                }
            }
        } else {
            if (StringUtils.isNotEmpty(inputkey)) {
                map.put("stuNickName", inputkey);
            }
            if (map.containsKey("identCode")) {
                map.remove("identCode");
            }
            courseAdapter.getDataList().clear();
            courseAdapter.notifyDataSetChanged();
        }
        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", taskId + "");
        }
        page = 1;
        map.put("teacherApprovedStatus", "N");
        map.put("page", page + "");
        // Keys in map override those copied from queryParams, and neither source map is changed by
        // the merge.
        Map<String, String> pms = new HashMap<>();
        if (null != queryParams && queryParams.size() > 0) {
            pms.putAll(queryParams);
        }
        pms.putAll(map);
        jobListPresenter.loadJobList(pms);
    }
}
