/*
 * Connects each view field of CourseViewAdapteras.ViewHolder to the matching view inside an
 * inflated item layout, and later releases those references. The constructor searches the source
 * view for every id, checks the found view against the field's declared class, writes it into the
 * holder, and keeps the holder so unbind() can reach it. unbind() nulls the same fields and the
 * stored holder, so a binding is constructed once and unbound at most once; a second unbind
 * throws. ButterKnife.bind in the holder's constructor finds this class because its name is the
 * holder's binary name followed by _ViewBinding, so renaming either side breaks that lookup.
 */
package com.soltelor.dapeng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.util.video.TorlevoPlayerAudioCoverView;
import com.soltelor.dapeng.util.video.TorlevoPlayerMediaController;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAnswerView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuditionView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerAuxiliaryView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerLightView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerPreviewView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerProgressView;
import com.soltelor.dapeng.util.baoliw.player.TorlevoPlayerVolumeView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.jude.rollviewpager.RollPagerView;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

/**
 * Implements Unbinder, the type ButterKnife.bind returns, so whoever holds the binding can release
 * the holder's views through unbind().
 */
public class CourseViewAdapteras$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding filled. It stays non-null from construction until
     * unbind(), which uses a null value here to detect a repeated call.
     */
    private CourseViewAdapteras.ViewHolder target;

    /**
     * Runs on the UI thread, as annotated, because it reads the view hierarchy. Each lookup passes
     * the id, a description that ends up in the error message, and, for typed fields, the expected
     * class. A missing id or a view of another class stops binding with an IllegalStateException,
     * and any fields assigned before that point stay set.
     */
    @UiThread
    public CourseViewAdapteras$ViewHolder_ViewBinding(CourseViewAdapteras.ViewHolder target, View source) {
        // Stored first so that unbind() can reach the holder; it is the only state this binding
        // keeps.
        this.target = target;
        
        // topview, like bottomview at the end, is looked up without a type check, so any View
        // subclass with this id satisfies it.
        target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
        target.avatarimg = Utils.findRequiredViewAsType(source, R.id.avatarimg, "field 'avatarimg'", ImageView.class);
        target.zuoyeyaoqiu = Utils.findRequiredViewAsType(source, R.id.zuoyeyaoqiu, "field 'zuoyeyaoqiu'", TextView.class);
        target.senderNametxt = Utils.findRequiredViewAsType(source, R.id.sendernametxt, "field 'senderNametxt'", TextView.class);
        target.overdueimg = Utils.findRequiredViewAsType(source, R.id.overdueimg, "field 'overdueimg'", ImageView.class);
        target.scoreimg = Utils.findRequiredViewAsType(source, R.id.scoreimg, "field 'scoreimg'", ImageView.class);
        target.hastuijianimg = Utils.findRequiredViewAsType(source, R.id.hastuijianimg, "field 'hastuijianimg'", ImageView.class);
        target.senderTime = Utils.findRequiredViewAsType(source, R.id.sendertime, "field 'senderTime'", TextView.class);
        target.userinfolay = Utils.findRequiredViewAsType(source, R.id.userinfolay, "field 'userinfolay'", RelativeLayout.class);
        target.zycontent = Utils.findRequiredViewAsType(source, R.id.zycontent, "field 'zycontent'", TextView.class);
        // The image pager and the recycler grid on the next line belong to the same card.
        // onBindViewHolder makes one or the other visible depending on the item type and the app
        // mode, yet both are required here, so every layout used with this holder must contain
        // both ids.
        target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.rollviewpager, "field 'rollViewPager'", RollPagerView.class);
        // The field name and the id differ here (rollViewRecycler against
        // rollviewpagerRecycleView). Renaming the id in the layout needs the same change here and
        // on the holder's @BindView annotation.
        target.rollViewRecycler = Utils.findRequiredViewAsType(source, R.id.rollviewpagerRecycleView, "field 'rollViewRecycler'", RecyclerView.class);
        target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
        // The player views from here to ivStart are handed one by one to a VideoPlayerHolder when
        // an item is a video. Each must therefore match the exact class the player code expects,
        // for example PolyvVideoView rather than a plain View.
        target.torlevoVideoView = Utils.findRequiredViewAsType(source, R.id.torlevo_video_view, "field 'torlevoVideoView'", PolyvVideoView.class);
        target.torlevoCoverView = Utils.findRequiredViewAsType(source, R.id.torlevo_cover_view, "field 'torlevoCoverView'", TorlevoPlayerAudioCoverView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.flDanmu = Utils.findRequiredViewAsType(source, R.id.fl_danmu, "field 'flDanmu'", FrameLayout.class);
        target.srt = Utils.findRequiredViewAsType(source, R.id.srt, "field 'srt'", TextView.class);
        target.torlevoPlayerLightView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_light_view, "field 'torlevoPlayerLightView'", TorlevoPlayerLightView.class);
        target.torlevoPlayerVolumeView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_volume_view, "field 'torlevoPlayerVolumeView'", TorlevoPlayerVolumeView.class);
        target.torlevoPlayerProgressView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_progress_view, "field 'torlevoPlayerProgressView'", TorlevoPlayerProgressView.class);
        target.torlevoMarqueeView = Utils.findRequiredViewAsType(source, R.id.torlevo_marquee_view, "field 'torlevoMarqueeView'", PolyvMarqueeView.class);
        target.torlevoPlayerMediaController = Utils.findRequiredViewAsType(source, R.id.torlevo_player_media_controller, "field 'torlevoPlayerMediaController'", TorlevoPlayerMediaController.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
        target.torlevoPlayerQuestionView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_question_view, "field 'torlevoPlayerQuestionView'", TorlevoPlayerAnswerView.class);
        target.torlevoPlayerAuditionView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_audition_view, "field 'torlevoPlayerAuditionView'", TorlevoPlayerAuditionView.class);
        target.torlevoAuxiliaryVideoView = Utils.findRequiredViewAsType(source, R.id.torlevo_auxiliary_video_view, "field 'torlevoAuxiliaryVideoView'", PolyvAuxiliaryVideoView.class);
        target.auxiliaryLoadingProgress = Utils.findRequiredViewAsType(source, R.id.auxiliary_loading_progress, "field 'auxiliaryLoadingProgress'", ProgressBar.class);
        target.torlevoPlayerAuxiliaryView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_auxiliary_view, "field 'torlevoPlayerAuxiliaryView'", TorlevoPlayerAuxiliaryView.class);
        // countDown only needs to be a TextView; the adapter passes it to the player as its
        // countdown view.
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", TextView.class);
        target.torlevoPlayerFirstStartView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_first_start_view, "field 'torlevoPlayerFirstStartView'", TorlevoPlayerPreviewView.class);
        target.ivVlmsCover = Utils.findRequiredViewAsType(source, R.id.iv_vlms_cover, "field 'ivVlmsCover'", ImageView.class);
        target.videoErrorContent = Utils.findRequiredViewAsType(source, R.id.video_error_content, "field 'videoErrorContent'", TextView.class);
        target.videoErrorRetry = Utils.findRequiredViewAsType(source, R.id.video_error_retry, "field 'videoErrorRetry'", TextView.class);
        target.videoErrorLayout = Utils.findRequiredViewAsType(source, R.id.video_error_layout, "field 'videoErrorLayout'", LinearLayout.class);
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", RelativeLayout.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", RelativeLayout.class);
        target.vidoLayout = Utils.findRequiredViewAsType(source, R.id.vidoLayout, "field 'vidoLayout'", RelativeLayout.class);
        target.edithinttxt = Utils.findRequiredViewAsType(source, R.id.edithinttxt, "field 'edithinttxt'", TextView.class);
        target.recordingimg = Utils.findRequiredViewAsType(source, R.id.recordingimg, "field 'recordingimg'", ImageView.class);
        // rectimetxt is bound as a Chronometer because the adapter resets, starts and stops it and
        // reads its text as the recording length. A plain TextView with this id would fail the
        // type check.
        target.rectimetxt = Utils.findRequiredViewAsType(source, R.id.rectimetxt, "field 'rectimetxt'", Chronometer.class);
        target.luzhizhonglay = Utils.findRequiredViewAsType(source, R.id.luzhizhonglay, "field 'luzhizhonglay'", LinearLayout.class);
        target.chongluimg = Utils.findRequiredViewAsType(source, R.id.chongluimg, "field 'chongluimg'", ImageView.class);
        target.sendimg = Utils.findRequiredViewAsType(source, R.id.sendimg, "field 'sendimg'", ImageView.class);
        target.recordPlayImg = Utils.findRequiredViewAsType(source, R.id.recordplayimg, "field 'recordPlayImg'", ImageView.class);
        target.recordLength = Utils.findRequiredViewAsType(source, R.id.recordlength, "field 'recordLength'", TextView.class);
        target.recordLay = Utils.findRequiredViewAsType(source, R.id.recordlay, "field 'recordLay'", LinearLayout.class);
        // relativlLayout and luzhizhonglay are later copied into adapter fields by
        // bindRecordControls, so while a recording runs they are reachable from outside this
        // holder.
        target.relativlLayout = Utils.findRequiredViewAsType(source, R.id.relativlayout, "field 'relativlLayout'", RelativeLayout.class);
        target.voicePoplay = Utils.findRequiredViewAsType(source, R.id.voicepoplay, "field 'voicePoplay'", RelativeLayout.class);
        target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audiolayout, "field 'audioLayout'", LinearLayout.class);
        target.dafen = Utils.findRequiredViewAsType(source, R.id.dafen, "field 'dafen'", ImageView.class);
        target.yuyin = Utils.findRequiredViewAsType(source, R.id.yuyin, "field 'yuyin'", ImageView.class);
        target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", ImageView.class);
        target.recomendimg = Utils.findRequiredViewAsType(source, R.id.recomendimg, "field 'recomendimg'", ImageView.class);
        target.teacherPLay = Utils.findRequiredViewAsType(source, R.id.teacherPLay, "field 'teacherPLay'", LinearLayout.class);
        // tvNotic is declared as an ImageView in the holder, so the view with id tv_notic must be
        // an ImageView or a subclass of it.
        target.tvNotic = Utils.findRequiredViewAsType(source, R.id.tv_notic, "field 'tvNotic'", ImageView.class);
        target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
        target.avatarimg1 = Utils.findRequiredViewAsType(source, R.id.avatarimg1, "field 'avatarimg1'", ImageView.class);
        // From here on, the first review block binds ids whose names differ from the fields:
        // plTime1, plName1, plDel1Temp and plContent1 map to the pinglun… ids. Search by id rather
        // than by field name when editing the layout.
        target.plTime1 = Utils.findRequiredViewAsType(source, R.id.pinglunhinttxt1, "field 'plTime1'", TextView.class);
        target.plName1 = Utils.findRequiredViewAsType(source, R.id.pinglunsendnametxt1, "field 'plName1'", TextView.class);
        target.nameinfolay1 = Utils.findRequiredViewAsType(source, R.id.nameinfolay1, "field 'nameinfolay1'", LinearLayout.class);
        target.plDel1Temp = Utils.findRequiredViewAsType(source, R.id.pinglunsendertxt1, "field 'plDel1Temp'", TextView.class);
        // plContent1 must be an ExpressionEditText, because the adapter writes converted
        // expression text into it.
        target.plContent1 = Utils.findRequiredViewAsType(source, R.id.pinglunterminputtxt1, "field 'plContent1'", ExpressionEditText.class);
        target.recordPlayImg1 = Utils.findRequiredViewAsType(source, R.id.recordplayimg1, "field 'recordPlayImg1'", ImageView.class);
        target.recordLength1 = Utils.findRequiredViewAsType(source, R.id.recordlength1, "field 'recordLength1'", TextView.class);
        target.recordSendedLay1 = Utils.findRequiredViewAsType(source, R.id.recordSendedLay1, "field 'recordSendedLay1'", LinearLayout.class);
        target.pinglunlay1 = Utils.findRequiredViewAsType(source, R.id.pinglunlay1, "field 'pinglunlay1'", RelativeLayout.class);
        target.pinglunDevide = Utils.findRequiredViewAsType(source, R.id.pinglunDevide, "field 'pinglunDevide'", ImageView.class);
        target.avatarimg2 = Utils.findRequiredViewAsType(source, R.id.avatarimg2, "field 'avatarimg2'", ImageView.class);
        target.plTime2 = Utils.findRequiredViewAsType(source, R.id.pinglunhinttxt2, "field 'plTime2'", TextView.class);
        target.plName2 = Utils.findRequiredViewAsType(source, R.id.pinglunsendnametxt2, "field 'plName2'", TextView.class);
        // jgck2 binds the id jgck, without the 2 suffix that the other second-block ids carry.
        target.jgck2 = Utils.findRequiredViewAsType(source, R.id.jgck, "field 'jgck2'", ImageView.class);
        target.nameinfolay2 = Utils.findRequiredViewAsType(source, R.id.nameinfolay2, "field 'nameinfolay2'", LinearLayout.class);
        target.plDel2Temp = Utils.findRequiredViewAsType(source, R.id.pinglunsendertxt2, "field 'plDel2Temp'", TextView.class);
        target.plContent2 = Utils.findRequiredViewAsType(source, R.id.pinglunterminputtxt2, "field 'plContent2'", ExpressionEditText.class);
        target.plDel2Content = Utils.findRequiredViewAsType(source, R.id.pinglunterminputtxt2content, "field 'plDel2Content'", TextView.class);
        target.recordPlayImg2 = Utils.findRequiredViewAsType(source, R.id.recordplayimg2, "field 'recordPlayImg2'", ImageView.class);
        target.recordLength2 = Utils.findRequiredViewAsType(source, R.id.recordlength2, "field 'recordLength2'", TextView.class);
        target.recordSendedLay2 = Utils.findRequiredViewAsType(source, R.id.recordSendedLay2, "field 'recordSendedLay2'", LinearLayout.class);
        target.plDel2Voice = Utils.findRequiredViewAsType(source, R.id.pinglunterminputtxt2voice, "field 'plDel2Voice'", TextView.class);
        target.pinglunlay2 = Utils.findRequiredViewAsType(source, R.id.pinglunlay2, "field 'pinglunlay2'", RelativeLayout.class);
        target.lessonLay = Utils.findRequiredViewAsType(source, R.id.lessonlay, "field 'lessonLay'", LinearLayout.class);
        // This is the last lookup. If construction gets this far, each @BindView field of the
        // holder refers to a view.
        target.bottomview = Utils.findRequiredView(source, R.id.bottomview, "field 'bottomview'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseViewAdapteras.ViewHolder target = this.target;
        // The holder is read into a local first so the check and the clearing both work on one
        // value. A second call finds null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled; from this point any further unbind() call fails at
        // the check above.
        this.target = null;
        
        // Nulls the same fields in the same order the constructor set them, so a field added to
        // one list must also be added to the other. After this, adapter code that reads these
        // fields on the holder gets null.
        target.topview = null;
        target.avatarimg = null;
        target.zuoyeyaoqiu = null;
        target.senderNametxt = null;
        target.overdueimg = null;
        target.scoreimg = null;
        target.hastuijianimg = null;
        target.senderTime = null;
        target.userinfolay = null;
        target.zycontent = null;
        target.rollViewPager = null;
        target.rollViewRecycler = null;
        target.flTop = null;
        target.torlevoVideoView = null;
        target.torlevoCoverView = null;
        target.logo = null;
        target.flDanmu = null;
        target.srt = null;
        target.torlevoPlayerLightView = null;
        target.torlevoPlayerVolumeView = null;
        target.torlevoPlayerProgressView = null;
        target.torlevoMarqueeView = null;
        target.torlevoPlayerMediaController = null;
        target.loadingProgress = null;
        target.torlevoPlayerQuestionView = null;
        target.torlevoPlayerAuditionView = null;
        target.torlevoAuxiliaryVideoView = null;
        target.auxiliaryLoadingProgress = null;
        target.torlevoPlayerAuxiliaryView = null;
        target.countDown = null;
        target.torlevoPlayerFirstStartView = null;
        target.ivVlmsCover = null;
        target.videoErrorContent = null;
        target.videoErrorRetry = null;
        target.videoErrorLayout = null;
        target.viewLayout = null;
        target.ivStart = null;
        target.vidoLayout = null;
        target.edithinttxt = null;
        target.recordingimg = null;
        target.rectimetxt = null;
        target.luzhizhonglay = null;
        target.chongluimg = null;
        target.sendimg = null;
        target.recordPlayImg = null;
        target.recordLength = null;
        target.recordLay = null;
        target.relativlLayout = null;
        target.voicePoplay = null;
        target.audioLayout = null;
        target.dafen = null;
        target.yuyin = null;
        target.pinglun = null;
        target.recomendimg = null;
        target.teacherPLay = null;
        target.tvNotic = null;
        target.tvTask = null;
        target.avatarimg1 = null;
        target.plTime1 = null;
        target.plName1 = null;
        target.nameinfolay1 = null;
        target.plDel1Temp = null;
        target.plContent1 = null;
        target.recordPlayImg1 = null;
        target.recordLength1 = null;
        target.recordSendedLay1 = null;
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
        // This is the last bound field. The holder's itemView, inherited from
        // RecyclerView.ViewHolder, is not touched by unbind().
        target.bottomview = null;
    }
}
