/*
 * Connects NowStatitcalFragment to nine TextViews in an inflated view and later releases them. The
 * constructor looks up each field's view by id with Utils.findRequiredViewAsType, which fails with
 * an exception naming the field if the view is missing or is not a TextView. unbind then sets the
 * same nine fields to null.
 */
package com.soltelor.dapeng.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class NowStatitcalFragment_ViewBinding implements Unbinder {
  private NowStatitcalFragment target;

  public NowStatitcalFragment_ViewBinding(NowStatitcalFragment target, View source) {
    this.target = target;

    // The fields form three groups of three, one group per id prefix, and each group holds a
    // Tjtxt, a Yptxt and a Wptxt view.
    target.anshiTjtxt = Utils.findRequiredViewAsType(source, R.id.anshi_tjtxt, "field 'anshiTjtxt'", TextView.class);
    target.anshiYptxt = Utils.findRequiredViewAsType(source, R.id.anshi_yptxt, "field 'anshiYptxt'", TextView.class);
    target.anshiWptxt = Utils.findRequiredViewAsType(source, R.id.anshi_wptxt, "field 'anshiWptxt'", TextView.class);
    target.guoqiTjtxt = Utils.findRequiredViewAsType(source, R.id.guoqi_tjtxt, "field 'guoqiTjtxt'", TextView.class);
    target.guoqiYptxt = Utils.findRequiredViewAsType(source, R.id.guoqi_yptxt, "field 'guoqiYptxt'", TextView.class);
    target.guoqiWptxt = Utils.findRequiredViewAsType(source, R.id.guoqi_wptxt, "field 'guoqiWptxt'", TextView.class);
    target.allTjtxt = Utils.findRequiredViewAsType(source, R.id.all_tjtxt, "field 'allTjtxt'", TextView.class);
    target.allYptxt = Utils.findRequiredViewAsType(source, R.id.all_yptxt, "field 'allYptxt'", TextView.class);
    target.allWptxt = Utils.findRequiredViewAsType(source, R.id.all_wptxt, "field 'allWptxt'", TextView.class);
  }

  @Override
  public void unbind() {
    NowStatitcalFragment target = this.target;
    // this.target is cleared before the fields, so each binding can be unbound only once, and a
    // second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anshiTjtxt = null;
    target.anshiYptxt = null;
    target.anshiWptxt = null;
    target.guoqiTjtxt = null;
    target.guoqiYptxt = null;
    target.guoqiWptxt = null;
    target.allTjtxt = null;
    target.allYptxt = null;
    target.allWptxt = null;
  }
}
