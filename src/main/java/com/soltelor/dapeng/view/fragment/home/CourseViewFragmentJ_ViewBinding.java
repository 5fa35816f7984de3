/*
 * ButterKnife Unbinder for CourseViewFragmentJ: the constructor looks up six views in the source
 * view by resource id, casts each to its field's type and stores it on the target. The binding
 * holds the target until unbind, which drops that reference and nulls all six fields, so the
 * fragment keeps no stale views after unbinding.
 */
package com.soltelor.dapeng.view.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CourseViewFragmentJ_ViewBinding implements Unbinder {
  private CourseViewFragmentJ target;

  public CourseViewFragmentJ_ViewBinding(CourseViewFragmentJ target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent from source or names
    // a view of another type, so the inflated layout must contain all six ids with these types.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.cancelSearch = Utils.findRequiredViewAsType(source, R.id.cancelSearch, "field 'cancelSearch'", ImageView.class);
    target.emptyview2 = Utils.findRequiredViewAsType(source, R.id.emptyview2, "field 'emptyview2'", TextView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseViewFragmentJ target = this.target;
    // Unbinding is one-shot: target is cleared before the fields, so a second call sees null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchEdit = null;
    target.cancelSearch = null;
    target.emptyview2 = null;
    target.emptyview = null;
  }
}
