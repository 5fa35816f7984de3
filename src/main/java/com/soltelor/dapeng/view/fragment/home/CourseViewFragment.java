/*
 * A fragment lists job submissions still awaiting teacher review ("teacherApprovedStatus" is "N")
 * in a pull-to-refresh RecyclerView, with nickname search, a score popup, audio feedback upload,
 * recommend and reminder actions. Filters build up in the field map, which goes to
 * presenter.loadJobList with the current page. Results come back through onResult(boolean,
 * Object), which closes the refresh or load-more spinner and appends rows to the adapter. The
 * adapter is given this fragment for all its listener slots, so its row actions come back here.
 * isRefresh, together with DaPengApplication.sdcardReady and changedPosition, decides whether
 * becoming visible reloads the whole list or only redraws one row.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.JobCompletionAdapter;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.AudioController;
import com.soltelor.dapeng.callback.AudioRecordListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.ResultCallback;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleAlertData;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.UploadBean;
import com.soltelor.dapeng.data.JobRequestApi;
import com.soltelor.dapeng.data.JobRequester;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.pop.PopAudioWindowUtils;
import com.soltelor.dapeng.util.pop.PopWindowUtils;
import com.soltelor.dapeng.view.activity.CourseEnjoyMainActivity;
import com.soltelor.dapeng.view.baseview.CompatHomeKeyFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.logging.util.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseViewFragment extends CompatHomeKeyFragment implements RecyclerView.RecyclerListener,
        TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, ImageClickListener,
        AttachmentListener, PlayCallback, RecordCallback,AudioController,AudioRecordListener,
        JobActionListener, ResultCallback,
        UploadListener, DataCallback,OnRefreshListener, OnRefreshLoadMoreListener {
    //下拉刷新 上拉加载
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    EditText searchEdit;
    ImageView cancelSearch;
    TextView  emptyview;
    TextView  emptyview2;
    JobCompletionAdapter adapter;
    LinearLayoutManager layoutManager;
    ArrayList<JobCompletionBean> list;
    /**
     * One-based page number sent as "page". Every full reload sets it back to 1, and only
     * onLoadMore raises it.
     */
    int page = 1;
    /**
     * Set from each list result; when false, onLoadMore sends no request and just closes the
     * footer.
     */
    boolean hasMore = false;
    JobRequestApi presenter;
    UploadUtils uploadUtils;
    PopWindowUtils sortPopWindow;
    PopAudioWindowUtils audioPopWindow;
    TextView level90Tab;
    TextView level80Tab;
    TextView level70Tab;
    TextView level60Tab;
    /**
     * Row index of the item being scored in the level popup; it goes back with the score request
     * to loadCorrectionList.
     */
    int position = 0;
    /**
     * Filters for list requests. showLevelPopup keeps the caller's map in scoreMap instead, so the
     * two stay separate objects.
     */
    Map<String, String> map = new HashMap<>();
    Map<String, String> scoreMap;
    ResultCallback countListener;
    /**
     * 1 after a pull-to-refresh and 2 after a load-more, 0 before either; onResult reads it to
     * close the matching spinner.
     */
    int refreshType = 0;
    String taskId;

    MediaPlayer mediaPlayer = null;
    String level = "";
    /**
     * Row index of the item whose audio feedback is being uploaded.
     */
    int itemPosition = -1;
    //私聊详情页结果回调返回 adapt
    int postitoninResult = -1;
    //判断是否需要刷新数据
    boolean isRefresh = false;
    /**
     * Passed to CourseEnjoyMainActivity as the "messageEventBusTag" extra.
     */
    String messageEventBusTag = "coursevalerfrag";
    @Override
    public final void onVisibilityChanged(boolean hidden, boolean changed) {
        super.onVisibilityChanged(hidden, changed);
        // onPlayVideo sets this application-wide flag, so coming back from playback takes the
        // single-row path below and skips the full reload.
        if(DaPengApplication.sdcardReady){
            isRefresh = DaPengApplication.sdcardReady;
        }
        if (visibilityHelper.isVisibleToUser()) {
            // Full reload from page 1. The removed keys are per-item keys; left in place, they
            // would go out as list filters.
            if (!isRefresh) {
                if (adapter != null)
                    adapter.clearData();
                showLoading();
                page = 1;
                Logger.i("LD", "---------------->" + visibilityHelper.isVisibleToUser());
                map.put("teacherApprovedStatus", "N");
                map.put("page", "" + page);
                if(map.containsKey("jobcompletionId")){
                    map.remove("jobcompletionId");
                }
                if(map.containsKey("level")){
                    map.remove("level");
                }
                if (StringUtils.isNotEmpty(taskId))
                    map.put("taskId", "" + taskId);
                if (StringUtils.isNotEmpty(taskId)) {
                    map.put("taskId", "" + taskId);
                }
                removeSign();
                presenter.loadJobList(map);
            } else {
                // Both flags are cleared here, so only the first time the page becomes visible
                // after playback or returning from a detail screen is treated as a partial
                // refresh.
                DaPengApplication.sdcardReady = false;
                isRefresh = false;
                if (DaPengApplication.changedPosition != -1)
                    adapter.refreshItem(DaPengApplication.changedPosition);
                else
                    DaPengApplication.changedPosition = -1;
            }
        } else {
            // When the page is hidden, the adapter's timers stop and any open recording popup is
            // closed and dropped.
            if (adapter != null)
                adapter.cancelAllTimers();
            if (audioPopWindow != null && audioPopWindow.isShowing()) {
                audioPopWindow.dismiss();
                audioPopWindow = null;
            }
        }
    }
    /**
     * Drops "sign" from the filter map before each list request.
     */
    private void removeSign(){
        if(map.containsKey("sign")){
            map.remove("sign");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // taskId is optional; when present it is added to every list request as "taskId".
        if (getArguments() != null) {
            taskId = getArguments().getString("taskId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_enjoy_judge_fragment_already, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new JobRequester(this);
        uploadUtils = new UploadUtils();
        // OSS has to be set up here, before any call to uploadAudio uses uploadUtils.
        uploadUtils.initOss(getActivity());

        refreshLayout = view.findViewById(R.id.refreshlayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        searchEdit = view.findViewById(R.id.searchEdit);
        cancelSearch = view.findViewById(R.id.cancel_search);
        emptyview = view.findViewById(R.id.enjoy_already_judge_check_more);
        emptyview2 = view.findViewById(R.id.enjoy_already_judge_check_more2);

        recyclerView.addOnScrollListener(new ScrollPositionListener(this));
        searchEdit.addTextChangedListener(this);
        cancelSearch.setOnClickListener(this);

        ViewBindingUtils.setSearchAction(searchEdit, this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<JobCompletionBean>();
        // Every listener argument is this fragment, so row callbacks such as onScore, onApprove,
        // onRecommend and uploadAudio all reach the methods below.
        adapter = new JobCompletionAdapter(getActivity(), getChildFragmentManager(), R.layout.enjoy_cell_review_layout, this,this,list,this,this,this,this,this);
        adapter.initData();
        recyclerView.setAdapter(adapter);
        //视图从屏幕中移除是被调用
        recyclerView.setRecyclerListener(this);
        // While a load is running, the list content is disabled, so rows can't be tapped
        // mid-refresh.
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
    public final void onResult(boolean refresh, Object data) {
        stopLoading();
        if (data instanceof SimpleBaseData) {
            SimpleBaseData baseData = (SimpleBaseData) data;
            // A recommend result flips the row's flag locally, "N" to "Y" or anything else to "N",
            // and redraws only that row, without reloading.
            if (baseData.getTag() != null && ApiRuestPort.getCorrectionJobByInstructor.equals(baseData.getTag())) {
                int position = baseData.getPotison();
                Logger.v("LD", "推荐完成  正在刷新 第" + position + "条");
                if ("N".equals(adapter.getItem(position).getRecommend())) {
                    adapter.getItem(position).setRecommend("Y");
                } else {
                    adapter.getItem(position).setRecommend("N");
                }
                adapter.refreshItem(position);
                ToastUtils.showLongToast(baseData.getData().getSuccess());
            } else {
                // Any other SimpleBaseData counts as a score result. The new level is written into
                // the row, and the score popup, still open after id_score_finish, is closed here.
                int position = baseData.getPotison();
                String level = baseData.getLevel();
                Logger.v("LD", "打分完成  正在刷新 第" + position + "条"+"分数" + level);
                adapter.getItem(position).setLevel(level);
                adapter.refreshItem(position);
                ToastUtils.showLongToast(baseData.getData().getError());
                if (sortPopWindow != null && sortPopWindow.isShowing()) {
                    sortPopWindow.dismiss();
                }
            }
        }else  if(data instanceof  SimpleAlertData){
           ToastUtils.showLongToast("提醒成功！");
        } else {
            // The spinner is closed for each other result, list or not, so a failed load does not
            // leave the header or footer spinning.
            if (refreshType == 1) {
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
            } else if (refreshType == 2) {
                if (refreshLayout != null)
                    refreshLayout.finishLoadMore();
            }
            if (refresh && data != null) {
                JobListBean jobListBean = (JobListBean) data;
                // hasMore is computed from the page just received and controls whether the next
                // onLoadMore asks for another page.
                hasMore = StringUtils.isJobListFull(jobListBean);
                // Rows are added only when countListener is set; it gets the total count first.
                // Rows are appended, so a full reload must clear the adapter before its request.
                if (countListener != null) {
                    countListener.onResult(jobListBean.getNum());
                    list = jobListBean.getData().getJobcompletionE();
                    // A search that matches nothing shows the second empty view and returns early,
                    // so the first empty view is left as it was.
                    if (jobListBean.isSearch()) {
                        if (list == null || list.size() == 0) {
                            emptyview2.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    if (list != null && list.size() > 0) {
                        emptyview.setVisibility(View.GONE);
                        adapter.addData(list);
                    } else
                        emptyview.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Override
    public final void onSelectLevel(View source, Map<String, String> content, int position) {
        this.position = position;
        this.scoreMap = content;
        this.scoreMap.put("level", ""+jobLevel);
        sortPopWindow = new PopWindowUtils(getActivity(), R.layout.enjoy_teacher_pop_sort);
        sortPopWindow.showAtTop(source);
        View  view = sortPopWindow.getView();
        // The tab list is rebuilt for each popup, because each popup inflates new views.
        levelTabs  = new ArrayList<>();
        level90Tab = view.findViewById(R.id.id_level_90);
        level90Tab.setOnClickListener(this);
        level80Tab = view.findViewById(R.id.id_level_80);
        level80Tab.setOnClickListener(this);
        level70Tab = view.findViewById(R.id.id_level_70);
        level70Tab.setOnClickListener(this);
        level60Tab = view.findViewById(R.id.id_level_60);
        level60Tab.setOnClickListener(this);
        levelTabs.add(level90Tab);
        levelTabs.add(level80Tab);
        levelTabs.add(level70Tab);
        levelTabs.add(level60Tab);
        ImageView imageView = view.findViewById(R.id.id_score_finish);
        imageView.setOnClickListener(this);
    }

    /**
     * duration holds the recording length as "minutes:seconds". jobLevel is the chosen score and
     * defaults to "90"; it persists between popups and also goes into the detail screen intents.
     */
    String duration = "0";
    String jobLevel = "90";
    @Override
    public final void uploadAudio(Map<String, String> content, int position) {
        this.itemPosition = position;
        if (content.containsKey("time")){
            duration = content.get("time");
        }
        if (content.containsKey("level"))
            level = content.get("level");
        if (content.containsKey("jobcompletionId"))
            jobCompletionId = content.get("jobcompletionId");
        // The local file name and the OSS path both come from AppConstants.recordName. The object
        // key puts the current date as a folder in front of the file name.
        String fName =  "dp_"+AppConstants.recordName+".mp3";
        String fUrl =   AppConstants.OSS_AUDIO_PATH+"dp_"+AppConstants.recordName+".mp3";
        String name = TimeFormatUtils.getCurrentDate();
        //上传音频
        presenter.uploadAudioFile(uploadUtils,name+"/"+fName,fUrl,this);
    }
    @Override
    public final void onUploadSuccess(UploadBean bean) {
        bean.getFilename();
        String url = bean.getContent();
        Logger.e("LD", "文件上传oss成功--------********：" + bean.getFilename()+"---"+url);
        if (audioPopWindow != null && audioPopWindow.isShowing()){
            audioPopWindow.dismiss();
        }
        int min = 0;
        int sec = 0;
        // duration is "minutes:seconds"
        String [] times = duration.split(":");
        // For "3:05", min is 3, which adds 180, and the second part adds 5, so "185" is sent; "0"
        // splits to one element and gives 0.
        if(times[0]!=null&&(min = Integer.parseInt(times[0]))>0){
            sec = sec+min*60;
        }
        if(times.length > 1 && times[1]!=null){
            sec = sec+Integer.parseInt(times[1]);
        }
        // duration goes back to "0" after the submit, so a later upload whose map has no "time"
        // reports 0 seconds.
        presenter.submitCorrectionAudio(level,url,jobCompletionId,String.valueOf(sec),null);
        //清空时间
        duration = "0";
    }
    @Override
    public final void onRecordSubmitted(Object  result) {
    }
    @Override
    public final void onRecordFailed(Object  result) {

    }
    @Override
    public final void onUploadFailed(String name) {
        Logger.e("LD", "文件上传失败--------********：" + name);
        ToastUtils.showLongToast("语音文件上传失败");
    }
    String jobCompletionId = "";
    @Override
    public final void onPermissionResult() {
    }
    @Override
    public final void onTaskClick(Object  result) {
        isRefresh = true;
        IntentUtils.openRequire(result, getActivity());
    }

    @Override
    public final void setPlayEnabled(boolean enable) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEnabled(enable);
    }
    @Override
    public final void onScore(int position, String id, String content) {
        Logger.i("LD", "isVip话术：" + content);
        isRefresh = true;
        postitoninResult = position;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", id);
        intent.putExtra("jobLeve", "" + jobLevel);
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        // An empty or missing content is sent as "" rather than left out.
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(content)?"":content);
        startActivityForResult(intent, 1002);
    }
    @Override
    public final  void onItemResult(String url ,int position) {
        if (audioPopWindow != null && audioPopWindow.isShowing()) {
            return;
        }
    }

    int audioPosition = -1;

    @Override
    public final  void onImageClick(int position, String url ,View view) {
        if (audioPopWindow != null && audioPopWindow.isShowing()) {
            return;
        }
    }

    @Override
    public final  void onRecordStateChanged() {
    }

    @Override
    public final  void onRecordStart(int position) {
        audioPosition = position;
    }

    ArrayList<TextView> levelTabs;

    /**
     * Highlights the tab whose id matches and greys out the rest; only tabs from the current popup
     * are in levelTabs.
     */
    private void selectLevelTab(int id) {
        for (TextView tab : levelTabs) {
            if (tab.getId() == id) {
                tab.setBackgroundResource(R.drawable.app_radius_style);
                tab.setTextColor(getActivity().getResources().getColor(R.color.app_primary));
            } else {
                tab.setBackgroundResource(R.drawable.app_gary_radius_style);
                tab.setTextColor(Color.parseColor("#ff222222"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // cancel_search does nothing while the recording popup is showing.
        switch (v.getId()) {
            case R.id.cancel_search:
                if (audioPopWindow != null && audioPopWindow.isShowing())
                    break;
                searchEdit.setText("");
                adapter.getDataList().clear();
                adapter.notifyDataSetChanged();
                // A fresh map is sent, so the filters held in the field map are left out of this
                // request, while the field map keeps its other filters.
                this.map.remove("stuNickName");
                Map<String, String> map = new HashMap<String, String>();
                map.put("teacherApprovedStatus", "N");
                page = 1;
                map.put("page", "" + page);
                if (StringUtils.isNotEmpty(taskId))
                    map.put("taskId", "" + taskId);
                emptyview2.setVisibility(View.GONE);
                presenter.loadJobList(map);
                break;
            // The tabs only change jobLevel and the highlight; nothing is sent until
            // id_score_finish is tapped.
            case R.id.id_level_90:
                jobLevel = "90";
                selectLevelTab(R.id.id_level_90);
                break;
            case R.id.id_level_80:
                jobLevel = "80";
                selectLevelTab(R.id.id_level_80);
                break;
            case R.id.id_level_70:
                jobLevel = "70";
                selectLevelTab(R.id.id_level_70);
                break;
            case R.id.id_level_60:
                jobLevel = "60";
                selectLevelTab(R.id.id_level_60);
                break;
            case R.id.id_score_finish:
                // Sends the row's map, with "level" set to the selected tab, along with the row
                // position.
                this.scoreMap.put("level", "" + jobLevel);
                presenter.loadCorrectionList(this.scoreMap, position);
                break;
        }
    }

    @Override
    public final  void onResult(Object user) {
        if (user != null && presenter != null && page != 0) {
            int postion = ((Integer) user).intValue();
            adapter.getDataList().get(postion)
                    .setApprovedUserId(StringUtils.getCurrentUser().getUser().getUserId());
            adapter.refreshItem(postion);
        }
    }

    /**
     * Filter values saved from the map when a search starts; onLoadMore puts them back when they
     * are not empty.
     */
    String belongcurrentterm = null;
    String overdue = null;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String mobOrNick = searchEdit.getText().toString().trim();
            if (map.containsKey("belongcurrentterm")) {
                belongcurrentterm = map.get("belongcurrentterm");
            }
            if (map.containsKey("overdue")) {
                overdue = map.get("overdue");
            }
            removeSign();
            page = 1;
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
            map.put("stuNickName", mobOrNick);

            if (StringUtils.isNotEmpty(taskId)) {
                map.put("taskId", "" + taskId);
            }
            map.put("teacherApprovedStatus", "N");
            map.put("page", "" + page);
            presenter.loadJobList(map);
            toggleKeyboard();
            return true;
        }

        // Other editor actions return false, so the default handling still runs.
        return false;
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
            if (cancelSearch.getVisibility() == View.GONE) {
                cancelSearch.setVisibility(View.VISIBLE);
            }
        } else {
            cancelSearch.setVisibility(View.GONE);
        }
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if (audioPopWindow != null && audioPopWindow.isShowing())
            return;
        refreshType = 2;
        if (hasMore) {
            page = page + 1;
            removeSign();
            if(StringUtils.isNotEmpty(belongcurrentterm))
            map.put("belongcurrentterm", belongcurrentterm);
            if(StringUtils.isNotEmpty(overdue))
            map.put("overdue", overdue);
            if (StringUtils.isNotEmpty(taskId)) {
                map.put("taskId", "" + taskId);
            }
            map.put("page", "" + page);
            presenter.loadJobList(map);
        }
        else {
            // refreshType was just set to 2, so this branch closes the footer spinner and then
            // shows the no-more-data toast.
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
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (audioPopWindow != null && audioPopWindow.isShowing())
            return;
        refreshType = 1;
        if (!StringUtils.isNotEmpty(searchEdit.getText().toString())) {
            if (map.containsKey("stuNickName")) {
                map.remove("stuNickName");
            }
        }
        adapter.clearData();
        removeSign();
        page = 1;
        map.put("page", "" + page);
        if (StringUtils.isNotEmpty(taskId)) {
            map.put("taskId", "" + taskId);
        }
        presenter.loadJobList(map);
    }

    @Override
    public final  void onImageSelected(String courseId, String jobCompletionId, int position) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("jobcompletionId", jobCompletionId);
        presenter.loadAlert(map, position, new FragmentReminderListener(this));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("LD", "---------->-------->onActivityResult--------------" + postitoninResult);
        if (requestCode == 1002) {
            if (data == null) {
                onResult(postitoninResult);
            }
            isRefresh = true;
            postitoninResult = -1;
        } else {
            isRefresh = true;
        }
    }

    @Override
    public final  void onRecommend(Map<String, String> content, int position) {
        if (audioPopWindow != null && audioPopWindow.isShowing())
            return;
        presenter.loadCorrectionDetail(content, position);
    }

    // Remembers the item to refresh once this page becomes visible again
    @Override
    public final void onPlayVideo(int position) {
        isRefresh = true;
        // The flag and row index are kept on the application object, so the next
        // onVisibilityChanged redraws just this row.
        DaPengApplication.sdcardReady = true;
        DaPengApplication.changedPosition = position;
    }

    @Override
    public final void onRecordCancel() {
        getParentFragment();
    }

    @Override
    public final void onApprove(boolean edit, int position, Object item, String content) {
        JobCompletionBean bean = (JobCompletionBean) item;
        if (edit) {
            content = bean.getApprovedContent();
        }
        Logger.d("LD", edit ? "编辑操作 内容是：" : "发布操作 话术语是：" + content);
        isRefresh = true;
        postitoninResult = position;
        Intent intent = new Intent(getActivity(), CourseEnjoyMainActivity.class);
        intent.putExtra("jobcompletionId", bean.getJobcompletionId());
        intent.putExtra("jobLeve", "" + jobLevel);
        intent.putExtra("postiotn", position);
        intent.putExtra("messageEventBusTag", messageEventBusTag);
        intent.putExtra("contentStr", !StringUtils.isNotEmpty(content)?"":content);
        startActivityForResult(intent, 1002);
    }

    @Override
    public final void onImageClick(ArrayList<String> urls, int position) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}
