/*
 * Shows a paged list of job completions requested with teacherApprovedStatus "N". Users can pull
 * to refresh, load more, search by nickname or by an 18-digit numeric code, pick a score in a
 * popup, toggle a recommend flag, upload a recorded audio comment, and open review screens that
 * later remove the reviewed row. Every list request reuses one shared parameter map, `map`.
 * Refresh, load-more and search edit that map, and onSelectLevel and the clear-search button
 * replace it outright. `page` and `hasNextPage` drive the paging. Responses come back through
 * onResult(boolean, Object) from the requester, which onViewCreated builds with this fragment as
 * its callback. onViewCreated therefore has to run before any load.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.soltelor.dapeng.adapter.JobCompletionAdapter5;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.ApproveCallback;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.AudioController;
import com.soltelor.dapeng.callback.AudioRecordListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleAlertData;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.model.user.ReviewCompletedBean;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.ShareDialog;
import com.soltelor.dapeng.util.pop.MorePopWindowA;
import com.soltelor.dapeng.util.pop.PopAudioWindowUtils;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.activity.JobInfoActivity;
import com.soltelor.dapeng.view.activity.JobListAtivity;
import com.soltelor.dapeng.view.baseview.CompatHomeKeyFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.logger.core.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for the adapter, the requester, the popups and the refresh layout,
 * so most list actions return here and read or edit the shared fields below.
 */
