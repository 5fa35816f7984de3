/*
 * ButterKnife Unbinder for CourseViewNFragmentJ: the constructor resolves six views from the
 * source view by resource id, casts each to its field's type and stores it on the target. unbind
 * later drops the held target and nulls each of the six fields, so the fragment retains no views
 * after its layout is released.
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

public class CourseViewNFragmentJ_ViewBinding implements Unbinder {
  private CourseViewNFragmentJ target;

  public CourseViewNFragmentJ_ViewBinding(CourseViewNFragmentJ target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException if the id is absent or the view is
    // of another type, so the layout needs all six ids with these view types.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.cancelSearch = Utils.findRequiredViewAsType(source, R.id.cancelSearch, "field 'cancelSearch'", ImageView.class);
    target.emptyview2 = Utils.findRequiredViewAsType(source, R.id.emptyview2, "field 'emptyview2'", TextView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseViewNFragmentJ target = this.target;
    // Only the first unbind succeeds; target is nulled before the fields, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.cancelSearch = null;
    target.emptyview2 = null;
    target.emptyview = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
