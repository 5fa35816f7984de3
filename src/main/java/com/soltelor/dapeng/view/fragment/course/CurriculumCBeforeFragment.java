/*
 * Works like CurriculumBeforeFragment, but with a few differences in how it picks its adapter,
 * handles results and handles taps. onViewCreated creates exactly one adapter: CourseAdapter when
 * appMode is 2, otherwise CurriculumAdapter. onResult chooses its branch by the runtime type of
 * the data rather than by appMode, and it sets hasMore to false on failure or an empty page
 * instead of rolling page back. Item taps tell the two adapters apart by reference.
 */
package com.soltelor.dapeng.view.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.CourseAdapter;
import com.soltelor.dapeng.adapter.CurriculumAdapter;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.data.CurriculumPresenterImpl;
import com.soltelor.dapeng.data.JobQueryListener;
import com.soltelor.dapeng.model.curse.CourseBean;
import com.soltelor.dapeng.model.curse.CurriculumBean;
import com.soltelor.dapeng.model.curse.CurriculumSuccessBean;
import com.soltelor.dapeng.model.curse.GCurriculumBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.view.activity.CurriculumJobActivity;
import com.soltelor.dapeng.view.baseview.BaseFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.chad.library.a.a.h;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
 * Lists courses queried with "isNow" = "Y", through CurriculumAdapter, or CourseAdapter for a
 * consultant (appMode 2). Unlike CurriculumBeforeFragment, it reloads page 1 every time it becomes
 * visible.
 */
public class CurriculumCBeforeFragment  extends BaseFragment implements DataCallback,h, OnRefreshListener, OnRefreshLoadMoreListener {

  /**
   * Assigned in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;


  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;


  /**
   * Created in onViewCreated. Every requestPage call, including the one made on visibility,
   * depends on it.
   */
  JobQueryListener presenter;

  CurriculumAdapter successAdapter;
  // 顾问(appMode 2)的课程列表, 同 CurriculumBeforeFragment
  CourseAdapter courseAdapter;

  /**
   * For the CurriculumAdapter path, this is the list the adapter starts with, later replaced by
   * each page that succeeds.
   */
  ArrayList<CurriculumSuccessBean> list;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public final void onVisibilityChanged(boolean visible, boolean firstChange) {
    super.onVisibilityChanged(visible, firstChange);
    // reload from the first page whenever this tab becomes visible
    if (visibilityHelper.isVisibleToUser()) {
      showLoading();
      // Because this runs on every visibility change to visible, switching back to this tab clears
      // the rows and loads page 1 again.
      page = 1;
      requestPage(false, "" + page);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_fragmet_recyle, container, false);

    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    presenter = new CurriculumPresenterImpl(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    recyclerView.setLayoutManager(layoutManager);


    list = new ArrayList<>();

    // The else branch covers appMode 1 and any other value, so exactly one of successAdapter and
    // courseAdapter is non-null afterwards.
    if(DaPengApplication.appMode==2){
      courseAdapter = new CourseAdapter(new ArrayList<CourseBean>());
      courseAdapter.lM();
      recyclerView.setAdapter(courseAdapter);
      courseAdapter.asV=this;
    }else{
      successAdapter = new CurriculumAdapter(list);
      recyclerView.setAdapter(successAdapter);


      successAdapter.lM();
    }

    refreshLayout.setDisableContentWhenLoading(true);


    refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));

    refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);

    // successAdapter is null in mode 2, so this check keeps the consultant path from dereferencing
    // it.
    if(successAdapter!=null){
      successAdapter.asV=this;
    }

  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this, refreshLayout is null, and onResult checks for that before stopping a spinner.
    unbinder.unbind();
  }

  @Override
  public final void onResult(boolean isSuccess, Object data) {
    stopLoading();
    if(refreshMode==1&&refreshLayout!=null){
      refreshLayout.finishRefresh();
    }else if (refreshMode==2&&refreshLayout!=null){
      refreshLayout.finishLoadMore();
    }

    if (isSuccess && data instanceof GCurriculumBean) {
      GCurriculumBean gCurriculumBean = (GCurriculumBean) data;
      if(gCurriculumBean.getData()!=null&&gCurriculumBean.getData().getSuccess()!=null&&gCurriculumBean.getData().getSuccess().size()>0){
        hasMore = StringUtils.isCurriculumEmptyFull(gCurriculumBean.getData());
        // The page is added to the collection that courseAdapter.lH() returns, and
        // notifyDataSetChanged then redraws the whole list.
        courseAdapter.lH().addAll(gCurriculumBean.getData().getSuccess());
        courseAdapter.notifyDataSetChanged();
      }else{
        hasMore = false;
      }
    }else if (isSuccess) {
      CurriculumBean curriculumBean = (CurriculumBean) data;

      if(curriculumBean.getData()!=null&&curriculumBean.getData().getSuccess()!=null&&curriculumBean.getData().getSuccess().size()>0){
        hasMore = StringUtils.isCurriculumFull(curriculumBean);

        // addItems appends, so rows from earlier pages stay until a first-page request clears
        // them.
        list = curriculumBean.getData().getSuccess();
        successAdapter.addItems(list);
      }else{
        hasMore = false;
      }

    }else{
      hasMore = false;
    }


  }

  /**
   * The roles match CurriculumBeforeFragment: refreshMode 1 means a refresh, 2 a load-more and 0
   * neither. On failure page is not rolled back, but hasMore goes false, so page does not grow
   * further.
   */
  int page = 1;
  boolean hasMore = false;
  int refreshMode = 0;

  /**
   * On a first-page request, courseAdapter is cleared whenever it exists, while successAdapter is
   * cleared only when it holds items.
   */
  private void requestPage(boolean isLoadmore, final String page) {

    if(isLoadmore){

    }else{
      if(successAdapter!=null&&successAdapter.lH()!=null&&successAdapter.lH().size()>0){
        successAdapter.clearItems();
      }
      if(courseAdapter!=null){
        courseAdapter.clearItems();
      }
    }


    Map<String,String> query = new HashMap<>();
    query.put("page", page);
    // "Y" separates this list from the "N" list in CurriculumBeforeFragment.
    query.put("isNow", "Y");
    presenter.queryJobs(query);


  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {


    if(hasMore){
      refreshMode =2;
      page = page+1;
      requestPage(true, page + "");
    }else{
      ToastUtils.showLongToast("没有数据了~");
      if(refreshLayout!=null){
        refreshLayout.finishLoadMore();
      }

    }


  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {

    // Clears the adapter that onViewCreated made for the role.
    if(successAdapter!=null){
      successAdapter.clearItems();
    }else{
      courseAdapter.clearItems();
    }

    // Set before the request so the coming onResult stops the refresh header and not the load-more
    // footer.
    refreshMode =1;

    page = 1;
    requestPage(false, page + "");
  }

  @Override
  public final void a(com.chad.library.a.a.a_2 adapter, int position) {


    com.c.a.a_2.i("LD","点击了  条目");
    Intent intent = new Intent(getActivity(), CurriculumJobActivity.class);
    // Comparing references is enough because the adapter in the callback is the one onViewCreated
    // registered asV on.
    if(adapter==courseAdapter){
      // 顾问: expect 为课程 id
      CourseBean course = (CourseBean) adapter.lH().get(position);
      intent.putExtra("data", course);
      intent.putExtra("expect", course.getCourseId());
      getActivity().startActivity(intent);
      return;
    }
    // In the CurriculumAdapter path, each row holds the course and its channel, and the channel id
    // becomes the expect extra.
    ArrayList<CurriculumSuccessBean> successs = (ArrayList<CurriculumSuccessBean>) adapter.lH();
    CourseBean courseBean = successs.get(position).getCourse();

    String expectId = successs.get(position).getCourseChannel().getId();

    intent.putExtra("data", courseBean);
    intent.putExtra("expect", expectId);
    getActivity().startActivity(intent);

  }
}
