/*
 * Fills the view fields of DayStatitcalAtivity from an inflated layout and releases them. The
 * constructor finds each of the fourteen views by id under source and casts it to its field type.
 * Utils.findRequiredViewAsType throws IllegalStateException when a view is missing or of another
 * type, and the quoted field description goes into that message. unbind sets every field back to
 * null.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class DayStatitcalAtivity_ViewBinding implements Unbinder {
  private DayStatitcalAtivity target;

  /**
   * All fourteen ids must exist under source; a single missing or mistyped view aborts binding
   * with an exception rather than leaving a null field.
   */
  public DayStatitcalAtivity_ViewBinding(DayStatitcalAtivity target, View source) {
    this.target = target;

    target.anshiTjtxt = Utils.findRequiredViewAsType(source, R.id.anshiTjtxt, "field 'anshiTjtxt'", TextView.class);
    target.anshiYptxt = Utils.findRequiredViewAsType(source, R.id.anshiYptxt, "field 'anshiYptxt'", TextView.class);
    target.anshiWptxt = Utils.findRequiredViewAsType(source, R.id.anshiWptxt, "field 'anshiWptxt'", TextView.class);
    target.guoqiTjtxt = Utils.findRequiredViewAsType(source, R.id.guoqiTjtxt, "field 'guoqiTjtxt'", TextView.class);
    target.guoqiYptxt = Utils.findRequiredViewAsType(source, R.id.guoqiYptxt, "field 'guoqiYptxt'", TextView.class);
    target.guoqiWptxt = Utils.findRequiredViewAsType(source, R.id.guoqiWptxt, "field 'guoqiWptxt'", TextView.class);
    target.allTjtxt = Utils.findRequiredViewAsType(source, R.id.allTjtxt, "field 'allTjtxt'", TextView.class);
    target.allYptxt = Utils.findRequiredViewAsType(source, R.id.allYptxt, "field 'allYptxt'", TextView.class);
    target.allWptxt = Utils.findRequiredViewAsType(source, R.id.allWptxt, "field 'allWptxt'", TextView.class);
    target.buttonTitleLeft = Utils.findRequiredViewAsType(source, R.id.buttonTitleLeft, "field 'buttonTitleLeft'", ImageButton.class);
    target.buttonImgRight = Utils.findRequiredViewAsType(source, R.id.buttonImgRight, "field 'buttonImgRight'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DayStatitcalAtivity target = this.target;
    // Guards against a second unbind: once target is cleared, calling again throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means this binding holds no reference to the activity while
    // its fields are being reset.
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
    target.buttonTitleLeft = null;
    target.buttonImgRight = null;
    target.textTitle = null;
    target.scrollView = null;
    target.progressbar = null;
  }
}
