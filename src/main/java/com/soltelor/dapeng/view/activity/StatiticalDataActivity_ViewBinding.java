/*
 * Assigns the seventeen views of the statistics layout to StatiticalDataActivity's fields and sets
 * them back to null on unbind. The three underline views use findRequiredView, which checks only
 * that the id exists; the rest also check the view type. unbind clears the target first, so a
 * second call throws IllegalStateException.
 */
package com.soltelor.dapeng.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class StatiticalDataActivity_ViewBinding implements Unbinder {
  private StatiticalDataActivity target;

  public StatiticalDataActivity_ViewBinding(StatiticalDataActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source view or the type does not match,
    // and the quoted field name appears in the message.
    target.buttonTitleLeft = Utils.findRequiredViewAsType(source, R.id.buttonTitleLeft, "field 'buttonTitleLeft'", ImageButton.class);
    target.buttonImgRight = Utils.findRequiredViewAsType(source, R.id.buttonImgRight, "field 'buttonImgRight'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.dayTxt = Utils.findRequiredViewAsType(source, R.id.dayTxt, "field 'dayTxt'", TextView.class);
    // dayLine is kept as a plain View, so only its presence is checked.
    target.dayLine = Utils.findRequiredView(source, R.id.day_line, "field 'dayLine'");
    target.dayLay = Utils.findRequiredViewAsType(source, R.id.dayLay, "field 'dayLay'", RelativeLayout.class);
    target.monthTxt = Utils.findRequiredViewAsType(source, R.id.monthTxt, "field 'monthTxt'", TextView.class);
    target.monthLine = Utils.findRequiredView(source, R.id.month_line, "field 'monthLine'");
    target.mouthLayout = Utils.findRequiredViewAsType(source, R.id.mounth_layout, "field 'mouthLayout'", RelativeLayout.class);
    target.expectTxt = Utils.findRequiredViewAsType(source, R.id.expectTxt, "field 'expectTxt'", TextView.class);
    target.expectLine = Utils.findRequiredView(source, R.id.expect_line, "field 'expectLine'");
    target.expectLay = Utils.findRequiredViewAsType(source, R.id.expectLay, "field 'expectLay'", RelativeLayout.class);
    target.toLayout = Utils.findRequiredViewAsType(source, R.id.toLayout, "field 'toLayout'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.multiLay = Utils.findRequiredViewAsType(source, R.id.multi_lay, "field 'multiLay'", LinearLayout.class);
    target.rootlay = Utils.findRequiredViewAsType(source, R.id.rootlay, "field 'rootlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StatiticalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer references
    // its views after unbinding.
    target.buttonTitleLeft = null;
    target.buttonImgRight = null;
    target.textTitle = null;
    target.fragmentContainer = null;
    target.dayTxt = null;
    target.dayLine = null;
    target.dayLay = null;
    target.monthTxt = null;
    target.monthLine = null;
    target.mouthLayout = null;
    target.expectTxt = null;
    target.expectLine = null;
    target.expectLay = null;
    target.toLayout = null;
    target.viewpager = null;
    target.multiLay = null;
    target.rootlay = null;
  }
}
