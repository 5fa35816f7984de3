/*
 * Shows a pageable, searchable list of job completions awaiting review, loaded through requestApi
 * and drawn by JobCompletionAdapter3, with pull-to-refresh and load-more from the refresh layout.
 * Every list request goes through the shared field map, which carries the page, the fixed statuses
 * "N" and "Y", an optional taskId and the search keys identCode or stuNickName. onResult handles
 * both list pages and single-item recommend or score results and updates the adapter in place.
 * Scoring runs either through the popup opened by onSelectLevel and handled in onClick, or through
 * CourseEnjoyMainActivity; a ReviewCompletedBean event carrying this fragment's tag removes the
 * reviewed row and lowers unreadCount. skipRefresh, set by most item actions, stops the next
 * visibility change from reloading the list.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.JobCompletionAdapter3;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.ImagePreviewCallback;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.user.ReviewCompletedBean;
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.data.JobReviewListener;
import com.soltelor.dapeng.data.PublishPresenterImpl;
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
import com.soltelor.dapeng.view.activity.HomeActivity;
import com.soltelor.dapeng.view.baseview.CompatHomeKeyFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.soltelor.dapeng.view.fragment.main.HomeFragment;
import com.common.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseViewNFragment extends CompatHomeKeyFragment implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener,
        ImageClickListener, AttachmentListener, PlayCallback, RecordCallback, ImagePreviewCallback, JobActionListener, ResultCallback,
        DeleteListener,DataCallback,OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Filled lazily in onResult by casting getActivity(), so the host activity must be a
     * HomeActivity.
     */
    HomeActivity homeActivity;

    JobRequestApi requestApi;

    @BindView(R.id.cancelSearch)
    ImageView cancelSearch;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    TextView emptyview;

    @BindView(R.id.empty_view2)
    TextView emptyview2;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.search_edit)
    public EditText searchEdit;

    /**
     * Page number for list loads, starting at 1. Refresh, search and cancel reset it to 1;
     * onLoadMore increments it only while hasMore is true. It is sent as the string value of the
     * "page" key.
     */
    int page = 1;

    /**
     * Recomputed from every list result with StringUtils.isJobListFull; onLoadMore asks for the
     * next page only while it is true.
     */
    public boolean hasMore = false;

    JobCompletionAdapter3 adapter;

    /**
     * Starts as the adapter's backing list, but after showJobList it points at the last page
     * received, not at everything shown.
     */
    ArrayList<JobCompletionBean> list;

    /**
     * When true, the next time the fragment becomes visible the reload is skipped;
     * onVisibilityChanged then sets it back to false.
     */
    public boolean skipRefresh = false;

    //当前被点击的ITEM位置
    int itemPosition = 0;

    /**
     * Request parameters shared by every list load. Keys stay between calls, so each loader
     * re-puts page and statuses and removes sign, identCode or stuNickName as its case needs.
     */
    Map<String, String> map = new HashMap();

    /**
     * Stays 0 until the first gesture, in which case onResult finishes neither spinner.
     */
    int refreshType = 0;    //刷新类型  1下拉刷新 2 下拉加载

    /**
     * True after a search with an 18-character numeric code; in appMode 2 it sends the next list
     * result to the single-match branch of onResult.
     */
    boolean identSearch = false;

    /**
     * Sent with the review intent and with submitReview; messageEventBus ignores completion events
     * whose tag differs.
     */
    String messageEventBusTag = "cvnfs";

    /**
     * Copied out of map by onJump and put back on each load-more, so paging keeps this filter.
     */
    String belongcurrentterm = null;

    /**
     * Saved and restored the same way as belongcurrentterm.
     */
    String overdue = null;

    /**
     * Count text from the last list result's getNum, lowered by one per completed review. It must
     * hold digits, because messageEventBus parses it with Integer.parseInt.
     */
    public String unreadCount = "0";

    public ResultCallback callback;

    public CourseViewNFragment() {
    }

    /**
     * Only this constructor sets callback. A fragment rebuilt by the system has none, so every
     * use checks it for null.
     */
    @SuppressLint("ValidFragment")
    public CourseViewNFragment(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Score chosen in the popup, kept as text. Each opening of the popup resets it to "90", and
     * onApprove sends it with a direct review.
     */
    String level = "90";

    Unbinder unbinder;

    /**
     * On becoming visible, reloads page 1 unless skipRefresh is set or the parent HomeFragment
     * already loaded. On becoming hidden, it redraws the row whose audio was last played.
     */
    @Override
    public final void onVisibilityChanged(boolean isVisible, boolean isReallyVisible) {
        super.onVisibilityChanged(isVisible, isReallyVisible);
        // Returns before any flag is touched whenever DaPengApplication.enabled is true.
        if (DaPengApplication.enabled)
            return;

        // onPlayVideo sets sdcardReady, so coming back from a video copies it into skipRefresh and
        // the list is not reloaded.
        if (DaPengApplication.sdcardReady)
            skipRefresh = DaPengApplication.sdcardReady;

        if (visibilityHelper.isVisibleToUser()) {
            if (!skipRefresh) {
                // The parent's dataLoaded flag, set just after the request, allows one load per
                // parent load. The parent fragment must be a HomeFragment or the cast fails.
                if (!((HomeFragment) getParentFragment()).dataLoaded) {
                    if (adapter != null)
                        adapter.clearData();

                    showLoading();

                    page = 1;

                    map.put("consultantApprovedStatus", "N");

                    map.put("teacherApprovedStatus", "Y");

                    // With an empty search box, a nickname left from an earlier search is dropped
                    // so page 1 is not filtered by name.
                    if(!StringUtils.isNotEmpty(searchEdit.getText().toString())){

                        if(map.containsKey("stuNickName"))
                            map.remove("stuNickName");
                    }

                    map.put("page", "" + page);

                    if (StringUtils.isNotEmpty(taskId))
                        map.put("taskId", "" + taskId);

                    removeSign();

                    requestApi.loadJobList(map);

                    ((HomeFragment) getParentFragment()).dataLoaded = true;
                }
            } else {
                // Clears sdcardReady so only one return is skipped, then passes the stored
                // DaPengApplication.screenWidth to adapter.refreshItem.
                DaPengApplication.sdcardReady = false;
                if (DaPengApplication.screenWidth != -1)
                    adapter.refreshItem(DaPengApplication.screenWidth);
                else
                    DaPengApplication.screenWidth = -1;
            }

            // Reset here so only the single visibility change right after an action is skipped.
            skipRefresh = false;
        } else {
            // playPosition is -1 when no item has started audio, and then nothing is redrawn.
            if (adapter != null && playPosition != -1)
                adapter.refreshItem(playPosition);
        }
    }

    /**
     * Every list load calls this first, so a "sign" entry left in the shared map is not sent
     * again.
     */
    private void removeSign() {

        if (map.containsKey("sign"))
            map.remove("sign");
    }

    /**
     * Read from the fragment arguments under "taskId"; when it is not empty it is added to every
     * list request.
     */
    String taskId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            taskId = getArguments().getString("taskId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nfragment_completion, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both collaborators report back to this fragment. EventBus registration here is paired
        // with the unregister in onDestroyView, so each created view registers once.
        requestApi = new JobRequester(this);
        reviewListener = new PublishPresenterImpl(this);
        EventBus.getDefault().register(this);

        searchEdit.addTextChangedListener(this);

        cancelSearch.setOnClickListener(this);

        // The fragment is passed as the OnEditorActionListener, so search-key presses reach
        // onEditorAction.
        ViewBindingUtils.setSearchAction(searchEdit, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        // The fragment fills every listener slot of the adapter, and the adapter starts with the
        // same list object as the list field.
        adapter = new JobCompletionAdapter3(getActivity(), getChildFragmentManager(), this, list, this, this, this, this, this);
        adapter.init();
        recyclerView.setAdapter(adapter);
        // Content is disabled while a load is pending, so rows cannot be tapped during it.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        // Pull-down calls onRefresh and pull-up calls onLoadMore on this fragment.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    JobReviewListener reviewListener;

    /**
     * Releases views and the event subscription. If an item was playing it stops the audio and
     * resets playPosition, so later visibility changes redraw nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        EventBus.getDefault().unregister(this);
        if (playPosition != -1) {
            DaPengApplication.stopAudio();
            playPosition = -1;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Receives both single-item results (SimpleBaseData) and list pages (JobListBean). Single-item
     * results toggle the recommend flag or set a score on the row at the reported position and
     * then return; list results finish the spinner and fill the adapter.
     */
    @Override
    public final void onResult(boolean isResultOk, Object result) {
        if (homeActivity == null) {
            homeActivity = (HomeActivity) getActivity();
        }

        // Loading indicators are stopped first, so a failed or empty result still ends them.
        homeActivity.stopLoading();
        stopLoading();
        if (result instanceof SimpleBaseData) {
            SimpleBaseData resultData = (SimpleBaseData) result;
            // A result that is not isType and carries the getCorrectionJobByInstructor tag is a
            // recommend toggle. Any other non-isType result is a score, and isType results only
            // return.
            if (resultData.getTag() != null && !resultData.isType() && ApiRuestPort.getCorrectionJobByInstructor.equals(resultData.getTag())) {
                int postion = resultData.getPotison();
                Logger.v("LD", "推荐完成  正在刷新 第" + postion + "条");
                // "N" becomes "Y"; any other value, null included, becomes "N". The row is then
                // redrawn.
                if ("N".equals(((JobCompletionBean) adapter.getItem(postion)).getRecommend())) {
                    ((JobCompletionBean) adapter.getItem(postion)).setRecommend("Y");
                } else {
                    ((JobCompletionBean) adapter.getItem(postion)).setRecommend("N");
                }
                adapter.refreshItem(postion);
                ToastUtils.showLongToast(resultData.getData().getSuccess());
            } else {
                // The row at the reported position takes the level from the result, and the score
                // popup closes if it is still showing.
                if (!resultData.isType()) {
                    int postion = resultData.getPotison();
                    String level = resultData.getLevel();
                    Logger.v("LD", "打分完成  正在刷新 第" + postion + "条" + "分数" + level);
                    ((JobCompletionBean) adapter.getItem(postion)).setLevel(level);
                    adapter.refreshItem(postion);
                    ToastUtils.showLongToast("打分成功");
                    if (popWindow != null && popWindow.isShowing())
                        popWindow.dismiss();
                }
            }
            return;
        }

        // refreshType chooses which spinner to finish; with 0 neither is touched.
        if (refreshType == 1) {
            if (refreshLayout != null)
                refreshLayout.finishRefresh();
        } else if (refreshType == 2) {
            if (refreshLayout != null)
                refreshLayout.finishLoadMore();
        }

        if (isResultOk && result != null) {
            JobListBean resultData = (JobListBean) result;

            // hasMore is recomputed on every page, so the last page found full decides whether
            // load-more goes on.
            hasMore = StringUtils.isJobListFull(resultData);

            // In appMode 2 after an identCode search, only the first returned item's statu is
            // checked to choose the branch.
            if (DaPengApplication.appMode == 2 && identSearch) {
                if (resultData.getData() != null &&
                        resultData.getData().getJobcompletionE() != null &&
                        resultData.getData().getJobcompletionE().size() > 0) {

                    String statu = resultData.getData().getJobcompletionE().get(0).getStatu();

                    if ("UNBOTHAPPROVED".equals(statu)) {//如果是待复核的 则展示数据
                        // showJobList with true clears the adapter and reports "0" first; the
                        // count from getNum is then sent afterwards.
                        showJobList(true, resultData);
                        if (resultData != null && !TextUtils.isEmpty(resultData.getNum())) {
                            unreadCount = resultData.getNum();
                            if (callback != null)
                                callback.onResult(unreadCount);
                        }
                    } else {

                        ((HomeFragment) getParentFragment()).handleStatus(statu, resultData);

                        searchEdit.setText("");

                        searchEdit.setHint("请输入识别码/昵称");

                    }

                    return;
                }

                // Reached when an identCode search returns no items: rows are cleared, any server
                // error text is toasted and the empty view is shown.
                if (adapter.getDataList() != null && adapter.getDataList().size() > 0)
                    adapter.clearData();

                if (!TextUtils.isEmpty(resultData.getData().getError())) {

                    ToastUtils.showLongToast("" + resultData.getData().getError());
                }

                ViewUtils.show(emptyview);

                return;
            }

            // Without a callback (the no-argument constructor), list pages are still shown but the
            // count is not reported.
            if (resultData != null) {
                if (!TextUtils.isEmpty(resultData.getNum())) {
                    unreadCount = resultData.getNum();
                    if (callback != null)
                        callback.onResult(unreadCount);
                }

                showJobList(false, resultData);
            }
        }
    }

    /**
     * With isStaffData it first clears the adapter and reports "0". It then appends the page and
     * shows the empty view only when nothing would be listed. For a search returning zero rows
     * while the adapter still holds rows, the empty view stays hidden; for a page that is null, it
     * is shown even if rows remain.
     */
    public final void showJobList(boolean isStaffData, JobListBean resultData) {
        if (isStaffData) {
            if (adapter != null)
                adapter.clearData();

            if (callback != null)
                callback.onResult("0");
        }

        // The list field now points at this page, not at the adapter's full list.
        list = resultData.getData().getJobcompletionE();
        if (resultData.isSearch() && (list == null || list.size() == 0)) {
            if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                ViewUtils.hide(emptyview);
            } else {
                ViewUtils.show(emptyview);
            }
        } else {
            // An empty page is still appended when the adapter already has rows, so the empty view
            // stays hidden after the last page.
            if (list != null && (list.size() > 0 || (adapter.getDataList() != null && adapter.getDataList().size() > 0))) {
                ViewUtils.hide(emptyview);
                adapter.appendData(list);
            } else {
                ViewUtils.show(emptyview);
            }
        }
    }

    /**
     * Kept so onResult can dismiss the score popup once the level is saved.
     */
    PopWindowUtils popWindow;

    /**
     * Opens the score popup for one row. The level is reset to "90", the row position is stored
     * for the close button, and map becomes the caller's param object. The popup buttons then
     * write "level" into that object, and later list loads also send it.
     */
    @Override
    public final void onSelectLevel(View v, Map<String, String> param, int position) {

        level = "90";

        skipRefresh = true;

        itemPosition = position;

        map = param;

        map.put("level", "" + level);

        popWindow = new PopWindowUtils(getActivity(), R.layout.popup_score);
        popWindow.showAtTop(v);

        View parent = popWindow.getView();

        // Rebuilt for each popup, so highlightLevel only walks the current popup's four buttons.
        levelViews = new ArrayList<>();

        level90View = (TextView) parent.findViewById(R.id.level_90);
        level90View.setOnClickListener(this);
        level80View = (TextView) parent.findViewById(R.id.level_80);
        level80View.setOnClickListener(this);
        level70View = (TextView) parent.findViewById(R.id.level_70);
        level70View.setOnClickListener(this);
        level60View = (TextView) parent.findViewById(R.id.level_60);
        level60View.setOnClickListener(this);

        levelViews.add(level90View);
        levelViews.add(level80View);
        levelViews.add(level70View);
        levelViews.add(level60View);

        ((ImageView) parent.findViewById(R.id.level_close)).setOnClickListener(this);
    }

    /**
     * Opens the review screen with request code 1002 and remembers the row in postiotn for the
     * completion event. Empty content is sent as "".
     */
    @Override
    public final void onScore(int position, String jobId, String content) {

        Logger.i("LD", "isVip话术：" + content);

        skipRefresh = true;

        postiotn = position;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", jobId);
        // The position must be within the adapter's list, or get throws.
        intent.putExtra("jobLeve", ((JobCompletionBean) adapter.getDataList().get(position)).getLevel());
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(content) ? "" : content);
        startActivityForResult(intent, 1002);
    }

    /**
     * The answer arrives in onResult as a SimpleBaseData carrying this position and the recommend
     * tag.
     */
    @Override
    public final void onRecommend(Map<String, String> param, int position) {
        requestApi.loadCorrectionDetail(param, position);
    }

    /**
     * Toggles audio for one row. The previously playing view gets its normal icon back, and the
     * tapped view gets the animated voice_play background. Nothing playing starts playback of the
     * absolute URL; otherwise playback is paused and released and the icon is reset.
     */
    @Override
    public final void onImageClick(int position, String url, View v) {

        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.btn_play_voice_normal);
            DaPengApplication.playingView = null;
        }

        DaPengApplication.playingView = v;

        DaPengApplication.playingView.setBackgroundResource(R.drawable.voice_play);
        // The voice_play drawable must be an AnimationDrawable for this cast to succeed.
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();

        this.playPosition = position;
        Logger.i("LD", "---播放-> 播放 " + url);

        if (!AudioPlayer.isPlaying()) {
            AudioPlayer.play(StringUtils.toAbsoluteUrl(url), NFragmentCompletionListener.instance);
        } else {

            AudioPlayer.pause();
            AudioPlayer.release();

            if (DaPengApplication.playingView != null)
                DaPengApplication.playingView.setBackgroundResource(R.drawable.btn_play_voice_normal);
        }
    }

    /**
     * Only restores the icon; DaPengApplication.playingView keeps its reference.
     */
    static final void resetPlayingView() {
        Logger.i("LD", "---222-> mm ");
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.btn_play_voice_normal);
        }
    }

    @Override
    public final void onImageSelected(String file, String voiceTime, int position) {

    }

    @Override
    public final void uploadAudio(Map<String, String> param, int position) {

    }

    /**
     * skipRefresh is set so returning from the image viewer does not reload the list.
     */
    @Override
    public final void onImageClick(ArrayList<String> images, int position) {

        skipRefresh = true;

        IntentUtils.openImageViewer(images, position, getActivity());
        getActivity().overridePendingTransition(R.anim.in_right_to_left, R.anim.out_right_to_left);
    }

    /**
     * Opens the more-actions popup under the row and sets skipRefresh so the list keeps its place.
     */
    @Override
    public final void onItemClick(View v, Object item) {
        skipRefresh = true;

        MorePopWindow morePopWindow = new MorePopWindow(getActivity(), item, this);
        morePopWindow.showAtBottom(v);
    }

    @Override
    public final void onRecordFailed(Object item) {
        skipRefresh = true;

        IntentUtils.openJobDetail(item);
    }

    @Override
    public final void onRecordSubmitted(Object item) {
        skipRefresh = true;

        IntentUtils.openJobInfo(item, getActivity());
    }

    @Override
    public final void onTaskClick(Object item) {
        skipRefresh = true;

        IntentUtils.openRequire(item, getActivity());
    }

    /**
     * Row sent to the review screen or review request; -1 means none, and messageEventBus then
     * falls back to the event's own position.
     */
    int postiotn = -1;
    /**
     * Row whose audio was last started, or -1. onVisibilityChanged and onDestroyView both check
     * it.
     */
    int playPosition = -1;

    @Override
    public final void onRecordStart(int position) {
        playPosition = position;
    }

    TextView level90View;
    TextView level80View;
    TextView level70View;
    TextView level60View;

    ArrayList<TextView> levelViews;

    /**
     * Editing opens CourseEnjoyMainActivity with startActivity, so onActivityResult is not called
     * for it. Otherwise the review is submitted directly with the current level. Both paths carry
     * messageEventBusTag, so the completion event is matched.
     */
    @Override
    public final void onApprove(boolean isEdit, int position, Object item, String draft) {

        JobCompletionBean bean = (JobCompletionBean) item;

        String content = bean.getApprovedContent();

        skipRefresh = true;

        postiotn = position;

        if (isEdit) {
            Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
            intent.putExtra("jobcompletionId", bean.getJobcompletionId());
            // Unlike onScore, this sends the field level (last popup choice or the default "90")
            // rather than the item's own level.
            intent.putExtra("jobLeve", "" + level);
            intent.putExtra("postiotn", position);
            intent.putExtra("messageEventBusTag", messageEventBusTag);
            if (!StringUtils.isNotEmpty(content))
                content = "";
            intent.putExtra("contentStr", content);
            startActivity(intent);
        } else {
            reviewListener.submitReview(bean.getJobcompletionId(), content, level, position, messageEventBusTag);
        }

        Logger.d("LD", isEdit ? "编辑操作 内容是：" : "发布操作 话术语是：" + content);
    }

    /**
     * The button with the given id gets the solid blue background and white text; the other three
     * get the default look back.
     */
    private void highlightLevel(int id) {
        Iterator iter = levelViews.iterator();
        while (iter.hasNext()) {
            TextView entry = (TextView) iter.next();
            if (entry.getId() == id) {
                entry.setBackgroundResource(R.drawable.shape_rectangle_blue_solid);
                entry.setTextColor(getActivity().getResources().getColor(R.color.color_white));
            } else {
                entry.setBackgroundResource(R.drawable.shape_rectangle_blue_round_selector);
                entry.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    /**
     * Level buttons set both level and map's "level". The close button sends the score, and
     * cancelSearch drops every filter and reloads page 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.level_90:
                level = "90";
                map.put("level", "" + level);

                highlightLevel(R.id.level_90);
                break;
            case R.id.level_80:
                level = "80";
                map.put("level", "" + level);
                highlightLevel(R.id.level_80);
                break;
            case R.id.level_70:
                level = "70";
                map.put("level", "" + level);
                highlightLevel(R.id.level_70);
                break;
            case R.id.level_60:
                level = "60";
                map.put("level", "" + level);
                highlightLevel(R.id.level_60);
                break;
            case R.id.level_close:
                // The close button itself sends the request, using the map and the row position
                // stored by onSelectLevel.
                requestApi.loadCorrectionList(map, itemPosition);
                break;

            case R.id.cancelSearch:
                searchEdit.setText("");
                // Clears the adapter's list in place before the reload fills it again.
                adapter.getDataList().clear();
                adapter.notifyDataSetChanged();
                identSearch = false;
                // The field map is replaced, so the reload and the next refresh or load-more use
                // only these keys.
                map = new HashMap<>();
                map.put("consultantApprovedStatus", "N");
                map.put("teacherApprovedStatus", "Y");
                page = 1;
                map.put("page", "" + page);
                if (StringUtils.isNotEmpty(taskId))
                    map.put("taskId", "" + taskId);
                emptyview2.setVisibility(View.GONE);
                showLoading();
                requestApi.loadJobList(map);
                break;
        }
    }

    static final void copyText(String copyText) {
        StringUtils.copyShareText(copyText);
    }

    @Override
    public final void onItemResult(String text, int position) {
    }

    /**
     * Only logs; the result must be an Integer or the cast throws.
     */
    @Override
    public final void onResult(Object result) {
        if (result != null && requestApi != null && page != 0) {
            int index = (Integer) result;
            Logger.d("LD", "评价完成  正在刷新 第" + index + "条");
        }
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
    public void onStop() {
        super.onStop();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * cancelSearch is visible exactly while the search box has text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (searchEdit.getText().toString().length() > 0) {
            if (cancelSearch.getVisibility() == View.GONE) {
                cancelSearch.setVisibility(View.VISIBLE);
            }
        } else {
            cancelSearch.setVisibility(View.GONE);
        }
    }

    /**
     * refreshType is set first so onResult finishes the load-more spinner. While hasMore is true
     * it requests page+1 with the saved filters put back; for example page 1 becomes 2 and "page"
     * is sent as "2".
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshType = 2;

        if (hasMore) {
            page++;

            removeSign();

            if (StringUtils.isNotEmpty(belongcurrentterm))
                map.put("belongcurrentterm", belongcurrentterm);

            if (StringUtils.isNotEmpty(overdue))
                map.put("overdue", overdue);

            if (StringUtils.isNotEmpty(taskId))
                map.put("taskId", "" + taskId);
            map.put("consultantApprovedStatus", "N");
            map.put("teacherApprovedStatus", "Y");

            // identSearch is recomputed from the current text, so editing the box after a search
            // changes which onResult branch takes the next page.
            if (DaPengApplication.appMode == 2) {
                String val = searchEdit.getText().toString();

                if (!TextUtils.isEmpty(val) && AppUtils.isNumeric(val) && val.length() == 18) {
                    identSearch = true;
                } else {
                    identSearch = false;
                }
            }

            map.put("page", "" + page);

            AppUtils.putStudentInfo(map, searchEdit.getText().toString());

            requestApi.loadJobList(map);

            return;
        }

        // refreshType was just set to 2, so here the load-more spinner is finished before the "no
        // more data" toast.
        if (refreshType == 1) {
            if (refreshlayout != null)
                refreshlayout.finishRefresh();
        } else if (refreshType == 2) {
            if (refreshlayout != null)
                refreshlayout.finishLoadMore();
        } else {
            stopLoading();
        }

        ToastUtils.showLongToast("没有数据了~");
    }

    /**
     * Reloads page 1 with the current search text. The adapter is cleared before the request, so
     * the list stays empty until the result arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshType = 1;

        AppUtils.putStudentInfo(map, searchEdit.getText().toString());

        // In appMode 2 an empty box removes identCode and an 18-character numeric text sets it;
        // any other text leaves an existing identCode in place.
        if (DaPengApplication.appMode == 2) {
            if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                if (map.containsKey("identCode"))
                    map.remove("identCode");
            } else {
                if (AppUtils.isNumeric(searchEdit.getText().toString()) && searchEdit.getText().toString().length() == 18) {
                    map.put("identCode", searchEdit.getText().toString());
                }
            }
        }

        adapter.clearData();

        removeSign();
        page = 1;
        map.put("consultantApprovedStatus", "N");
        map.put("teacherApprovedStatus", "Y");
        map.put("page", "" + page);
        if (StringUtils.isNotEmpty(taskId))
            map.put("taskId", "" + taskId);
        requestApi.loadJobList(map);
    }

    /**
     * Runs on the main thread because it touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ReviewCompletedBean messageEventBus) {
        if (!TextUtils.isEmpty(messageEventBus.getMess())) {
            ToastUtils.showLongToast("" + messageEventBus.getMess());
        }

        // Events that are not completed or carry another tag only show their message.
        if (messageEventBus.isCompleted() && messageEventBusTag.equals(messageEventBus.getMessageEventBusTag())) {
            // postiotn from this fragment wins; when it is -1 the event's position is used.
            int postion = postiotn;
            if (postion == -1)
                postion = messageEventBus.getPostion();

            // In appMode 2 a share dialog opens for the reviewed row. Its URL is built from that
            // row's task id and user id before the row is removed.
            if (DaPengApplication.appMode == 2 && adapter != null && adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                JobCompletionBean jobCompletionBean = (JobCompletionBean) adapter.getDataList().get(postion);
                String taskId = jobCompletionBean.getTaskE().getTaskId();
                String userId = jobCompletionBean.getUserId();
                String url = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + userId
                        + AppConstants.SHARE_SUFFIX;
                Logger.d("LD", "复制弹窗 出现了：" + toString());
                ShareDialog dialog = new ShareDialog(getActivity(), url, new NFragmentValueCallback(url));
                dialog.show();
            }

            // The reviewed row is removed. When none remain, onRefresh loads page 1 again;
            // otherwise the empty view is hidden.
            if (postion != -1 && requestApi != null && page != 0) {
                if (adapter != null && adapter.getDataList() != null && adapter.getDataList().size() > 0)
                    adapter.getDataList().remove(postion);
                adapter.notifyDataSetChanged();
                if (adapter != null) {
                    if (adapter.getDataList().size() <= 0) {
                        onRefresh(refreshLayout);
                    } else {
                        ViewUtils.hide(emptyview);
                    }
                } else {
                    ViewUtils.show(emptyview);
                }
            }

            int roll = 0;

            // Each finished review lowers the unread count by one, e.g. "5" becomes "4" and "4" is
            // sent to the callback. When the branch is not taken, roll stays 0 and "0" is sent.
            // unreadCount must hold digits for parseInt. Without a callback nothing is sent.
            if (StringUtils.isNotEmpty(unreadCount) && Integer.parseInt(unreadCount) > 0) {
                roll = Integer.parseInt(unreadCount) - 1;
                unreadCount = String.valueOf(roll);
                Logger.d("LD", "当前未读数量:" + roll);
            }

            if (callback != null)
                callback.onResult(String.valueOf(roll));

            // Set so the visibility change on returning from the review screen does not reload;
            // postiotn is cleared for the next review.
            skipRefresh = true;

            postiotn = -1;
        }
    }

    /**
     * Every request code sets skipRefresh. Code 1002, the one onScore uses, also clears postiotn,
     * so a later event falls back to its own position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.i("LD", "---------->-------->onActivityResult--------------" + postiotn);
        switch (requestCode) {
            case 1009:
            case 2002:
                skipRefresh = true;
                break;
            case 1002:
                skipRefresh = true;
                postiotn = -1;
                break;
            default:
                skipRefresh = true;
        }
    }

    /**
     * Sets the flags onVisibilityChanged reads on return: skipRefresh for this fragment, and
     * sdcardReady with screenWidth kept in DaPengApplication.
     */
    @Override
    public final void onPlayVideo(int screenWidth) {
        skipRefresh = true;

        DaPengApplication.sdcardReady = true;

        DaPengApplication.screenWidth = screenWidth;
    }

    /**
     * Only action id 3 is handled, and it returns true; other ids return false so default handling
     * runs. A trimmed 18-character numeric text is searched as a code, any other text as a
     * nickname.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 3) {
            boolean isNeedCallBack = false;
            String editText = searchEdit.getText().toString().trim();

            if (AppUtils.isNumeric(editText) && editText.length() == 18)
                isNeedCallBack = true;
            onJump(isNeedCallBack, searchEdit.getText().toString().trim());

            toggleKeyboard();
            return true;
        }
        return false;
    }

    /**
     * Starts a fresh search from page 1. A code search puts identCode and removes the nickname and
     * both status keys without clearing rows. A nickname search puts stuNickName, drops identCode,
     * restores statuses "N" and "Y" and clears rows; for example "amy" sends stuNickName=amy,
     * page=1.
     */
    @Override
    public final void onJump(boolean isUidCall, Object param) {

        identSearch = isUidCall;

        String searchName;

        // Only appMode 2 takes the search text from param; other modes read the box again.
        if (isUidCall && DaPengApplication.appMode == 2) {
            searchName = (String) param;
        } else {
            searchName = searchEdit.getText().toString().trim();
        }

        // Saved before map changes so onLoadMore can put these filters back.
        if (map.containsKey("belongcurrentterm"))
            belongcurrentterm = map.get("belongcurrentterm");

        if (map.containsKey("overdue"))
            overdue = map.get("overdue");

        removeSign();

        // The code branch runs in every mode except 1, while only mode 2 reads param, so other
        // modes search the box text as the code.
        if (isUidCall && DaPengApplication.appMode != 1) {
            if (StringUtils.isNotEmpty(searchName)) {
                map.put("identCode", searchName);
                if (map.containsKey("stuNickName"))
                    map.remove("stuNickName");

                if (map.containsKey("consultantApprovedStatus"))
                    map.remove("consultantApprovedStatus");

                if (map.containsKey("teacherApprovedStatus"))
                    map.remove("teacherApprovedStatus");

            }
        } else {
            if (StringUtils.isNotEmpty(searchName))
                map.put("stuNickName", searchName);

            if (map.containsKey("identCode"))
                map.remove("identCode");

            map.put("consultantApprovedStatus", "N");
            map.put("teacherApprovedStatus", "Y");

            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
        }

        if (StringUtils.isNotEmpty(taskId))
            map.put("taskId", "" + taskId);

        page = 1;
        map.put("page", "" + page);

        requestApi.loadJobList(map);
    }
}
