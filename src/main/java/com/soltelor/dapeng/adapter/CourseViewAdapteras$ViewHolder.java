package com.soltelor.dapeng.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
 * Holds the views of one card. They are bound by ButterKnife, whose generated binding assigns
 * these fields directly, so they must stay non-private. Some names differ from their ids: plTime1
 * is bound to pinglunhinttxt1, plDel1Temp to pinglunsendertxt1, and jgck2 to jgck.
 */
public class CourseViewAdapteras$ViewHolder extends RecyclerView.ViewHolder {
    final CourseViewAdapteras adapter;

    @BindView(R.id.topview)
    public View topview;
    @BindView(R.id.avatarimg)
    public ImageView avatarimg;
    @BindView(R.id.zuoyeyaoqiu)
    public TextView zuoyeyaoqiu;
    @BindView(R.id.sendernametxt)
    public TextView senderNametxt;
    @BindView(R.id.overdueimg)
    public ImageView overdueimg;
    @BindView(R.id.scoreimg)
    public ImageView scoreimg;
    @BindView(R.id.hastuijianimg)
    public ImageView hastuijianimg;
    @BindView(R.id.sendertime)
    public TextView senderTime;
    @BindView(R.id.userinfolay)
    public RelativeLayout userinfolay;
    @BindView(R.id.zycontent)
    public TextView zycontent;
    @BindView(R.id.rollviewpager)
    public RollPagerView rollViewPager;
    /**
     * Used as a 3-column photo grid in appMode 2 and hidden otherwise.
     */
    @BindView(R.id.rollviewpagerRecycleView)
    public RecyclerView rollViewRecycler;
    @BindView(R.id.fl_top)
    public FrameLayout flTop;
    @BindView(R.id.torlevo_video_view)
    public PolyvVideoView torlevoVideoView;
    @BindView(R.id.torlevo_cover_view)
    public TorlevoPlayerAudioCoverView torlevoCoverView;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.fl_danmu)
    public FrameLayout flDanmu;
    @BindView(R.id.srt)
    public TextView srt;
    @BindView(R.id.torlevo_player_light_view)
    public TorlevoPlayerLightView torlevoPlayerLightView;
    @BindView(R.id.torlevo_player_volume_view)
    public TorlevoPlayerVolumeView torlevoPlayerVolumeView;
    @BindView(R.id.torlevo_player_progress_view)
    public TorlevoPlayerProgressView torlevoPlayerProgressView;
    @BindView(R.id.torlevo_marquee_view)
    public PolyvMarqueeView torlevoMarqueeView;
    @BindView(R.id.torlevo_player_media_controller)
    public TorlevoPlayerMediaController torlevoPlayerMediaController;
    @BindView(R.id.loading_progress)
    public ProgressBar loadingProgress;
    @BindView(R.id.torlevo_player_question_view)
    public TorlevoPlayerAnswerView torlevoPlayerQuestionView;
    @BindView(R.id.torlevo_player_audition_view)
    public TorlevoPlayerAuditionView torlevoPlayerAuditionView;
    @BindView(R.id.torlevo_auxiliary_video_view)
    public PolyvAuxiliaryVideoView torlevoAuxiliaryVideoView;
    @BindView(R.id.auxiliary_loading_progress)
    public ProgressBar auxiliaryLoadingProgress;
    @BindView(R.id.torlevo_player_auxiliary_view)
    public TorlevoPlayerAuxiliaryView torlevoPlayerAuxiliaryView;
    @BindView(R.id.count_down)
    public TextView countDown;
    @BindView(R.id.torlevo_player_first_start_view)
    public TorlevoPlayerPreviewView torlevoPlayerFirstStartView;
    @BindView(R.id.iv_vlms_cover)
    public ImageView ivVlmsCover;
    @BindView(R.id.video_error_content)
    public TextView videoErrorContent;
    @BindView(R.id.video_error_retry)
    public TextView videoErrorRetry;
    @BindView(R.id.video_error_layout)
    public LinearLayout videoErrorLayout;
    @BindView(R.id.view_layout)
    public RelativeLayout viewLayout;
    /**
     * Declared as RelativeLayout despite its name. The layout's view must match that type.
     */
    @BindView(R.id.iv_start)
    public RelativeLayout ivStart;
    @BindView(R.id.vidoLayout)
    public RelativeLayout vidoLayout;
    @BindView(R.id.edithinttxt)
    public TextView edithinttxt;
    @BindView(R.id.recordingimg)
    public ImageView recordingimg;
    @BindView(R.id.rectimetxt)
    public Chronometer rectimetxt;
    @BindView(R.id.luzhizhonglay)
    public LinearLayout luzhizhonglay;
    @BindView(R.id.chongluimg)
    public ImageView chongluimg;
    @BindView(R.id.sendimg)
    public ImageView sendimg;
    @BindView(R.id.recordplayimg)
    public ImageView recordPlayImg;
    @BindView(R.id.recordlength)
    public TextView recordLength;
    @BindView(R.id.recordlay)
    public LinearLayout recordLay;
    @BindView(R.id.relativlayout)
    public RelativeLayout relativlLayout;
    @BindView(R.id.voicepoplay)
    public RelativeLayout voicePoplay;
    @BindView(R.id.audiolayout)
    public LinearLayout audioLayout;
    @BindView(R.id.dafen)
    public ImageView dafen;
    @BindView(R.id.yuyin)
    public ImageView yuyin;
    @BindView(R.id.pinglun)
    public ImageView pinglun;
    @BindView(R.id.recomendimg)
    public ImageView recomendimg;
    @BindView(R.id.teacherPLay)
    public LinearLayout teacherPLay;
    /**
     * An ImageView. In appMode 2 its click is bound to the job listener.
     */
    @BindView(R.id.tv_notic)
    public ImageView tvNotic;
    @BindView(R.id.tv_task)
    public TextView tvTask;
    @BindView(R.id.avatarimg1)
    public ImageView avatarimg1;
    /**
     * Shows the review's friendly time, not a hint.
     */
    @BindView(R.id.pinglunhinttxt1)
    public TextView plTime1;
    @BindView(R.id.pinglunsendnametxt1)
    public TextView plName1;
    @BindView(R.id.nameinfolay1)
    public LinearLayout nameinfolay1;
    @BindView(R.id.pinglunsendertxt1)
    public TextView plDel1Temp;
    /**
     * An ExpressionEditText, which receives review text after expression tags have been converted.
     */
    @BindView(R.id.pinglunterminputtxt1)
    public ExpressionEditText plContent1;
    @BindView(R.id.recordplayimg1)
    public ImageView recordPlayImg1;
    @BindView(R.id.recordlength1)
    public TextView recordLength1;
    @BindView(R.id.recordSendedLay1)
    public LinearLayout recordSendedLay1;
    @BindView(R.id.pinglunlay1)
    public RelativeLayout pinglunlay1;
    @BindView(R.id.pinglunDevide)
    public ImageView pinglunDevide;
    @BindView(R.id.avatarimg2)
    public ImageView avatarimg2;
    @BindView(R.id.pinglunhinttxt2)
    public TextView plTime2;
    @BindView(R.id.pinglunsendnametxt2)
    public TextView plName2;
    @BindView(R.id.jgck)
    public ImageView jgck2;
    @BindView(R.id.nameinfolay2)
    public LinearLayout nameinfolay2;
    @BindView(R.id.pinglunsendertxt2)
    public TextView plDel2Temp;
    @BindView(R.id.pinglunterminputtxt2)
    public ExpressionEditText plContent2;
    @BindView(R.id.pinglunterminputtxt2content)
    public TextView plDel2Content;
    @BindView(R.id.recordplayimg2)
    public ImageView recordPlayImg2;
    @BindView(R.id.recordlength2)
    public TextView recordLength2;
    @BindView(R.id.recordSendedLay2)
    public LinearLayout recordSendedLay2;
    @BindView(R.id.pinglunterminputtxt2voice)
    public TextView plDel2Voice;
    @BindView(R.id.pinglunlay2)
    public RelativeLayout pinglunlay2;
    @BindView(R.id.lessonlay)
    public LinearLayout lessonLay;
    @BindView(R.id.bottomview)
    public View bottomview;
    
    /**
     * super(view) must run first so itemView is set before ButterKnife binds fields from the same
     * view. The returned Unbinder is not kept, so this class never calls unbind.
     */
    public CourseViewAdapteras$ViewHolder(CourseViewAdapteras adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
