/*
 * Connects each annotated view field of StatiticalDateActivity to its view in the inflated layout,
 * and later clears those fields. ButterKnife.bind in onCreate creates it. The constructor finds
 * each view by id under source and casts it to the field's type, and unbind sets every field back
 * to null.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class StatiticalDateActivity_ViewBinding implements Unbinder {
  private StatiticalDateActivity target;

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException when an id is missing from the
   * layout or its view has another type. The quoted field name is used in that message.
   */
  public StatiticalDateActivity_ViewBinding(StatiticalDateActivity target, View source) {
    this.target = target;

    // Each assignment writes straight into the activity's package-private field, so those fields
    // must not become private.
    target.closeimg2 = Utils.findRequiredViewAsType(source, R.id.closeimg2, "field 'closeimg2'", ImageView.class);
    target.starttimetxt = Utils.findRequiredViewAsType(source, R.id.starttimetxt, "field 'starttimetxt'", TextView.class);
    target.starttimelay = Utils.findRequiredViewAsType(source, R.id.starttimelay, "field 'starttimelay'", RelativeLayout.class);
    target.startdatepicker = Utils.findRequiredViewAsType(source, R.id.startdatepicker, "field 'startdatepicker'", DatePicker.class);
    target.endtimetxt = Utils.findRequiredViewAsType(source, R.id.endtimetxt, "field 'endtimetxt'", TextView.class);
    target.endtimelay = Utils.findRequiredViewAsType(source, R.id.endtimelay, "field 'endtimelay'", RelativeLayout.class);
    target.enddatepicker = Utils.findRequiredViewAsType(source, R.id.enddatepicker, "field 'enddatepicker'", DatePicker.class);
    target.canceltxt = Utils.findRequiredViewAsType(source, R.id.canceltxt, "field 'canceltxt'", TextView.class);
    target.conformtxt = Utils.findRequiredViewAsType(source, R.id.conformtxt, "field 'conformtxt'", TextView.class);
    target.setTitel = Utils.findRequiredViewAsType(source, R.id.setTitel, "field 'setTitel'", TextView.class);
    target.timedlglay = Utils.findRequiredViewAsType(source, R.id.timedlglay, "field 'timedlglay'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a second unbind fail with IllegalStateException instead of
   * touching the activity again.
   */
  @Override
  public void unbind() {
    StatiticalDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these views in the activity would hit null, so unbind must come only
    // after the views are no longer needed.
    target.closeimg2 = null;
    target.starttimetxt = null;
    target.starttimelay = null;
    target.startdatepicker = null;
    target.endtimetxt = null;
    target.endtimelay = null;
    target.enddatepicker = null;
    target.canceltxt = null;
    target.conformtxt = null;
    target.setTitel = null;
    target.timedlglay = null;
  }
}
