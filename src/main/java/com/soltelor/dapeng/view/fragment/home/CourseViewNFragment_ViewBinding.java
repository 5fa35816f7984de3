/*
 * ButterKnife Unbinder for CourseViewNFragment: the constructor takes six views from the source
 * view by resource id, casts each to the matching field type and assigns it to the target. The
 * binding holds the target until unbind, which clears that reference and resets all six fields to
 * null.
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

public class CourseViewNFragment_ViewBinding implements Unbinder {
  private CourseViewNFragment target;

  public CourseViewNFragment_ViewBinding(CourseViewNFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw
    // IllegalStateException, so all six ids must exist in the layout with these types.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.cancelSearch = Utils.findRequiredViewAsType(source, R.id.cancelSearch, "field 'cancelSearch'", ImageView.class);
    target.emptyview2 = Utils.findRequiredViewAsType(source, R.id.emptyview2, "field 'emptyview2'", TextView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseViewNFragment target = this.target;
    // A repeated unbind throws, since target is cleared before the fields on the first call.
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
