/*
 * Connects CurriculumCBeforeFragment's recyclerView and refreshLayout to the views with matching
 * ids in the source view, and clears them in unbind. A missing view, or one of another type, makes
 * Utils.findRequiredViewAsType throw with the field name in its message.
 */
package com.soltelor.dapeng.view.fragment.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CurriculumCBeforeFragment_ViewBinding implements Unbinder {
  private CurriculumCBeforeFragment target;

  public CurriculumCBeforeFragment_ViewBinding(CurriculumCBeforeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CurriculumCBeforeFragment target = this.target;
    // Since target is nulled before the fields, calling unbind twice on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
