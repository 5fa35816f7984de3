/*
 * Fills the view fields of CurriculumJobActivity from an inflated layout and clears them again.
 * The constructor looks up each view by id under source and casts it to the field's type.
 * Utils.findRequiredViewAsType throws IllegalStateException when a view is missing or of another
 * type, naming the field from the quoted description. unbind sets the fields back to null so the
 * activity stops holding those views.
 */
package com.soltelor.dapeng.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CurriculumJobActivity_ViewBinding implements Unbinder {
  private CurriculumJobActivity target;

  /**
   * Every id below must exist under source; one missing or mistyped view aborts binding with an
   * exception rather than leaving a null field.
   */
  public CurriculumJobActivity_ViewBinding(CurriculumJobActivity target, View source) {
    this.target = target;

    target.buttonTitleLeft = Utils.findRequiredViewAsType(source, R.id.buttonTitleLeft, "field 'buttonTitleLeft'", ImageButton.class);
    target.buttonImgRight = Utils.findRequiredViewAsType(source, R.id.buttonImgRight, "field 'buttonImgRight'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.canceltxt = Utils.findRequiredViewAsType(source, R.id.canceltxt, "field 'canceltxt'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLay2 = Utils.findRequiredViewAsType(source, R.id.searchLay2, "field 'searchLay2'", RelativeLayout.class);
    target.searchLay = Utils.findRequiredViewAsType(source, R.id.searchLay, "field 'searchLay'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    target.emptyviewSearch = Utils.findRequiredViewAsType(source, R.id.emptyviewSearch, "field 'emptyviewSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    CurriculumJobActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are reset, so this object no longer points
    // at the activity.
    this.target = null;

    target.buttonTitleLeft = null;
    target.buttonImgRight = null;
    target.textTitle = null;
    target.canceltxt = null;
    target.searchEdit = null;
    target.searchLay2 = null;
    target.searchLay = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyview = null;
    target.emptyviewSearch = null;
  }
}
