/*
 * Connects each @BindView field of RequireActivity to its view under a given root view, and
 * releases those references again. The constructor looks up every id and casts the view to the
 * field's declared type. ButterKnife's findRequiredViewAsType throws, naming the field in its
 * message, if a view is missing or has the wrong type. unbind nulls the same set of fields.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.baoliw.player.TorlevoCourseAPlayerPreviewView;

public class RequireActivity_ViewBinding implements Unbinder {
  private RequireActivity target;

  /**
   * Only annotated fields are set here. playButton has no annotation and is found by hand in
   * RequireActivity.onCreate.
   */
  public RequireActivity_ViewBinding(RequireActivity target, View source) {
    this.target = target;

    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.closeimg2 = Utils.findRequiredViewAsType(source, R.id.close_img2, "field 'closeimg2'", ImageView.class);
    target.timetxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timetxt'", TextView.class);
    target.zuoname = Utils.findRequiredViewAsType(source, R.id.zuo_name, "field 'zuoname'", TextView.class);
    target.myimg = Utils.findRequiredViewAsType(source, R.id.my_img, "field 'myimg'", ImageView.class);
    target.courseNametxt = Utils.findRequiredViewAsType(source, R.id.coursename_txt, "field 'courseNametxt'", TextView.class);
    target.expectNametxt = Utils.findRequiredViewAsType(source, R.id.expectname_txt, "field 'expectNametxt'", TextView.class);
    target.teacherNametxt = Utils.findRequiredViewAsType(source, R.id.teachername_txt, "field 'teacherNametxt'", TextView.class);
    target.yaoqiuNametxt = Utils.findRequiredViewAsType(source, R.id.yaoqiuname_txt, "field 'yaoqiuNametxt'", TextView.class);
    target.livetimetxt = Utils.findRequiredViewAsType(source, R.id.livetime_txt, "field 'livetimetxt'", TextView.class);
    target.endtimetxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimetxt'", TextView.class);
    target.vidoLayout = Utils.findRequiredViewAsType(source, R.id.vido_layout, "field 'vidoLayout'", RelativeLayout.class);
    target.firstStartView = Utils.findRequiredViewAsType(source, R.id.first_start_view, "field 'firstStartView'", TorlevoCourseAPlayerPreviewView.class);
  }

  @Override
  public void unbind() {
    RequireActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so neither this binding nor the activity
    // keeps references to the old view tree.
    this.target = null;

    target.infoLayout = null;
    target.closeimg2 = null;
    target.timetxt = null;
    target.zuoname = null;
    target.myimg = null;
    target.courseNametxt = null;
    target.expectNametxt = null;
    target.teacherNametxt = null;
    target.yaoqiuNametxt = null;
    target.livetimetxt = null;
    target.endtimetxt = null;
    target.vidoLayout = null;
    target.firstStartView = null;
  }
}
