/*
 * Shows a paged list of job completions that have already been corrected, hosted inside
 * JobTeacherListAtivity, whose alreadyLoaded, belongcurrentterm and overdue fields it reads and
 * writes. Every request goes through the JobRequester presenter, mostly with the shared
 * searchParams map, and answers come back to onResult(boolean, Object): a SimpleBaseData means a
 * single-row action (recommend toggle, delete or score), while anything else is read as a
 * JobListBean page to append. Row listeners from the adapter record a row position in a field
 * before calling the presenter or opening another screen, and the answer handler later uses that
 * position to update or remove that row. skipRefresh is set before popups and other screens so
 * that coming back does not reload the list, and refreshMode tells the page handler which spinner
 * to close.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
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
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.pop.MorePopWindow;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.activity.JobInfoActivity;
import com.soltelor.dapeng.view.activity.JobTeacherListAtivity;
import com.soltelor.dapeng.view.baseview.BaseFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.common.log.Logger;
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

/**
 * 课程批改完成列表
 */

public class CourseViewAlreadyFragments extends BaseFragment implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener,
        ImageClickListener, AttachmentListener, PlayCallback, RecordCallback, ActionCallback, JobActionListener, ResultCallback, DeleteListener,
        UploadListener, DataCallback, OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Created in onViewCreated, so no request can run before the view exists; list, delete, score,
     * recommend and upload calls all pass through it.
     */
    public JobRequestApi presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_search)
    ImageView cancelSearch;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.searchEdit)
    public EditText searchEdit;
    Unbinder unbinder;
    /**
     * Built with this fragment for every listener parameter, so row events such as score, delete,
     * play and upload all come back to the methods below.
     */
    public JobCompletionAdapter2 adapter;
    TextView emptyview;
    UploadUtils uploader;
    /**
     * One-based page number: reset to 1 by the first load, refresh, cancel and search, and
     * incremented only by onLoadMore.
     */
    public int page = 1;
    /**
     * Passed to the adapter constructor, then reassigned by onResult to each fetched page before
     * that page is appended; onRefresh reads its size.
     */
    ArrayList<JobCompletionBean> list = new ArrayList<>();
    /**
     * Parameters of the row whose score popup was opened last; onClick writes "level" into it, and
     * onJump reuses it as the base for a search request.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Set from StringUtils.isJobListFull on every page result; while false, onLoadMore only closes
     * the spinners and toasts.
     */
    boolean hasMoreData = false;
    PopWindowUtils popWindow;
    /**
     * Row index of the open score popup, sent with the level when the submit button is tapped.
     */
    int clickPosition = 0;
    /**
     * Row whose audio was last played or recorded; when the fragment becomes hidden, that row is
     * redrawn.
     */
    int playingPosition = -1;
    /**
     * Read from the "taskId" argument; when it is non-empty, every list request carries it.
     */
    public String taskId = null;
    /**
     * level, time and jobCompletionId are captured by uploadAudio and read back by onUploadSuccess
     * after the upload finishes.
     */
    String level = "";
    int voicePosition = -1;

    String time = "0";
    /**
     * Row opened in the scoring screen; -1 means none, and onActivityResult resets it to -1 after
     * request 1002.
     */
    int pendingPosition = -1;
    String messageEventBusTag = "coursevalerfs";
    /**
     * Selected score, one of 90, 80, 70 or 60; starts at 90, is reset to 90 after every score
     * result, and is sent as "jobLeve" to the scoring screen.
     */
    int currentLevel = 90;
    TextView level90View;
    TextView level80View;
    TextView level70View;
    TextView level60View;
    /**
     * Rebuilt with the four level views each time the score popup opens; highlightLevel depends on
     * it being set.
     */
    ArrayList<TextView> levelViews;
    String belongcurrentterm = null;
    String overdue = null;
    /**
     * Sent as "sort" by requestPage only in app mode 1, but by onRefresh in every mode.
     */
    public String sortOrder = "DESC";
    /**
     * Shared request map, changed in place and never replaced, so keys from earlier requests stay
     * unless overwritten, cleared or removed.
     */
    public Map<String, String> searchParams = new HashMap<>();

    String jobCompletionId = "";

    /**
     * 1 is set by onRefresh and 2 by onLoadMore; onResult finishes the matching spinner and
     * otherwise calls stopLoading.
     */
    int refreshMode = 0;
    /**
     * When true, the next time the fragment becomes visible it does not reload; it is set before
     * leaving for popups, images, video or other screens.
     */
    boolean skipRefresh = false;

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser, boolean isUIVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser, isUIVisibleToUser);

        // sdcardReady is set by onPlayVideo, so returning from video forces a skip, and the else
        // branch then clears the global flag so only that one return is skipped.
        skipRefresh = DaPengApplication.sdcardReady ? true : skipRefresh;
        if (visibilityHelper.isVisibleToUser()) {
            if(!skipRefresh) {
                // The flag lives on the host activity, so once it is true, becoming visible again
                // never reloads from here.
                if (((JobTeacherListAtivity) getActivity()).alreadyLoaded) {

                } else {
                    showLoading();

                    page = 1;//设置在分页中的位置
                    if (adapter != null) {
                        adapter.clearItems();
                    }
                    // Old filters are dropped so the first load starts from an empty map that
                    // requestPage refills.
                    searchParams.clear();
                    requestPage("" + page);
                    ((JobTeacherListAtivity) getActivity()).alreadyLoaded = true;
                }
            } else {
                DaPengApplication.sdcardReady = false;
            }
            // Cleared on every visible pass, so a skip set before leaving applies to exactly one
            // return.
            skipRefresh = false;
        } else {
            if (adapter != null && playingPosition != -1) {
                adapter.refreshItem(playingPosition);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them taskId stays null and no taskId is sent.
        if (getArguments() != null) {
            taskId = getArguments().getString("taskId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list_job_completion, container, false);
        // The unbinder is kept so the bound views can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * UI初始化
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter and uploader must exist before any row event or refresh reaches this fragment.
        presenter = new JobRequester(this);
        uploader = new UploadUtils();
        // OSS is set up here, once per view, before uploadAudio can use the uploader.
        uploader.initOss(getActivity());
        ViewBindingUtils.setSearchAction(searchEdit, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        // getView() returns the view that onCreateView just produced, so the empty view is found
        // in this layout.
        emptyview = (TextView) getView().findViewById(R.id.emptyview);

        adapter = new JobCompletionAdapter2
                (getActivity(), getChildFragmentManager(), this, list, this, this, this, this, this);
        recyclerView.setAdapter(adapter);
        searchEdit.addTextChangedListener(this);
        // setup runs after the adapter is attached to the RecyclerView.
        adapter.setup();

        cancelSearch.setOnClickListener(this);
        searchEdit.setOnClickListener(this);

        //设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止操作内容视图
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        //设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        // The pull and load-more callbacks are onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // In app mode 1 the search field gets a different hint.
        if (DaPengApplication.appMode == 1) {//助教
            searchEdit.setHint("\u8bf7\u8f93\u5165\u6635\u79f0");
        }
    }

    /**
     * Fills searchParams in place and sends it: taskId when non-empty, an approval-status key for
     * mode 1 or 2, student info taken from the search text, sort for mode 1, then the page. For
     * example, in mode 2 with page "3" it sets consultantApprovedStatus=Y and page=3.
     * belongcurrentterm and overdue are copied from the host activity but are not put into the
     * map.
     */
    private void requestPage(String page) {
        belongcurrentterm = ((JobTeacherListAtivity) getActivity()).belongcurrentterm;
        overdue = ((JobTeacherListAtivity) getActivity()).overdue;
        if (StringUtils.isNotEmpty(taskId)) {
            searchParams.put("taskId", "" + taskId);
        }
        if (DaPengApplication.appMode == 1) {
            searchParams.put("teacherApprovedStatus", "Y");
        } else if (DaPengApplication.appMode == 2) {
            searchParams.put("consultantApprovedStatus", "Y");
        }
        AppUtils.putStudentInfo(searchParams, searchEdit.getText().toString());
        if (DaPengApplication.appMode == 1) {
            searchParams.put("sort", "" + sortOrder);
        }
        searchParams.put("page", page);
        presenter.loadJobList(searchParams);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onResult(boolean isSuccess, final Object data) {
        stopLoading();
        if (data instanceof SimpleBaseData) {
            SimpleBaseData simpleData = (SimpleBaseData) data;
            if (simpleData.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(simpleData.getTag())) {
                int potison = simpleData.getPotison();
                Logger.v("LD", "推荐完成" + "  正在刷新 第" + potison + "条");
                // Toggles the flag: "N" becomes "Y", and any other value, including null, becomes
                // "N".
                if ("N".equals(adapter.getItem(potison).getRecommend())) {
                    adapter.getItem(potison).setRecommend("Y");
                } else {
                    adapter.getItem(potison).setRecommend("N");
                }
                adapter.refreshItem(potison);
                ToastUtils.showLongToast(simpleData.getData().getSuccess());
                return;
            }

            if (simpleData.isDel()) {
                // A delete counts as done when either the success or the error text contains the
                // success marker.
                if ((StringUtils.isNotEmpty(simpleData.getData().getSuccess()) && simpleData.getData().getSuccess().contains("成功"))
                        || (StringUtils.isNotEmpty(simpleData.getData().getError()) && simpleData.getData().getError().contains("成功"))) {
                    if (adapter != null && adapter.getDataList() != null) {//删除刷新
                        // The row index comes back with the answer, so the row removed is the one
                        // the delete was sent for.
                        int delPostion = simpleData.getPotison();
                        adapter.getDataList().remove(delPostion);
                        adapter.notifyDataSetChanged();
                        String id = simpleData.getData().getSuccess();
                        if (adapter.getDataList().size() <= 0 && emptyview != null) {
                            Logger.d("LD", "------已批改-------无数据时------------");
                            // After the last row is deleted, page 1 is reloaded from the server;
                            // if it comes back empty, the page branch shows the empty view.
                            onRefresh(refreshLayout);
                        } else {
                            if (emptyview != null && emptyview.getVisibility() == View.VISIBLE) {
                                emptyview.setVisibility(View.GONE);
                            }
                        }
                    }
                    ToastUtils.showLongToast("删除成功");
                } else {
                    ToastUtils.showLongToast("" + simpleData.getData().getError());
                }
            } else {//打分
                // Score branch: the answer carries the row and the new level, so only that row is
                // updated and redrawn.
                int potison = simpleData.getPotison();
                String level = simpleData.getLevel();
                Logger.v("LD", "打分完成" + "  正在刷新 第" + potison + "条" + "分数" + level);
                adapter.getItem(potison).setLevel(level);//分数
                adapter.refreshItem(potison);
                ToastUtils.showShortToast(simpleData.getData().getError());
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
                // Resets the selection so the next popup starts at 90 again.
                currentLevel = 90;
            }
        } else {

            if (refreshMode == 1) {
                if (refreshLayout != null) refreshLayout.finishRefresh();
            } else if (refreshMode == 2) {
                if (refreshLayout != null) refreshLayout.finishLoadMore();
            } else {
                stopLoading();
            }


            if (isSuccess && data != null) {
                Logger.d("LD", "===========:::========");

                // The cast assumes every non-SimpleBaseData answer is a JobListBean.
                JobListBean job = (JobListBean) data;
                hasMoreData = StringUtils.isJobListFull(job);
                this.list = job.getData().getJobcompletionE();
                // The empty view is hidden if this page has rows or the adapter already holds
                // rows; for example, an empty page 3 after 40 rows keeps the list. A null page
                // always shows the empty view.
                if (list != null && (list.size() > 0 || (adapter.getDataList() != null && adapter.getDataList().size() > 0))) {
                    emptyview.setVisibility(View.GONE);
                    adapter.appendItems(list);
                } else {
                    emptyview.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onSelectLevel(View view, final Map<String, String> dataParam, int potison) {
        clickPosition = potison;
        skipRefresh = true;
        map = dataParam;
        popWindow = new PopWindowUtils(getActivity(), 2131361859);
        popWindow.showAtTop(view);
        View viewPw = popWindow.getView();
        levelViews = new ArrayList<>();
        level90View = (TextView) viewPw.findViewById(R.id.level90);
        level90View.setOnClickListener(this);
        level80View = (TextView) viewPw.findViewById(R.id.level80);
        level80View.setOnClickListener(this);
        level70View = (TextView) viewPw.findViewById(R.id.level70);
        level70View.setOnClickListener(this);
        level60View = (TextView) viewPw.findViewById(R.id.level60);
        level60View.setOnClickListener(this);

        levelViews.add(level90View);
        levelViews.add(level80View);
        levelViews.add(level70View);
        levelViews.add(level60View);

        ImageView submitLevel = (ImageView) viewPw.findViewById(R.id.popuptitle_right);
        submitLevel.setOnClickListener(this);
    }

    @Override
    public final void uploadAudio(final Map<String, String> dataParam, int potison) {
        voicePosition = potison;
        if (dataParam.containsKey("time")) {
            time = dataParam.get("time");
        }
        if (dataParam.containsKey("level")) {
            level = dataParam.get("level");
        }
        if (dataParam.containsKey("jobcompletionId")) {
            jobCompletionId = dataParam.get("jobcompletionId");
        }

        String fiename = "dp_" + AppConstants.recordName + ".mp3";
        String localfile = AppConstants.uploadVoiceDir + "dp_" + AppConstants.recordName + ".mp3";
        String currentDate = TimeFormatUtils.getCurrentDate();
        // Both names use AppConstants.recordName. With date D and id 7, the object key is
        // "D/dp_7.mp3" and the local file is uploadVoiceDir + "dp_7.mp3".
        presenter.uploadAudioFile(uploader, currentDate + "/" + fiename, localfile, this);
    }

    @Override
    public final void onScore(int potison, String jobcompleitonId, String content) {
        Logger.i("LD", "isVip话术：" + content);
        skipRefresh = true;
        pendingPosition = potison;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", jobcompleitonId);
        intent.putExtra("jobLeve", "" + currentLevel);
        intent.putExtra("postiotn", potison);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(content) ? "" : content);
        startActivityForResult(intent, 1002);
    }

    @Override
    public final void onRecommend(Map<String, String> map, int potison) {
        skipRefresh = true;
        presenter.loadCorrectionDetail(map, potison);
    }

    @Override
    public final void onItemResult(String correctionId, final int potison) {
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
        }
        presenter.deleteCorrection(correctionId, potison);
    }

    @Override
    public final void onImageClick(final int potison, final String correction, View view) {

        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.player_icon_voice_3);
            DaPengApplication.playingView = null;
        }

        DaPengApplication.playingView = view;
        DaPengApplication.playingView.setBackgroundResource(R.drawable.menu_voice_paly);
        // The cast requires the background set just above to be an AnimationDrawable.
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();

        this.playingPosition = potison;
        if (!AudioPlayer.isPlaying()) {
            Logger.d("LD", correction + "----> 播放音频---:" + AudioPlayer.pausedByUser);
            if (AudioPlayer.pausedByUser && AudioPlayer.filePath.equals(StringUtils.toAbsoluteUrl(correction))) {
                AudioPlayer.pausedByUser = false;
                AudioPlayer.resume();
            } else {
                AudioPlayer.release();
                AudioPlayer.play(StringUtils.toAbsoluteUrl(correction), AlreadyFragmentsCompletionListener.instance);
            }
        } else {
            Logger.d(TAG, "停止 播放 语音-------------------");
            AudioPlayer.pause();
            if (DaPengApplication.playingView != null) {
                DaPengApplication.playingView.setBackgroundResource(R.drawable.player_icon_voice_3);
            }
        }
    }

    /**
     * Static, so it works without a fragment instance; it only restores the idle icon on the
     * shared playing view, if there is one.
     */
    static final void resetPlayingBackground() {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.player_icon_voice_3);
        }
    }

    @Override
    public final void onRecordCancel() {
        if (DaPengApplication.playingAnimation != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.player_icon_voice_3);
            DaPengApplication.playingAnimation.stop();
        }
    }

    /**
     * Gives the primary outline to the view whose id equals level and the gray outline to the
     * other three; for example, R.id.level70 highlights only the 70 view.
     */
    private void highlightLevel(int level) {
        Iterator<TextView> it = levelViews.iterator();
        while (it.hasNext()) {
            TextView textView = it.next();
            if (textView.getId() == level) {
                textView.setBackgroundResource(R.drawable.rounded_corners_rect_primary_outstroke);
                textView.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            } else {
                textView.setBackgroundResource(R.drawable.rounded_corners_rect_stroke_lightgray);
                textView.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.level90: {
                currentLevel = 90;
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.level90);
            }
            break;
            case R.id.level80: {
                currentLevel = 80;
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.level80);
            }
            break;
            case R.id.level70: {
                currentLevel = 70;
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.level70);
            }
            break;
            case R.id.level60: {
                currentLevel = 60;
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.level60);
            }
            break;
            case R.id.popuptitle_right:
                // Re-putting the level means a popup submitted with no level tapped still sends
                // "90".
                map.put("level", "" + currentLevel);
                presenter.loadCorrectionList(map, clickPosition);
                break;
            case R.id.cancel_search:
                // Clearing the text also runs afterTextChanged, which hides the cancel button
                // before the reload.
                searchEdit.setText("");
                page = 1;
                if (adapter != null) {
                    adapter.clearItems();
                }
                requestPage("" + page);
                break;
            case R.id.searchEdit:
                break;
        }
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
            if (cancelSearch.getVisibility() == View.GONE) {
                cancelSearch.setVisibility(View.VISIBLE);
            }
        } else {
            cancelSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResult(Object obj) {
        if (obj != null && presenter != null && page != 0) {
            int dataPosition = (int) obj;
            adapter.getDataList().get(dataPosition).setApprovedUserId(StringUtils.getCurrentUser().getUser().getUserId());
            adapter.refreshItem(dataPosition);
        }
    }

    @Override
    public final void onUploadSuccess(UploadBean bean) {
        ToastUtils.showShortToast("语音上传成功");
        String url = bean.getFilename();
        String time = bean.getContent();
        Logger.e("LD", "文件上传成功--------********：" + bean.getFilename());
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        // level, jobCompletionId and the field time come from the last uploadAudio call. This local
        // time is the bean content (the uploaded file's url) and shadows the field.
        presenter.submitCorrectionAudio(level, time, jobCompletionId, "" + TimeFormatUtils.toSeconds(this.time), null);
    }

    @Override
    public final void onUploadFailed(String resultInfo) {
        Logger.e("LD", "文件上传失败--------********：" + resultInfo);
        ToastUtils.showShortToast("语音文件上传失败");
    }

    /**
     * Drops any "sign" entry left in the shared searchParams before the map is reused for another
     * request.
     */
    private void removeSignParam() {
        if (searchParams.containsKey("sign")) {
            searchParams.remove("sign");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (hasMoreData) {
            refreshMode = 2;
            page++;
            removeSignParam();
            requestPage("" + page);
        } else {
            // Both spinners are closed because this listener can end either state.
            if (refreshlayout != null) refreshlayout.finishRefresh();
            if (refreshlayout != null) refreshlayout.finishLoadMore();
            stopLoading();
            ToastUtils.showLongToast("没有数据了~");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        int mNumbers = list == null ? 0 : list.size();
        refreshMode = 1;
        adapter.clearItems();
        refreshlayout.finishRefresh(2000);
        removeSignParam();
        page = 1;
        if (DaPengApplication.appMode == 1) {
            searchParams.put("teacherApprovedStatus", "Y");
        } else if (DaPengApplication.appMode == 2) {
            searchParams.put("consultantApprovedStatus", "Y");
        }
        searchParams.put("page", "" + page);
        // Unlike requestPage, sort is put for every app mode, and the host activity's fields are
        // not read.
        searchParams.put("sort", "" + sortOrder);
        if (StringUtils.isNotEmpty(taskId)) {
            searchParams.put("taskId", "" + taskId);
        }
        AppUtils.putStudentInfo(searchParams, searchEdit.getText().toString());
        presenter.loadJobList(searchParams);
    }

    @Override
    public final void onDetailClick(final View view, final Object obj) {
        skipRefresh = true;
        final MorePopWindow morePopWindow = new MorePopWindow(getActivity(), obj, this);
        morePopWindow.showAtBottom(view);
    }

    @Override
    public final void onRecordFailed(Object obj) {//查看详情
        skipRefresh = true;
        IntentUtils.openJobDetail(obj);
    }

    @Override
    public final void onRecordSubmitted(Object obj) {//查看作业信息
        JobCompletionBean bean = (JobCompletionBean) obj;
        skipRefresh = true;
        Intent intent = new Intent(getActivity(), JobInfoActivity.class);
        intent.putExtra("data", bean);
        startActivityForResult(intent, 1003);
    }

    @Override
    public final void onTaskClick(Object obj) {//查看任务要求
        skipRefresh = true;
        IntentUtils.openRequire(obj, getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("LD", "---------->-------->onActivityResult--------------" + pendingPosition);
        if (requestCode == 1009) {
            skipRefresh = true;
        } else {
            switch (requestCode) {
                case 1002: {//评分
                    if (data == null) {
                        final int potison = pendingPosition;
                        if (potison != -1 && presenter != null && page != 0) {
                            Logger.d("LD", "评价完成" + "  正在刷新 第" + potison + "条");
                            adapter.getDataList().remove(potison);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    skipRefresh = true;
                    pendingPosition = -1;
                }
                break;
                case 1003:
                    skipRefresh = true;
                    break;
                default: {
                    skipRefresh = true;
                }
            }
        }
    }

    @Override
    public final void onRecordStart(final int potison) {
        playingPosition = potison;
    }

    @Override
    public final void onImageClick(ArrayList<String> images, int position) {
        skipRefresh = true;
        IntentUtils.openImageViewer(images, position, getActivity());
        // Runs right after the viewer is opened so the zoom-in transition replaces the default
        // one.
        getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.push_left_out);
    }

    @Override
    public final void onPlayVideo(int position) {
        skipRefresh = true;
        DaPengApplication.sdcardReady = true;
        DaPengApplication.changedPosition = position;
    }

    /**
     * 发布/或编辑分数
     *
     * @param isEdit
     * @param potison
     * @param obj
     * @param jobContent
     */
    @Override
    public final void onApprove(boolean isEdit, int potison, Object obj, String jobContent) {
        JobCompletionBean bean = (JobCompletionBean) obj;
        if (isEdit) {
            jobContent = bean.getApprovedContent();
        }
        Logger.d("LD", isEdit ? "编辑操作 内容是：" : "发布操作 话术语是：" + jobContent);

        skipRefresh = true;
        pendingPosition = potison;

        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", bean.getJobcompletionId());
        intent.putExtra("jobLeve", "" + currentLevel);
        intent.putExtra("postiotn", potison);
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(jobContent) ? "" : jobContent);
        startActivityForResult(intent, 1002);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String number = searchEdit.getText().toString().trim();
                boolean identCode = AppUtils.isNumeric(number) && number.length() == 18;
                onJump(identCode, searchEdit.getText().toString().trim());
                toggleKeyboard();
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final void onJump(boolean isByStuNumber, Object dataParam) {
        String searchContent = "";
        if (isByStuNumber) {
            searchContent = (String) dataParam;
        } else {
            searchContent = searchEdit.getText().toString().trim();
        }
        // map may still hold these values from a score popup, and if so they overwrite the fields.
        if (map.containsKey("belongcurrentterm")) {
            belongcurrentterm = map.get("belongcurrentterm");
        }
        if (map.containsKey("overdue")) {
            overdue = map.get("overdue");
        }
        if (map.containsKey("sign")) {
            map.remove("sign");
        }
        if (isByStuNumber && DaPengApplication.appMode != 1) {//通过学号查询
            if (StringUtils.isNotEmpty(searchContent)) {
                map.put("identCode", searchContent);
                if (map.containsKey("stuNickName")) {
                    map.remove("stuNickName");
                }
            }
        } else {//通过昵称搜索
            if (StringUtils.isNotEmpty(searchContent)) {
                map.put("stuNickName", searchContent);
            }
            if (map.containsKey("identCode")) {
                map.remove("identCode");
            }
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
        }
        if (DaPengApplication.appMode == 1) {
            map.put("teacherApprovedStatus", "Y");
        } else if (DaPengApplication.appMode == 2) {
            map.put("consultantApprovedStatus", "Y");
        }
        page = 1;
        map.put("page", "" + page);
        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", "" + taskId);
        }
        // A fresh map is sent, so this search does not change searchParams.
        Map<String, String> data = new HashMap<>();
        if (searchParams != null && searchParams.size() > 0) {
            data.putAll(searchParams);
        }
        data.putAll(map);
        presenter.loadJobList(data);
    }

    @Override
    public final void onImageSelected(String response, String id, int potison) {

    }

    @Override
    public final void onPermissionResult() {

    }

    @Override
    public final void onBack() {

    }

}
