/*
 * Binds the views of a NotifyTaskCodeActivitys screen to that activity's fields, and later
 * releases them, following the ButterKnife Unbinder pattern. The constructor searches a source
 * view for each id and writes the result straight into the target's fields. For that to work, the
 * layout must already be inflated and must contain every id with the expected view class. unbind()
 * drops the reference to the activity and sets the same fields back to null, so the activity no
 * longer holds views after teardown. The constructor runs first and unbind() runs once; a second
 * unbind() throws.
 */
package com.soltelor.dapeng.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.baoliw.player.TorlevoCourseAPlayerPreviewView;
import com.jude.rollviewpager.RollPagerView;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

/**
 * Each instance serves exactly one activity and cannot be reused, because unbind() clears its only
 * reference to that activity for good.
 */
public class NotifyTaskCodeActivitys_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value here is the only signal that the
   * bindings have already been cleared.
   */
  private NotifyTaskCodeActivitys target;

  /**
   * source is the root that every id is searched under. Each findRequiredViewAsType call either
   * returns the view cast to the given class or throws IllegalStateException, whose message
   * includes the quoted field description. So a missing view, or one of the wrong class, stops
   * binding at that line.
   */
  public NotifyTaskCodeActivitys_ViewBinding(NotifyTaskCodeActivitys target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never returns, and the
    // fields assigned before the failure stay set on the activity with no Unbinder to clear them.
    this.target = target;

    // The lookups are independent of each other. Their order only decides which missing or
    // mistyped view is reported first when several are wrong.
    target.clickBack = Utils.findRequiredViewAsType(source, R.id.click_back, "field 'clickBack'", ImageView.class);
    target.topLayouts = Utils.findRequiredViewAsType(source, R.id.topLayouts, "field 'topLayouts'", RelativeLayout.class);
    target.avatarimg = Utils.findRequiredViewAsType(source, R.id.avatarimg, "field 'avatarimg'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.zuoyeyaoqiu = Utils.findRequiredViewAsType(source, R.id.zuoyeyaoqiu, "field 'zuoyeyaoqiu'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.sender_nametxt = Utils.findRequiredViewAsType(source, R.id.sender_nametxt, "field 'sender_nametxt'", TextView.class);
    target.overdueimg = Utils.findRequiredViewAsType(source, R.id.overdueimg, "field 'overdueimg'", ImageView.class);
    target.scoreimg = Utils.findRequiredViewAsType(source, R.id.scoreimg, "field 'scoreimg'", ImageView.class);
    target.hastuijianimg = Utils.findRequiredViewAsType(source, R.id.hastuijianimg, "field 'hastuijianimg'", ImageView.class);
    target.senderTime = Utils.findRequiredViewAsType(source, R.id.sender_time, "field 'senderTime'", TextView.class);
    // Uses a literal integer id instead of an R.id field. findRequiredViewAsType treats it like
    // any other id, but this number does not follow changes to the generated R class.
    target.setNumberCode = Utils.findRequiredViewAsType(source, 2131231618, "field 'setNumberCode'", TextView.class);
    target.userinfolay = Utils.findRequiredViewAsType(source, R.id.userinfolay, "field 'userinfolay'", RelativeLayout.class);
    target.zycontent = Utils.findRequiredViewAsType(source, R.id.zycontent, "field 'zycontent'", TextView.class);
    // The cast is checked against the RollPagerView class, so the element with this id must be
    // that class or a subclass of it.
    target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollViewPager'", RollPagerView.class);
    target.rollViewRecycler = Utils.findRequiredViewAsType(source, R.id.roll_view_recycler, "field 'rollViewRecycler'", RecyclerView.class);
    // The cast targets the custom TorlevoCourseAPlayerPreviewView type. A plain view, or another
    // player view at this id, fails the cast and throws.
    target.firstStartView = Utils.findRequiredViewAsType(source, 2131231453, "field 'firstStartView'", TorlevoCourseAPlayerPreviewView.class);
    target.vidoLayout = Utils.findRequiredViewAsType(source, R.id.vidoLayout, "field 'vidoLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.edithinttxt = Utils.findRequiredViewAsType(source, R.id.edithinttxt, "field 'edithinttxt'", TextView.class);
    target.showNotBind = Utils.findRequiredViewAsType(source, R.id.show_not_bind, "field 'showNotBind'", TextView.class);
    target.dafen = Utils.findRequiredViewAsType(source, R.id.dafen, "field 'dafen'", TextView.class);
    // Another lookup by a literal integer id rather than an R.id field. The same applies to tvTui,
    // tvNotic, recordSendedLay1 and recordSendedLay2 below.
    target.tvYuyin = Utils.findRequiredViewAsType(source, 2131231918, "field 'tvYuyin'", TextView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", TextView.class);
    target.tvTui = Utils.findRequiredViewAsType(source, 2131231514, "field 'tvTui'", TextView.class);
    // Bound as an ImageView despite the tv prefix. Code in the activity must use it through the
    // ImageView API, not as a TextView.
    target.tvNotic = Utils.findRequiredViewAsType(source, 2131231756, "field 'tvNotic'", ImageView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.teacherPLay = Utils.findRequiredViewAsType(source, R.id.teacher_pinglun, "field 'teacherPLay'", LinearLayout.class);
    target.recordingimg = Utils.findRequiredViewAsType(source, R.id.recordingimg, "field 'recordingimg'", ImageView.class);
    // Bound as a Chronometer, unlike its TextView neighbours rectimetxts and rectimetxtsd. Code
    // that starts or stops the timer relies on this type.
    target.rectimetxt = Utils.findRequiredViewAsType(source, R.id.rectimetxt, "field 'rectimetxt'", Chronometer.class);
    target.rectimetxts = Utils.findRequiredViewAsType(source, R.id.rectimetxts, "field 'rectimetxts'", TextView.class);
    target.rectimetxtsd = Utils.findRequiredViewAsType(source, R.id.rectimetxtsd, "field 'rectimetxtsd'", TextView.class);
    target.luzhizhonglay = Utils.findRequiredViewAsType(source, R.id.luzhizhonglay, "field 'luzhizhonglay'", LinearLayout.class);
    target.chongluimg = Utils.findRequiredViewAsType(source, R.id.chongluimg, "field 'chongluimg'", ImageView.class);
    target.sendimg = Utils.findRequiredViewAsType(source, R.id.sendimg, "field 'sendimg'", ImageView.class);
    target.recordPlayImg = Utils.findRequiredViewAsType(source, R.id.record_play_img, "field 'recordPlayImg'", ImageView.class);
    target.recordLength = Utils.findRequiredViewAsType(source, R.id.record_length, "field 'recordLength'", TextView.class);
    target.recordLay = Utils.findRequiredViewAsType(source, R.id.recordLay, "field 'recordLay'", LinearLayout.class);
    target.relativlLayout = Utils.findRequiredViewAsType(source, R.id.relativlLayout, "field 'relativlLayout'", RelativeLayout.class);
    target.voicePoplay = Utils.findRequiredViewAsType(source, R.id.voice_poplay, "field 'voicePoplay'", RelativeLayout.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", LinearLayout.class);
    target.playout = Utils.findRequiredViewAsType(source, R.id.playout, "field 'playout'", RelativeLayout.class);
    // Fields ending in 1 and 2 bind two parallel groups of views. The groups do not match type for
    // type: jgck1 is a TextView while jgck2 is an ImageView, and only the second group has
    // plDel2Content and plDel2Voice. Code that handles both groups alike must allow for these
    // differences.
    target.avatarimg1 = Utils.findRequiredViewAsType(source, R.id.avatarimg1, "field 'avatarimg1'", ImageView.class);
    target.plTime1 = Utils.findRequiredViewAsType(source, R.id.pl_time1, "field 'plTime1'", TextView.class);
    target.plName1 = Utils.findRequiredViewAsType(source, R.id.pl_name1, "field 'plName1'", TextView.class);
    target.jgck1 = Utils.findRequiredViewAsType(source, R.id.jgck1, "field 'jgck1'", TextView.class);
    target.nameinfolay1 = Utils.findRequiredViewAsType(source, R.id.nameinfolay1, "field 'nameinfolay1'", LinearLayout.class);
    target.plDel1Temp = Utils.findRequiredViewAsType(source, R.id.pl_del1_temp, "field 'plDel1Temp'", TextView.class);
    // Bound as the ExpressionEditText widget, not a plain EditText, so the layout element must be
    // that widget class.
    target.plContent1 = Utils.findRequiredViewAsType(source, R.id.plContent1, "field 'plContent1'", ExpressionEditText.class);
    target.recordPlayImg1 = Utils.findRequiredViewAsType(source, R.id.record_play_img1, "field 'recordPlayImg1'", ImageView.class);
    target.recordLength1 = Utils.findRequiredViewAsType(source, R.id.record_length1, "field 'recordLength1'", TextView.class);
    target.recordSendedLay1 = Utils.findRequiredViewAsType(source, 2131231522, "field 'recordSendedLay1'", LinearLayout.class);
    target.cliEditTv = Utils.findRequiredViewAsType(source, R.id.cliEditTv, "field 'cliEditTv'", TextView.class);
    target.cliEditSend = Utils.findRequiredViewAsType(source, R.id.cliEditSend, "field 'cliEditSend'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
    target.pinglunlay1 = Utils.findRequiredViewAsType(source, R.id.pinglunlay1, "field 'pinglunlay1'", RelativeLayout.class);
    target.pinglunDevide = Utils.findRequiredViewAsType(source, R.id.pinglun_devide, "field 'pinglunDevide'", ImageView.class);
    target.avatarimg2 = Utils.findRequiredViewAsType(source, R.id.avatarimg2, "field 'avatarimg2'", ImageView.class);
    target.plTime2 = Utils.findRequiredViewAsType(source, R.id.pl_time2, "field 'plTime2'", TextView.class);
    target.plName2 = Utils.findRequiredViewAsType(source, R.id.pl_name2, "field 'plName2'", TextView.class);
    // Cast to ImageView, whereas its counterpart jgck1 above is cast to TextView.
    target.jgck2 = Utils.findRequiredViewAsType(source, R.id.jgck2, "field 'jgck2'", ImageView.class);
    target.nameinfolay2 = Utils.findRequiredViewAsType(source, R.id.nameinfolay2, "field 'nameinfolay2'", LinearLayout.class);
    target.plDel2Temp = Utils.findRequiredViewAsType(source, R.id.pl_del2_temp, "field 'plDel2Temp'", TextView.class);
    target.plContent2 = Utils.findRequiredViewAsType(source, R.id.plContent2, "field 'plContent2'", ExpressionEditText.class);
    target.plDel2Content = Utils.findRequiredViewAsType(source, R.id.pl_del2_content, "field 'plDel2Content'", TextView.class);
    target.recordPlayImg2 = Utils.findRequiredViewAsType(source, R.id.record_play_img2, "field 'recordPlayImg2'", ImageView.class);
    target.recordLength2 = Utils.findRequiredViewAsType(source, R.id.record_length2, "field 'recordLength2'", TextView.class);
    target.recordSendedLay2 = Utils.findRequiredViewAsType(source, 2131231523, "field 'recordSendedLay2'", LinearLayout.class);
    target.plDel2Voice = Utils.findRequiredViewAsType(source, R.id.pl_del2_voice, "field 'plDel2Voice'", TextView.class);
    target.pinglunlay2 = Utils.findRequiredViewAsType(source, R.id.pinglunlay2, "field 'pinglunlay2'", RelativeLayout.class);
    target.lessonLay = Utils.findRequiredViewAsType(source, R.id.lessonLay, "field 'lessonLay'", LinearLayout.class);
    // The constructor returns only after this final lookup succeeds. A binding object that exists
    // therefore means every field listed above was non-null at the time of binding.
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
  }

  /**
   * Releases the view references taken in the constructor. It is valid only once per instance.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be reached after this.target is cleared
    // on the next lines.
    NotifyTaskCodeActivitys target = this.target;
    // Guards against a second call. A repeated unbind() fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields. From this point any further unbind() call stops at the check
    // above, and this object no longer keeps the activity reachable.
    this.target = null;

    // Every field assigned in the constructor is reset here, in the same order. Any field added to
    // or removed from the constructor must be changed here as well, or the activity keeps a
    // reference to that view after unbind().
    target.clickBack = null;
    target.topLayouts = null;
    target.avatarimg = null;
    target.ivVip = null;
    target.zuoyeyaoqiu = null;
    target.ivMore = null;
    target.sender_nametxt = null;
    target.overdueimg = null;
    target.scoreimg = null;
    target.hastuijianimg = null;
    target.senderTime = null;
    target.setNumberCode = null;
    target.userinfolay = null;
    target.zycontent = null;
    // Clearing the field only drops the activity's reference. The pager itself and any adapter set
    // on it are not stopped or detached here.
    target.rollViewPager = null;
    target.rollViewRecycler = null;
    target.firstStartView = null;
    target.vidoLayout = null;
    target.topLayout = null;
    target.edithinttxt = null;
    target.showNotBind = null;
    target.dafen = null;
    target.tvYuyin = null;
    target.pinglun = null;
    target.tvTui = null;
    target.tvNotic = null;
    target.tvTask = null;
    target.teacherPLay = null;
    target.recordingimg = null;
    // The Chronometer is nulled without being stopped. Any stop() call the activity needs must
    // happen before unbind().
    target.rectimetxt = null;
    target.rectimetxts = null;
    target.rectimetxtsd = null;
    target.luzhizhonglay = null;
    target.chongluimg = null;
    target.sendimg = null;
    target.recordPlayImg = null;
    target.recordLength = null;
    target.recordLay = null;
    target.relativlLayout = null;
    target.voicePoplay = null;
    target.audioLayout = null;
    target.playout = null;
    target.avatarimg1 = null;
    target.plTime1 = null;
    target.plName1 = null;
    target.jgck1 = null;
    target.nameinfolay1 = null;
    target.plDel1Temp = null;
    target.plContent1 = null;
    target.recordPlayImg1 = null;
    target.recordLength1 = null;
    target.recordSendedLay1 = null;
    target.cliEditTv = null;
    target.cliEditSend = null;
    target.editLayout = null;
    target.pinglunlay1 = null;
    target.pinglunDevide = null;
    target.avatarimg2 = null;
    target.plTime2 = null;
    target.plName2 = null;
    target.jgck2 = null;
    target.nameinfolay2 = null;
    target.plDel2Temp = null;
    target.plContent2 = null;
    target.plDel2Content = null;
    target.recordPlayImg2 = null;
    target.recordLength2 = null;
    target.recordSendedLay2 = null;
    target.plDel2Voice = null;
    target.pinglunlay2 = null;
    target.lessonLay = null;
    // After this line all 72 bound fields on the activity are null. Activity code that reads any
    // of them after unbind() gets null, and dereferencing one throws NullPointerException.
    target.emptyview = null;
  }
}
