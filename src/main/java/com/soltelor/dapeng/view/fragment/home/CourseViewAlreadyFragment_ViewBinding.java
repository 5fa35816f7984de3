package com.soltelor.dapeng.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.EditText;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds the views that CourseViewAlreadyFragment declares with @BindView.
 */
public class CourseViewAlreadyFragment_ViewBinding implements Unbinder {
  private CourseViewAlreadyFragment target;

  @UiThread
  public CourseViewAlreadyFragment_ViewBinding(CourseViewAlreadyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.Recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.cancelSearch = Utils.findRequiredViewAsType(source, R.id.cancelSearch, "field 'cancelSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseViewAlreadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchEdit = null;
    target.cancelSearch = null;
  }
}
