/*
 * Connects JobInfoActivity's view fields to the inflated layout. The constructor looks up each
 * view by its resource id inside source, checks its type and assigns it to the matching field of
 * the activity; unbind later sets all those fields to null. ButterKnife.bind(this) in the
 * activity's onCreate, called after setContentView, is what creates this object, so the activity's
 * fields become usable only after that call. Each binding is single-use: after unbind has cleared
 * the target, a second unbind call throws.
 */
package com.soltelor.dapeng.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.baoliw.player.TorlevoCourseAPlayerPreviewView;
import com.jude.rollviewpager.RollPagerView;

/**
 * Each field assignment in the constructor has a matching null assignment in unbind, so adding a
 * view field to the activity needs a line in both places.
 */
public class JobInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Its null value doubles as the marker that unbinding already
     * happened.
     */
    private JobInfoActivity target;

    /**
     * source is the root view to search, here the activity's content view. Every lookup is
     * required, so an id missing from the layout or a view of another type stops binding with an
     * exception whose message names the field, for example "field 'setTvCode'".
     */
    public JobInfoActivity_ViewBinding(JobInfoActivity target, View source) {
        this.target = target;

        // The lookup order does not matter; each line is independent of the others.
        target.setTvCode = Utils.findRequiredViewAsType(source, R.id.set_tv_code, "field 'setTvCode'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.tvNotMore = Utils.findRequiredViewAsType(source, R.id.tv_notMore, "field 'tvNotMore'", TextView.class);
        target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", LinearLayout.class);
        target.tvShowMoreUp = Utils.findRequiredViewAsType(source, R.id.tv_show_more_up, "field 'tvShowMoreUp'", LinearLayout.class);
        target.firstStartView = Utils.findRequiredViewAsType(source, R.id.firstStartView, "field 'firstStartView'", TorlevoCourseAPlayerPreviewView.class);
        target.tvPriseList = Utils.findRequiredViewAsType(source, R.id.tv_prise_list, "field 'tvPriseList'", TextView.class);
        target.avatarimg = Utils.findRequiredViewAsType(source, R.id.avatarimg, "field 'avatarimg'", ImageView.class);
        target.zuoyeyaoqiu = Utils.findRequiredViewAsType(source, R.id.zuoyeyaoqiu, "field 'zuoyeyaoqiu'", ImageView.class);
        target.senderNametxt = Utils.findRequiredViewAsType(source, R.id.senderNametxt, "field 'senderNametxt'", TextView.class);
        target.overdueimg = Utils.findRequiredViewAsType(source, R.id.overdueimg, "field 'overdueimg'", ImageView.class);
        // The field mRollViewPager is bound to the id simplerollviewpager, so the field name and
        // the layout id differ here.
        target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.simplerollviewpager, "field 'mRollViewPager'", RecyclerView.class);
        target.scoreimg = Utils.findRequiredViewAsType(source, R.id.scoreimg, "field 'scoreimg'", ImageView.class);
        target.hastuijianimg = Utils.findRequiredViewAsType(source, R.id.hastuijianimg, "field 'hastuijianimg'", ImageView.class);
        target.senderTime = Utils.findRequiredViewAsType(source, R.id.senderTime, "field 'senderTime'", TextView.class);
        target.userinfolay = Utils.findRequiredViewAsType(source, R.id.userinfolay, "field 'userinfolay'", RelativeLayout.class);
        target.zycontent = Utils.findRequiredViewAsType(source, R.id.zycontent, "field 'zycontent'", TextView.class);
        // rollViewPager must be a RollPagerView in the layout, while mRollViewPager above must be
        // a RecyclerView.
        target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollViewPager'", RollPagerView.class);
        target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", TextView.class);
        target.recomendimg = Utils.findRequiredViewAsType(source, R.id.recomendimg, "field 'recomendimg'", TextView.class);
        target.teacherPLay = Utils.findRequiredViewAsType(source, R.id.teacherP_lay, "field 'teacherPLay'", LinearLayout.class);
        target.nameinfolay1 = Utils.findRequiredViewAsType(source, R.id.nameinfolay1, "field 'nameinfolay1'", LinearLayout.class);
        target.avatarimg2 = Utils.findRequiredViewAsType(source, R.id.avatarimg2, "field 'avatarimg2'", ImageView.class);
        target.plTime2 = Utils.findRequiredViewAsType(source, R.id.plTime2, "field 'plTime2'", TextView.class);
        target.plName2 = Utils.findRequiredViewAsType(source, R.id.plName2, "field 'plName2'", TextView.class);
        target.jgck2 = Utils.findRequiredViewAsType(source, R.id.jgck2, "field 'jgck2'", ImageView.class);
        target.nameinfolay2 = Utils.findRequiredViewAsType(source, R.id.nameinfolay2, "field 'nameinfolay2'", LinearLayout.class);
        target.plDel2Temp = Utils.findRequiredViewAsType(source, R.id.plDel2Temp, "field 'plDel2Temp'", TextView.class);
        target.plContent2 = Utils.findRequiredViewAsType(source, R.id.plContent2, "field 'plContent2'", TextView.class);
        target.plDel2Content = Utils.findRequiredViewAsType(source, R.id.plDel2Content, "field 'plDel2Content'", TextView.class);
        target.recordPlayImg2 = Utils.findRequiredViewAsType(source, R.id.recordPlayImg2, "field 'recordPlayImg2'", ImageView.class);
        target.recordLength2 = Utils.findRequiredViewAsType(source, R.id.recordLength2, "field 'recordLength2'", TextView.class);
        target.recordSendedLay2 = Utils.findRequiredViewAsType(source, R.id.recordSendedLay2, "field 'recordSendedLay2'", LinearLayout.class);
        target.plDel2Voice = Utils.findRequiredViewAsType(source, R.id.plDel2Voice, "field 'plDel2Voice'", TextView.class);
        target.pinglunlay2 = Utils.findRequiredViewAsType(source, R.id.pinglunlay2, "field 'pinglunlay2'", RelativeLayout.class);
        target.lessonLay = Utils.findRequiredViewAsType(source, R.id.lesson_lay, "field 'lessonLay'", LinearLayout.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
        // The title back button is bound under its underscore name, matching the activity's field
        // as declared.
        target.button_title_left = Utils.findRequiredViewAsType(source, R.id.button_title_left, "field 'button_title_left'", ImageButton.class);
        target.vidoLayout = Utils.findRequiredViewAsType(source, R.id.vido_layout, "field 'vidoLayout'", RelativeLayout.class);
        // The last lookup. After this line, every field the activity reads in onCreate and
        // onResult has been set.
        target.r_lay = Utils.findRequiredViewAsType(source, R.id.r_lay, "field 'r_lay'", RecyclerView.class);
    }

    /**
     * Releases the view references so the activity no longer points at its views after unbinding.
     */
    @Override
    public void unbind() {
        JobInfoActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later call fail at the check above.
        this.target = null;

        // Only references are dropped; the views themselves and any adapters or listeners set on
        // them are left alone.
        target.setTvCode = null;
        target.textTitle = null;
        target.tvNotMore = null;
        target.tvShowMore = null;
        target.tvShowMoreUp = null;
        target.firstStartView = null;
        target.tvPriseList = null;
        target.avatarimg = null;
        target.zuoyeyaoqiu = null;
        target.senderNametxt = null;
        target.overdueimg = null;
        target.mRollViewPager = null;
        target.scoreimg = null;
        target.hastuijianimg = null;
        target.senderTime = null;
        target.userinfolay = null;
        target.zycontent = null;
        target.rollViewPager = null;
        target.pinglun = null;
        target.recomendimg = null;
        target.teacherPLay = null;
        target.nameinfolay1 = null;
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
        target.infoLayout = null;
        target.button_title_left = null;
        target.vidoLayout = null;
        // After this, any use of these fields in the activity's callbacks would see null.
        target.r_lay = null;
    }
}
