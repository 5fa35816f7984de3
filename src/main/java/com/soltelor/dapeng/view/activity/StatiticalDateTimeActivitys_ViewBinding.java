/*
 * Connects the activity's annotated view fields to the views in its layout. The constructor looks
 * up each field's view by ID in the source view, casts it to the field's type and stores it in the
 * target. unbind clears those same fields and may be called only once.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.soltelor.dapeng.R;

public class StatiticalDateTimeActivitys_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the binding as released.
   */
  private StatiticalDateTimeActivitys target;

  /**
   * findRequiredViewAsType fails when a view is missing or has the wrong type; the quoted field
   * description names the field in that error.
   */
  public StatiticalDateTimeActivitys_ViewBinding(StatiticalDateTimeActivitys target, View source) {
    this.target = target;

    target.closeimg2 = Utils.findRequiredViewAsType(source, R.id.closeimg2, "field 'closeimg2'", ImageView.class);
    target.starttimetxt = Utils.findRequiredViewAsType(source, R.id.starttimetxt, "field 'starttimetxt'", TextView.class);
    target.starttimelay = Utils.findRequiredViewAsType(source, R.id.starttimelay, "field 'starttimelay'", RelativeLayout.class);
    target.endtimetxt = Utils.findRequiredViewAsType(source, R.id.endtimetxt, "field 'endtimetxt'", TextView.class);
    target.endtimelay = Utils.findRequiredViewAsType(source, R.id.endtimelay, "field 'endtimelay'", RelativeLayout.class);
    target.canceltxt = Utils.findRequiredViewAsType(source, R.id.canceltxt, "field 'canceltxt'", TextView.class);
    target.conformtxt = Utils.findRequiredViewAsType(source, R.id.conformtxt, "field 'conformtxt'", TextView.class);
    target.setTitel = Utils.findRequiredViewAsType(source, R.id.setTitel, "field 'setTitel'", TextView.class);
    target.mPickerViewH = Utils.findRequiredViewAsType(source, R.id.mPickerViewH, "field 'mPickerViewH'", NumberPickerView.class);
    target.mPickerViewM = Utils.findRequiredViewAsType(source, R.id.mPickerViewM, "field 'mPickerViewM'", NumberPickerView.class);
    target.calendar_view = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar_view'", GregorianLunarCalendarView.class);
    target.calendar_viewend = Utils.findRequiredViewAsType(source, R.id.calendar_viewend, "field 'calendar_viewend'", GregorianLunarCalendarView.class);
    target.mPickerViewHE = Utils.findRequiredViewAsType(source, R.id.mPickerViewHE, "field 'mPickerViewHE'", NumberPickerView.class);
    target.mPickerViewME = Utils.findRequiredViewAsType(source, R.id.mPickerViewME, "field 'mPickerViewME'", NumberPickerView.class);
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.startLayout, "field 'startLayout'", LinearLayout.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.endLayout, "field 'endLayout'", LinearLayout.class);
    target.timedlglay = Utils.findRequiredViewAsType(source, R.id.timedlglay, "field 'timedlglay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatiticalDateTimeActivitys target = this.target;
    // A second unbind finds target already null and throws, because the target is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout views once the binding is
    // released.
    target.closeimg2 = null;
    target.starttimetxt = null;
    target.starttimelay = null;
    target.endtimetxt = null;
    target.endtimelay = null;
    target.canceltxt = null;
    target.conformtxt = null;
    target.setTitel = null;
    target.mPickerViewH = null;
    target.mPickerViewM = null;
    target.calendar_view = null;
    target.calendar_viewend = null;
    target.mPickerViewHE = null;
    target.mPickerViewME = null;
    target.startLayout = null;
    target.endLayout = null;
    target.timedlglay = null;
  }
}
