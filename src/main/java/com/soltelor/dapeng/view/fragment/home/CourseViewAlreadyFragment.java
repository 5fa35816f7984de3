/*
 * Shows a paged, searchable list of job completions that the server returns with the current
 * mode's approved-status flag set to "Y", and lets the user grade, recommend, delete, comment on
 * and play audio for each entry. Requests are built in the shared maps `requestParams` and `map`
 * and sent through `presenter` (a `JobRequester` built with this fragment as callback). Replies
 * come back through the two `onResult` overloads, `onUploadSuccess`/`onUploadFailed` and
 * `onActivityResult`, which patch single rows of `adapter` or reload the list. Page loads are
 * gated by the parent `HomeFragment.isRequesting` flag, and the `needRefresh` flag decides whether
 * the next visibility change reloads page one. Audio playback state is shared with other screens
 * through static fields on `DaPengApplication` and `AudioPlayer`.
 */
package com.soltelor.dapeng.view.fragment.home;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.JobCompletionAdapter2;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.pop.MorePopWindow;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.activity.JobInfoActivity;
import com.soltelor.dapeng.view.baseview.BaseFragment;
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

/**
 * Serves as the callback for the adapter, the presenter, the uploader, the refresh layout, the
 * search box and the pop-up windows, so almost every event in this screen ends up in one of these
 * methods.
 */
