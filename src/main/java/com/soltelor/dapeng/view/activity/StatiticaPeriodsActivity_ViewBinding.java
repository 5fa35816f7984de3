/*
 * Looks up the six views of the period picker layout and assigns them to the activity's fields,
 * each required to exist with the stated type. unbind nulls every field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.customdatepicker.widget.WheelView;

public class StatiticaPeriodsActivity_ViewBinding implements Unbinder {
  private StatiticaPeriodsActivity target;

  public StatiticaPeriodsActivity_ViewBinding(StatiticaPeriodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type.
    target.closeimg2 = Utils.findRequiredViewAsType(source, R.id.closeimg_2, "field 'closeimg2'", ImageView.class);
    target.expectname = Utils.findRequiredViewAsType(source, R.id.expectname, "field 'expectname'", TextView.class);
    target.starttimelay = Utils.findRequiredViewAsType(source, R.id.starttimelay, "field 'starttimelay'", RelativeLayout.class);
    target.myWheelView = Utils.findRequiredViewAsType(source, R.id.myWheelView, "field 'myWheelView'", WheelView.class);
    target.canceltxt = Utils.findRequiredViewAsType(source, R.id.canceltxt, "field 'canceltxt'", TextView.class);
    target.conformtxt = Utils.findRequiredViewAsType(source, R.id.conformtxt, "field 'conformtxt'", TextView.class);
  }

  @Override
  public void unbind() {
    StatiticaPeriodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.closeimg2 = null;
    target.expectname = null;
    target.starttimelay = null;
    target.myWheelView = null;
    target.canceltxt = null;
    target.conformtxt = null;
  }
}