public class CourseViewFragmentJ extends CompatHomeKeyFragment implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, ImageClickListener, AttachmentListener, PlayCallback, RecordCallback, ApproveCallback, ActionCallback, AudioController, AudioRecordListener, JobActionListener, ResultCallback, DeleteListener, UploadListener, DataCallback,
        OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Holds the rows shown on screen; onResult and showJobList read and edit its item list
     * directly.
     */
    public JobCompletionAdapter5 adapter;
    LinearLayoutManager layoutManager;
    public JobRequestApi jobRequestApi;
    /**
     * The 1-based page number of the next request. Refresh, visibility reload, search and
     * clear-search reset it to 1, and load-more increments it.
     */
    public int page = 1;
    /**
     * Set from each list response by StringUtils.isJobListFull; while false, load-more only stops
     * its spinner and shows a toast.
     */
    public boolean hasNextPage = false;
    /**
     * Row index saved by onSelectLevel and sent with the score submit in onClick.
     */
    int position = 0;
    /**
     * Shared request parameters reused across loads. Keys such as level and jobcompletionId that a
     * row's map may carry are stripped before list requests.
     */
    Map<String, String> map = new HashMap<>();
    PopWindowUtils sortPopWindow;

    /**
     * Records which spinner the next list response must stop: 1 for pull-to-refresh, 2 for
     * load-more. It is never reset, so the last value stays in effect.
     */
    int refreshType = 0;

    /**
     * When true, the next visibility change skips its automatic reload and clears the flag.
     * Screens opened from this fragment set it so the list is kept on return.
     */
    public boolean needRefresh = false;
    public String taskId = null;
    String scoreLevel = "";
    int pendingPosition = -1;
    @BindView(R.id.i_empty_view)
    TextView emptyview;
    @BindView(R.id.rcv_cr)
    RecyclerView recyclerView;

    @BindView(R.id.swipFresh)
    RefreshLayout refreshLayout;
    /**
     * Sent to the review screen and compared against incoming ReviewCompletedBean events, so only
     * events carrying this tag remove rows here.
     */
    String messageEventBusTag = "coursevalerffragj";

    /**
     * Row index saved by onApprove or onScore; -1 means the review event's own position is used
     * instead.
     */
    int resultPosition = -1;

    //分数选择器
    TextView score90Text, score80Text, score70Text, score60Text;
    ArrayList<TextView> scoreTexts;
    //语音操作
    PopAudioWindowUtils audioPopWindow;
    UploadUtils uploadUtils;

    /**
     * Score chosen in the popup, as a string; onSelectLevel resets it to "90" and the score
     * buttons overwrite it.
     */
    String currentScore = "90";

    @BindView(R.id.cancelSearch)
    ImageView cancelSearch;

    /**
     * Term and overdue filters that onJump copies out of the map, so onLoadMore can put them back
     * on later pages.
     */
    public String belongcurrentterm = null;
    public String overdue = null;
    String jobCompletionId = "";
    /**
     * Recorded length in "minutes:seconds" form, taken from the upload map's time entry and turned
     * into seconds by onUploadSuccess.
     */
    String audioDuration = "0";
    @BindView(R.id.search_edit)
    public EditText searchEdit;

    @BindView(R.id.i_empty_view2)
    TextView emptyview2;

    ArrayList<JobCompletionBean> list;

    int audioIndex = -1;

    Unbinder unbinder;

    public CourseViewFragmentJ() {
    }


    /**
     * Optional receiver of the list total. It is set only by the one-argument constructor, so it
     * stays null when the default constructor is used.
     */
    ResultCallback listener;

    /**
     * A fragment rebuilt by the system goes through the no-argument constructor, which leaves
     * listener null. The lint suppression covers this non-default constructor.
     */
    @SuppressLint("ValidFragment")
    public CourseViewFragmentJ(ResultCallback courseViewFragmentA) {
        listener = courseViewFragmentA;
    }


    @Override
    public final void onVisibilityChanged(boolean visible, boolean invoke) {
        super.onVisibilityChanged(visible, invoke);
        // onPlayVideo sets this application flag. Copying it into needRefresh makes the return
        // from video playback skip one reload.
        if (DaPengApplication.sdcardReady) {
            needRefresh = DaPengApplication.sdcardReady;
        }
        if (visibilityHelper.isVisibleToUser()) {
            if (!needRefresh) {
                // The host activity must be a JobListAtivity. Its fetchPending flag, set after the
                // request below, stops a second reload on the next visibility change.
                if (!((JobListAtivity) getActivity()).fetchPending) {
                    if (adapter != null) {
                        adapter.clearItems();
                    }
                    showLoading();
                    page = 1;
                    // Restores the status filter that a code search may have removed. It also
                    // drops the row-specific keys that a score popup may have left in the map.
                    map.put("teacherApprovedStatus", "N");
                    map.put("page", "" + page);
                    if (map.containsKey("jobcompletionId")) {
                        map.remove("jobcompletionId");
                    }
                    if (map.containsKey("level")) {
                        map.remove("level");
                    }
                    // Only a non-empty taskId from the arguments narrows the list to one task.
                    if (StringUtils.isNotEmpty(taskId)) {
                        map.put("taskId", "" + taskId);
                    }
                    if (StringUtils.isNotEmpty(taskId)) {
                        map.put("taskId", "" + taskId);
                    }
                    // The nickname filter is dropped only when the search box is empty, so a typed
                    // nickname stays in effect across reloads.
                    if (!StringUtils.isNotEmpty(searchEdit.getText().toString())) {
                        if (map.containsKey("stuNickName")) {
                            map.remove("stuNickName");
                        }
                    }
                    removeSign();
                    jobRequestApi.loadJobList(map);
                    ((JobListAtivity) getActivity()).fetchPending = true;
                }
            } else {
                // Consumes the video flag together with needRefresh, so only one reload is
                // skipped.
                DaPengApplication.sdcardReady = false;
            }
            needRefresh = false;
        } else {
            // The adapter may still be null if the fragment turns hidden before onViewCreated has
            // run.
            if (adapter != null)
                adapter.cancelAllTimers();
            if (audioPopWindow != null && audioPopWindow.isShowing()) {
                audioPopWindow.dismiss();
                audioPopWindow = null;
            }
        }
    }

    /**
     * Clears any "sign" entry left in the shared map before the map is reused for another request.
     */
    private void removeSign() {
        if (map.containsKey("sign")) {
            map.remove("sign");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, taskId stays null and no task filter is added to any request.
        if (getArguments() != null) {
            taskId = getArguments().getString("taskId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.i_recyclerview, container, false);
        // The binder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Matches the registration in onViewCreated, so each view lifetime registers and
        // unregisters exactly once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything that loads data uses this requester, so no load can run before this point.
        jobRequestApi = new JobRequester(this);
        EventBus.getDefault().register(this);
        uploadUtils = new UploadUtils();
        uploadUtils.initOss(getActivity());
        searchEdit.addTextChangedListener(this);
        cancelSearch.setOnClickListener(this);
        ViewBindingUtils.setSearchAction(searchEdit, this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        // The adapter gets this fragment in each of its callback slots. It also receives the
        // initial empty list.
        adapter = new JobCompletionAdapter5(getActivity(), getChildFragmentManager(), this, this, list, this, this, this, this, this, this);
        adapter.initialize();
        recyclerView.setAdapter(adapter);
        // Blocks touches on the content while a load-more is running.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResult(boolean success, Object entry) {
        stopLoading();
        if (entry instanceof SimpleBaseData) {
            SimpleBaseData data = (SimpleBaseData) entry;
            // A tag naming getCorrectionJobByInstructor marks a recommend toggle for the row at
            // getPotison. Any other SimpleBaseData is treated as a score result.
            if (data.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(data.getTag())) {
                int potison = data.getPotison();
                Logger.v("LD", "推荐完成  " + "正在刷新 第" + potison + "条");
                // Flips the row's flag: "N" becomes "Y", and any other value, null included,
                // becomes "N".
                if ("N".equals(((JobCompletionBean) adapter.getItem(potison)).getRecommend())) {
                    ((JobCompletionBean) adapter.getItem(potison)).setRecommend("Y");
                } else {
                    ((JobCompletionBean) adapter.getItem(potison)).setRecommend("N");
                }
                adapter.refreshItem(potison);
                ToastUtils.showLongToast(data.getData().getSuccess());
                return;
            }
            // For a score result, the new level is written into the row and redrawn, and the score
            // popup is closed if it is open.
            int potison = data.getPotison();
            String level = data.getLevel();
            Logger.v("LD", "打分完成  " + "正在刷新 第" + potison + "条" + "分数" + level);
            ((JobCompletionBean) adapter.getItem(potison)).setLevel(level);
            adapter.refreshItem(potison);
            ToastUtils.showLongToast("打分成功");
            if (sortPopWindow != null && sortPopWindow.isShowing())
                sortPopWindow.dismiss();
        } else {
            if (entry instanceof SimpleAlertData) {
                ToastUtils.showLongToast("提醒成功！");
            } else {
                // Stops the spinner named by refreshType. A page-1 load started from visibility or
                // search stops whichever spinner was last used.
                if (refreshType == 1) {
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                } else if (refreshType == 2) {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMore();
                }
                // A failed or empty response leaves the current rows as they are.
                if (success && entry != null) {
                    JobListBean result = (JobListBean) entry;
                    hasNextPage = StringUtils.isJobListFull(result);
                    // For a code search in mode 2, the first row's statu decides where the result
                    // goes. "UNAPPROVED" replaces this list; any other status goes to the
                    // activity's tab for that status, and the search box is reset.
                    if (DaPengApplication.appMode == 2 && searchByIdentCode) {
                        if (result.getData() != null && result.getData().getJobcompletionE() != null && result.getData().getJobcompletionE().size() > 0) {
                            String statu = result.getData().getJobcompletionE().get(0).getStatu();
                            if ("UNAPPROVED".equals(statu)) {
                                showJobList(true, result);
                            } else {
                                ((JobListAtivity) getActivity()).showTabData(statu, result);
                                searchEdit.setText("");
                                searchEdit.setHint("请输入识别码/昵称");
                            }
                        } else {
                            // A code search with no rows clears the list, shows the server error
                            // if there is one, and shows the empty view.
                            if (adapter.getItems() != null && adapter.getItems().size() > 0)
                                adapter.clearItems();
                            if (!TextUtils.isEmpty(result.getData().getError())) {
                                ToastUtils.showLongToast("" + result.getData().getError());
                            }
                            ViewUtils.show(emptyview);
                        }
                        // Code-search results return here, so the constructor listener gets no
                        // total for them.
                        return;
                    }
                    // A listener that came through the constructor first receives the total from
                    // getNum().
                    if (listener != null) {
                        listener.onResult(result.getNum());
                    }
                    // Appends without clearing. Page-1 loads have already cleared the adapter
                    // before sending their request.
                    showJobList(false, result);
                }
            }
        }

    }

    /**
     * With falg true the current rows are dropped first. In every case the page's rows are
     * appended to the adapter's own item list.
     */
    public final void showJobList(boolean falg, JobListBean result) {
        if (falg && adapter != null) {
            adapter.clearItems();
        }
        // Only rebinds the field to this page's list; the adapter keeps its own items, which
        // receive the appended rows.
        list = result.getData().getJobcompletionE();
        // A search that returns nothing shows the empty view but leaves any rows already shown.
        if (result.isSearch() && (list == null || list.size() == 0)) {
            emptyview.setVisibility(View.VISIBLE);
        } else {
            if (list != null && list.size() > 0) {
                emptyview.setVisibility(View.GONE);
                adapter.getItems().addAll(list);
                Logger.i("LD", "数据数量：" + adapter.getItems().size());
                adapter.notifyDataSetChanged();
            } else {
                emptyview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the shared map with the row's map, so later list loads start from it. "level" is
     * written from currentScore when the popup opens and again on submit. The score buttons only
     * change currentScore and the highlight.
     */
    @Override
    public void onSelectLevel(View v, Map<String, String> map, int position) {
        // Each opening starts from "90", whatever level the row already has, and writes that into
        // the row's map straight away.
        currentScore = "90";
        this.position = position;
        this.map = map;
        this.map.put("level", "" + currentScore);
        // A new popup is built on every call. Its buttons are bound to this fragment and handled
        // in onClick.
        sortPopWindow = new PopWindowUtils(getActivity(), R.layout.m_score_pop);
        sortPopWindow.showAtTop(v);
        View contentView = sortPopWindow.getView();
        //分数选择器
        scoreTexts = new ArrayList<>();
        score90Text = (TextView) contentView.findViewById(R.id.score90_text);
        score90Text.setOnClickListener(this);
        score80Text = (TextView) contentView.findViewById(R.id.score80_text);
        score80Text.setOnClickListener(this);
        score70Text = (TextView) contentView.findViewById(R.id.score70_text);
        score70Text.setOnClickListener(this);
        score60Text = (TextView) contentView.findViewById(R.id.score60_text);
        score60Text.setOnClickListener(this);
        scoreTexts.add(score90Text);
        scoreTexts.add(score80Text);
        scoreTexts.add(score70Text);
        scoreTexts.add(score60Text);
        ImageView btn = (ImageView) contentView.findViewById(R.id.complete_btn);
        btn.setOnClickListener(this);
    }

    @Override
    public void onRecommend(Map<String, String> map, int position) {
        // Ignored while the audio popup is showing. The position travels with the request so the
        // matching row can be updated when the response arrives.
        if (audioPopWindow != null && audioPopWindow.isShowing()) {
            return;
        }
        jobRequestApi.loadCorrectionDetail(map, position);
    }

    @Override
    public void onItemResult(String param, int index) {
        // Returns early while the audio popup is showing; nothing else happens in either case.
        if (audioPopWindow != null && audioPopWindow.isShowing()) {
            return;
        }
    }

    @Override
    public void onImageClick(int actionCode, String itemActionCode, View rootView) {
        if (audioPopWindow != null && audioPopWindow.isShowing()) {
            return;
        }
    }

    @Override
    public void onImageClick(ArrayList<String> items, int startIndex) {
        // Setting needRefresh keeps the list as it is when the fragment becomes visible again
        // after the image viewer.
        needRefresh = true;
        IntentUtils.openImageViewer(items, startIndex, getActivity());

        getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    public void uploadAudio(Map<String, String> map, int position) {
        // Stops any playback before uploading the recording.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
        }
        // Stored here; no other code shown reads this value.
        pendingPosition = position;

        // Each value is taken from the map only when its key is present; otherwise the value from
        // an earlier call is kept. audioDuration, for example, stays "0" after a successful
        // upload.
        if (map.containsKey("time")) {
            audioDuration = map.get("time");
        }
        if (map.containsKey("level")) {
            scoreLevel = map.get("level");
        }
        if (map.containsKey("jobcompletionId")) {
            jobCompletionId = map.get("jobcompletionId");
        }
        // The file name is built from AppConstants.recordName; the path joins the same name onto
        // the audio folder. onUploadSuccess uses the stored level, id and duration.
        String fileName = "dp_" + AppConstants.recordName + ".mp3";

        String path = AppConstants.AUDIO_FILE_PATH + "dp_" + AppConstants.recordName + ".mp3"; //音频输出路径
        String date = TimeFormatUtils.getCurrentDate();
        // The object key is the current date, a slash, then "dp_<recordName>.mp3".
        jobRequestApi.uploadAudioFile(uploadUtils, date + "/" + fileName, path, this);

    }

    /**
     * Runs on the main thread. Any event with a message shows a toast, whatever its tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ReviewCompletedBean str) {
        if (!TextUtils.isEmpty(str.getMess())) {
            ToastUtils.showLongToast("" + str.getMess());
        }
        // A completed review for this fragment's tag removes a row. resultPosition 3 removes row 3
        // even if the event says 5; with resultPosition -1, row 5 is removed. The saved index is
        // then cleared.
        if (str.isCompleted() && messageEventBusTag.equals(str.getMessageEventBusTag())) {
            onResult(resultPosition == -1 ? str.getPostion() : resultPosition);
            needRefresh = true;
            resultPosition = -1;
        }
    }

    @Override
    public void onApprove(boolean isEdit, int position, Object job, String content) {
        JobCompletionBean jobCompletionBean = (JobCompletionBean) job;
        if (isEdit) {
            content = jobCompletionBean.getApprovedContent();
        }
        Logger.d("LD", isEdit ? "编辑操作 内容是：" : "发布操作 话术语是：" + content);
        needRefresh = true;
        // Saved so that the completion event removes this row. onActivityResult clears it for
        // request 1002.
        resultPosition = position;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", jobCompletionBean.getJobcompletionId());
        intent.putExtra("jobLeve", "" + currentScore);
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        // A null or empty content is sent as "" so the extra is never null.
        if (!StringUtils.isNotEmpty(content)) {
            content = "";
        }
        intent.putExtra("contentStr", content);
        startActivityForResult(intent, 1002);
    }

    //跳转到点评详情页面
    @Override
    public void onScore(int position, String jobCompletionId, String content) {
        Logger.i("LD", "isVip话术：" + content);
        needRefresh = true;
        resultPosition = position;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", jobCompletionId);
        intent.putExtra("jobLeve", ((JobCompletionBean) adapter.getItems().get(position)).getLevel());
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        if (!StringUtils.isNotEmpty(content)) {
            content = "";
        }
        intent.putExtra("contentStr", content);
        startActivityForResult(intent, 1002);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("LD", "---------->-------->onActivityResult--------------" + resultPosition);
        needRefresh = true;
        if (requestCode == 1002) {
            resultPosition = -1;
        }
    }

    @Override
    public void onTaskClick(Object param) {
        // needRefresh here, and in the handlers below, keeps the current list when the user comes
        // back.
        needRefresh = true;
        IntentUtils.openRequire(param, getActivity());
    }

    @Override
    public void onToDetail(Object param) {
        JobCompletionBean jobCompletionBean = (JobCompletionBean) param;

        needRefresh = true;
        Intent intent = new Intent(getActivity(), JobInfoActivity.class);
        intent.putExtra("data", jobCompletionBean);
        intent.putExtra("shuoUi", "0");
        // Request code 1003 gets no special handling in onActivityResult apart from setting
        // needRefresh.
        startActivityForResult(intent, 1003);

    }

    @Override
    public void onDetailClick(View view, Object job) {
        needRefresh = true;
        // The popup receives this fragment as its listener, so its actions return to the callbacks
        // here.
        new MorePopWindowA(getActivity(), job, this).showAtBottom(view);
    }


    @Override
    public void onPermissionResult() {

    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordStateChanged() {
        getParentFragment();
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onShare(Object param) {
        needRefresh = true;
        IntentUtils.openJobDetail(param);
    }

    @Override
    public void onRecordFailed(Object param) {

    }

    @Override
    public void onRecordSubmitted(Object param) {
    }

    @Override
    public void setPlayEnabled(boolean isPlay) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEnabled(isPlay);
    }

    @Override
    public void onPlayVideo(int width) {
        // Marks a video playback so onVisibilityChanged skips one reload on return, and stores the
        // width that was passed in.
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = width;
    }

    /**
     * Compares each score button's id with the chosen one. For score80_text, the 80 button gets
     * the selected background with white text, and the 90, 70 and 60 buttons go back to the plain
     * background with dark text.
     */
    private void highlightScoreButton(int id) {
        for (TextView text : scoreTexts) {
            if (text.getId() == id) {
                text.setBackgroundResource(R.drawable.select_scotebtn_t1);
                text.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
            } else {
                text.setBackgroundResource(R.drawable.select_scotebtn);
                text.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    public static void doNothing() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete_btn: { //学术分发生变动
                // Writes the chosen score into the map. onSelectLevel made that map the row's own
                // map, so the submit carries that row's fields. Mode 1 goes to loadCorrectionList
                // and every other mode to setGradeCounselor.
                map.put("level", "" + currentScore);
                if (DaPengApplication.appMode == 1) {
                    jobRequestApi.loadCorrectionList(map, position);
                    return;
                }
                jobRequestApi.setGradeCounselor(map, position);
                break;
            }
            case R.id.score90_text: {
                currentScore = "90";
                highlightScoreButton(score90Text.getId());
                break;
            }
            case R.id.score80_text: {
                currentScore = "80";
                highlightScoreButton(score80Text.getId());
                break;
            }
            case R.id.score70_text: {
                currentScore = "70";
                highlightScoreButton(score70Text.getId());
                break;
            }
            case R.id.score60_text: {
                currentScore = "60";
                highlightScoreButton(score60Text.getId());
                break;
            }
            // Clearing the search builds a fresh request map, which replaces the shared map, so
            // later refresh and load-more calls carry no nickname or code filter.
            case R.id.cancelSearch: {
                // Clearing is ignored while the audio popup is showing.
                if (audioPopWindow != null && audioPopWindow.isShowing()) {
                    return;
                }
                // Also ends code-search routing, so the next list response is appended normally.
                searchByIdentCode = false;
                searchEdit.setText("");
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                Map<String, String> values = new HashMap<>();
                values.put("teacherApprovedStatus", "N");
                page = 1;
                values.put("page", "" + page);
                if (StringUtils.isNotEmpty(taskId)) {
                    values.put("taskId", "" + taskId);
                }
                emptyview2.setVisibility(View.GONE);
                map = values;
                jobRequestApi.loadJobList(values);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResult(Object obj) {
        if (obj != null && jobRequestApi != null && page != 0) {
            int po = (int) obj;
            // In mode 2 a share dialog first offers a job-detail URL built from the row's task id
            // and user id plus AppConstants.VERSION; the row is removed afterwards.
            if (DaPengApplication.appMode == 2) {
                if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0 && po != -1) {
                    JobCompletionBean completionBean = (JobCompletionBean) adapter.getItems().get(po);
                    // This local taskId shadows the field and holds the row's task, not the
                    // fragment's filter.
                    String taskId = completionBean.getTaskE().getTaskId();
                    String studentUserID = completionBean.getUserId();
                    String url = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + studentUserID + AppConstants.VERSION;
                    Logger.d("LD", "复制弹窗 出现了：" + toString());
                    ShareDialog shareDialog = new ShareDialog(getActivity(), url, new FragmentJValueCallback(url));//复制链接
                    shareDialog.show();
                }
            }
            adapter.getItems();
            Logger.d("LD", "评价完成  " + "正在刷新 第" + po + "条");
            // po must be a valid row index whenever rows exist. Removing the last row triggers a
            // refresh, so the next page of results fills the emptied list.
            if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                adapter.getItems().remove(po);
                adapter.notifyDataSetChanged();
                if (((ArrayList) adapter.getItems()).size() <= 0) {
                    onRefresh(refreshLayout);
                } else {
                    emptyview.setVisibility(View.GONE);
                }
            } else {
                emptyview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies the given text through StringUtils.copyShareText.
     */
    final static void showMessage(String str) {
        StringUtils.copyShareText(str);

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
        if (searchEdit.getText().toString().length() > 0) {
            if (cancelSearch.getVisibility() == View.GONE)
                cancelSearch.setVisibility(View.VISIBLE);
        } else {
            cancelSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (audioPopWindow != null && audioPopWindow.isShowing()) {
            return;
        }
        refreshType = 2;
        if (hasNextPage) {
            page++;
            removeSign();
            // Puts back the term and overdue filters that onJump saved, since a replaced map may
            // no longer hold them.
            if (StringUtils.isNotEmpty(belongcurrentterm)) {
                map.put("belongcurrentterm", belongcurrentterm);
            }
            if (StringUtils.isNotEmpty(overdue)) {
                map.put("overdue", overdue);
            }
            if (StringUtils.isNotEmpty(taskId)) {
                map.put("taskId", "" + taskId);
            }
            if (DaPengApplication.appMode == 2) {
                String s = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    // Only an 18-character numeric text counts as a code. "123456789012345678"
                    // sets the flag; "12345" or a nickname clears it.
                    if (AppUtils.isNumeric(s) && s.length() == 18) {
                        searchByIdentCode = true;
                    } else {
                        searchByIdentCode = false;
                    }
                } else {
                    searchByIdentCode = false;
                }
            }

            // Row-specific keys left by a score popup would otherwise be sent as list filters.
            if (map.containsKey("jobcompletionId")) {
                map.remove("jobcompletionId");
            }
            if (map.containsKey("level")) {
                map.remove("level");
            }
            // The status filter is added only when missing, so a code search that removed it stays
            // unfiltered on later pages.
            if (!map.containsKey("teacherApprovedStatus")) {
                map.put("teacherApprovedStatus", "N");
            }
            map.put("page", "" + page);
            AppUtils.putStudentInfo(map, searchEdit.getText().toString());
            jobRequestApi.loadJobList(map);
        } else {
            // Since refreshType was just set to 2, this path ends the load-more spinner.
            if (refreshType == 1) {
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
            } else if (refreshType == 2) {
                if (refreshLayout != null)
                    refreshLayout.finishLoadMore();
            } else {
                stopLoading();
            }
            ToastUtils.showLongToast("没有数据了~");
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (audioPopWindow != null && audioPopWindow.isShowing()) {
            return;
        }
        refreshType = 1;
        AppUtils.putStudentInfo(map, searchEdit.getText().toString());
        // In mode 2, an empty box removes identCode and an 18-digit numeric text sets it. Any
        // other text leaves whatever identCode the map already holds.
        if (DaPengApplication.appMode == 2) {
            if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                if (map.containsKey("identCode")) {
                    map.remove("identCode");
                }
            } else {
                if (AppUtils.isNumeric(searchEdit.getText().toString()) && searchEdit.getText().toString().length() == 18) {
                    map.put("identCode", searchEdit.getText().toString());
                }
            }
        }
        adapter.clearItems();
        removeSign();
        page = 1;
        map.put("page", "" + page);
        if (map.containsKey("jobcompletionId")) {
            map.remove("jobcompletionId");
        }
        if (map.containsKey("level")) {
            map.remove("level");
        }
        // As in onLoadMore, the status filter is added only if it is absent.
        if (!map.containsKey("teacherApprovedStatus")) {
            map.put("teacherApprovedStatus", "N");
        }
        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", "" + taskId);
        }
        jobRequestApi.loadJobList(map);
    }

    @Override
    public void onImageSelected(String cousrseId, String userId, int positon) {
        showLoading();
        Map<String, String> values = new HashMap<>();
        values.put("courseId", cousrseId);
        values.put("jobcompletionId", userId);
        jobRequestApi.loadAlert(values, positon, new FragmentJReminderListener(this));
    }

    @Override
    public void onUploadSuccess(UploadBean bean) {
        String url = bean.getContent();
        Logger.e("LD", "文件上传oss成功--------********：" + bean.getFilename() + "---" + url);
        if (audioPopWindow != null && audioPopWindow.isShowing()) {
            audioPopWindow.dismiss();
        }
        // Expects "m:s" with numeric parts. "1:05" gives 60 + 5 = 65 seconds; "0:42" gives 0 + 42
        // = 42, because the minutes add nothing when they are 0.
        String durations[] = audioDuration.split(":");
        int duration = 0;
        if (durations[0] != null) {
            int minute = Integer.parseInt(durations[0]);
            if (minute > 0) {
                duration = minute * 60;
            }
        }
        if (durations[1] != null) {
            int second = Integer.parseInt(durations[1]);
            duration += second;
        }
        jobRequestApi.submitCorrectionAudio(scoreLevel, url, jobCompletionId, String.valueOf(duration), null);

        audioDuration = "0";
    }

    @Override
    public void onUploadFailed(String bean) {
        Logger.e("LD", "文件上传失败--------********：" + bean);
        ToastUtils.showLongToast("语音文件上传失败");
    }

    @Override
    public void onRecordStart(int position) {
        audioIndex = position;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                consumed = true;
                onJump(AppUtils.isNumeric(searchEdit.getText().toString().trim()), searchEdit.getText().toString().trim());
                toggleKeyboard();
                break;
        }
        return consumed;
    }

    //搜索
    boolean searchByIdentCode = false;

    @Override
    public void onJump(boolean searchAWay, Object number) {
        searchByIdentCode = searchAWay;
        String identCode;
        if (searchAWay && DaPengApplication.appMode == 2) {
            identCode = (String) number;
        } else {
            identCode = searchEdit.getText().toString().trim();
        }

        // Saves the term and overdue filters so onLoadMore can restore them after the map is
        // replaced.
        if (map.containsKey("belongcurrentterm")) {
            belongcurrentterm = map.get("belongcurrentterm");
        }
        if (map.containsKey("overdue")) {
            overdue = map.get("overdue");
        }
        removeSign();
        // A code search outside mode 1 sends identCode with no nickname or status filter. Its rows
        // are cleared later, in showJobList or in the empty-result branch of onResult.
        if (searchAWay && DaPengApplication.appMode != 1) {
            if (StringUtils.isNotEmpty(identCode)) {
                map.put("identCode", identCode);
                if (map.containsKey("stuNickName")) {
                    map.remove("stuNickName");
                }
                if (map.containsKey("teacherApprovedStatus")) {
                    map.remove("teacherApprovedStatus");
                }
            }
        } else {
            // A nickname search restores the status filter and clears the rows before the request
            // is sent.
            if (StringUtils.isNotEmpty(identCode)) {
                map.put("stuNickName", identCode);
            }
            if (map.containsKey("identCode")) {
                map.remove("identCode");
            }
            map.put("teacherApprovedStatus", "N");
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
        }
        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", "" + taskId);
        }
        // Every search starts again from page 1.
        page = 1;
        map.put("page", "" + page);
        jobRequestApi.loadJobList(map);
    }

}