public class CourseViewAlreadyFragment extends BaseFragment implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener,
        ImageClickListener, AttachmentListener, PlayCallback, RecordCallback, ActionCallback, JobActionListener, ResultCallback, DeleteListener, UploadListener, DataCallback, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.Recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    JobCompletionAdapter2 adapter;
    TextView emptyview;

    JobRequestApi presenter;
    @BindView(R.id.searchEdit)
    public EditText searchEdit;

    /**
     * Replaced by each response's item list in showJobList; the adapter keeps its own rows, so
     * this field holds only the last page received.
     */
    ArrayList<JobCompletionBean> list;
    /**
     * Shared parameter map: onSelectLevel replaces it with the adapter's map for the grading
     * pop-up, the level buttons write "level" into it, and onRefresh and onJump add search keys
     * that onJump merges over requestParams.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Set from StringUtils.isJobListFull after each list reply; onLoadMore only asks for the next
     * page while it is true.
     */
    public boolean hasMoreData = false;
    /**
     * Row whose grade pop-up is open; sent with the speech-grade request so the reply can update
     * that row.
     */
    int clickPosition = 0;
    /**
     * Row of the last started playback or recording, or -1; when the fragment is hidden that row
     * is redrawn.
     */
    int playingPosition = -1;

    PopWindowUtils popWindow;

    TextView level90View;
    TextView level80View;
    TextView level70View;
    TextView level60View;
    /**
     * Holds the four grade views of the current pop-up; filled only in onSelectLevel, so
     * selectLevel must run after a pop-up has been shown.
     */
    ArrayList<TextView> levelViews;
    /**
     * True when the search text is an 18-digit number; in mode 2 this makes onResult treat the
     * reply as a single-record lookup.
     */
    boolean searchByIdCode = false;
    /**
     * 1 after a pull-to-refresh, 2 after a load-more, 0 before either; onResult uses it to close
     * the matching refresh indicator.
     */
    int loadMode = 0;
    UploadUtils uploader;
    @BindView(R.id.cancelSearch)
    ImageView cancelSearch;
    String jobCompletionId = "";
    String belongcurrentterm = null;
    String overdue = null;
    /**
     * Sort direction sent with mode-1 requests; reloadWithFilters replaces it when the filter map
     * carries a non-empty "sort" that is not the text "null".
     */
    String sortOrder = "DESC";
    /**
     * Last grade chosen in the pop-up, 90 until changed; it is also passed as "jobLeve" to the
     * comment screen.
     */
    int level = 90;
    String taskId = null;
    int page = 1;
    String currentLevel = "";
    int voicePosition = -1;
    /**
     * Recording length taken from the upload map, then converted by TimeFormatUtils.toSeconds when
     * the audio grade is submitted.
     */
    String time = "0";
    /**
     * Row that opened the comment screen (request 1002); -1 when none, and reset after the result
     * arrives.
     */
    int resultPosition = -1;
    /**
     * Passed to the comment screen as "messageEventBusTag".
     */
    String messageEventBusTag = "cvaleradyf";
    /**
     * Long-lived request parameters reused by loadPage, onRefresh and onLoadMore; keys stay
     * between calls until removed or until a "clear" filter empties the map.
     */
    Map<String, String> requestParams = new HashMap<>();
    /**
     * Set by most actions that open another screen; while true the next visible change skips the
     * page-one reload, then it is reset.
     */
    public boolean needRefresh = false;


    /**
     * Reacts to tab visibility: a visible fragment reloads page one unless a pending action asked
     * to keep the list, and a hidden one redraws the row that was playing.
     */
    @Override
    public final void onVisibilityChanged(boolean visible, boolean invokeInResume) {
        super.onVisibilityChanged(visible, invokeInResume);

        // While this static switch is on, visibility changes are ignored entirely.
        if (DaPengApplication.enabled) {
            return;
        }

        // sdcardReady is set by onPlayVideo; copying it here makes the next visible change skip
        // the reload.
        if (DaPengApplication.sdcardReady) {
            needRefresh = DaPengApplication.sdcardReady;
        }

        // Example: returning after onScore with needRefresh true skips the reload and clears
        // sdcardReady; returning with it false reloads page one.
        if (visibilityHelper.isVisibleToUser()) {
            if (!needRefresh) {
                refreshFirstPage();
            } else {
                DaPengApplication.sdcardReady = false;
            }

            needRefresh = false;
        } else {
            // Redraws the row that last played so its audio icon matches the player state after
            // leaving the tab.
            if (adapter!=null&&playingPosition!=-1){
                adapter.refreshItem(playingPosition);
            }
        }
    }

    /**
     * Resets paging and requests page one through loadPage, which clears the adapter first.
     */
    public final void refreshFirstPage() {
        page = 1;
        loadPage(false, page + "");
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getString("taskId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_already, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Creates the presenter and uploader before any adapter callback can reach them, then wires
     * the list, search box and refresh layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new JobRequester(this);

        uploader = new UploadUtils();
        uploader.initOss(getActivity());

        ViewBindingUtils.setSearchAction(searchEdit, this);


        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        emptyview = getView().findViewById(R.id.emptyview);

        list = new ArrayList<>();
        // The fragment is passed as all listener arguments, so row actions come back to the
        // callbacks below.
        adapter = new JobCompletionAdapter2(getActivity(), getChildFragmentManager(), this, list, this, this, this, this, this);
        recyclerView.setAdapter(adapter);
        adapter.init();

        searchEdit.addTextChangedListener(this);
        cancelSearch.setOnClickListener(this);

        // Content touches are disabled while loading more, so rows cannot be tapped while the list
        // may change under them.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Mode 1 searches by nickname only, so the hint is changed; other modes keep the layout's
        // hint.
        if (DaPengApplication.appMode == 1) {
            searchEdit.setHint("请输入昵称");
        }
    }

    /**
     * Builds requestParams for one page and sends it; loadMore false clears the adapter before the
     * request, true shows the loading indicator and appends.
     */
    private void loadPage(boolean loadMore, String pageNum) {
        // Filter values are read from the parent HomeFragment, so this fragment must be a child of
        // it.
        belongcurrentterm = ((HomeFragment) getParentFragment()).belongcurrentterm;
        overdue = ((HomeFragment) getParentFragment()).overdue;

        // Skips the call while the parent reports a request in flight; callers that must bypass
        // this reset isRequesting first.
        if (((HomeFragment) getParentFragment()).isRequesting) {
            return;
        }

        if (!loadMore && adapter != null) {
            adapter.clearItems();
        } else {
            showLoading();
        }

        // Mode 1 asks for teacher-approved entries and mode 2 for consultant-approved ones; in
        // mode 2 the search text is also checked for an 18-digit number.
        if (DaPengApplication.appMode == 1) {
            requestParams.put("teacherApprovedStatus", "Y");
        } else if (DaPengApplication.appMode == 2) {
            requestParams.put("consultantApprovedStatus", "Y");

            // Example: "123456789012345678" is numeric with length 18, so searchByIdCode becomes
            // true; a 17-digit value or a nickname makes it false.
            String idCode = searchEdit.getText().toString();
            if (TextUtils.isEmpty(idCode) || !AppUtils.isNumeric(idCode) || idCode.length() != 18) {
                searchByIdCode = false;
            } else {
                searchByIdCode = true;
            }
        }
        // Adds the search text to the parameters through AppUtils.putStudentInfo on every page
        // request.
        AppUtils.putStudentInfo(requestParams, searchEdit.getText().toString());

        if (DaPengApplication.appMode == 1) {
            requestParams.put("sort", sortOrder + "");
        }

        // Page number is stored in requestParams, so later refresh or load-more calls overwrite it
        // rather than add a second key.
        requestParams.put("page", pageNum);

        // taskId is added only when StringUtils.isNotEmpty(taskId) returns true. reloadWithFilters,
        // onRefresh and search use the same test.
        if (StringUtils.isNotEmpty(taskId)) {
            requestParams.put("taskId", taskId + "");
        }

        // Marks the parent as busy right after sending; only the cancel-search and load-more paths
        // in this fragment clear the flag again.
        presenter.loadJobList(requestParams);
        ((HomeFragment) getParentFragment()).isRequesting = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Handles both action replies (SimpleBaseData) and list replies (JobListBean); action replies
     * return early without touching the refresh indicators.
     */
    @Override
    public final void onResult(boolean success, Object data) {
        stopLoading();

        if (data instanceof SimpleBaseData) {
            SimpleBaseData target = (SimpleBaseData) data;

            // Recommend reply: flips the row's flag, so "N" becomes "Y" and any other value,
            // including null, becomes "N".
            if (target.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(target.getTag())) {
                int position = target.getPotison();
                Logger.v("LD", "推荐完成  正在刷新 第" + position + "条");
                if ("N".equals(((JobCompletionBean) adapter.getItem(position)).getRecommend())) {
                    ((JobCompletionBean) adapter.getItem(position)).setRecommend("Y");
                } else {
                    ((JobCompletionBean) adapter.getItem(position)).setRecommend("N");
                }
                adapter.refreshItem(position);

                ToastUtils.showLongToast(target.getData().getSuccess());
                return;
            }

            // Delete reply started by onItemResult; the row index travels with the reply.
            if (target.isDel()) {
                // Success is detected by the marker text 成功 in either the success or the error
                // message, since the server may report it in either field.
                if ((StringUtils.isNotEmpty(target.getData().getSuccess()) && target.getData().getSuccess().contains("成功")) || (StringUtils.isNotEmpty(target.getData().getError()) && target.getData().getError().contains("成功"))) {
                    if (adapter != null && adapter.getDataList() != null) {
                        int datePosition = target.getPotison();
                        // The row is removed only when the list is non-empty; removing the last
                        // row triggers a full refresh of page one.
                        if (adapter.getDataList().size() > 0) {
                            adapter.getDataList().remove(datePosition);
                        }
                        adapter.notifyDataSetChanged();

                        if (adapter.getDataList().size() == 0) {
                            onRefresh(refreshLayout);
                        }
                    }
                    ToastUtils.showLongToast("删除成功");
                } else {
                    ToastUtils.showLongToast(target.getData().getError() + "");
                }
                return;
            }


            // Any other SimpleBaseData is taken as a grade reply: the returned level is written
            // into the row at the returned position.
            int position = target.getPotison();
            String level = target.getLevel();
            Logger.v("LD", "打分完成  正在刷新 第" + position + "条分数" + level);

            ((JobCompletionBean) adapter.getItem(position)).setLevel(level);
            adapter.refreshItem(position);
            ToastUtils.showShortToast("打分成功");

            // Closes the grade pop-up once the grade is stored.
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
            }
            return;
        }

        // List reply: closes the indicator matching the last user gesture; loadMode 0 means the
        // load came from loadPage without a gesture.
        if (loadMode == 1) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else if (loadMode == 2) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        } else {
            stopLoading();
        }

        // A failed or empty reply shows the empty view and stops further load-more requests.
        if (success && data != null) {
            JobListBean obj = (JobListBean) data;
            hasMoreData = StringUtils.isJobListFull(obj);

            // Mode-2 identity-code lookup: only an "APPROVED" first record is listed here; other
            // statuses go to the parent and the search box is reset.
            if (DaPengApplication.appMode == 2 && searchByIdCode) {
                if (obj.getData() != null && obj.getData().getJobcompletionE() != null && obj.getData().getJobcompletionE().size() > 0) {
                    String status = ((JobCompletionBean) obj.getData().getJobcompletionE().get(0)).getStatu();
                    if ("APPROVED".equals(status)) {
                        showJobList(true, obj);
                    } else {
                        ((HomeFragment) getParentFragment()).showSearchResult(status, obj);
                        searchEdit.setText("");
                        searchEdit.setHint("请输入识别码/昵称");
                    }
                } else {
                    // A lookup with no records clears any rows shown from earlier searches before
                    // showing the empty view.
                    if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    if (!TextUtils.isEmpty(obj.getData().getError())) {
                        ToastUtils.showLongToast(obj.getData().getError() + "");
                    }
                    ViewUtils.show(emptyview);
                }
            } else {
                showJobList(false, obj);
            }
        } else {
            hasMoreData = false;
            ViewUtils.show(emptyview);
        }
    }

    /**
     * Appends a page to the adapter; with searchByIdCode true the old rows are cleared first so
     * only the lookup result remains.
     */
    public final void showJobList(boolean searchByIdCode, JobListBean obj) {
        if (searchByIdCode && adapter != null) {
            adapter.clearItems();
        }

        list = obj.getData().getJobcompletionE();
        // A page shows when it has items or the adapter already has rows; for example an empty
        // page 3 after 40 rows keeps the empty view hidden, but a null list shows it.
        if (list != null && (list.size() > 0 || (adapter.getDataList() != null && adapter.getDataList().size() > 0))) {
            ViewUtils.hide(emptyview);
            adapter.appendItems(list);
        } else {
            ViewUtils.show(emptyview);
        }
    }

    //打分功能 start
    @Override
    public final void onSelectLevel(View view, Map<String, String> map, int position) {
        // Records the row and adopts the adapter's parameter map for it, so level clicks and the
        // speech-grade request write into that same map.
        this.clickPosition = position;
        needRefresh = true;

        this.map = map;
        // Seeds the map with the last chosen grade (90 at first), so a request sent without
        // touching a level button still carries one.
        this.map.put("level", level + "");

        // A new pop-up and new grade views are created on each call; levelViews then points at
        // this pop-up's views.
        popWindow = new PopWindowUtils(getActivity(), R.layout.pop_job_level);
        popWindow.showAtTop(view);
        View popView = popWindow.getView();

        levelViews = new ArrayList<>();
        level90View = popView.findViewById(R.id.level90View);
        level90View.setOnClickListener(this);
        level80View = popView.findViewById(R.id.level80View);
        level80View.setOnClickListener(this);

        level70View = popView.findViewById(R.id.level70View);
        level70View.setOnClickListener(this);

        level60View = popView.findViewById(R.id.level60View);
        level60View.setOnClickListener(this);

        levelViews.add(level90View);
        levelViews.add(level80View);
        levelViews.add(level70View);
        levelViews.add(level60View);

        ImageView speechBtn = popView.findViewById(R.id.speechBtn);
        speechBtn.setOnClickListener(this);
    }


    //语音评分
    @Override
    public final void uploadAudio(Map<String, String> map, int position) {
        // Saves the row and grading values for onUploadSuccess; keys missing from the map leave
        // the values from the previous upload in place.
        this.voicePosition = position;

        if (map.containsKey("time")) {
            time = map.get("time");
        }
        if (map.containsKey("level")) {
            currentLevel = map.get("level");
        }
        if (map.containsKey("jobcompletionId")) {
            jobCompletionId = map.get("jobcompletionId");
        }

        // The local name and the remote path use the same AppConstants.recordName, so the current
        // recording is the file sent.
        String fileName = "dp_" + AppConstants.recordName + ".mp3";
        String remote = AppConstants.audioDir + "dp_" + AppConstants.recordName + ".mp3";

        // The upload key is prefixed with the current date folder, "<date>/dp_<recordName>.mp3";
        // the result arrives in onUploadSuccess or onUploadFailed.
        String currentDate = TimeFormatUtils.getCurrentDate();
        presenter.uploadAudioFile(uploader, currentDate + "/" + fileName, remote, this);
    }

    @Override
    public final void onPermissionResult() {

    }

    @Override
    public final void onBack() {

    }

    /**
     * Opens the comment screen for a row with request code 1002; onActivityResult uses the saved
     * resultPosition to drop the row when it returns without data.
     */
    @Override
    public final void onScore(int position, String jobcompletionId, String currentLevel) {
        Logger.i("LD", "isVip话术：" + currentLevel);

        needRefresh = true;

        this.resultPosition = position;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", jobcompletionId);
        // "jobLeve" carries this fragment's last chosen grade, not the currentLevel argument,
        // which is sent as "contentStr".
        intent.putExtra("jobLeve", level + "");
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        // contentStr carries the text only when StringUtils.isNotEmpty(currentLevel) returns true;
        // otherwise it is empty.
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(currentLevel) ? "" : currentLevel);
        startActivityForResult(intent, 1002);
    }

    @Override
    public final void onImageSelected(String type, String text, int resultCode) {

    }

    /**
     * Sends a recommend request; the reply is handled by the recommend branch of onResult, which
     * flips the row's flag.
     */
    @Override
    public final void onRecommend(Map<String, String> map, int position) {
        needRefresh = true;
        presenter.loadCorrectionDetail(map, position);
    }

    /**
     * Stops and releases the shared player before deleting, then deleteCorrection's reply reaches
     * the delete branch of onResult.
     */
    @Override
    public final void onItemResult(String text, int position) {
        AudioPlayer.pause();
        AudioPlayer.release();

        presenter.deleteCorrection(text, position);
    }

    /**
     * Toggles playback for a tapped audio icon and moves the shared playing view and animation to
     * it.
     */
    @Override
    public final void onImageClick(int position, String url, View view) {
        // The previous playing view gets its static icon back before the new view takes over the
        // shared fields.
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.audio_play_icon);
            DaPengApplication.playingView = null;
        }
        DaPengApplication.playingView = view;
        view.setBackgroundResource(R.drawable.play_voice);
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView
                .getBackground();
        DaPengApplication.playingAnimation.start();

        this.playingPosition = position;

        if (!AudioPlayer.isPlaying()) {
            Logger.i("LD", url + "----> 播放音频---:" + AudioPlayer.pausedByUser);
            // Resumes instead of restarting only when the user paused it and the same absolute URL
            // is loaded; any other URL releases the player and starts fresh.
            if (AudioPlayer.pausedByUser && AudioPlayer.filePath.equals(StringUtils.toAbsoluteUrl(url))) {
                AudioPlayer.pausedByUser = false;
                AudioPlayer.resume();
            } else {
                AudioPlayer.release();
                AudioPlayer.play(StringUtils.toAbsoluteUrl(url), AlreadyFragmentCompletionListener.instance);
            }
        } else {
            // While audio is playing, any tap pauses it and the newly tapped view gets its static
            // icon again.
            Logger.d(TAG, "停止 播放 语音-------------------");
            AudioPlayer.pause();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.audio_play_icon);
            }
        }
    }

    /**
     * Restores the static icon on the shared playing view without stopping its animation object.
     */
    final static void resetVoiceBackground() {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.audio_play_icon);
        }
    }

    /**
     * Stops the shared animation and restores the icon when recording is cancelled.
     */
    @Override
    public final void onRecordCancel() {
        if (DaPengApplication.playingAnimation != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.audio_play_icon);
            DaPengApplication.playingAnimation.stop();
        }
    }

    /**
     * Highlights the grade view with the given id and resets the other three; needs levelViews
     * from a shown pop-up.
     */
    private void selectLevel(int id) {
        for (TextView view : levelViews) {
            if (view.getId() == id) {
                view.setBackgroundResource(R.drawable.gray_2color_shape);
                view.setTextColor(getActivity().getResources().getColor(R.color.bg_white));
            } else {
                view.setBackgroundResource(R.drawable.gray_3color_shape);
                view.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    /**
     * Handles the cancel button, the search box and the grade pop-up buttons; each grade button
     * updates both the level field and the shared map.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchEdit:
                cancelSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.level90View:
                level = 90;
                map.put("level", level + "");
                selectLevel(R.id.level90View);
                break;
            case R.id.level80View:
                level = 80;
                map.put("level", level + "");
                selectLevel(R.id.level80View);
                break;
            case R.id.level70View:
                level = 70;
                map.put("level", level + "");
                selectLevel(R.id.level70View);
                break;
            case R.id.level60View:
                level = 60;
                map.put("level", level + "");
                selectLevel(R.id.level60View);
                break;
            // Sends the shared map with the saved row so the grade reply can update that row in
            // onResult.
            case R.id.speechBtn:
                //点击语音打分按钮
                presenter.loadCorrectionList(map, clickPosition);
                break;
            case R.id.cancelSearch:
                // Clearing the text also hides the cancel button through afterTextChanged;
                // isRequesting is cleared so loadPage is not blocked.
                searchEdit.setText("");
                searchByIdCode = false;
                ((HomeFragment) getParentFragment()).isRequesting = false;
                page = 1;
                loadPage(false, page + "");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Shows the cancel button while the search box has text and hides it when empty.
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
     * Generic data callback: the object is a row index, and that row is marked as approved by the
     * logged-in user.
     */
    @Override
    public final void onResult(Object obj) {
        if (obj != null) {
            // No update before the presenter exists or while page is 0.
            if (presenter == null || page == 0) {
                return;
            }

            int position = (int) obj;
            Logger.d("LD", "评价完成  正在刷新 第" + position + "条");

            ((JobCompletionBean) adapter.getDataList().get(position)).setApprovedUserId(StringUtils.getCurrentUser().getUser().getUserId());
            adapter.refreshItem(position);
        }
    }

    /**
     * Applies a filter map from the parent: adjusts sort, drops helper keys, converts times and
     * reloads page one with the caller's map, which is changed in place.
     */
    public final void reloadWithFilters(Map<String, String> map) {
        String sname = null;
        sname = searchEdit.getText().toString().trim();

        // The text "null" is treated like a missing value, so sortOrder keeps its previous value.
        if (map.containsKey("sort") && !TextUtils.isEmpty(map.get("sort")) && !"null".equals(map.get("sort"))) {
            sortOrder = map.get("sort");
        }
        Logger.d("LD", "刷新：：：" + sortOrder);

        //清空
        if (map.containsKey("clear")) {
            // A "clear" request empties both the caller's map and requestParams, keeping only the
            // current sort.
            map.clear();
            map.put("sort", sortOrder);

            if (requestParams != null) {
                requestParams.clear();
            }
        }

        //排序key
        if (map.containsKey("paix") && !TextUtils.isEmpty(map.get("paix")) && !"null".equals(map.get("paix"))) {
            // The "paix" key is removed before sending; its value is read but not used.
            String paix = map.get("paix");
            map.remove("paix");
        }

        if (map.containsKey("tag")) {
            map.remove("tag");
        }
        // A non-empty search box keeps the nickname filter active alongside the new filters.
        if (StringUtils.isNotEmpty(sname)) {
            map.put("stuNickName", sname);
        }

        // Rows are cleared before the request, so the reply fills the list from page one.
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();

        if (DaPengApplication.appMode == 1) {
            map.put("teacherApprovedStatus", "Y");
        } else if (DaPengApplication.appMode == 2) {
            map.put("consultantApprovedStatus", "Y");
        }
        page = 1;
        map.put("page", page + "");

        // Times arrive as yyyyMMddHHmm text and are replaced by the long value from
        // DateUtils.getYMD2Long before sending.
        if (map.containsKey("startTime") && !TextUtils.isEmpty(map.get("startTime")) && !"null".equals(map.get("startTime"))) {
            long startTime = DateUtils.getYMD2Long("yyyyMMddHHmm", map.get("startTime"));
            Logger.d("LD", "未批改开始时间戳：" + startTime);
            map.put("startTime", String.valueOf(startTime));
        }

        if (map.containsKey("endTime") && !TextUtils.isEmpty(map.get("endTime")) && !"null".equals(map.get("endTime"))) {
            long endTime = DateUtils.getYMD2Long("yyyyMMddHHmm", map.get("endTime"));
            Logger.d("LD", "未批改结束时间戳：" + endTime);
            map.put("endTime", String.valueOf(endTime));
        }

        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", taskId + "");
        }
        // Only mode 1 copies the filters into requestParams, so later refresh and load-more pages
        // keep them; in mode 2 they go with this request only.
        if (DaPengApplication.appMode == 1) {
            requestParams.putAll(map);
        }

        // Sent directly, without checking or setting the parent's isRequesting flag.
        presenter.loadJobList(map);
    }
    //打分end


    //上传成功代码回调
    @Override
    public final void onUploadSuccess(UploadBean data) {
        // Closes the grade pop-up and submits the grade with the uploaded file's content and the
        // values saved by uploadAudio.
        ToastUtils.showShortToast("语音上传成功");
        String filename = data.getFilename();
        String msg = data.getContent();
        Logger.e("LD", "文件上传成功--------********：" + filename);
        //关闭popwindow
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        // The recording length is sent as seconds, converted from the stored time text ("0" when
        // none was given).
        presenter.submitCorrectionAudio(currentLevel, msg, jobCompletionId, "" + TimeFormatUtils.toSeconds(time), null);
    }

    /**
     * 文件上传失败
     */
    @Override
    public final void onUploadFailed(String filename) {
        // Only logs and notifies; the pop-up stays open so the user can retry.
        Logger.e("LD", "文件上传失败--------********：" + filename);
        ToastUtils.showShortToast("语音文件上传失败");
    }

    /**
     * Removes any "sign" entry present in the reused requestParams map before the next request is
     * sent.
     */
    private void removeSignParam() {
        if (requestParams.containsKey("sign")) {
            requestParams.remove("sign");
        }
    }

    /**
     * Requests the next page while hasMoreData is true; otherwise closes the footer and shows a
     * no-more-data toast.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMode = 2;

        // isRequesting is cleared first so loadPage does not skip the next page, then page is
        // increased before building the request.
        if (hasMoreData) {
            ((HomeFragment) getParentFragment()).isRequesting = false;
            page++;
            removeSignParam();
            loadPage(true, page + "");
        } else {
            // loadMode was set to 2 just above, so this branch always closes the load-more footer.
            if (loadMode == 1) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            } else if (loadMode == 2) {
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
     * Pull-to-refresh: rebuilds requestParams for page one and sends it directly, bypassing
     * loadPage and its isRequesting check.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadMode = 1;
        adapter.clearItems();

        // Closes the header after 2000 ms regardless of the reply; onResult closes it again when
        // the list arrives.
        refreshLayout.finishRefresh(2000);

        removeSignParam();
        page = 1;

        if (DaPengApplication.appMode == 1) {
            requestParams.put("teacherApprovedStatus", "Y");
        } else if (DaPengApplication.appMode == 2) {
            requestParams.put("consultantApprovedStatus", "Y");
        }
        AppUtils.putStudentInfo(requestParams, searchEdit.getText().toString());

        // In mode 2 an 18-digit numeric search text is stored as "identCode" in the shared map and
        // removed when the box is empty; this request sends requestParams, so the key takes effect
        // on the next onJump.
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
        Logger.d("LD", "刷新：：：" + sortOrder);
        requestParams.put("page", page + "");
        if (DaPengApplication.appMode == 1) {
            requestParams.put("sort", sortOrder + "");
        }

        if (StringUtils.isNotEmpty(taskId)) {
            requestParams.put("taskId", taskId + "");
        }
        // Also called from onResult when deleting the last row leaves the list empty.
        presenter.loadJobList(requestParams);
    }

    /**
     * Opens the more-actions pop-up for a row; its choices come back to this fragment's callbacks.
     */
    @Override
    public final void onDetailClick(View view, Object o) {
        needRefresh = true;
        MorePopWindow popWindow = new MorePopWindow(getActivity(), o, this);
        popWindow.showAtBottom(view);
    }

    /**
     * Opens the job detail through IntentUtils and keeps the list from reloading on return.
     */
    @Override
    public final void onRecordFailed(Object o) {
        needRefresh = true;
        IntentUtils.openJobDetail(o);
    }

    /**
     * Opens the job info screen with the row's bean; the result comes back as request 1003.
     */
    @Override
    public final void onRecordSubmitted(Object o) {
        JobCompletionBean bean = (JobCompletionBean) o;
        needRefresh = true;

        Intent intent = new Intent(getActivity(), JobInfoActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("shuoUi", "2");
        startActivityForResult(intent, 1003);
    }

    @Override
    public final void onTaskClick(Object o) {
        needRefresh = true;
        IntentUtils.openRequire(o, getActivity());
    }

    /**
     * Every request code sets needRefresh, so the next visibility change keeps the current list;
     * 1002 may also drop a row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.i("LD", "---------->-------->onActivityResult--------------" + resultPosition);

        switch (requestCode) {
            case 9000:
            case 1003:
                needRefresh = true;
                break;
            case 1002:
                // The comment screen returning without data removes the row it was opened for, as
                // long as resultPosition is set and paging has started.
                if (data == null) {
                    int position = resultPosition;

                    if (position != -1 && presenter != null && page != 0) {
                        Logger.d("LD", "评价完成  正在刷新 第" + position + "条");
                        // The row is removed only if the list still has rows; resultPosition is
                        // then reset to -1.
                        if (adapter.getDataList().size() > 0) {
                            adapter.getDataList().remove(position);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                needRefresh = true;
                resultPosition = -1;
                break;
            case 1009:
                needRefresh = true;
                break;
            default:
                needRefresh = true;
        }
    }

    /**
     * Remembers the row being recorded so onVisibilityChanged can redraw it when the fragment is
     * hidden.
     */
    @Override
    public final void onRecordStart(int position) {
        this.playingPosition = position;
    }

    /**
     * Opens the image viewer with a custom transition; needRefresh keeps the list when returning.
     */
    @Override
    public final void onImageClick(ArrayList<String> urls, int index) {
        needRefresh = true;
        IntentUtils.openImageViewer(urls, index, getActivity());
        getActivity().overridePendingTransition(R.anim.image_enter, R.anim.image_exit);
    }

    /**
     * Sets the shared sdcardReady flag, which onVisibilityChanged copies into needRefresh, and
     * stores the index in DaPengApplication.screenWidth.
     */
    @Override
    public final void onPlayVideo(int index) {
        needRefresh = true;
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = index;
    }

    /**
     * The boolean chooses the text: true sends the row's existing approved content, false sends
     * the given text; both open the comment screen as request 1002.
     */
    @Override
    public final void onApprove(boolean currentLevel, int resultPos, Object object, String currenteteianContent) {
        JobCompletionBean bean = (JobCompletionBean) object;
        String content = currentLevel ? bean.getApprovedContent() : currenteteianContent;
        Logger.d("LD", currentLevel ? "编辑操作 内容是：" + content : "发布操作 话术语是：" + content);

        needRefresh = true;
        this.resultPosition = resultPos;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", bean.getJobcompletionId());
        intent.putExtra("jobLeve", level + "");
        intent.putExtra("postiotn", resultPos);
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(content) ? "" : content);
        startActivityForResult(intent, 1002);
    }

    /**
     * On the keyboard search action, an 18-digit numeric text searches by identity code and
     * anything else by nickname; other actions are not consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int id, KeyEvent event) {
        switch (id) {
            case EditorInfo.IME_ACTION_SEARCH:
                String idCode = searchEdit.getText().toString().trim();
                // Example: "12345678901234567X" is not numeric, so it is searched as a nickname.
                if (AppUtils.isNumeric(idCode) && idCode.length() == 18) {
                    onJump(true, searchEdit.getText().toString().trim());
                } else {
                    onJump(false, searchEdit.getText().toString().trim());
                }
                // The keyboard is toggled and true is returned so the search action is consumed
                // here.
                toggleKeyboard();
                return true;
        }
        return false;
    }

    /**
     * Builds and sends a page-one search from the shared map merged over requestParams, choosing
     * nickname or identity-code mode.
     */
    @Override
    public final void onJump(boolean searchByIdCard, Object idCard) {
        String sname = null;
        this.searchByIdCode = searchByIdCard;

        // The identity code comes from the argument only in mode 2; otherwise the current search
        // text is used.
        if (searchByIdCard && DaPengApplication.appMode == 2) {
            sname = (String) idCard;
        } else {
            sname = searchEdit.getText().toString().trim();
        }

        // Filter values held in the shared map replace the fields read from the parent.
        if (map.containsKey("belongcurrentterm")) {
            belongcurrentterm = map.get("belongcurrentterm");
        }
        if (map.containsKey("overdue")) {
            overdue = map.get("overdue");
        }
        if (map.containsKey("sign")) {
            map.remove("sign");
        }

        // Nickname search (always in mode 1): drops any identity code from both maps and clears
        // the rows before sending.
        if (!searchByIdCard || DaPengApplication.appMode == 1) {
            if (StringUtils.isNotEmpty(sname)) {
                map.put("stuNickName", sname);
            }
            if (map.containsKey("identCode")) {
                map.remove("identCode");
            }
            if (requestParams.containsKey("identCode")) {
                requestParams.remove("identCode");
            }
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();

            if (DaPengApplication.appMode == 1) {
                map.put("teacherApprovedStatus", "Y");
            } else if (DaPengApplication.appMode == 2) {
                map.put("consultantApprovedStatus", "Y");
            }
        } else {
            // Identity-code search: nickname, sort and the consultant status flag are removed from
            // both maps so only the code is matched.
            if (StringUtils.isNotEmpty(sname)) {
                map.put("identCode", sname);
                if (map.containsKey("stuNickName")) {
                    map.remove("stuNickName");
                }
                if (requestParams.containsKey("stuNickName")) {
                    requestParams.remove("stuNickName");
                }
                if (map.containsKey("sort")) {
                    map.remove("sort");
                }
                if (requestParams.containsKey("sort")) {
                    requestParams.remove("sort");
                }
                if (DaPengApplication.appMode == 1) {
                    if (map.containsKey("teacherApprovedStatus")) {
                        map.remove("teacherApprovedStatus");
                    }
                } else if (DaPengApplication.appMode == 2) {
                    if (map.containsKey("consultantApprovedStatus")) {
                        map.remove("consultantApprovedStatus");
                    }
                    if (requestParams.containsKey("consultantApprovedStatus")) {
                        requestParams.remove("consultantApprovedStatus");
                    }
                }
            }
        }
        // Each search starts again at page one.
        page = 1;
        map.put("page", page + "");

        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", taskId + "");
        }
        if (DaPengApplication.appMode == 1) {
            if (StringUtils.isNotEmpty(sortOrder)) {
                map.put("sort", sortOrder + "");
            }
        }

        // requestParams is copied first and map is laid over it, so for example a "page" of "3" in
        // requestParams is sent as "1".
        Map<String, String> request = new HashMap<>();
        if (requestParams != null && requestParams.size() > 0) {
            request.putAll(requestParams);
        }
        request.putAll(map);

        // Like reloadWithFilters, this bypasses the parent's isRequesting flag and leaves loadMode
        // unchanged.
        presenter.loadJobList(request);
    }

    /**
     * Permission results are ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
