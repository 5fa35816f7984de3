/*
 * Binds the views of the HomeFragment layout to the fragment's fields, then clears them again.
 * Construction finds all fourteen ids under source and stores them on the fragment. unbind
 * reverses this and may be called only once per binding.
 */
package com.soltelor.dapeng.view.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.view.ui.NoScrollViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null state marks the binding as used up.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first missing or mistyped id. The quoted text
    // appears in that exception, so a partial failure can leave earlier fields assigned.
    target.nopgTxt = Utils.findRequiredViewAsType(source, R.id.nopg_txt, "field 'nopgTxt'", TextView.class);
    target.nopgLine = Utils.findRequiredView(source, R.id.nopg_line, "field 'nopgLine'");
    target.nopgLay = Utils.findRequiredViewAsType(source, R.id.nopg_lay, "field 'nopgLay'", RelativeLayout.class);
    target.noreadnumtxt = Utils.findRequiredViewAsType(source, R.id.noreadnumtxt, "field 'noreadnumtxt'", TextView.class);
    target.pgTxt = Utils.findRequiredViewAsType(source, R.id.pg_txt, "field 'pgTxt'", TextView.class);
    target.pgLine = Utils.findRequiredView(source, R.id.pg_line, "field 'pgLine'");
    target.pgLay = Utils.findRequiredViewAsType(source, R.id.pg_lay, "field 'pgLay'", RelativeLayout.class);
    target.filterimg = Utils.findRequiredViewAsType(source, R.id.filterimg, "field 'filterimg'", ImageView.class);
    // The pager field must be declared as NoScrollViewPager or a type it can be assigned to,
    // because the lookup casts to that class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.clickIvHomeDece = Utils.findRequiredViewAsType(source, R.id.click_iv_home_dece, "field 'clickIvHomeDece'", ImageView.class);
    target.nopgTxtn = Utils.findRequiredViewAsType(source, R.id.nopg_txt_n, "field 'nopgTxtn'", TextView.class);
    target.nopgLinen = Utils.findRequiredView(source, R.id.nopg_line_n, "field 'nopgLinen'");
    target.noreadnumtxtn = Utils.findRequiredViewAsType(source, R.id.noreadnumtxt_n, "field 'noreadnumtxtn'", TextView.class);
    target.nopgLayn = Utils.findRequiredViewAsType(source, R.id.nopg_lay_n, "field 'nopgLayn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against double release. This exception is the only way the method fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the fragment even
    // while the nulling runs.
    this.target = null;

    // The same fields the constructor set are reset here. Keep both lists in step when the layout
    // changes.
    target.nopgTxt = null;
    target.nopgLine = null;
    target.nopgLay = null;
    target.noreadnumtxt = null;
    target.pgTxt = null;
    target.pgLine = null;
    target.pgLay = null;
    target.filterimg = null;
    target.viewpager = null;
    target.clickIvHomeDece = null;
    target.nopgTxtn = null;
    target.nopgLinen = null;
    target.noreadnumtxtn = null;
    target.nopgLayn = null;
  }
}
