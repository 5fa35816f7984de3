package com.soltelor.dapeng.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.EditText;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds the views that CourseViewAlreadyFragmentJ declares with @BindView.
 */
public class CourseViewAlreadyFragmentJ_ViewBinding implements Unbinder {
  private CourseViewAlreadyFragmentJ target;

  @UiThread
  public CourseViewAlreadyFragmentJ_ViewBinding(CourseViewAlreadyFragmentJ target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.cancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'cancelSearch'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseViewAlreadyFragmentJ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.refreshLayout = null;
    target.cancelSearch = null;
    target.recyclerView = null;
    target.emptyview = null;
  }
}
