package com.soltelor.dapeng.view.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import com.soltelor.dapeng.adapter.CourseJobAdapter;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.ApproveCallback;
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
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleAlertData;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.ShareDialog;
import com.soltelor.dapeng.util.manger.WrapContentLinearLayoutManager;
import com.soltelor.dapeng.util.pop.MorePopWindowA;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.activity.HomeActivity;
import com.soltelor.dapeng.view.activity.JobInfoActivity;
import com.soltelor.dapeng.view.baseview.CompatHomeKeyFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.soltelor.dapeng.view.fragment.main.HomeFragment;
import com.common.log.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseViewFragmentA extends CompatHomeKeyFragment implements TextWatcher, View.OnClickListener,
        TextView.OnEditorActionListener, ImageClickListener, AttachmentListener, PlayCallback, RecordCallback, ApproveCallback,
        ActionCallback, AudioController, AudioRecordListener, JobActionListener, ResultCallback, DeleteListener, UploadListener, DataCallback,
        OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayoutE)
    RefreshLayout refreshLayout;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.cancel_search)
    ImageView cancelSearch;
    @BindView(R.id.edit_searchE)
    public EditText searchEdit;

    CourseJobAdapter adapter;

    WrapContentLinearLayoutManager layoutManager;
    ArrayList<JobCompletionBean> list;

    /**
     * Always restarts at 1 for a new query, and only onLoadMore advances it, and only when hasMore
     * is true.
     */
    int page = 1;
    public boolean hasMore = false;

    Map<String, String> map = new HashMap<>();
    String taskId = null;

    /**
     * Row waiting for the editor result (request 1002); -1 when none.
     */
    int pendingPosition = -1;
    /**
     * Row whose recorded audio is being uploaded and published.
     */
    int audioPosition = -1;
    int playingPosition = -1;

    JobRequestApi presenter;

    String jobcompletionId = "";
    String level = "";
    /**
     * Recording length as minutes:seconds, taken from the "time" key in startAudioRecord and
     * parsed in onAudioUploaded.
     */
    String durationText = "0";
    String unreadCount = "0";
    String sortOrder = "ASC";
    String scoreLevel = "90";

    /**
     * Time of the last score submit in ms; 0 means none is pending.
     */
    long lastScoreTime = 0;
    boolean enabled = true;

    /**
     * Filters reused by refresh and load-more, extended by applySearchFilter in appMode 1.
     */
    Map<String, String> searchParams = new HashMap<>();
    /**
     * True while the current search is by identity code, set from the search text in appMode 2.
     */
    boolean identSearch = false;

    /**
     * Set before leaving for another screen or popup. The next visible callback in
     * onVisibilityChanged then skips the one-shot load and clears the flag, so the list and scroll
     * position survive the round trip.
     */
    public boolean needsReload = false;

    ResultCallback listener;
    TextView level90Tab, level80Tab, level70Tab, level60Tab;
    ArrayList<TextView> levelTabs;
    PopWindowUtils popWindow;

    HomeActivity homeActivity;

    public CourseViewFragmentA() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public CourseViewFragmentA(ResultCallback listener) {
        this.listener = listener;
    }

    UploadUtils uploadUtils;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static, so the filter values are shared by every instance of this fragment.
     */
    static String belongcurrentterm = "";
    static String overdue = "";

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser, boolean isViewCreated) {
        super.onVisibilityChanged(isVisibleToUser, isViewCreated);
        belongcurrentterm = ((HomeFragment) getParentFragment()).belongcurrentterm;
        overdue = ((HomeFragment) getParentFragment()).overdue;
        // While DaPengApplication.enabled is true, nothing below runs, including the timer cancel
        // for a hidden page.
        if (DaPengApplication.enabled) {
            return;
        }
        // setSwitchIndex raises sdcardReady. Copying it here makes the next visible pass skip
        // loading, and the else branch below lowers it again.
        if (DaPengApplication.sdcardReady) {
            needsReload = DaPengApplication.sdcardReady;
        }
        if (refreshLayout != null && recyclerView != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            layoutManager.scrollEnabled = true;
            recyclerView.setLayoutManager(layoutManager);
        }
        if (visibilityHelper.isVisibleToUser()) {
            // 重新加载标志位
            if (!needsReload) {
                // The parent's dataLoaded flag makes this load run once. It is set true right
                // after the request so later visibility changes do not repeat it.
                if (!((HomeFragment) getParentFragment()).dataLoaded) {
                    // 只加载一次数据
                    page = 1;
                    if (adapter != null) {
                        adapter.clearData();
                    }
                    if (homeActivity == null) {
                        homeActivity = (HomeActivity) getActivity();
                    }
                    homeActivity.showLoading();

                    //获取当前批次的未批改数据
                    if (StringUtils.isNotEmpty(belongcurrentterm)) {
                        map.put("belongcurrentterm", belongcurrentterm);
                    }

                    if (!StringUtils.isNotEmpty(searchEdit.getText().toString()) && map.containsKey("stuNickName")) {
                        map.remove("stuNickName");
                    }

                    if (StringUtils.isNotEmpty(overdue)) {
                        map.put("overdue", overdue);
                    }
                    // map can still hold level from the score popup and jobcompletionId from
                    // earlier calls. Both are dropped so the list request does not carry them.
                    if (map.containsKey("level")) {
                        map.remove("level");
                    }
                    if (map.containsKey("jobcompletionId")) {
                        map.remove("jobcompletionId");
                    }
                    map.put("teacherApprovedStatus", "N");
                    map.put("page", page + "");
                    if (StringUtils.isNotEmpty(taskId)) {
                        map.put("taskId", taskId + "");
                    }

                    if (DaPengApplication.appMode == 1) {
                        map.put("sort", sortOrder + "");
                    }
                    // searchParams never carries a sign entry into a list request; every request
                    // path removes it first.
                    clearSignParam();
                    presenter.loadJobList(map);

                    ((HomeFragment) getParentFragment()).dataLoaded = true;
                }
            } else {
                DaPengApplication.sdcardReady = false;
            }
            //恢复默认值
            needsReload = false;
        } else {
            if (adapter != null && !DaPengApplication.enabled) {
                adapter.cancelTimers();
                if (playingPosition != -1) {
                    adapter.refreshItem(playingPosition);
                }
            }
        }
    }

    private void clearSignParam() {
        if (searchParams.containsKey("sign")) {
            searchParams.remove("sign");
        }
    }

    /**
     * Mutates kvs in place. A "clear" key resets it to the current sort and empties searchParams.
     * In appMode 1 the result is kept in searchParams so refresh and load-more reuse the filter.
     */
    public final void applySearchFilter(Map<String, String> kvs) {
        String searchKey = searchEdit.getText().toString().trim();
        String sortValue = "";

        // A literal "null" string counts as no sort. A real value is kept in sortOrder for later
        // refreshes.
        if (kvs.containsKey("sort") && !TextUtils.isEmpty(kvs.get("sort")) && !"null".equals(kvs.get("sort"))) {
            sortValue = kvs.get("sort");
            sortOrder = sortValue;
        }
        // Runs after the sort is captured, so clearing keeps the chosen sort.
        if (kvs.containsKey("clear")) {
            kvs.clear();
            kvs.put("sort", sortOrder);
            if (searchParams != null) {
                searchParams.clear();
            }
        }
        if (kvs.containsKey("paix") && !TextUtils.isEmpty(kvs.get("paix")) && !"null".equals(kvs.get("paix"))) {
            kvs.remove("paix");
        }
        if (kvs.containsKey("tag")) {
            kvs.remove("tag");
        }

        if (StringUtils.isNotEmpty(searchKey)) {
            kvs.put("stuNickName", searchKey);
        }
        // The displayed rows are emptied before page 1 is requested, because results are appended.
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();

        kvs.put("teacherApprovedStatus", "N");
        page = 1;
        kvs.put("page", page + "");

        // startTime and endTime arrive in yyyyMMddHHmm form and are sent as the long value that
        // DateUtils.getYMD2Long returns.
        if (kvs.containsKey("startTime") && !TextUtils.isEmpty(kvs.get("startTime")) && !"null".equals(kvs.get("startTime"))) {
            long StartTime = DateUtils.getYMD2Long("yyyyMMddHHmm", kvs.get("startTime"));
            Logger.d("LD", "未批改开始时间戳：" + StartTime);
            kvs.put("startTime", String.valueOf(StartTime));
        }
        if (kvs.containsKey("endTime") && !TextUtils.isEmpty(kvs.get("endTime")) && !"null".equals(kvs.get("endTime"))) {
            long endTime = DateUtils.getYMD2Long("yyyyMMddHHmm", kvs.get("endTime"));
            Logger.d("LD", "未批改结束时间戳：" + endTime);
            kvs.put("endTime", String.valueOf(endTime));
        }
        if (StringUtils.isNotEmpty(taskId)) {
            kvs.put("taskId", taskId + "");
        }
        if (DaPengApplication.appMode == 1) {
            searchParams.putAll(kvs);
        }

        presenter.loadJobList(kvs);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getString("taskId");
        }

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_errorrank, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists only from here on; onResult checks it for null.
        presenter = new JobRequester(this);
        if (homeActivity == null) {
            homeActivity = (HomeActivity) getActivity();
        }

        uploadUtils = new UploadUtils();
        // OSS must be initialised before startAudioRecord uploads.
        uploadUtils.initOss(getActivity());

        searchEdit.addTextChangedListener(this);
        cancelSearch.setOnClickListener(this);
        ViewBindingUtils.setSearchAction(searchEdit, this);

        getActivity();
        // Its scrollEnabled flag is toggled by setSearchEnabled and restored after an audio
        // upload.
        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<>();

        adapter = new CourseJobAdapter(getActivity(), this, list, this, this, this, this, this, this, this);
        adapter.initData();
        recyclerView.setAdapter(adapter);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        if (DaPengApplication.appMode == 1) {
            searchEdit.setHint("请输入昵称");
        }

    }

    /**
     * 设置可刷新状态
     */
    @Override
    public final void setPlayEnabled(boolean enabled) {
        searchEdit.setEnabled(enabled);
        this.enabled = enabled;

        HomeFragment homeFragment = (HomeFragment) getParentFragment();
        homeFragment.radioEnabled = enabled;
        HomeActivity homeActivity = (HomeActivity) homeFragment.getActivity();
        homeActivity.radioEnabled = enabled;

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
            refreshLayout.setOnRefreshListener(CourseViewFragmentA.this);
            refreshLayout.setOnLoadMoreListener(CourseViewFragmentA.this);
        }
        refreshLayout.setEnableRefresh(enabled);
        refreshLayout.setEnableLoadMore(enabled);
        layoutManager.scrollEnabled = enabled;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Routes by result type. SimpleBaseData carries a recommend toggle or a score result,
     * SimpleAlertData confirms a reminder, and anything else is a job list page.
     */
    @Override
    public final void onResult(boolean b, Object object) {
        hideLoading();
        if (object instanceof SimpleBaseData) {
            SimpleBaseData data = (SimpleBaseData) object;
            if (data.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(data.getTag())) {
                int potison = data.getPotison();
                Logger.v("LD", "推荐完成  正在刷新 第" + potison + "条");
                // Flips the row's recommend flag between "N" and "Y" locally instead of refetching
                // the list.
                if ("N".equals(((JobCompletionBean) adapter.getItem(potison)).getRecommend())) {
                    ((JobCompletionBean) adapter.getItem(potison)).setRecommend("Y");
                } else {
                    ((JobCompletionBean) adapter.getItem(potison)).setRecommend("N");
                }
                adapter.refreshItem(potison);
                ToastUtils.showLongToast("推荐成功");
            } else if ("true".equals(data.getSuccess())) {
                int potison = data.getPotison();
                String level = data.getLevel();
                Logger.v("LD", "打分完成  正在刷新 第" + potison + "条分数" + level + "---" + scoreLevel);
                if (adapter != null && adapter.getItem(potison) != null) {
                    ((JobCompletionBean) adapter.getItem(potison)).setLevel(level);
                    adapter.refreshItem(potison);
                } else {
                    Logger.w("LD", "打分成功---------无法刷新");
                }
                ToastUtils.showLongToast("打分成功");
                lastScoreTime = 0;
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
                popWindow.setOnDismissListener(new ScorePopupDismissListener(this));
            } else {
                ToastUtils.showLongToast("打分失败");
                lastScoreTime = 0;
            }
            return;
        } else if (object instanceof SimpleAlertData) {
            ToastUtils.showLongToast("提醒成功！");
            return;
        }
        // refreshMode is 1 for pull-to-refresh and 2 for load-more; these finish the matching
        // spinner. Any other value falls back to the loading overlay.
        if (refreshMode == 1) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else if (refreshMode == 2) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        } else {
            hideLoading();
        }
        if (b && object != null) {
            JobListBean bean = (JobListBean) object;
            hasMore = StringUtils.isJobListFull(bean);
            // In appMode 2 an identity-code search looks only at the first result's statu.
            // "UNAPPROVED" replaces the list; any other state goes to the parent and resets the
            // search box. An empty result clears the list and shows the server error if there is
            // one.
            if (DaPengApplication.appMode == 2 && identSearch) {
                if (bean.getData() != null && bean.getData().getJobcompletionE() != null && bean.getData().getJobcompletionE().size() > 0) {
                    String statu = bean.getData().getJobcompletionE().get(0).getStatu();
                    if ("UNAPPROVED".equals(statu)) {
                        showJobList(true, bean);
                        return;
                    }
                    ((HomeFragment) getParentFragment()).showJobState(statu, bean);
                    searchEdit.setText("");
                    searchEdit.setHint("请输入识别码/昵称");
                } else {
                    if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                        adapter.clearData();
                    }
                    if (!TextUtils.isEmpty(bean.getData().getError())) {
                        ToastUtils.showLongToast("" + bean.getData().getError());
                    }
                    ViewUtils.show(emptyview);
                }
                return;
            }
            if (bean.getData() != null) {
                unreadCount = bean.getNum();
                // Only page 1 reports the unread count, so load-more pages do not resend it.
                if (listener != null && page == 1) {
                    listener.onResult(unreadCount);
                }
                showJobList(false, bean);
            }
        }

    }

    /**
     * Appends one page to the adapter's rows; only an identity-code result clears them first. The
     * list field is replaced by the server page each call and is not the adapter's data.
     */
    public final void showJobList(boolean isIdentSearch, JobListBean bean) {
        if (isIdentSearch && adapter != null) {
            adapter.clearData();
        }
        list = bean.getData().getJobcompletionE();
        // An empty search result shows the empty view only when nothing is already displayed. For
        // an 18-digit numeric search, the server error is also shown.
        if (bean.isSearch() && (list == null || list.size() == 0)) {
            if (list == null || list.size() == 0) {
                if (adapter.getDataList() == null || adapter.getDataList().size() <= 0) {
                    ViewUtils.show(emptyview);
                } else {
                    ViewUtils.hide(emptyview);
                }
            } else {
                ViewUtils.hide(emptyview);
            }
            String searchStr = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchStr) && AppUtils.isNumeric(searchStr)) {
                if (searchStr.length() == 18 && !TextUtils.isEmpty(bean.getData().getError())) {
                    ToastUtils.showLongToast("" + bean.getData().getError());
                }

            }
        } else {
            // The empty view appears when the server page is null, or when both the page and the
            // displayed rows are empty. Otherwise the page is appended.
            if (list == null || (list.size() <= 0 && (adapter.getDataList() == null || adapter.getDataList().size() <= 0))) {
                ViewUtils.show(emptyview);
                return;
            }
            ViewUtils.hide(emptyview);
            adapter.getDataList().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    int popPosition = 0;

    /**
     * 显示打分窗口
     */
    @Override
    public final void onSelectLevel(View view, Map<String, String> kvs, int positon) {
        // Each popup starts at level 90. pushScoreBtn also falls back to "90" when no tab was
        // tapped.
        scoreLevel = "90";
        popPosition = positon;
        // map now refers to the caller's kvs. The level tabs and the score button below write
        // level and page into that same map, and later list loads reuse it.
        map = kvs;
        popWindow = new PopWindowUtils(getActivity(), R.layout.pop_job_score);
        popWindow.showAtTop(view);
        View mView = popWindow.getView();
        levelTabs = new ArrayList<>();
        level90Tab = mView.findViewById(R.id.level90);
        level90Tab.setOnClickListener(this);
        level80Tab = mView.findViewById(R.id.level80);
        level80Tab.setOnClickListener(this);
        level70Tab = mView.findViewById(R.id.level70);
        level70Tab.setOnClickListener(this);
        level60Tab = mView.findViewById(R.id.level60);
        level60Tab.setOnClickListener(this);

        levelTabs.add(level90Tab);
        levelTabs.add(level80Tab);
        levelTabs.add(level70Tab);
        levelTabs.add(level60Tab);
        ImageView pushScoreBtn = mView.findViewById(R.id.pushScoreBtn);
        pushScoreBtn.setOnClickListener(this);
    }

    /**
     * 开始录音
     */
    @Override
    public final void uploadAudio(Map<String, String> v, int position) {
        if (homeActivity == null) {
            homeActivity = (HomeActivity) getActivity();
        }
        homeActivity.showLoading();
        boolean hasData = adapter != null && adapter.getDataList() != null && adapter.getDataList().size() > 0;
        if (hasData) {
            ViewUtils.hide(emptyview);
        }
        AudioPlayer.pause();
        AudioPlayer.release();
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.icon_voice_play3);
        }
        audioPosition = position;
        if (v.containsKey("time")) {
            durationText = v.get("time");
        }
        if (v.containsKey("level")) {
            level = v.get("level");
        }
        if (v.containsKey("jobcompletionId")) {
            jobcompletionId = v.get("jobcompletionId");
        }
        // The upload key and the local file path must use the same name. The key is placed under a
        // folder named by the current date.
        String audioKey = "dp_" + AppConstants.recordName + ".mp3";
        String absulatePath = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";
        String filePath = TimeFormatUtils.getCurrentDate() + "/" + audioKey;
        presenter.uploadAudioFile(uploadUtils, filePath, absulatePath, this);
    }

    @Override
    public final void onRecommend(Map<String, String> map1, int position) {
        needsReload = true;
        presenter.loadCorrectionDetail(map1, position);
    }

    /**
     * 语音播放
     */
    @Override
    public final void onImageClick(int position, String audioPath, View v) {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.icon_voice_play3);
            DaPengApplication.playingView = null;
        }
        DaPengApplication.playingView = v;

        DaPengApplication.playingView.setBackgroundResource(R.drawable.play_audio);
        // The cast requires R.drawable.play_audio to be an AnimationDrawable.
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();

        playingPosition = position;
        if (!AudioPlayer.isPlaying()) {
            if (AudioPlayer.pausedByUser) {
                AudioPlayer.resume();
            } else {
                AudioPlayer.play(StringUtils.toAbsoluteUrl(audioPath), FragmentACompletionListener.instance);
            }
        } else {
            AudioPlayer.pause();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.icon_voice_play3);
            }
        }
    }

    /**
     * 恢复语音图标
     */
    static final void stopAudioHighlight() {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.icon_voice_play3);
        }
    }

    @Override
    public final void onImageSelected(String courseId, String jobId, int position) {
        if (homeActivity == null) {
            homeActivity = (HomeActivity) getActivity();
        }
        homeActivity.showLoading();
        Map<String, String> kvs = new HashMap<>();
        kvs.put("courseId", courseId);
        kvs.put("jobcompletionId", jobId);
        presenter.loadAlert(kvs, position, new FragmentAReminderListener(this));
    }

    /**
     * 等级高亮
     */
    private void highlightLevelTab(int layoutID) {
        for (TextView tab : levelTabs) {
            if (tab.getId() == layoutID) {
                tab.setBackgroundResource(R.drawable.bg_level_selected);
                tab.setTextColor(getActivity().getResources().getColor(R.color.c_ffffff));
            } else {
                tab.setBackgroundResource(R.drawable.bg_level_unselect);
                tab.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 清除搜索
            case R.id.cancel_search:
                // 禁用时不处理
                if (!enabled) {
                    return;
                }
                identSearch = false;
                searchEdit.setText("");
                adapter.getDataList().clear();
                adapter.notifyDataSetChanged();

                Map<String, String> kvs = new HashMap<>();
                kvs.put("teacherApprovedStatus", "N");
                if (DaPengApplication.appMode == 1) {
                    kvs.put("sort", sortOrder);
                }
                page = 1;
                kvs.put("page", page + "");
                if (StringUtils.isNotEmpty(taskId)) {
                    kvs.put("taskId", taskId + "");
                }
                ViewUtils.hide(emptyview);
                Map<String, String> params = new HashMap<>();
                if (searchParams != null && searchParams.size() > 0) {
                    params.putAll(searchParams);
                }
                params.putAll(kvs);
                if (params.containsKey("stuNickName")) {
                    params.remove("stuNickName");
                }
                if (params.containsKey("identCode")) {
                    params.remove("identCode");
                }
                presenter.loadJobList(params);
                break;
            // 打分
            case R.id.pushScoreBtn:
                Logger.d("LD", "打分请求中..." + popPosition);
                // Score submits closer than 3000 ms apart are dropped. The failure branch in
                // onDataLoaded resets lastScoreTime to 0 so a retry is not blocked.
                if (System.currentTimeMillis() - lastScoreTime < 3000) {
                    Logger.d("LD", "打分请求中...");
                    return;
                }
                lastScoreTime = System.currentTimeMillis();
                needsReload = true;
                if (!map.containsKey("level")) {
                    map.put("level", "90");
                }
                // appMode 1 scores through loadCorrectionList; every other mode uses
                // setGradeCounselor. Both report back to onDataLoaded with popPosition.
                if (DaPengApplication.appMode == 1) {
                    presenter.loadCorrectionList(map, popPosition);
                } else {
                    presenter.setGradeCounselor(map, popPosition);
                }
                break;
            // 高亮
            case R.id.level90:
                scoreLevel = "90";
                map.put("level", "" + scoreLevel);
                highlightLevelTab(R.id.level90);
                break;
            case R.id.level80:
                scoreLevel = "80";
                map.put("level", "" + scoreLevel);
                highlightLevelTab(R.id.level80);
                break;
            case R.id.level70:
                scoreLevel = "70";
                map.put("level", "" + scoreLevel);
                highlightLevelTab(R.id.level70);
                break;
            case R.id.level60:
                scoreLevel = "60";
                map.put("level", "" + scoreLevel);
                highlightLevelTab(R.id.level60);
                break;
        }
    }

    /**
     * 评论完成后的回调
     */
    @Override
    public final void onResult(Object t) {
        Logger.d("LD", "评论完成后的回调 onRefresh");
        if (t != null && presenter != null && page != 0) {
            Logger.d("LD", "onRefresh-------------");
            int position = (int) t;

            if (DaPengApplication.appMode == 2 && adapter != null && adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                String taskId, userId;
                JobCompletionBean itemBean = (JobCompletionBean) adapter.getDataList().get(position);
                taskId = itemBean.getTaskE().getTaskId();
                userId = itemBean.getUserId();
                String link = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + userId + AppConstants.urlSuffix;
                Logger.d("LD", "复制弹窗 出现了：" + toString());
                new ShareDialog(getActivity(), link, new FragmentAValueCallbackOne(link)).show();
            }

            ((JobCompletionBean) adapter.getDataList().get(position)).setApprovedUserId(StringUtils.getCurrentUser().getUser().getUserId());
            adapter.refreshItem(position);


            Logger.d("LD", "-------------------------无数据时");
            hideLoading();
            Logger.d("LD", "无数据时:::" + adapter.getDataList().size());

            if (adapter.getDataList().size() <= 0) {
                Logger.d("LD", "无数据时");
                onRefresh(refreshLayout);
            } else {
                ViewUtils.hide(emptyview);
            }
        }
    }

    static final void showToast(String shareText) {
        StringUtils.copyShareText(shareText);
    }

    static final void showMessage(String shareText) {
        StringUtils.copyShareText(shareText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002:
                // A null result from the editor started with request 1002 counts as a published
                // review. The reviewed row is dropped locally instead of reloading the page.
                if (data == null && pendingPosition != -1 && presenter != null && page != 0) {
                    if (DaPengApplication.appMode == 2 && adapter != null && adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                        String taskId, userId;
                        JobCompletionBean itemBean = (JobCompletionBean) adapter.getDataList().get(pendingPosition);
                        taskId = itemBean.getTaskE().getTaskId();
                        userId = itemBean.getUserId();
                        String link = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + userId + AppConstants.urlSuffix;
                        Logger.d("LD", "复制弹窗 出现了：" + toString());
                        new ShareDialog(getActivity(), link, new FragmentAValueCallbackTwo(link)).show();
                    }
                    // The share link is built from the row before it is removed. Reordering these
                    // steps would read the next row, or an index past the end.
                    adapter.getDataList().remove(pendingPosition);
                    adapter.notifyDataSetChanged();
                    Logger.d("LD", unreadCount + "评价完成  正在刷新 第" + pendingPosition + "条");
                    // unread stays 0 when the condition fails, and the listener is then told "0".
                    // For example, unreadCount "5" becomes "4". Integer.parseInt throws on a
                    // non-numeric count.
                    int unread = 0;
                    if (StringUtils.isNotEmpty(unreadCount) && Integer.parseInt(unreadCount) > 0) {
                        unread = Integer.parseInt(unreadCount);
                        unread -= 1;
                        unreadCount = String.valueOf(unread);
                        Logger.d("LD", "当前未读数量:" + unread);
                    }

                    if (listener != null) {
                        listener.onResult(String.valueOf(unread));
                    }

                    if (adapter != null) {
                        if (adapter.getDataList() == null) {
                            ViewUtils.show(emptyview);
                        } else if (adapter.getDataList().size() <= 0) {
                            Logger.d("LD", "无数据时");
                            ViewUtils.show(emptyview);
                        } else {
                            ViewUtils.hide(emptyview);
                        }
                    }
                }

                // Every request code sets needsReload, so returning to this screen skips the
                // one-shot list load in onVisibilityChanged.
                needsReload = true;
                // Cleared so a later result cannot act on a row index that is now stale.
                pendingPosition = -1;
                break;
            case 1003:
            case 1009:
            case 9000:
                needsReload = true;
                break;
            default:
                needsReload = true;
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshMode = 2;
        if (hasMore) {
            page += 1;
            clearSignParam();
            if (StringUtils.isNotEmpty(taskId)) {
                searchParams.put("taskId", taskId + "");
            }

            String searchContent = searchEdit.getText().toString();
            if (DaPengApplication.appMode == 2) {
                // In appMode 2, an 18-character numeric search text marks an identity-code search;
                // any other text clears the mark.
                if (!TextUtils.isEmpty(searchContent) && AppUtils.isNumeric(searchContent)) {
                    if (searchContent.length() == 18) {
                        identSearch = true;
                    } else {
                        identSearch = false;
                    }
                } else {
                    identSearch = false;
                }
            }
            searchParams.put("teacherApprovedStatus", "N");

            AppUtils.putStudentInfo(searchParams, searchContent);
            if (DaPengApplication.appMode == 1) {
                searchParams.put("sort", sortOrder + "");
            }

            searchParams.put("page", page + "");
            presenter.loadJobList(searchParams);
        } else {
            if (refreshMode == 1) {
                if (refreshlayout != null) {
                    refreshlayout.finishRefresh();
                }
            } else if (refreshMode == 2) {
                if (refreshlayout != null) {
                    refreshlayout.finishLoadMore();
                }
            } else {
                hideLoading();
            }
            ToastUtils.showLongToast("没有数据了~");
        }
    }

    int refreshMode = 0;


    /**
     * Requires the fragment to be attached, because HomeActivity is fetched lazily from
     * getActivity().
     */
    final void hideLoading() {
        if (homeActivity == null) {
            homeActivity = (HomeActivity) getActivity();
        }
        homeActivity.stopLoading();
    }

    @Override
    public final void onBack() {
        needsReload = true;
    }

    /**
     * 语音播放 动画停止
     */
    @Override
    public final void onRecordStateChanged() {
        if (DaPengApplication.playingAnimation != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.icon_voice_play3);
            DaPengApplication.playingAnimation.stop();
        }
    }

    @Override
    public final void onPermissionResult() {
        getParentFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRecordStart(int position) {
        playingPosition = position;
    }

    @Override
    public final void onRecordCancel() {

    }

    /**
     * 图片列表预览
     */
    @Override
    public final void onImageClick(ArrayList<String> imgs, int start) {
        needsReload = true;
        IntentUtils.openImageViewer(imgs, start, getActivity());
        //缩小动画
        getActivity().overridePendingTransition(R.anim.small_to_z, R.anim.z_to_small);
    }

    /**
     * Stores currentItem in DaPengApplication.screenWidth. sdcardReady is raised so the next
     * visibility pass skips loading.
     */
    @Override
    public final void onPlayVideo(int currentItem) {
        needsReload = true;
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = currentItem;
    }

    @Override
    public final void onDetailClick(View view, Object object) {
        needsReload = true;
        new MorePopWindowA(getActivity(), object, this).showAtBottom(view);
    }

    @Override
    public final void onShare(Object object) {
        needsReload = true;
        IntentUtils.openJobDetail(object);
    }

    @Override
    public final void onToDetail(Object object) {
        needsReload = true;
        JobCompletionBean item=(JobCompletionBean)object;
        Intent intent = new Intent(getActivity(), JobInfoActivity.class);
        intent.putExtra("data", item);
        intent.putExtra("shuoUi", "0");
        startActivityForResult(intent, 1003);
    }

    /**
     * 打开点评编辑界面
     *
     * @param enjoy    是否编辑操作
     * @param content  话术内容
     */
    @Override
    public final void onApprove(boolean enjoy, int position, Object object, String content) {
        JobCompletionBean item = (JobCompletionBean) object;
        if (enjoy) {
            content = item.getApprovedContent();
        }
        Logger.d("LD", enjoy ? "编辑操作 内容是：" : "发布操作 话术语是：" + content);
        needsReload = true;
        pendingPosition = position;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", item.getJobcompletionId());
        intent.putExtra("jobLeve", adapter.getDataList().get(position).getLevel());
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(content) ? "" : content);
        startActivityForResult(intent, 1002);
    }

    @Override
    public final void onItemResult(String userId, int index) {


    }

    /**
     * 语音上传成功
     */
    @Override
    public final void onUploadSuccess(UploadBean object) {
        String audioKey = object.getContent();
        String[] str1 = durationText.split(":");
        int audioSecond = 0;
        int result = 0;
        // A leading part of "0" adds no minutes, so "0:42" sends 42.
        if (str1[0] != null && Integer.parseInt(str1[0]) > 0) {
            audioSecond = Integer.parseInt(str1[0]) * 60;
        }
        if (str1[1] != null) {
            result = audioSecond + Integer.parseInt(str1[1]);
        }
        // The level, jobcompletionId and duration all come from the startAudioRecord call that
        // began this upload.
        presenter.submitCorrectionAudio(level, audioKey, jobcompletionId, result + "", this);
        durationText = "0";
        // Restores pull-to-refresh, load-more and scrolling after the upload. The views are
        // checked because the callback can arrive after the view is gone.
        if (refreshLayout != null && recyclerView != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            layoutManager.scrollEnabled = true;
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * 语音上传失败
     */
    @Override
    public final void onUploadFailed(String object) {
        hideLoading();
        int position = audioPosition;
        if (adapter!= null&&adapter.getDataList() != null && adapter.getDataList().size() > 0 && adapter.getDataList().size() > position) {
            adapter.getDataList().get(position).setAudioFailed("failed");
            adapter.refreshItem(audioPosition);
        }
        Logger.e("LD", "-----------语音文件上传失败，位置在：" + audioPosition);
        ToastUtils.showLongToast("语音文件上传失败");
    }

    @Override
    public final void onRecordFailed(Object object) {
        hideLoading();
        ToastUtils.showLongToast("语音发表失败请重试");
    }

    /**
     * The published row is removed locally, and the empty view follows the remaining count.
     */
    @Override
    public final void onRecordSubmitted(Object object) {
        hideLoading();
        ToastUtils.showShortToast("语音发表成功");
        adapter.getDataList().remove(audioPosition);
        adapter.notifyDataSetChanged();
        if (adapter != null) {
            if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                ViewUtils.hide(emptyview);
            } else {
                ViewUtils.show(emptyview);
            }
        }
    }


    @Override
    public final void onTaskClick(Object object) {
        if (!DaPengApplication.enabled) {
            needsReload = true;
            IntentUtils.openRequire(object, getActivity());
        }
    }

    /**
     * 打开评论界面
     */
    @Override
    public final void onScore(int position, String jobcompletionId, String content) {
        Logger.i("LD", "isVip话术：" + content);
        needsReload = true;
        pendingPosition = position;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", jobcompletionId);
        intent.putExtra("jobLeve", adapter.getDataList().get(position).getLevel());
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(content) ? "" : content);
        startActivityForResult(intent, 1002);
    }

    String messageEventBusTag = "coursevalerffrag";

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshMode = 1;
        String searchContent = searchEdit.getText().toString();
        AppUtils.putStudentInfo(searchParams, searchContent);

        if (DaPengApplication.appMode == 2) {
            if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                if (map.containsKey("identCode")) {
                    map.remove("identCode");
                }
            } else {
                if (!AppUtils.isNumeric(searchEdit.getText().toString()) || searchEdit.getText().toString().length() != 18) {
                    identSearch = false;
                } else {
                    map.put("identCode", searchEdit.getText().toString());
                    identSearch = true;
                }
            }

        }
        // Added only when absent. An identity-code search removes teacherApprovedStatus, and this
        // keeps that removal.
        if (!searchParams.containsKey("teacherApprovedStatus")) {
            searchParams.put("teacherApprovedStatus", "N");
        }
        // Rows are cleared before the request because showJobList appends.
        adapter.clearData();
        clearSignParam();
        if (DaPengApplication.appMode == 1) {
            Logger.d("LD", "刷新时的排序:" + sortOrder);
            searchParams.put("sort", sortOrder + "");
        }

        page = 1;
        searchParams.put("page", page + "");
        if (StringUtils.isNotEmpty(taskId)) {
            searchParams.put("taskId", taskId + "");
        }
        presenter.loadJobList(searchParams);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (searchEdit.getText().toString().length() > 0) {
            if (cancelSearch.getVisibility() == View.GONE) {
                cancelSearch.setVisibility(View.VISIBLE);
            }
        } else {
            cancelSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 禁用时不处理
        if (!enabled) {
            return false;
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            boolean searchIdentCode = AppUtils.isNumeric(searchEdit.getText().toString().trim());

            onJump(searchIdentCode, searchEdit.getText().toString().trim());
            toggleKeyboard();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onJump(boolean idenCode, Object searchContent) {
        identSearch = idenCode;
        String searchStr = "";
        if (idenCode && DaPengApplication.appMode == 2) {
            searchStr = (String) searchContent;
        } else {
            searchStr = searchEdit.getText().toString().trim();
        }
        // Copies map's term and overdue filters into the static fields that onVisibilityChanged
        // also writes.
        if (map.containsKey("belongcurrentterm")) {
            belongcurrentterm = map.get("belongcurrentterm");
        }
        if (map.containsKey("overdue")) {
            overdue = map.get("overdue");
        }
        clearSignParam();
        if (idenCode && DaPengApplication.appMode != 1) {
            if (StringUtils.isNotEmpty(searchStr)) {
                map.put("identCode", searchStr);
                if (map.containsKey("stuNickName")) {
                    map.remove("stuNickName");
                }
                if (searchParams.containsKey("stuNickName")) {
                    searchParams.remove("stuNickName");
                }
                if (map.containsKey("teacherApprovedStatus")) {
                    map.remove("teacherApprovedStatus");
                }
                if (map.containsKey("level")) {
                    map.remove("level");
                }
                if (searchParams.containsKey("teacherApprovedStatus")) {
                    searchParams.remove("teacherApprovedStatus");
                }
            }
        } else {
            if (StringUtils.isNotEmpty(searchStr)) {
                map.put("stuNickName", searchStr);
            }
            if (map.containsKey("identCode")) {
                map.remove("identCode");
            }
            if (map.containsKey("level")) {
                map.remove("level");
            }
            map.put("teacherApprovedStatus", "N");
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
        }
        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", taskId + "");
        }
        page = 1;
        map.put("page", page + "");
        if (DaPengApplication.appMode == 1 && StringUtils.isNotEmpty(sortOrder)) {
            map.put("sort", sortOrder + "");
        }

        // Final request: searchParams overlaid by map, so map wins on shared keys.
        Map<String, String> params = new HashMap<>();
        if (searchParams != null && searchParams.size() > 0) {
            params.putAll(searchParams);
        }
        params.putAll(map);

        presenter.loadJobList(params);
    }

}
