/*
 * Shows a paged list of job completions that are pending consultant approval and already
 * teacher-approved, and lets the user search, rate, recommend, approve and play audio attached to
 * each row. Requests are built in the shared map field and sent through listPresenter.loadJobList.
 * Results come back to onResult, which either updates one row (a SimpleBaseData) or appends a
 * JobListBean page through showJobList. Paging state lives in page, refreshMode and hasMore, and
 * row-level flows track their row in pendingPosition, popPosition and playingPosition. Several
 * static fields on DaPengApplication carry state between this fragment and other screens. Views
 * must be bound in onCreateView before onViewCreated builds the adapter and registers with
 * EventBus.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.soltelor.dapeng.adapter.JobCompletionAdapter3;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.ImagePreviewCallback;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.data.JobReviewListener;
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.data.PublishPresenterImpl;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.user.ReviewCompletedBean;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.pop.MorePopWindow;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.util.ShareDialog;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.activity.JobListAtivity;
import com.soltelor.dapeng.view.baseview.CompatHomeKeyFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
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
 * The same instance is handed to the adapter in several listener slots, so row events arrive
 * through these interfaces; a number of the implemented callbacks are empty.
 */
public class CourseViewNFragmentJ extends CompatHomeKeyFragment
    implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener,
        ImageClickListener, AttachmentListener, PlayCallback, RecordCallback, ImagePreviewCallback,
        JobActionListener, ResultCallback, DeleteListener, DataCallback, OnRefreshListener,
        OnRefreshLoadMoreListener {
    @BindView(2131231598) public EditText searchEdit;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.cancelSearch) ImageView cancelSearch;
    @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;
    @BindView(R.id.empty_view) TextView emptyview;
    @BindView(R.id.emtyView) TextView emptyview2;
    /**
     * Starts as the adapter's backing list, but showJobList reassigns it to each fetched page, so
     * afterwards it no longer refers to the adapter's data.
     */
    ArrayList<JobCompletionBean> list;
    JobCompletionAdapter3 adapter;
    /**
     * Request parameters shared by the visibility reload, refresh, load-more and search paths;
     * keys persist between requests until a path removes them or cancelSearch replaces the map.
     */
    Map<String, String> map = new HashMap<>();
    Map<String, String> scoreMap;
    /**
     * Set from StringUtils.isJobListFull for each fetched page; when false, onLoadMore sends no
     * request and only finishes the spinner.
     */
    public boolean hasMore = false;
    /**
     * When true at the next visible transition, the list is not reloaded; most actions that open
     * another screen set it, and onVisibilityChanged resets it to false on every visible
     * transition.
     */
    public boolean needRefresh = false;
    /**
     * True when the last search used an 18-digit numeric code; in appMode 2 it switches onResult
     * into status-based routing.
     */
    boolean identSearch = false;
    /**
     * One-based page number, sent as a string under the "page" key.
     */
    int page = 1;
    /**
     * Adapter row whose rating popup is open; sent with scoreMap when the confirm image is tapped.
     */
    int popPosition = 0;
    /**
     * Copied from map in onJump together with overdue, and put back on each load-more request when
     * non-empty.
     */
    String belongcurrentterm = null;
    String overdue = null;
    PopWindowUtils popWindow;
    TextView level90View;
    TextView level80View;
    TextView level70View;
    TextView level60View;
    /**
     * Selected grade as a string, one of "90", "80", "70" or "60"; onResult's scoring branch
     * resets it to "90".
     */
    String jobLevel = "90";
    /**
     * Row waiting for a score or approval outcome, or -1 when none; removeItem uses it once the
     * outcome arrives.
     */
    int pendingPosition = -1;

    /**
     * Sent with score and approval requests; ReviewCompletedBean events carrying any other tag are
     * ignored by messageEventBus.
     */
    String messageEventBusTag = "cvnfj";
    Unbinder unbinder;
    JobRequestApi listPresenter;
    JobReviewListener approvePresenter;
    /**
     * 未读任务数量
     */
    public String unreadCount = "0";
    /**
     * Receives the unread count as a string; it stays null when the no-argument constructor is
     * used.
     */
    public ResultCallback unreadListener;
    ArrayList<TextView> levelViews;
    /**
     * Row whose audio or recording was last started, or -1; onDestroyView stops audio only when it
     * is set.
     */
    int playingPosition = -1;
    //0,初始化，1,下拉刷新，2，加载更多
    int refreshMode = 0;
    /**
     * Read from the arguments in onCreate and added to every list request when it is non-empty.
     */
    String taskId = null;
    /**
     * The framework re-creates fragments through the no-argument constructor, so a re-created
     * instance has no unreadListener; the lint check is suppressed for that reason.
     */
    @SuppressLint("ValidFragment")
    public CourseViewNFragmentJ(ResultCallback resultCallback) {
        this.unreadListener = resultCallback;
    }
    public CourseViewNFragmentJ() {

    }
    /**
     * Runs after onCreateView has bound the views, so searchEdit, recyclerView and refreshLayout
     * are non-null here. The adapter is built over an empty list.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listPresenter = new JobRequester(this);
        approvePresenter = new PublishPresenterImpl(this);
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced per view.
        EventBus.getDefault().register(this);
        searchEdit.addTextChangedListener(this);
        cancelSearch.setOnClickListener(this);
        ViewBindingUtils.setSearchAction(searchEdit, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this list. Pages are added later through appendData.
        list = new ArrayList<>();
        adapter = (new JobCompletionAdapter3(getActivity(), getChildFragmentManager(), this, list,
            this, this, this, this, this));
        adapter.init();
        recyclerView.setAdapter(adapter);

        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity())
            .setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(
            new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        // The refresh and load-more listeners route pulls to onRefresh and onLoadMore, which set
        // refreshMode so onResult can stop the matching spinner.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Does nothing while DaPengApplication.enabled is true. A set sdcardReady flag forces
     * needRefresh, which turns a visible transition into a single-item update instead of a full
     * reload.
     */
    @Override
    public final void onVisibilityChanged(boolean isV, boolean isViewCreated) {
        super.onVisibilityChanged(isV, isViewCreated);
        if (DaPengApplication.enabled) {
            return;
        }
        if (DaPengApplication.sdcardReady) {
            needRefresh = DaPengApplication.sdcardReady;
        }
        if (visibilityHelper.isVisibleToUser()) {
            if (!needRefresh) {
                // The activity's fetchFailed flag gates the reload. It is set to true right after
                // the request, so later visible transitions skip the reload until something resets
                // it.
                if (!((JobListAtivity) getActivity()).fetchFailed) {
                    if (adapter != null) {
                        adapter.clearData();
                    }
                    page = 1;
                    map.put("consultantApprovedStatus", "N");
                    map.put("teacherApprovedStatus", "Y");
                    // An empty search box drops any earlier nickname filter, so the reload shows
                    // the unfiltered list.
                    if (!StringUtils.isNotEmpty(searchEdit.getText().toString())) {
                        if (map.containsKey("stuNickName")) {
                            map.remove("stuNickName");
                        }
                    }
                    map.put("page", page + "");
                    if (StringUtils.isNotEmpty(taskId)) {
                        map.put("taskId", taskId + "");
                    }
                    removeSignParam();
                    // The loading indicator shown here is stopped by the stopLoading call at the
                    // start of onResult.
                    showLoading();
                    listPresenter.loadJobList(map);
                    ((JobListAtivity) getActivity()).fetchFailed = true;
                }
            } else {
                DaPengApplication.sdcardReady = false;
                // The value stored by onPlayVideo is used as an adapter position. For example,
                // onPlayVideo(3) followed by this branch calls notifyItem(3).
                if (DaPengApplication.screenWidth != -1) {
                    adapter.notifyItem(DaPengApplication.screenWidth);
                } else {
                    DaPengApplication.screenWidth = -1;
                }
            }
            // Cleared on every visible transition, so one set of the flag skips exactly one
            // reload.
            needRefresh = false;
        } else {
            if (adapter != null) {
                // When the fragment is hidden, the row whose audio was last started is re-notified
                // so its view is bound again.
                if (playingPosition != -1) {
                    adapter.notifyItem(playingPosition);
                }
            }
        }
    }

    /**
     * Every path that sends a list request calls this first, so a "sign" entry left in the shared
     * map is not sent again.
     */
    private void removeSignParam() {
        if (map.containsKey("sign")) {
            map.remove("sign");
        }
    }

    /**
     * Unbinding releases the ButterKnife view references. Audio is stopped only when a row had
     * started playback.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (playingPosition != -1) {
            DaPengApplication.stopAudio();
            playingPosition = -1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, so taskId is ready for the first reload.
        if (getArguments() != null) {
            taskId = getArguments().getString("taskId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lay_recycleview_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Handles two kinds of result. A SimpleBaseData updates one row, for a recommend toggle or a
     * score, and returns early. Anything else is treated as a list page.
     */
    @Override
    public final void onResult(boolean isSuccess, Object entity) {
        // Called first on every result, so the loading indicator stops whatever the outcome.
        stopLoading();
        if (entity instanceof SimpleBaseData) {
            SimpleBaseData success = (SimpleBaseData) entity;
            // A recommend result is recognised by its tag matching getCorrectionJobByInstructor
            // with isType false. Any other SimpleBaseData with isType false is treated as a score
            // result. With isType true, nothing beyond stopLoading happens.
            if (success.getTag() != null && !success.isType() && ApiRuestPort.getCorrectionJobByInstructor.equals(success.getTag())) {
                int p = success.getPotison();
                com.c.a.a_2.v("LD", "推荐完成  正在刷新 第" + p + "条");
                // Toggles the flag: "N" becomes "Y", and any other value, null included, becomes
                // "N".
                if ("N".equals(adapter.getItem(p).getRecommend())) {
                    adapter.getItem(p).setRecommend("Y");
                } else {
                    adapter.getItem(p).setRecommend("N");
                }
                adapter.notifyItem(p);
                ToastUtils.showLongToast(success.getData().getSuccess());
                return;
            } else {
                if (!success.isType()) {
                    int p = success.getPotison();
                    String level = success.getLevel();
                    com.c.a.a_2.v("LD", "打分完成  正在刷新 第" + p + "条分数" + level);
                    adapter.getItem(p).setLevel(level);
                    adapter.notifyItem(p);
                    ToastUtils.showLongToast(success.getData().getError());
                    // The rating popup opened by onSelectLevel closes only here, once the score
                    // result is back.
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                    }
                    jobLevel = "90";
                }
            }
            return;
        }
        // refreshMode 0, the initial load, finishes neither spinner. Mode 1 finishes the
        // pull-to-refresh header and mode 2 the load-more footer.
        if (refreshMode == 1) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else if (refreshMode == 2) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
        // A failed or null result leaves the current rows untouched.
        if (isSuccess && entity != null) {
            // Any successful entity that is not a SimpleBaseData is cast to JobListBean.
            JobListBean jobListBean = (JobListBean) entity;
            hasMore = StringUtils.isJobListFull(jobListBean);
            // In appMode 2 after a code search, the first row's status decides the outcome.
            // "UNBOTHAPPROVED" replaces this list with the result. Any other status is handed to
            // the activity's showTabData, and the search box is cleared. An empty result clears
            // the rows and shows the empty view.
            if (DaPengApplication.appMode == 2 && identSearch) {
                //按查询结果中任务的状态决定在本页显示还是交给页面切换
                if (jobListBean.getData() != null && jobListBean.getData().getJobcompletionE() != null
                    && jobListBean.getData().getJobcompletionE().size() > 0) {
                    String status = jobListBean.getData().getJobcompletionE().get(0).getStatu();
                    if ("UNBOTHAPPROVED".equals(status)) {
                        showJobList(true, jobListBean);
                        if (jobListBean != null && !TextUtils.isEmpty(jobListBean.getNum())) {
                            unreadCount = jobListBean.getNum();
                            if (unreadListener != null) {
                                unreadListener.onResult(unreadCount);
                            }
                        }
                        return;
                    } else {
                        ((JobListAtivity) getActivity()).showTabData(status, jobListBean);
                        searchEdit.setText("");
                        searchEdit.setHint("请输入识别码/昵称");
                    }
                    return;
                }
                if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                    adapter.clearData();
                }
                if (!TextUtils.isEmpty(jobListBean.getData().getError())) {
                    ToastUtils.showLongToast(jobListBean.getData().getError() + "");
                }
                ViewUtils.show(emptyview);
                return;
            }
            // The unread count is reported only when an unread listener was supplied. The
            // no-argument constructor leaves it null, and the list is still shown.
            unreadCount = jobListBean.getNum();
            if (unreadListener != null) {
                unreadListener.onResult(unreadCount);
            }
            // Passing false appends to the current rows, which is what load-more needs. Refresh
            // and reload clear the adapter before they request, so for them it acts as a replace.
            showJobList(false, jobListBean);
        }
    }

    /**
     * 搜索和获取数据
     *
     * @param isSearch
     * @param jobListBean
     */
    public final void showJobList(boolean isSearch, JobListBean jobListBean) {
        // A true isSearch clears the adapter first. Otherwise the page is appended to whatever
        // rows are already shown.
        if (isSearch) {
            if (adapter != null) {
                adapter.clearData();
            }
        }
        list = jobListBean.getData().getJobcompletionE();
        // A search result with no rows shows the empty view and leaves the adapter as it is.
        if (jobListBean.isSearch() && (list == null || list.size() == 0)) {
            emptyview.setVisibility(View.VISIBLE);
            return;
        } else {
            // Rows stay visible when this page has items, or when it is empty but earlier pages
            // are loaded. For example, an empty page 3 after two full pages hides the empty view
            // and appends nothing.
            if (list != null && (list.size() > 0 || (adapter.getDataList() != null && adapter.getDataList()
                .size() > 0))) {
                emptyview.setVisibility(View.GONE);
                adapter.appendData(list);
                return;
            } else {
                // Reached when the page is null, or when both the page and the adapter are empty.
                emptyview.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public static void noOp() {

    }

    /**
     * Restores the shared playing view to the idle play3 background. It touches only
     * DaPengApplication state, so it can be static.
     */
    static final void resetPlayingBackground() {
        com.c.a.a_2.i("LD", "---222-> " + "mm ");
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.play3);
        }
    }

    /**
     * Opens the rating popup above the tapped view and wires its four grade views and confirm
     * image to onClick.
     */
    @Override
    public final void onSelectLevel(View view, Map<String, String> map, int position) {
        needRefresh = true;
        popPosition = position;
        // The caller's map is kept in scoreMap, so later refresh and load-more requests do not
        // carry the row's keys.
        this.scoreMap = map;
        // Seeded with the current grade, so confirming without tapping a grade sends it, for
        // example "90" after a reset.
        this.scoreMap.put("level", jobLevel + "");
        popWindow = new PopWindowUtils(getActivity(), R.layout.lay_job_rating);
        popWindow.showAtTop(view);
        View v = popWindow.getView();
        // Rebuilt each time the popup opens, so selectLevel styles only the views of the current
        // popup. The list order tv1 to tv4 matches the grades 90 to 60.
        levelViews = new ArrayList<>();
        level90View = (TextView) v.findViewById(R.id.tv1);
        level90View.setOnClickListener(this);
        level80View = (TextView) v.findViewById(R.id.tv2);
        level80View.setOnClickListener(this);
        level70View = (TextView) v.findViewById(R.id.tv3);
        level70View.setOnClickListener(this);
        level60View = (TextView) v.findViewById(R.id.tv4);
        level60View.setOnClickListener(this);
        levelViews.add(level90View);
        levelViews.add(level80View);
        levelViews.add(level70View);
        levelViews.add(level60View);
        ImageView image = (ImageView) v.findViewById(R.id.sure);
        image.setOnClickListener(this);
    }

    /**
     * Delivered on the main thread. Acts only in appMode 2 and only for events tagged with this
     * fragment's messageEventBusTag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ReviewCompletedBean entity) {
        if (DaPengApplication.appMode != 2) {
            return;
        }
        if (messageEventBusTag.equals(entity.getMessageEventBusTag())) {
            if (!TextUtils.isEmpty(entity.getMess())) {
                ToastUtils.showLongToast(entity.getMess() + "");
            }
            if (entity.isCompleted()) {
                com.c.a.a_2.i("LD", "messageEventBus postiotn：" + pendingPosition);
                // Prefers the row recorded by onScore or onApprove and falls back to the event's
                // position when none is pending. The pending row is cleared afterwards so it is
                // not removed twice.
                removeItem(pendingPosition == -1 ? entity.getPostion() : pendingPosition);
                needRefresh = true;
                pendingPosition = -1;
            }
        }
    }

    /**
     * Opened with startActivity, so no onActivityResult follows. The outcome can reach this
     * fragment through messageEventBus, which matches on the tag sent here.
     */
    @Override
    public final void onScore(int position, String jobcompletionId, String content) {
        needRefresh = true;
        pendingPosition = position;
        com.c.a.a_2.i("LD", "postiotn：" + pendingPosition + "==" + position);
        Intent intent2 = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent2.putExtra("jobcompletionId", jobcompletionId);
        intent2.putExtra("jobLeve", jobLevel + "");
        intent2.putExtra("postiotn", pendingPosition);
        intent2.putExtra("messageEventBusTag", messageEventBusTag);
        // Null or empty content is sent as an empty string.
        intent2.putExtra("contentStr", !StringUtils.isNotEmpty(content) ? "" : content);
        startActivity(intent2);
    }

    /**
     * -1 means no row and is ignored. The position must lie inside the adapter list, because get
     * and remove throw otherwise.
     */
    private void removeItem(int postion) {
        if (postion == -1) {
            return;
        }
        // In appMode 2 with rows present, a link to the job detail is built from the row's task
        // and user ids and offered in a ShareDialog before the row is removed.
        if (listPresenter != null && page != 0) {
            //复制和消息数量的显示
            if (DaPengApplication.appMode == 2 && adapter != null && adapter.getDataList() != null
                && adapter.getDataList().size() > 0) {
                JobCompletionBean bean = adapter.getDataList().get(postion);
                String taskId = bean.getTaskE().getTaskId();
                String userId = bean.getUserId();
                String linkUrl = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId +
                    "&userId=" + userId + AppConstants.URL_SUFFIX;
                com.c.a.a_2.d("LD", "复制弹窗 出现了：" + toString());
                new ShareDialog(getActivity(), linkUrl,
                    new NFragmentJValueCallback(linkUrl)).show();
            }
            if (adapter.getDataList().size() > 0) {
                adapter.getDataList().remove(postion);
                adapter.notifyDataSetChanged();
                int count = 0;
                // unreadCount must hold decimal digits, since parseInt throws otherwise. For
                // example, "5" becomes "4". A value of "0" or an empty value leaves count at 0, so
                // the empty view is shown and 0 is reported.
                if (StringUtils.isNotEmpty(unreadCount) && Integer.parseInt(unreadCount) > 0) {
                    count = Integer.parseInt(unreadCount);
                    count--;
                    unreadCount = String.valueOf(count);
                    com.c.a.a_2.d("LD", "当前未读数量:" + count);
                }
                if (count <= 0) {
                    ViewUtils.show(emptyview);
                } else {
                    ViewUtils.hide(emptyview);
                }
                if (unreadListener != null) {
                    unreadListener.onResult(String.valueOf(count));
                }
                // Removing the last row triggers a page-1 reload. Otherwise the empty view shown
                // above is hidden again, because rows remain.
                if (adapter.getDataList().size() <= 0) {
                    onRefresh(refreshLayout);
                } else {
                    if (emptyview != null && emptyview.getVisibility() == View.VISIBLE) {
                        emptyview.setVisibility(View.GONE);
                    }
                }
            } else {
                ViewUtils.show(emptyview);
            }
        }
    }

    @Override
    public final void onRecommend(Map<String, String> map, int pendingPosition) {
        // Passes the row's parameters and position to the list presenter unchanged.
        listPresenter.loadCorrectionDetail(map, pendingPosition);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Toggles audio for a row. The previously playing view is reset to play3, and the tapped view
     * gets the play_anim_1 animation, whose background must be an AnimationDrawable for the cast
     * to succeed.
     */
    @Override
    public final void onImageClick(int p, String attachmentUrl, View view) {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.play3);
            DaPengApplication.playingView = null;
        }
        DaPengApplication.playingView = view;
        DaPengApplication.playingView.setBackgroundResource(R.drawable.play_anim_1);
        DaPengApplication.playingAnimation =
            (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();
        playingPosition = p;
        com.c.a.a_2.i("LD", "---播放-> 播放 " + attachmentUrl);
        // When nothing is playing, the attachment path is made absolute and played. When something
        // is playing, playback is paused and released, and the tapped view returns to the idle
        // background, so a tap during playback stops it.
        if (!AudioPlayer.isPlaying()) {
            String url = StringUtils.toAbsoluteUrl(attachmentUrl);
            AudioPlayer.play(url, NFragmentJCompletionListener.instance);
        } else {
            AudioPlayer.pause();
            AudioPlayer.release();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.play3);
            }
        }
    }

    /**
     * Highlights the grade view whose id matches, using the pop background and http_result_bg
     * color. Every other grade view gets the white background and a fixed dark text color.
     */
    private void selectLevel(int id) {
        for (TextView tv : levelViews) {
            if (tv.getId() == id) {
                tv.setBackgroundResource(R.drawable.pop);
                tv.setTextColor(getActivity().getResources().getColor(R.color.http_result_bg));
            } else {
                tv.setBackgroundResource(R.drawable.rect_level_white);
                tv.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                jobLevel = "90";
                // scoreMap is non-null here, because these grade views exist only after
                // onSelectLevel has set it.
                scoreMap.put("level", jobLevel + "");
                selectLevel(R.id.tv1);
                break;
            case R.id.tv2:
                jobLevel = "80";
                scoreMap.put("level", jobLevel + "");
                selectLevel(R.id.tv2);
                break;
            case R.id.tv3:
                jobLevel = "70";
                scoreMap.put("level", jobLevel + "");
                selectLevel(R.id.tv3);
                break;
            case R.id.tv4:
                jobLevel = "60";
                scoreMap.put("level", jobLevel + "");
                selectLevel(R.id.tv4);
                break;

            case R.id.sure:
                // Submits the score for the row whose popup is open. The popup stays open until
                // onResult handles the score result.
                listPresenter.loadCorrectionList(scoreMap, popPosition);
                break;
            // Resets code search and clears the box, which hides this button through
            // afterTextChanged, then clears the rows and reloads page 1.
            case R.id.cancelSearch:
                identSearch = false;
                searchEdit.setText("");
                adapter.getDataList().clear();
                adapter.notifyDataSetChanged();
                // The field is replaced, so the reload after clearing and later paging use only
                // these parameters.
                map = new HashMap<>();
                map.put("consultantApprovedStatus", "N");
                map.put("teacherApprovedStatus", "Y");
                page = 1;
                map.put("page", page + "");
                if (StringUtils.isNotEmpty(taskId)) {
                    map.put("taskId", taskId + "");
                }
                // The belongcurrentterm and overdue fields are not cleared, so a later load-more
                // adds them back when they are set.
                emptyview2.setVisibility(View.GONE);
                listPresenter.loadJobList(map);
                break;
        }
    }

    /**
     * Delegates copying the job link to StringUtils.copyShareText.
     */
    static final void copyText(String linkUrl) {
        StringUtils.copyShareText(linkUrl);
    }

    /**
     * This and the following interface callbacks are empty, so calls from the adapter or popups
     * through them change nothing.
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
    public final void uploadAudio(Map<String, String> map, int position) {

    }

    @Override
    public final void onItemResult(String text, int position) {

    }

    @Override
    public final void onImageSelected(String first, String second, int position) {

    }

    @Override
    public final void onResult(Object object) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Toggles only the clear-search button: shown when the box has text, hidden when it is empty.
     * No search is sent.
     */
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

    /**
     * Advances to the next page while hasMore is true, putting back the saved term and overdue
     * filters, the task id and the status filters. In appMode 2 it also recomputes identSearch
     * from the box, where an 18-digit numeric text counts as a code.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshMode = 2;
        if (hasMore) {
            page++;
            removeSignParam();
            if (StringUtils.isNotEmpty(belongcurrentterm)) {
                map.put("belongcurrentterm", belongcurrentterm);
            }
            if (StringUtils.isNotEmpty(overdue)) {
                map.put("overdue", overdue);
            }
            if (StringUtils.isNotEmpty(taskId)) {
                map.put("taskId", taskId + "");
            }
            map.put("consultantApprovedStatus", "N");
            map.put("teacherApprovedStatus", "Y");
            map.put("page", page + "");
            if (DaPengApplication.appMode == 2) {
                String naeCode = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(naeCode) && AppUtils.isNumeric(naeCode) &&
                    naeCode.length() == 18) {
                    identSearch = true;
                } else {
                    identSearch = false;
                }
            }

            AppUtils.putStudentInfo(map, searchEdit.getText().toString());
            listPresenter.loadJobList(map);
        } else {
            // refreshMode was set to 2 at the top of this method, so this path always finishes the
            // load-more footer.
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

    /**
     * Reloads page 1 with the current search text. In appMode 2, an empty box drops identCode, an
     * 18-digit numeric text sets it, and any other text leaves an earlier identCode in place.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshMode = 1;
        AppUtils.putStudentInfo(map, searchEdit.getText().toString());
        if (DaPengApplication.appMode == 2) {
            if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                if (map.containsKey("identCode")) {
                    map.remove("identCode");
                }
            } else {
                if (AppUtils.isNumeric(searchEdit.getText().toString()) && searchEdit.getText()
                    .toString().length() == 18) {
                    map.put("identCode", searchEdit.getText().toString());
                }
            }
        }
        // The rows are cleared before the request, so showJobList's append acts as a replace for
        // the result.
        adapter.clearData();
        removeSignParam();
        page = 1;
        map.put("consultantApprovedStatus", "N");
        map.put("teacherApprovedStatus", "Y");
        map.put("page", page + "");
        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", taskId + "");
        }
        listPresenter.loadJobList(map);
    }

    @Override
    public final void onImageClick(ArrayList<String> list, int position) {
        // needRefresh stops the list from reloading when the viewer closes.
        needRefresh = true;
        IntentUtils.openImageViewer(list, position, getActivity());
        getActivity()
            .overridePendingTransition(R.anim.activity_translate_left, R.anim.activity_scale);
    }

    @Override
    public final void onItemClick(View view, Object object) {
        needRefresh = true;
        // The popup reports back through this fragment's listener methods.
        new MorePopWindow(getActivity(), object, this).showAtBottom(view);
    }

    @Override
    public final void onRecordFailed(Object entity) {
        needRefresh = true;
        IntentUtils.openJobDetail(entity);
    }

    @Override
    public final void onRecordSubmitted(Object entity) {
        needRefresh = true;
        IntentUtils.openJobInfo(entity, getActivity());
    }

    @Override
    public final void onTaskClick(Object entity) {
        needRefresh = true;
        IntentUtils.openRequire(entity, getActivity());
    }

    /**
     * Every request code sets needRefresh, so returning to the fragment skips the full reload.
     * Only request 1002 with no result data removes the pending row before the flag is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.c.a.a_2.i("LD", "---------->-------->onActivityResult--------------" + pendingPosition);
        switch (requestCode) {
            case 1009:
                needRefresh = true;
                break;
            case 2002:
                needRefresh = true;
                break;
            case 1003:
                needRefresh = true;
                break;
            case 1002:
                if (data == null) {
                    removeItem(pendingPosition);
                }
                needRefresh = true;
                pendingPosition = -1;
                break;

            default:
                needRefresh = true;
                break;
        }
    }

    @Override
    public final void onRecordStart(int p) {
        playingPosition = p;
    }

    /**
     * Stores the given value in DaPengApplication.screenWidth and raises sdcardReady. The next
     * visible transition of onVisibilityChanged then re-notifies that row, for example row 3 for
     * onPlayVideo(3).
     */
    @Override
    public final void onPlayVideo(int width) {
        needRefresh = true;
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = width;
    }

    /**
     * With hasJB set, the scoring screen is opened. Otherwise the review is submitted at once with
     * the current grade and the same tag that messageEventBus filters on.
     */
    @Override
    public final void onApprove(boolean hasJB, int position, Object bean, String text) {
        JobCompletionBean jobCompletionBean = (JobCompletionBean) bean;
        String content = jobCompletionBean.getApprovedContent();
        needRefresh = true;
        pendingPosition = position;
        if (hasJB) {
            Intent intent2 = new Intent(getActivity(), CourseEnjoyMainActivity.class);
            intent2.putExtra("jobcompletionId", jobCompletionBean.getJobcompletionId());
            intent2.putExtra("jobLeve", jobLevel + "");
            intent2.putExtra("postiotn", pendingPosition);
            intent2.putExtra("messageEventBusTag", messageEventBusTag);
            intent2.putExtra("contentStr", !StringUtils.isNotEmpty(content) ? "" : content);
            startActivity(intent2);
        } else {
            approvePresenter.submitReview(jobCompletionBean.getJobcompletionId(), content, jobLevel,
                pendingPosition, messageEventBusTag);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is consumed. A trimmed 18-digit numeric text is treated as a
        // code; any other text counts as a nickname.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            boolean isCode = false;
            String naeCode = searchEdit.getText().toString().trim();
            if (AppUtils.isNumeric(naeCode) && naeCode.length() == 18) {
                isCode = true;
            }
            onJump(isCode, searchEdit.getText().toString().trim());
            toggleKeyboard();
            return true;
        }
        return false;
    }

    /**
     * Builds a search request. In appMode 2 a code sets identCode, removes the nickname and drops
     * both approval-status filters. Every other case searches by nickname with the status filters
     * and clears the rows at once.
     */
    @Override
    public final void onJump(boolean isCode, Object object) {
        identSearch = isCode;
        String content;
        if (isCode && DaPengApplication.appMode == 2) {
            content = (String) object;
        } else {
            content = searchEdit.getText().toString().trim();
        }
        // The term and overdue filters are saved into fields so onLoadMore can put them back.
        if (map.containsKey("belongcurrentterm")) {
            belongcurrentterm = map.get("belongcurrentterm");
        }
        if (map.containsKey("overdue")) {
            overdue = map.get("overdue");
        }
        removeSignParam();
        if (!isCode || DaPengApplication.appMode == 1) {
            // An empty search keeps any earlier stuNickName in the map.
            if (StringUtils.isNotEmpty(content)) {
                map.put("stuNickName", content);
            }
            if (map.containsKey("identCode")) {
                map.remove("identCode");
            }
            map.put("consultantApprovedStatus", "N");
            map.put("teacherApprovedStatus", "Y");
            // 清空原列表
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
        } else {
            // The rows are not cleared on this path; onResult's showJobList(true) or the
            // empty-result branch clears them when the code result arrives.
            if (StringUtils.isNotEmpty(content)) {
                map.put("identCode", content);
                if (map.containsKey("stuNickName")) {
                    map.remove("stuNickName");
                }
                if (map.containsKey("consultantApprovedStatus")) {
                    map.remove("consultantApprovedStatus");
                }
                if (map.containsKey("teacherApprovedStatus")) {
                    map.remove("teacherApprovedStatus");
                }
            }
        }
        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", taskId + "");
        }
        page = 1;
        map.put("page", page + "");
        listPresenter.loadJobList(map);
    }

}
