/*
 * Copies the views of a CourseViewFragmentA layout into its fields and clears them again, as a
 * ButterKnife Unbinder. The constructor looks up five required views by id and type, including the
 * empty-state text, and fails at once if one is missing or of another type. unbind nulls the same
 * five fields.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CourseViewFragmentA_ViewBinding implements Unbinder {
  private CourseViewFragmentA target;

  @UiThread
  public CourseViewFragmentA_ViewBinding(CourseViewFragmentA target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.cancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'cancelSearch'", ImageView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.enjoy_already_judge_check_more, "field 'emptyview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseViewFragmentA target = this.target;
    // unbind can run only once per binding: target is cleared on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchEdit = null;
    target.cancelSearch = null;
    target.emptyview = null;
  }
}
