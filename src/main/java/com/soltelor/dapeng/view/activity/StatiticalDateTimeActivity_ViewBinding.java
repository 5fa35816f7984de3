/*
 * Connects each annotated view field of StatiticalDateTimeActivity, including the two time pickers
 * and the two layouts around them, to its view in the inflated layout. ButterKnife.bind in
 * onCreate creates it. The constructor finds each view by id under source and casts it to the
 * field's type, and unbind later sets every one of those fields back to null.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class StatiticalDateTimeActivity_ViewBinding implements Unbinder {
  private StatiticalDateTimeActivity target;

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException when an id is missing from the
   * layout or its view has another type. The quoted field name appears in that message.
   */
  public StatiticalDateTimeActivity_ViewBinding(StatiticalDateTimeActivity target, View source) {
    this.target = target;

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
    // The time pickers and layouts are required like the other views, so the layout must define
    // startTime, endTime, startLayout and endLayout.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TimePicker.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TimePicker.class);
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.startLayout, "field 'startLayout'", RelativeLayout.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.endLayout, "field 'endLayout'", RelativeLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException instead of touching
   * the activity again.
   */
  @Override
  public void unbind() {
    StatiticalDateTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's click handler and listeners would fail on them,
    // so unbind must follow the last use of the views.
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
    target.startTime = null;
    target.endTime = null;
    target.startLayout = null;
    target.endLayout = null;
  }
}
