/*
 * Shows a paged course list requested with "isNow" = "N", through CurriculumAdapter when
 * DaPengApplication.appMode is 1 or CourseAdapter when it is 2. The first load runs when the tab
 * first becomes visible inside its parent CourseFragment, pull-to-refresh restarts at page 1, and
 * load-more asks for the next page while hasMore holds. Each request goes through
 * presenter.queryJobs, and the answer comes back in onResult. There, the shared fields page,
 * hasMore and refreshMode decide which spinner to stop and whether the page counter rolls back.
 * Tapping a row opens CurriculumJobActivity with "data" and "expect" extras.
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
import com.soltelor.dapeng.view.fragment.main.CourseFragment;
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

public class CurriculumBeforeFragment  extends BaseFragment implements DataCallback,h, OnRefreshListener, OnRefreshLoadMoreListener {




  /**
   * Set by ButterKnife.bind in onCreateView and used once in onDestroyView.
   */
  Unbinder unbinder;


  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * Built in onViewCreated with this fragment as its callback, so any requestPage call needs
   * onViewCreated to have run first.
   */
  JobQueryListener presenter;

  CurriculumAdapter successAdapter;

  CourseAdapter courseAdapter;

  /**
   * Holds the most recent mode 1 page after onResult has passed it to successAdapter.
   */
  ArrayList<CurriculumSuccessBean> list;
  /**
   * Mode 2 counterpart of list, replaced by each page that succeeds.
   */
  ArrayList<CourseBean> courseList;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public final void onVisibilityChanged(boolean visible, boolean firstChange) {
    super.onVisibilityChanged(visible, firstChange);
    // load once per parent course page, the first time this tab becomes visible
    if (visibilityHelper.isVisibleToUser() && !((CourseFragment) getParentFragment()).beforeLoaded) {
      showLoading();
      // Resetting to 1 makes the next load-more ask for page 2. refreshMode is left unchanged, so
      // when this result arrives onResult stops whichever spinner the previous request set, and
      // stops none if it is still 0.
      page = 1;
      requestPage(false, "" + page);
      ((CourseFragment) getParentFragment()).beforeLoaded = true;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Uses the same layout as CurriculumCBeforeFragment, which provides recycler_view and
    // refreshLayout.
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

    courseList = new ArrayList<>();
    // Only modes 1 and 2 create an adapter. For any other appMode value, both adapters stay null.
    if(DaPengApplication.appMode== 1){
      successAdapter = new CurriculumAdapter(list);
      successAdapter.lM();
      recyclerView.setAdapter(successAdapter);
    }else if(DaPengApplication.appMode==2){
      courseAdapter = new CourseAdapter(courseList);
      courseAdapter.lM();
      recyclerView.setAdapter(courseAdapter);
    }



    // The list is blocked from interaction while a load-more is in progress, so taps cannot land
    // during an update.
    refreshLayout.setDisableContentWhenLoading(true);


    refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));

    refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);

    if(DaPengApplication.appMode==1){
      successAdapter.asV=this;
    }else if(DaPengApplication.appMode==2){
      courseAdapter.asV=this;
    }

  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // This nulls recyclerView and refreshLayout, which is why onResult checks refreshLayout for
    // null when a response arrives after the view has been torn down.
    unbinder.unbind();
  }

  @Override
  public final void onResult(boolean isSuccess, Object data) {
    stopLoading();

      if(refreshMode==1){
        if(refreshLayout!=null){
          refreshLayout.finishRefresh();
        }

      }else if (refreshMode==2){
        if(refreshLayout!=null){
          refreshLayout.finishLoadMore();
        }
        if(!isSuccess){
          page = page-1;
        }
      }
    if (isSuccess) {
      if(DaPengApplication.appMode==1){
        CurriculumBean curriculumBean = (CurriculumBean) data;

        // An empty or missing page appends nothing and leaves hasMore as the previous page set it.
        if(curriculumBean.getData()!=null&&curriculumBean.getData().getSuccess()!=null&&curriculumBean.getData().getSuccess().size()>0){
          hasMore = StringUtils.isCurriculumFull(curriculumBean);

          // successAdapter.addItems appends, so earlier pages stay on screen until requestPage or
          // onRefresh clears them.
          list = curriculumBean.getData().getSuccess();
          successAdapter.addItems(list);
        }

      }else if(DaPengApplication.appMode==2){
        // Unlike the mode 1 branch, this one tests only getData() for null before reading
        // getSuccess().
        GCurriculumBean curriculumBean = (GCurriculumBean) data;
        if(curriculumBean.getData()!=null&&curriculumBean.getData().getSuccess().size()>0){
          hasMore = StringUtils.isCurriculumEmptyFull(curriculumBean.getData());
          courseList = curriculumBean.getData().getSuccess();
          courseAdapter.lH().addAll(courseList);
          courseAdapter.Fx.notifyChanged();
        }


      }

    }


  }

  /**
   * page is the number last requested. hasMore changes only in onResult. refreshMode is 0 before
   * any refresh or load-more, 1 for a pull-to-refresh and 2 for a load-more.
   */
  int page = 1;
  boolean hasMore = false;
  int refreshMode = 0;

  /**
   * A first-page request clears the current adapter's items, but only when there are some, so the
   * new page replaces the list. A load-more request keeps the existing rows so the new page is
   * appended.
   */
  private void requestPage(boolean isLoadmore, final String page) {

    if(isLoadmore){

    }else{
      if(DaPengApplication.appMode==1){
        if(successAdapter!=null&&successAdapter.lH()!=null&&successAdapter.lH().size()>0){
          successAdapter.clearItems();
        }
      }else if(DaPengApplication.appMode==2){
        if(courseAdapter!=null&&courseAdapter.lH()!=null&&courseAdapter.lH().size()>0){
          courseAdapter.clearItems();
        }
      }

    }


    Map<String,String> query = new HashMap<>();
    query.put("page", page);
    query.put("isNow", "N");
    // The page number travels as a string alongside isNow "N", which separates this list from the
    // "Y" list in CurriculumCBeforeFragment.
    presenter.queryJobs(query);

  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {


    if(hasMore){
      refreshMode =2;
      page = page+1;
      com.c.a.a_2.i("LD", "更多:" + page);
      requestPage(true, page + "");
    }else{
      ToastUtils.showLongToast("没有数据了");
      if(refreshLayout!=null){
        refreshLayout.finishLoadMore();
      }

    }


  }

  /**
   * Clears the list at once, so the old rows disappear before the response arrives. requestPage
   * then finds the adapter empty and skips its own clear.
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    if(DaPengApplication.appMode==1){
      if(successAdapter!=null){
        successAdapter.clearItems();
      }
    }else if(DaPengApplication.appMode==2){
      if(courseAdapter!=null){
        courseAdapter.clearItems();
      }
    }

    page = 1;

    refreshMode =1;

    requestPage(false, page + "");
  }

  @Override
  public final void a(com.chad.library.a.a.a_2 adapter, int position) {
    // This changes the shared mode, so the next onResult stops the load-more footer and rolls page
    // back if that result fails.
    refreshMode=2;

    Intent intent = new Intent(getActivity(), CurriculumJobActivity.class);
    CourseBean courseBean = null;
    String expectId = null;
    // In mode 1 the expect extra is the row's course channel id. In mode 2 it is the course's own
    // id.
    if(DaPengApplication.appMode== 1){
      ArrayList<CurriculumSuccessBean> successs = (ArrayList<CurriculumSuccessBean>) adapter.lH();
      courseBean = successs.get(position).getCourse();

      expectId = successs.get(position).getCourseChannel().getId();

      intent.putExtra("data",courseBean);
    }else if(DaPengApplication.appMode==2 ){
      ArrayList<CourseBean> successs = (ArrayList<CourseBean>) adapter.lH();
      courseBean = successs.get(position);
      expectId = successs.get(position).getCourseId();
    }

    intent.putExtra("data", courseBean);
    intent.putExtra("expect", expectId);
    // The extras are written after the branch, so in mode 2 "data" is the CourseBean itself, while
    // in mode 1 it is the course nested inside the row.
    getActivity().startActivity(intent);

  }
}
