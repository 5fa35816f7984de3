/*
 * Copies the views of a CourseViewAlreadyFragments layout into the fragment's fields and clears
 * them again, as a ButterKnife Unbinder. The constructor looks up four required views by id and
 * type, so a missing or mistyped view fails right away. unbind nulls the same four fields.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CourseViewAlreadyFragments_ViewBinding implements Unbinder {
  private CourseViewAlreadyFragments target;

  @UiThread
  public CourseViewAlreadyFragments_ViewBinding(CourseViewAlreadyFragments target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.cancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'cancelSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseViewAlreadyFragments target = this.target;
    // unbind can run only once per binding: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchEdit = null;
    target.cancelSearch = null;
  }
}
