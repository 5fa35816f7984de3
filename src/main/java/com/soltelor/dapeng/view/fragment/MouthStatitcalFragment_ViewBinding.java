/*
 * Connects MouthStatitcalFragment's view fields to its inflated layout and clears them again. The
 * constructor finds each id under the source view and stores the fragment. A lookup fails if a
 * view is absent or not the expected type. unbind forgets the fragment and nulls every field, and
 * it refuses to run twice.
 */
package com.soltelor.dapeng.view.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class MouthStatitcalFragment_ViewBinding implements Unbinder {
  private MouthStatitcalFragment target;

  /**
   * source is the inflated root, and all nine counters plus topview must exist beneath it.
   */
  public MouthStatitcalFragment_ViewBinding(MouthStatitcalFragment target, View source) {
    this.target = target;

    // topview is bound as a plain View, so only its presence is checked.
    target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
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
  @CallSuper
  public void unbind() {
    MouthStatitcalFragment target = this.target;
    // A null target shows the bindings were already released, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before its fields, so this binding stops holding it.
    this.target = null;

    target.topview = null;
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
