/*
 * Shows a searchable, paged list of approved job completions in a RecyclerView, with
 * pull-to-refresh and load-more. List requests are built as string maps and sent to a JobRequester
 * presenter, and its answers return through onResult(boolean, Object). SimpleBaseData answers
 * update or remove one row (recommend toggle, grade, delete), while JobListBean answers add a page
 * of rows. The adapter calls back into this fragment for grading, audio play and upload, approval
 * editing and navigation. Most of those callbacks set skipRefresh so that coming back to the
 * fragment does not reload the list, and the host activity must be a JobListAtivity because
 * getActivity() is cast to it.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.AudioPlayer;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.ShareDialog;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.ViewUtils;
import com.soltelor.dapeng.util.pop.MorePopWindow;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.activity.JobInfoActivity;
import com.soltelor.dapeng.view.activity.JobListAtivity;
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
import java.util.Map;

/**
 * The class implements many listener interfaces so that the adapter, popups and refresh layout can
 * all report back to this one object. That shared state is why page, refreshMode and skipRefresh
 * are read and written from many methods.
 */
public class CourseViewAlreadyFragmentJ extends BaseFragment implements RecyclerView.RecyclerListener, View.OnClickListener
        , TextView.OnEditorActionListener, ImageClickListener, AttachmentListener,
        PlayCallback, RecordCallback, ActionCallback, JobActionListener, ResultCallback,
        DeleteListener, UploadListener, DataCallback, OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Reset to 1 on first load, refresh, search and cancel. It is raised only by onLoadMore, and
     * only when hasMoreData is true.
     */
    public int page = 1;
    UploadUtils uploadUtils;
    PopWindowUtils popWindow;
    TextView level90View;
    TextView level80View;
    TextView level70View;
    TextView level60View;
    ArrayList<TextView> levelViews;
    /**
     * Shared parameter map. onSelectLevel replaces it with the adapter's map and adds "level";
     * onJump then reuses the same object for search queries, so grading and search keys can sit
     * side by side.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Set from StringUtils.isJobListFull on every list response; onLoadMore fetches another page
     * only while it is true.
     */
    public boolean hasMoreData = false;
    /**
     * Row whose grade popup is open; it is sent with setGradeCounselor when the grade is
     * submitted.
     */
    int clickPosition = 0;
    /**
     * Last row whose audio was played or recorded. When the fragment is hidden, that row is
     * redrawn.
     */
    int audioPosition = -1;
    /**
     * Filled by uploadAudio and read later by onUploadSuccess; the upload is asynchronous, so
     * these fields carry the values across.
     */
    String levelValue = "";
    int itemPosition = -1;
    String timeValue = "0";
    /**
     * True when the search text is an 18-digit number. In appMode 2 it makes onResult route the
     * first result by its status instead of just listing it.
     */
    boolean identSearch = false;
    /**
     * Set by actions that open a screen or popup so that the next visible pass does not reload
     * page 1. It is cleared at the end of each visible pass.
     */
    public boolean skipRefresh = false;
    /**
     * 0 before any gesture, 1 for pull-to-refresh, 2 for load-more. It picks which indicator
     * onResult stops.
     */
    int refreshMode = 0;
    String jobcompletionId = "";
    /**
     * Row sent to CourseEnjoyMainActivity. onActivityResult reads it for request 1002 and then
     * resets it to -1.
     */
    int selectedPosition = -1;
    public JobRequestApi presenter;
    /**
     * Grade picked in the popup: 90, 80, 70 or 60. It is reset to 90 each time the popup opens.
     */
    int currentLevel = 90;
    /**
     * Read from the "taskId" argument; every list query adds it when it is not empty.
     */
    public String taskId = null;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.cancel_search)
    ImageView cancelSearch;
    public JobCompletionAdapter2 adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyview)
    TextView emptyview;
    Unbinder unbinder;
    ArrayList<JobCompletionBean> list;
    /**
     * Copied from the host activity on each loadData call and sent as a filter when not empty.
     */
    public String belongcurrentterm = null;
    public String overdue = null;

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser, boolean isInitiated) {
        // The parent call must run first because visibilityHelper, read below, is consulted right
        // after it.
        super.onVisibilityChanged(isVisibleToUser, isInitiated);
        // onPlayVideo sets sdcardReady, so returning from video playback takes the skip branch and
        // redraws one row instead of reloading.
        if (DaPengApplication.sdcardReady) skipRefresh = DaPengApplication.sdcardReady;
        if (visibilityHelper.isVisibleToUser()) {
            if (!skipRefresh) {
                // The host's fetchDone flag limits the automatic first-page load to one time; it
                // is set right after the request is sent.
                if (!((JobListAtivity) getActivity()).fetchDone) {
                    showLoading();
                    page = 1;
                    loadData(false, "" + page);
                    ((JobListAtivity) getActivity()).fetchDone = true;
                }
            } else {
                // The flag is consumed here. screenWidth holds the row position stored by
                // onPlayVideo, and only that row is refreshed.
                DaPengApplication.sdcardReady = false;
                if (DaPengApplication.screenWidth != -1) {
                    adapter.refreshItem(DaPengApplication.screenWidth);
                } else {
                    DaPengApplication.screenWidth = -1;
                }
            }
            // Cleared so that the next visible pass loads again, unless another action sets it in
            // the meantime.
            skipRefresh = false;
        } else {
            // When the fragment is hidden, the row that last played or recorded audio is redrawn
            // so its playback state is repainted.
            if (adapter != null && audioPosition != -1) {
                adapter.refreshItem(audioPosition);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments taskId stays null, and the list queries then leave out the taskId key.
        if (getArguments() != null) {
            taskId = getArguments().getString("taskId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_job_already, container, false);
        // The ButterKnife binding fills every @BindView field; onViewCreated relies on those
        // fields being set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its callback. It must exist before loadData, because
        // every request goes through it.
        presenter = new JobRequester(this);
        uploadUtils = new UploadUtils();
        // OSS is set up with the activity before any uploadAudio call uses uploadUtils.
        uploadUtils.initOss(getActivity());
        ViewBindingUtils.setSearchAction(searchEdit, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setRecyclerListener(this);
        list = new ArrayList<>();
        // The adapter starts with the same list instance and gets this fragment for each of its
        // listener slots, so every row action comes back here.
        adapter = new JobCompletionAdapter2(getActivity(), getChildFragmentManager(), this, list, this, this, this, this, this);
        recyclerView.setAdapter(adapter);
        adapter.initAdapter();

        searchEdit.setOnClickListener(this);
        cancelSearch.setOnClickListener(this);
        // Touches on the list are blocked while a load-more is running, so rows cannot be tapped
        // while the data is changing.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Builds the list query from the host's filters, taskId, the approval flag for the current
     * appMode, the student search text and the page. When isFromLoadMore is false the adapter is
     * cleared first, so page 1 replaces what was shown instead of being added to it.
     */
    private void loadData(boolean isFromLoadMore, String page) {
        belongcurrentterm = ((JobListAtivity) getActivity()).belongcurrentterm;
        overdue = ((JobListAtivity) getActivity()).overdue;
        if (!isFromLoadMore) {
            if (adapter != null) adapter.clearData();
        }
        // A new local map, separate from the field map, so grading keys such as "level" never leak
        // into list queries.
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(belongcurrentterm)) map.put("belongcurrentterm", belongcurrentterm);
        if (StringUtils.isNotEmpty(overdue)) map.put("overdue", overdue);
        if (StringUtils.isNotEmpty(taskId)) map.put("taskId", "" + taskId);
        // appMode 1 filters on teacher approval and appMode 2 on consultant approval; other modes
        // send neither key.
        if (DaPengApplication.appMode == 1) {
            map.put("teacherApprovedStatus", "Y");
        } else if (DaPengApplication.appMode == 2) {
            map.put("consultantApprovedStatus", "Y");
        }
        if (DaPengApplication.appMode == 2) {
            String name = searchEdit.getText().toString();
            // For example, "123456789012345678" (18 digits) counts as an identity code search,
            // while "12345" or a nickname does not.
            if (!TextUtils.isEmpty(name) && AppUtils.isNumeric(name) && name.length() == 18) {
                identSearch = true;
            } else {
                identSearch = false;
            }
        }
        // Adds the student search keys taken from the search text to the map.
        AppUtils.putStudentInfo(map, searchEdit.getText().toString());
        map.put("page", page);
        if (StringUtils.isNotEmpty(taskId)) map.put("taskId", "" + taskId);
        presenter.loadJobList(map);
    }

    @Override
    public void onDetach() {
        // Only defers to the parent.
        super.onDetach();
    }

    @Override
    public final void onResult(boolean isSuccess, Object data) {
        // The loading view is stopped for every kind of response, before the data type is checked.
        stopLoading();
        if (data instanceof SimpleBaseData) {
            SimpleBaseData baseData = (SimpleBaseData) data;
            // A tagged response is a recommend toggle. "N" becomes "Y", and any other value,
            // including null, becomes "N".
            if (baseData.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(baseData.getTag())) {
                int potion = baseData.getPotison();
                Logger.v("LD", "推荐完成  正在刷新 第" + potion + "条");
                if ("N".equals(adapter.getItem(potion).getRecommend())) {
                    adapter.getItem(potion).setRecommend("Y");
                } else {
                    adapter.getItem(potion).setRecommend("N");
                }
                adapter.refreshItem(potion);
                ToastUtils.showLongToast(baseData.getData().getSuccess());
            } else {
                // A non-delete response is a grade result: the row at the given position takes the
                // returned level, and the grade popup is closed.
                if (!baseData.isDel()) {
                    int potion = baseData.getPotison();
                    String leve = baseData.getLevel();
                    Logger.v("LD", "打分完成  正在刷新 第" + potion + "条分数" + leve);
                    adapter.getItem(potion).setLevel(leve);
                    adapter.refreshItem(potion);
                    ToastUtils.showShortToast("打分成功");
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                    }
                } else {
                    //此处删除的是已经批改的数据
                    if (StringUtils.isNotEmpty(baseData.getData().getSuccess()) && baseData.getData().getSuccess().contains("成功")
                            || StringUtils.isNotEmpty(baseData.getData().getError()) && baseData.getData().getError().contains("成功")) {
                        // The success and error texts are both checked, so a response that carries
                        // its success message in either field is treated as a successful deletion.
                        if (adapter != null && adapter.getDataList() != null) {
                            int postion = baseData.getPotison();
                            if (adapter.getDataList().size() > 0) {
                                // The row is removed by the position carried in the response; if
                                // earlier rows changed in the meantime, this index points at a
                                // different row.
                                adapter.getDataList().remove(postion);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // When the deletion empties the list, onRefresh fetches page 1 again
                        // rather than showing an empty screen.
                        if (adapter.getDataList().size() <= 0) {
                            Logger.d("LD", "------已批改-------无数据时------------");
                            onRefresh(refreshLayout);
                        } else if (emptyview != null) {
                            if (emptyview.getVisibility() == View.VISIBLE) {
                                emptyview.setVisibility(View.GONE);
                            }
                        }
                        ToastUtils.showLongToast("删除成功");
                    } else {
                        ToastUtils.showLongToast("" + baseData.getData().getError());
                    }
                }
            }
        } else {
            // List responses come here. refreshMode picks whether to stop the refresh header, the
            // load-more footer or the plain loading view.
            if (refreshMode == 1) {
                if (refreshLayout != null) refreshLayout.finishRefresh();
            } else if (refreshMode == 2) {
                if (refreshLayout != null) refreshLayout.finishLoadMore();
            } else {
                stopLoading();
            }
            if (isSuccess) {
                if (data != null) {
                    JobListBean bean = (JobListBean) data;
                    // Checked on every page, so a short final page stops further load-more
                    // requests.
                    hasMoreData = StringUtils.isJobListFull(bean);
                    if (DaPengApplication.appMode == 2) {
                        if (identSearch) {
                            // For an identity code search, the first result's status decides where
                            // the result goes. "APPROVED" is listed here, and any other status is
                            // handed to the host's showTabData, after which the search field is
                            // reset.
                            if (bean.getData() != null && bean.getData().getJobcompletionE() != null && bean.getData().getJobcompletionE().size() > 0) {
                                String statu = bean.getData().getJobcompletionE().get(0).getStatu();
                                if ("APPROVED".equals(statu)) {
                                    showJobList(true, bean);
                                } else {
                                    ((JobListAtivity) getActivity()).showTabData(statu, bean);
                                    searchEdit.setText("");
                                    searchEdit.setHint("请输入识别码/昵称");
                                }
                                // Returns here so the identity result is not listed a second time
                                // by the showJobList call below.
                                return;
                            } else {
                                // An identity search with no matches clears the rows, shows any
                                // server error text and then shows the empty view.
                                if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                                    adapter.clearData();
                                }
                                if (!TextUtils.isEmpty(bean.getData().getError()))
                                    ToastUtils.showLongToast("" + bean.getData().getError());
                                ViewUtils.show(emptyview);
                            }
                        } else {
                            showJobList(false, bean);
                        }
                    } else {
                        showJobList(false, bean);
                    }
                }
            }
        }
    }

    /**
     * Adds one page of rows. isByIdentity clears the adapter first, so an identity search shows
     * only its own result.
     */
    public final void showJobList(boolean isByIdentity, JobListBean bean) {
        if (isByIdentity) {
            if (adapter != null) adapter.clearData();
        }
        // The field now points at this page's list; the adapter keeps its own accumulated data.
        list = bean.getData().getJobcompletionE();
        // An empty page shows the empty view only when the adapter holds no rows. An empty last
        // page from load-more therefore leaves the earlier rows on screen.
        if (list == null || list.size() <= 0) {
            int size = 0;
            if (adapter.getDataList() != null) {
                size = adapter.getDataList().size();
            }
            if (size > 0) {
                return;
            }
            ViewUtils.show(emptyview);
        } else {
            ViewUtils.hide(emptyview);
            adapter.addData(list);
        }
    }

    /**
     * Opens the grade popup for one row. The caller's map becomes the shared field map, starting
     * at level 90, and the four level buttons and the submit button all route to onClick.
     */
    @Override
    public final void onSelectLevel(View anchorView, Map<String, String> map, int position) {
        currentLevel = 90;
        clickPosition = position;
        skipRefresh = true;
        this.map = map;
        this.map.put("level", "" + currentLevel);
        popWindow = new PopWindowUtils(getActivity(), 2131361859);
        popWindow.showAtTop(anchorView);
        View view = popWindow.getView();
        levelViews = new ArrayList<>();
        level90View = view.findViewById(R.id.nine90);
        level90View.setOnClickListener(this);
        level80View = view.findViewById(R.id.eight80);
        level80View.setOnClickListener(this);
        level70View = view.findViewById(R.id.seven70);
        level70View.setOnClickListener(this);
        level60View = view.findViewById(R.id.six60);
        level60View.setOnClickListener(this);
        // highlightLevel walks this list, so every level view must be added here before a level
        // button can be tapped.
        levelViews.add(level90View);
        levelViews.add(level80View);
        levelViews.add(level70View);
        levelViews.add(level60View);
        view.findViewById(R.id.submit_level).setOnClickListener(this);
    }

    @Override
    public final void uploadAudio(Map<String, String> map, int itemPosition) {
        this.itemPosition = itemPosition;
        // Each value is replaced only when its key is present; a missing key keeps the value from
        // the previous upload.
        if (map.containsKey("time")) timeValue = map.get("time");
        if (map.containsKey("level")) levelValue = map.get("level");
        if (map.containsKey("jobcompletionId")) jobcompletionId = map.get("jobcompletionId");
        // The file name comes from AppConstants.recordName and the remote path is prefixed with the
        // current date. For example, recordName 42 gives "dp_42.mp3" under "<date>/dp_42.mp3".
        String uploadName = "dp_" + AppConstants.recordName + ".mp3";
        // Same file name as the upload name, under the local recording directory.
        String localPath = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
        String ossPath = TimeFormatUtils.getCurrentDate() + "/" + uploadName;
        // This fragment is passed as the UploadListener, so the outcome arrives in onUploadSuccess
        // or onUploadFailed.
        presenter.uploadAudioFile(uploadUtils, ossPath, localPath, this);
    }

    @Override
    public final void onScore(int position, String jobCompleteId, String discussTheme) {
        Logger.i("LD", "isVip话术：" + discussTheme);
        skipRefresh = true;
        selectedPosition = position;
        Intent enjoy = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        enjoy.putExtra("jobcompletionId", jobCompleteId);
        enjoy.putExtra("jobLeve", adapter.getDataList().get(position).getLevel());
        enjoy.putExtra("postiotn", position);
        enjoy.putExtra("contentStr", !StringUtils.isNotEmpty(discussTheme) ? "" : discussTheme);
        startActivityForResult(enjoy, 1002);
    }

    @Override
    public final void onRecommend(Map<String, String> param, int position) {
        // Sets skipRefresh and passes the row position along with the request.
        skipRefresh = true;
        presenter.loadCorrectionDetail(param, position);
    }

    @Override
    public final void onItemResult(String url, int postion) {
        // Any playing audio is paused and released before the row is deleted.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            AudioPlayer.release();
        }
        presenter.deleteCorrection(url, postion);
    }

    /**
     * Only one voice icon animates at a time: the previous view, held in a DaPengApplication
     * static, is set back to voice_right3 before the new one starts.
     */
    @Override
    public final void onImageClick(int position, String soundUrl, View animView) {
        if (DaPengApplication.playingView != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.voice_right3);
            DaPengApplication.playingView = null;
        }
        DaPengApplication.playingView = animView;
        DaPengApplication.playingView.setBackgroundResource(R.drawable.voice_right);
        // The cast requires the voice_right background to be an AnimationDrawable.
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();
        // The position is kept so this row can be redrawn when the fragment is hidden.
        audioPosition = position;
        AudioPlayer.play(StringUtils.toAbsoluteUrl(soundUrl), new CompletionBackgroundListener(this));
    }

    @Override
    public final void onRecordCancel() {
        // Puts the voice icon back to its still image and stops the animation, if one has been
        // started.
        if (DaPengApplication.playingAnimation != null) {
            DaPengApplication.playingView.setBackgroundResource(R.drawable.voice_right3);
            DaPengApplication.playingAnimation.stop();
        }
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void resetListState() {
    }

    @Override
    public final void onRecordStart(int currentPosition) {
        // Recording marks the row the same way playback does, so it is redrawn when the fragment
        // is hidden.
        audioPosition = currentPosition;
    }

    @Override
    public final void onImageClick(ArrayList<String> imgs, int currentPiker) {
        // The image viewer opens with a zoom transition; skipRefresh keeps the list as it is when
        // the user comes back.
        skipRefresh = true;
        IntentUtils.openImageViewer(imgs, currentPiker, getActivity());
        getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    public final void onPlayVideo(int position) {
        skipRefresh = true;
        // sdcardReady and screenWidth are used as signals: onVisibilityChanged reads them on
        // return and refreshes only this row.
        DaPengApplication.sdcardReady = true;
        DaPengApplication.screenWidth = position;
    }

    @Override
    public final void onApprove(boolean isEdit, int position, Object obj, String content) {
        JobCompletionBean bean = (JobCompletionBean) obj;
        String discussTheme = isEdit ? bean.getApprovedContent() : content;
        // The ternary binds before the string concatenation, so discussTheme is appended to the
        // log only in the publish case.
        Logger.d("LD", isEdit ? "编辑操作 内容是：" : "发布操作 话术语是：" + discussTheme);
        skipRefresh = true;
        selectedPosition = position;
        Intent resubmit = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        resubmit.putExtra("jobcompletionId", bean.getJobcompletionId());
        resubmit.putExtra("jobLeve", "" + currentLevel);
        resubmit.putExtra("postiotn", position);
        resubmit.putExtra("contentStr", !StringUtils.isNotEmpty(discussTheme) ? "" : discussTheme);
        startActivityForResult(resubmit, 1002);
    }

    @Override
    public boolean onEditorAction(final TextView view, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled. An 18-digit numeric query becomes a code search, the
        // keyboard is toggled, and true marks the event as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String name = searchEdit.getText().toString().trim();
            boolean isNumberic = AppUtils.isNumeric(name);
            boolean isIdentCodeLength = name.length() == 18;
            onJump(isNumberic && isIdentCodeLength, searchEdit.getText().toString().trim());
            toggleKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public final void onJump(boolean isByCodeNumber, Object obj) {
        identSearch = isByCodeNumber;
        String name = "";
        if (isByCodeNumber && DaPengApplication.appMode == 2) {
            name = (String) obj;
        } else {
            name = searchEdit.getText().toString().trim();
        }
        // Filters left in the field map by an earlier request are copied into the fields.
        if (map.containsKey("belongcurrentterm")) {
            belongcurrentterm = map.get("belongcurrentterm");
        }
        if (map.containsKey("overdue")) {
            overdue = map.get("overdue");
        }
        if (map.containsKey("sign")) map.remove("sign");
        if (isByCodeNumber && DaPengApplication.appMode != 1) {
            if (StringUtils.isNotEmpty(name)) {
                map.put("identCode", name);
                if (map.containsKey("stuNickName")) map.remove("stuNickName");
                if (DaPengApplication.appMode == 1) {
                    if (map.containsKey("teacherApprovedStatus")) map.remove("teacherApprovedStatus");
                } else if (DaPengApplication.appMode == 2) {
                    if (map.containsKey("consultantApprovedStatus"))
                        map.remove("consultantApprovedStatus");
                }
            }
        } else {
            if (StringUtils.isNotEmpty(name)) {
                map.put("stuNickName", name);
            }
            if (map.containsKey("identCode")) map.remove("identCode");
            // The rows are cleared right away for a nickname search, while a code search keeps
            // them until onResult decides where the result goes.
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
            if (DaPengApplication.appMode == 1) {
                map.put("teacherApprovedStatus", "Y");
            } else if (DaPengApplication.appMode == 2) {
                map.put("consultantApprovedStatus", "Y");
            }
        }
        // Every search starts again from page 1.
        page = 1;
        map.put("page", "" + page);
        if (StringUtils.isNotEmpty(taskId)) map.put("taskId", "" + taskId);
        presenter.loadJobList(map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_level:
                // Sends the shared map, which holds the chosen "level", together with the row
                // position stored by onSelectLevel.
                presenter.setGradeCounselor(map, clickPosition);
                break;
            case R.id.cancel_search:
                // Clearing the search also resets the code search flag and reloads page 1 with no
                // student filter.
                searchEdit.setText("");
                identSearch = false;
                page = 1;
                loadData(false, "" + page);
                break;
            case R.id.nine90:
                // Each level button writes its grade into the map and highlights itself; nothing
                // is sent until submit is tapped.
                currentLevel = 90;
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.nine90);
                break;
            case R.id.eight80:
                currentLevel = 80;
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.eight80);
                break;
            case R.id.seven70:
                currentLevel = 70;
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.seven70);
                break;
            case R.id.six60:
                currentLevel = 60;
                map.put("level", "" + currentLevel);
                highlightLevel(R.id.six60);
                break;
            case R.id.search_edit:
                cancelSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The matching view gets the rectangle_still background and blue text; every other level view
     * is reset to rectangle_still2 with dark text. It depends on levelViews having been filled by
     * onSelectLevel.
     */
    private void highlightLevel(int currentId) {
        for (TextView textview : levelViews) {
            if (textview.getId() == currentId) {
                textview.setBackgroundResource(R.drawable.rectangle_still);
                textview.setTextColor(getActivity().getResources().getColor(R.color.text_blue));
                continue;
            }
            textview.setBackgroundResource(R.drawable.rectangle_still2);
            textview.setTextColor(Color.parseColor("#ff222222"));
        }
    }

    @Override
    public final void onResult(Object obj) {
        // obj is the row position. The page != 0 check together with the presenter check gates the
        // update.
        if (obj != null && presenter != null && page != 0) {
            int position = (int) obj;
            if (DaPengApplication.appMode == 2) {
                if (adapter != null && adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                    JobCompletionBean data = adapter.getDataList().get(position);
                    String taskId = data.getTaskE().getTaskId();
                    String userId = data.getUserId();
                    // For example, taskId "t1" and userId "u2" give MobileBaseUrl +
                    // "user/task/job-detail?taskId=t1&userId=u2" followed by urlSuffix.
                    String url = HttpUrls.MobileBaseUrl + "user/task/job-detail?taskId=" + taskId + "&userId=" + userId + AppConstants.urlSuffix;
                    Logger.d("LD", "复制弹窗 出现了：" + this.toString());
                    new ShareDialog(getActivity(), url, new AlreadyFragmentJCallback(url)).show();
                }
            }
            // In every mode the row is marked as approved by the current user and redrawn.
            adapter.getDataList().get(position).setApprovedUserId(StringUtils.getCurrentUser().getUser().getUserId());
            adapter.refreshItem(position);
        }
    }

    /**
     * Hands the text to StringUtils.copyShareText.
     */
    final static void copyText(String content) {
        StringUtils.copyShareText(content);
    }

    @Override
    public final void onUploadSuccess(UploadBean uploadBean) {
        ToastUtils.showShortToast("语音上传成功");
        uploadBean.getFilename();
        // The URL returned by the upload is what gets submitted; the file name is only logged.
        String uploadUrl = uploadBean.getContent();
        Logger.e("LD", "文件上传成功--------********：" + uploadBean.getFilename());
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        // The recorded time text is converted to seconds, and the level and job id stored by
        // uploadAudio are sent with the URL.
        presenter.submitCorrectionAudio(levelValue, uploadUrl, jobcompletionId, "" + TimeFormatUtils.toSeconds(timeValue), null);
    }

    @Override
    public final void onUploadFailed(String error) {
        Logger.e("LD", "文件上传失败--------********：" + error);
        ToastUtils.showShortToast("语音文件上传失败");
    }

    /**
     * Acts only on the shared field map. loadData and onRefresh build new maps, so this affects
     * requests that reuse the field map, such as onJump and setGradeCounselor.
     */
    private void removeSignParam() {
        if (map.containsKey("sign")) map.remove("sign");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the check, so the no-more-data branch below always stops the load-more
        // footer.
        refreshMode = 2;
        if (hasMoreData) {
            // The page number goes up before the request is sent, and loadData(true, …) adds the
            // new rows to the existing ones.
            page++;
            removeSignParam();
            loadData(true, "" + page);
        } else {
            if (refreshMode == 1) {
                if (refreshLayout != null) refreshLayout.finishRefresh();
            } else if (refreshMode == 2) {
                if (refreshLayout != null) refreshLayout.finishLoadMore();
            } else {
                stopLoading();
            }
            ToastUtils.showLongToast("没有数据了~");
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        refreshMode = 1;
        adapter.clearData();
        refreshLayout.finishRefresh(2000);
        removeSignParam();
        // A new map that, unlike loadData, leaves out belongcurrentterm and overdue, so a refresh
        // is not filtered by the host's term and overdue settings.
        Map<String, String> params = new HashMap<>();
        if (DaPengApplication.appMode == 1) {
            params.put("teacherApprovedStatus", "Y");
        } else if (DaPengApplication.appMode == 2) {
            params.put("consultantApprovedStatus", "Y");
        }
        AppUtils.putStudentInfo(params, searchEdit.getText().toString());
        if (DaPengApplication.appMode == 2) {
            String text = searchEdit.getText().toString();
            if (TextUtils.isEmpty(text)) {
                if (params.containsKey("identCode")) params.remove("identCode");
            } else {
                // In appMode 2, an 18-digit numeric search text is sent as identCode; for example,
                // "123456789012345678" is added, while "abc" is not.
                if (AppUtils.isNumeric(searchEdit.getText().toString()) && searchEdit.getText().toString().length() == 18) {
                    params.put("identCode", searchEdit.getText().toString());
                }
            }
        }
        page = 1;
        params.put("page", "" + page);
        if (StringUtils.isNotEmpty(taskId)) params.put("taskId", "" + taskId);
        presenter.loadJobList(params);
    }

    @Override
    public final void onDetailClick(View anchorView, Object data) {
        skipRefresh = true;
        // This fragment is the popup's listener, so the popup's menu choices come back to its
        // callbacks.
        new MorePopWindow(getActivity(), data, this).showAtBottom(anchorView);
    }

    @Override
    public final void onRecordFailed(Object obj) {
        skipRefresh = true;
        IntentUtils.openJobDetail(obj);
    }

    @Override
    public final void onRecordSubmitted(Object obj) {
        JobCompletionBean data = (JobCompletionBean) obj;
        skipRefresh = true;
        // The whole row bean is passed to JobInfoActivity with request code 1003.
        Intent jobInfo = new Intent(getActivity(), JobInfoActivity.class);
        jobInfo.putExtra("data", data);
        startActivityForResult(jobInfo, 1003);
    }

    @Override
    public final void onTaskClick(Object obj) {
        skipRefresh = true;
        IntentUtils.openRequire(obj, getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("LD", "---------->-------->onActivityResult--------------" + selectedPosition);
        switch (requestCode) {
            // For 1002, a null result Intent is taken to mean the row left this list, and
            // selectedPosition is removed. A result that carries data keeps the row.
            case 1002:
                if (data == null) {
                    int current = selectedPosition;
                    if (current != -1) {
                        if (presenter != null && page != 0) {
                            adapter.getDataList().remove(current);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                skipRefresh = true;
                selectedPosition = -1;
                break;
            case 1003:
                // Every request code sets skipRefresh so that returning from the other screen does
                // not reload page 1.
                skipRefresh = true;
                break;
            case 1009:
                skipRefresh = true;
                break;
            default:
                skipRefresh = true;
                break;
        }
    }

    /**
     * These interface callbacks are left with no behaviour in this fragment.
     */
    @Override
    public final void onImageSelected(String first, String second, int position) {
    }

    @Override
    public final void onPermissionResult() {
    }

    @Override
    public final void onBack() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Recycled rows need no cleanup here, so this callback does nothing.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}
