/*
 * Connects CurriculumBeforeFragment's recyclerView and refreshLayout fields to their views by id
 * when bound, and sets both fields back to null in unbind. Utils.findRequiredViewAsType throws if
 * a view is missing or has a different type, naming the field in the message.
 */
package com.soltelor.dapeng.view.fragment.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CurriculumBeforeFragment_ViewBinding implements Unbinder {
  private CurriculumBeforeFragment target;

  public CurriculumBeforeFragment_ViewBinding(CurriculumBeforeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CurriculumBeforeFragment target = this.target;
    // Clearing target first makes any second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
