/*
 * Binds job-completion records to list rows and carries out the per-row actions: approval state,
 * comments, submitted images or a video preview, and recording a spoken review. The bind method
 * branches on DaPengApplication.appMode (1 or 2) to choose which controls and which image layout a
 * row shows, then attaches listener objects, several of which receive this adapter. Package-level
 * methods such as startRecording, onApproveSelected, recommendJob and openPlayerActivity check the
 * row's state and show a toast when an action is refused. Otherwise they report to the
 * JobActionListener, RecordCallback, AttachmentListener or PlayCallback passed to the constructor.
 * Recording state lives in fields: startRecording caches one row's timer, layouts and animation,
 * toggleRecording starts or stops RecordingService, and playRecordedAudio reads those fields, so
 * it must run after startRecording.
 */
package com.soltelor.dapeng.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.callback.ActionCallback;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.service.RecordingService;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.DensityUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.ViewBindingUtils;
import com.soltelor.dapeng.util.baoliw.player.TorlevoCourseAPlayerPreviewView;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.soltelor.dapeng.view.activity.PlayMode;
import com.soltelor.dapeng.view.activity.TorlevoPlayerActivity;
import com.jude.rollviewpager.RollPagerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 作业批改列表的adapter。
 */
public final class JobCompletionAdapter2 extends com.chad.library.a.a.a_2<JobCompletionBean, com.chad.library.a.a.l> {

    /**
     * Used as the Context for starting and stopping RecordingService and for launching the player
     * activity. It also supplies the window whose keep-screen-on flag is cleared, and it is handed
     * to the pager hint views.
     */
    Activity hostActivity;
    FragmentManager fragmentManager;
    /**
     * Set by startRecording to the row's R.id.timer view. toggleRecording reads it when stopping,
     * so it must already be non-null by then.
     */
    Chronometer recordTimer;//录音时长标尺
    ImageClickListener imageClickListener;
    /**
     * Cached by startRecording for the row being recorded. playRecordedAudio hides it once a
     * recording stops successfully.
     */
    LinearLayout recordControlLayout;//录音控制布局
    /**
     * Shown by playRecordedAudio in place of recordControlLayout after a successful stop. It holds
     * whichever row last started recording.
     */
    RelativeLayout playbackLayout;//录音播放布局
    int spanCount = 3;
    JobActionListener jobActionListener;//作业操作的回调
    ActionCallback helperCallback;
    /**
     * Receives onApprove from notifyLevelAction, with the level text looked up from the bean.
     */
    RecordCallback levelListener;
    /**
     * Frame animation taken from the silence image background in startRecording. It is stopped in
     * toggleRecording and playRecordedAudio only if it is still running.
     */
    AnimationDrawable voiceAnimation;//录音动画
    /**
     * Told which row position started recording, through onRecordStart in startRecording.
     */
    AttachmentListener audioCallback;

    public JobCompletionAdapter2(Activity activity, FragmentManager fragmentManager, AttachmentListener audioCallback, List<JobCompletionBean> data, JobActionListener listener, ActionCallback callback, RecordCallback recordCallback, ImageClickListener clickListener, PlayCallback playCallback) {
        // Every row is inflated from the same item layout; modes and bean fields only toggle
        // visibility inside it.
        super(R.layout.form_item_task_layout, data);
        this.jobActionListener = listener;
        this.helperCallback = callback;
        this.levelListener = recordCallback;
        this.hostActivity = activity;
        this.fragmentManager = fragmentManager;
        this.imageClickListener = clickListener;
        this.audioCallback = audioCallback;
        this.playCallback = playCallback;
    }

    @Override
    protected final void a(final com.chad.library.a.a.l helper, final JobCompletionBean bean) {

        String commentContent;

        View review_layout = helper.cd(R.id.review_layout);
        // The row at position 0 hides review_layout; every later row shows it.
        if (helper.getPosition() == 0) {//第一项隐藏

            review_layout.setVisibility(View.GONE);
        } else {

            review_layout.setVisibility(View.VISIBLE);
        }
        final TextView directApprovedText = helper.cd(R.id.fast_approved_text);
        final RelativeLayout directLayout = helper.cd(R.id.direct_layout);
        final RelativeLayout faLayout = helper.cd(R.id.faLayout);
        final RelativeLayout commentLayout = helper.cd(R.id.layout_comment);

        final RelativeLayout crl = helper.cd(R.id.cr_layout);
        final LinearLayout lll = helper.cd(R.id.single_submit_layout);
        final LinearLayout skl = helper.cd(R.id.skl);
        final TextView sn = helper.cd(R.id.sn);
        // Mode 1 shows the delete and single-submit controls and hides the operate and
        // comment-entry controls. record_layout is made INVISIBLE rather than GONE, so it still
        // takes up its space.
        if (DaPengApplication.appMode == 1) {
            helper.l(R.id.delete_layout, true);
            helper.l(R.id.operate_layout, false);
            helper.l(R.id.comment_entry_layout, false);
            helper.cd(R.id.record_layout).setVisibility(View.INVISIBLE);
            lll.setVisibility(View.VISIBLE);
            // An empty serial number, or the value "0", hides the serial label and centres the
            // title vertically. Any other value is shown after the "流水号:" prefix.
            if (TextUtils.isEmpty(bean.getSerialNumber()) || "0".equals(bean.getSerialNumber())) {

                sn.setVisibility(View.GONE);
                View title_layout = helper.cd(R.id.title_layout);
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
                rl.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                sn.setVisibility(View.VISIBLE);
                sn.setText("流水号:" + bean.getSerialNumber());
            }
            // Only the exact value "Y" marks a consultant approval. It shows the flag text and
            // hides the direct-approval controls; any other value, including null, shows those
            // controls instead.
            if (!TextUtils.isEmpty(bean.getConsultantDirectApproved()) && "Y".equals(bean.getConsultantDirectApproved())) {//咨询批改

                directApprovedText.setVisibility(View.VISIBLE);
                directApprovedText.setText(mContext.getResources().getString(R.string.consultant_flag_text));

                directLayout.setVisibility(View.GONE);
            } else {

                directLayout.setVisibility(View.VISIBLE);
                directApprovedText.setVisibility(View.GONE);
            }

        } else if (DaPengApplication.appMode == 2) {
            // Mode 2 hides the serial, consultant and cr_layout views and centres both the title
            // and record layouts vertically.
            directLayout.setVisibility(View.GONE);
            directApprovedText.setVisibility(View.GONE);
            crl.setVisibility(View.GONE);
            sn.setVisibility(View.GONE);
            View title_layout = helper.cd(R.id.title_layout);
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
            rl.addRule(RelativeLayout.CENTER_VERTICAL);

            View record_layout = helper.cd(R.id.record_layout);
            RelativeLayout.LayoutParams tl = (RelativeLayout.LayoutParams) record_layout.getLayoutParams();
            tl.addRule(RelativeLayout.CENTER_VERTICAL);

            // An empty approved content is passed on as null, so both click listeners get null
            // rather than "" for unapproved items.
            final String content = TextUtils.isEmpty(bean.getApprovedContent()) ? null : bean.getApprovedContent();

            helper.cd(R.id.click_layout).setOnClickListener(new CompletionClickListener(JobCompletionAdapter2.this, content, helper, bean));
            helper.cd(R.id.atl).setOnClickListener(new CompletionItemClickListener(JobCompletionAdapter2.this, content, bean, helper));

            lll.setVisibility(View.GONE);
            helper.l(R.id.delete_layout, false);
            helper.l(R.id.operate_layout, false);
            helper.l(R.id.record_layout, true);
            helper.l(R.id.comment_entry_layout, true);

            // The comment block shows only when the bean has a comment object; otherwise the whole
            // comment layout is hidden.
            if (bean != null && bean.getCommentE() != null) {

                commentContent = bean.getCommentE().getCommentContent();
                TextView content_comment = helper.cd(R.id.approve_body_comment);
                commentLayout.setVisibility(View.VISIBLE);
                content_comment.setVisibility(View.VISIBLE);

                // Non-empty comments go through expandExpressionCodes and get the long-click
                // listener. An empty comment is set as-is and gets no long-click listener.
                if (StringUtils.isNotEmpty(commentContent)) {

                    content_comment.setText(expandExpressionCodes(commentContent));
                    content_comment.setOnLongClickListener(new LongClickTextListener(content_comment));
                } else {
                    content_comment.setText(commentContent);
                }
                // The comment delete control shows only when the comment's user id equals
                // AppUtils.getUserId(). A null comment user id hides it.
                if (bean.getCommentE().getUserId() != null && bean.getCommentE().getUserId().equals(AppUtils.getUserId())) {

                    helper.l(R.id.comment_delete_layout, true);
                } else {
                    helper.l(R.id.comment_delete_layout, false);
                }

                //评论者的账号信息
                helper.a(R.id.comment_delete_name, bean.getCommentE().getNickName());
                // The comment time is first formatted by TimeFormatUtils and then turned into a
                // relative display string by DateUtils.friendlyTime.
                helper.a(R.id.comment_delete_time, DateUtils.friendlyTime(com.soltelor.dapeng.util.TimeFormatUtils.formatDateTime(bean.getCommentE().getCommentTime())));
                //评论者的头像处理
                String avatar = bean.getCommentE().getAvatar();
                // The avatar path is made absolute before loading, the same way the submitter and
                // approver avatars are handled below.
                GlideUtil.loadImage(mContext, StringUtils.toAbsoluteUrl(avatar), (ImageView) helper.cd(R.id.comment_delete_imrl));
            } else {
                commentLayout.setVisibility(View.GONE);
            }
        }

        // Both values stay null when the bean has none. The later level checks treat null, "" and
        // "0" as not yet levelled.
        String approvedUserId = null;
        String level = null;
        if (bean.getApprovedUserId() != null)
            approvedUserId = bean.getApprovedUserId();
        if (bean.getLevel() != null)
            level = bean.getLevel();

        ImageView iv = helper.cd(R.id.level_image_layout);
        // The level icon for this row comes from ViewBindingUtils, which is given the level string
        // (possibly null).
        ViewBindingUtils.setLevelIcon(mContext, iv, level);

        final String jobcompletionId = bean.getJobcompletionId();

        TextView special_code_text = helper.cd(R.id.special_code_text);

        String approvedContent = bean.getApprovedContent();
        // identCode is normalised so that null becomes "". A non-empty code is shown with the
        // "作业识别码：" prefix, and long-pressing it copies the code.
        String identCode = TextUtils.isEmpty(bean.getIdentCode()) ? "" : bean.getIdentCode();
        if (!TextUtils.isEmpty(identCode)) {
            special_code_text.setVisibility(View.VISIBLE);
            helper.a(R.id.special_code_text, "作业识别码：" + identCode);
            special_code_text.setOnLongClickListener(new CopyIdLongClickListener(identCode));
        } else {
            special_code_text.setVisibility(View.GONE);
        }

        // coverImg is read from getTaskE() with no null check, so every bound bean needs a task
        // object. The value "VIP" or "vip" is what marks a VIP item.
        final String coverImg = bean.getTaskE().getCoverImg();//判断是否是VIP作业
        View vip_layout = helper.cd(R.id.vip_layout);
        if (!TextUtils.isEmpty(coverImg)) {
            if ("VIP".equals(coverImg) || "vip".equals(coverImg)) {
                vip_layout.setVisibility(View.VISIBLE);
                // In mode 1 a VIP item hides the ident code even when one exists. A non-VIP item
                // shows it only when it is non-empty, and an empty coverImg hides it in every
                // mode.
                if (DaPengApplication.appMode == 1) {
                    special_code_text.setVisibility(View.GONE);
                }
            } else {

                vip_layout.setVisibility(View.GONE);
                if (DaPengApplication.appMode == 1) {
                    special_code_text.setVisibility(TextUtils.isEmpty(identCode) ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            special_code_text.setVisibility(View.GONE);
            vip_layout.setVisibility(View.GONE);
        }
        // Only isVip equal to "Y" shows the recommend layout; null or any other value hides it.
        if (!"Y".equals(bean.getIsVip())) {

            helper.l(R.id.recommend_layout, false);
        } else {
            helper.l(R.id.recommend_layout, true);
        }

        //判断批改内容是否为空如果不为空，则将点赞，评论等按钮隐藏，仅显示已经批改的内容
        boolean flag = false;
        if (StringUtils.isNotEmpty(approvedContent)) {


            helper.a(R.id.ba2, expandExpressionCodes(approvedContent));
            TextView ba2 = helper.cd(R.id.ba2);
            ba2.setOnLongClickListener(new TextCopyLongClickListener(ba2));
            flag = true;
        }

        final String approvedAudio = bean.getApprovedAudio();
        // Negative audio lengths are clamped to 0, so the duration label and later checks only
        // treat positive lengths as audio.
        int audioLen = bean.getAudioLength() <= 0 ? 0 : bean.getAudioLength();
        if (audioLen > 0 && StringUtils.isNotEmpty(approvedAudio)) {
            helper.a(R.id.af, audioLen + "\"");
            flag = false;
        }
        if (!TextUtils.isEmpty(bean.getApprovedUserId()) && bean.getApprovedUserId().equals(AppUtils.getUserId())) {

            helper.l(R.id.delete_layout, true);
        } else {
            helper.l(R.id.delete_layout, false);
        }
        final TextView content2 = helper.cd(R.id.content2);
        content2.setOnLongClickListener(new TextShareLongClickListener(content2));
        // Any non-empty level swaps the icon on level_image2. An empty level leaves whatever image
        // the layout or a previous bind set.
        if (StringUtils.isNotEmpty(level)) {

            ((ImageView) helper.cd(R.id.level_image2)).setImageDrawable(mContext.getResources().getDrawable(R.drawable.iv_vip_delete_icon));
        }
        // Existing audio or text marks the item as reviewed, so the vip_layout image is switched
        // to its disabled drawable.
        if (audioLen > 0 || StringUtils.isNotEmpty(bean.getApprovedContent())) {

            ((ImageView) helper.cd(R.id.vip_layout)).setImageDrawable(mContext.getResources().getDrawable(R.drawable.audio_vip_layout_disabled));
        }
        // A non-empty approved content switches edit_layout to the edit icon.
        if (StringUtils.isNotEmpty(approvedContent)) {

            ((ImageView) helper.cd(R.id.edit_layout)).setImageDrawable(mContext.getResources().getDrawable(R.drawable.iv_edit_icon));
        }

        /**
         * 根据是否有批改内容，隐藏已批改的布局
         */
        if (!TextUtils.isEmpty(approvedContent) || !TextUtils.isEmpty(approvedAudio) || audioLen > 0) {
            // The approved block shows when there is text, an audio URL or a positive audio
            // length. It stays hidden only when all three are absent.
            faLayout.setVisibility(View.VISIBLE);
        } else {
            faLayout.setVisibility(View.GONE);
        }
        // Both branches fill in the approval time and the approver name. They differ only in
        // whether the text view ba2 or the audio bar skl is shown.
        if (flag) {

            helper.a(R.id.zan2, DateUtils.friendlyTime(com.soltelor.dapeng.util.TimeFormatUtils.formatDateTime(bean.getApprovedTime())));//批改时间
            helper.a(R.id.comment2, bean.getApprovedNickName());
            helper.l(R.id.ba2, true);
            skl.setVisibility(View.GONE);
        } else {
            helper.a(R.id.zan2, DateUtils.friendlyTime(com.soltelor.dapeng.util.TimeFormatUtils.formatDateTime(bean.getApprovedTime())));//批改时间
            helper.a(R.id.comment2, bean.getApprovedNickName());//批改人姓名
            helper.l(R.id.ba2, false);
            skl.setVisibility(View.VISIBLE);
        }

        final String isOverdue = bean.getOverdue();
        ImageView ivOver = helper.cd(R.id.overdueLayout);
        // Whether the overdue badge shows is decided from the raw overdue flag string by
        // ViewBindingUtils.setVisibleByFlag.
        ViewBindingUtils.setVisibleByFlag(ivOver, isOverdue);

        String recommend = bean.getRecommend();
        // Only "N" selects the disabled drawable and hides up_icon. Null or any other value
        // selects the enabled drawable and shows up_icon.
        if ("N".equals(recommend)) {

            helper.cc(R.drawable.completion_item_up_disabled_icon);

            helper.cd(R.id.up_icon).setVisibility(View.GONE);
        } else {
            helper.cc(R.drawable.completion_item_up_enabled_icon);

            helper.cd(R.id.up_icon).setVisibility(View.VISIBLE);

        }

        String nickName = bean.getNickName();// 提交用户姓名
        String avatar = bean.getAvatar();// 提交用户头像
        String jobContent = bean.getJobContent();// 作业内容
        String imgSmall = bean.getImgSmall();// 作业图片

        // The submit time is formatted but not made relative, unlike the approval and comment
        // times.
        helper.a(R.id.time, TimeFormatUtils.formatDateTime(bean.getSubmit()))//提交时间
                .a(R.id.content2, jobContent)
                .lP(); // 作业内容

        TextView name = helper.cd(R.id.name);
        name.setText(nickName);
        // The nickname is captured by value in both listeners, so they keep the name this row was
        // bound with.
        name.setOnClickListener(new StringClickListener(nickName));
        name.setOnLongClickListener(new StringLongClickListener2(nickName));

        ArrayList<String> mData = new ArrayList<>();

        // A comma-separated list becomes one absolute URL per piece, for example "a.jpg,b.jpg"
        // gives two entries. String.split drops trailing empty pieces, so "a.jpg," gives one
        // entry. Without a comma the whole string becomes one entry, even when it is empty.
        if (imgSmall.contains(",")) {
            String[] array = imgSmall.split(",");
            for (int i = 0; i < array.length; i++) {

                String url = StringUtils.toAbsoluteUrl(array[i]);
                mData.add(url);
            }
        } else {
            mData.add(StringUtils.toAbsoluteUrl(imgSmall));
        }

        // img holds the full-size URLs that pair by index with the small URLs in mData. Both lists
        // go to the image adapters together.
        String img = bean.getImg();
        ArrayList<String> mActualData = new ArrayList<>();
        if (img.contains(",")) {
            String[] array = img.split(",");
            for (int i = 0; i < array.length; i++) {

                String url = StringUtils.toAbsoluteUrl(array[i]);

                mActualData.add(url);
            }
        } else {

            mActualData.add(StringUtils.toAbsoluteUrl(img));
        }

        // A spare2 value of "VIDEO" takes this branch before the mode checks, so video items use
        // the preview player in both modes. Here getImg() is used as the video source and not as
        // images.
        if (StringUtils.isNotEmpty(bean.getSpare2()) && "VIDEO".equals(bean.getSpare2())) {
            helper.l(R.id.id_recyclerview, false);
            helper.l(R.id.cl, true);
            helper.l(R.id.id_recyclerview, false);
            helper.l(R.id.recyclerview, false);
            String text = bean.getImg();
            // The same listener is attached to the play button and to the preview view, so tapping
            // either one does the same thing.
            CompletionPlayClickListener listener = new CompletionPlayClickListener(JobCompletionAdapter2.this, helper, text);

            TorlevoCourseAPlayerPreviewView view = helper.cd(R.id.preview_view);
            ImageButton btn = (ImageButton) view.findViewById(R.id.preview_play_btn);
            // The row position is given to the preview when it is bound, so PlayCallback calls can
            // be matched to this row.
            view.bindPlayer(playCallback, helper.getPosition(), hostActivity, text);
            view.setVisibility(View.VISIBLE);
            view.setCallback(null);
            view.showPreview(text);
            btn.setOnClickListener(listener);
            view.setOnClickListener(listener);
        } else if (DaPengApplication.appMode == 1) {

            helper.l(R.id.id_recyclerview, true);
            helper.l(R.id.cl, false);
            RollPagerView rollPagerView = helper.cd(R.id.id_recyclerview);
            // The pager is reset to the first page before the new adapter is set, so a recycled
            // row does not open on the previous item's page.
            rollPagerView.getViewPager().setCurrentItem(0);  //默认指向第0项
            //设置适配器
            rollPagerView.setAdapter(new TestNormalAdapter(mContext, mData, mActualData, imageClickListener));
            //设置圆点指示器颜色
            if (mData.size() == 1) {

                // With one image both indicator colours are 0, which is fully transparent ARGB, so
                // no dot shows. With more images the current dot is green and the others grey.
                rollPagerView.setHintView((new com.jude.rollviewpager.a.a_2(hostActivity, 0, 0)));
            } else {

                rollPagerView.setHintView((new com.jude.rollviewpager.a.a_2(hostActivity, Color.GREEN, Color.GRAY)));
            }
        } else if (DaPengApplication.appMode == 2) {
            helper.l(R.id.id_recyclerview, false);
            helper.l(R.id.cl, false);
            helper.l(R.id.recyclerview, true);
            RecyclerView recyclerView = helper.cd(R.id.recyclerview);

            // At most 6 thumbnails count toward the height. For example, 8 images give count 6 and
            // hasOverSize true.
            int count = mData.size() >= 6 ? 6 : mData.size();

            boolean hasOverSize = mData.size() > 6 ? true : false;


            ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
            // A single image uses a vertical linear list with a fixed height of 250dp instead of
            // the grid.
            if (mData.size() == 1) {

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                recyclerView.setLayoutManager(layoutManager);

                lp.height = DensityUtils.dip2px(mContext, 250);
                recyclerView.setLayoutParams(lp);

            } else {

                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                int row = 0;
                // Rows are rounded up. For example, count 5 gives 5 / 3 + 1 = 2 rows, and count 6
                // gives 2 rows.
                if (count % spanCount == 0) {
                    row = count / spanCount;
                } else {
                    row = count / spanCount + 1;
                }

                // The height is computed as rows × (screenDensity / 3) + (rows − 1) × 5dp of gaps
                // + 1dp. For 2 rows that is 2 × screenDensity / 3 + 5dp + 1dp.
                lp.height = (int) ((float) row * (DaPengApplication.screenDensity / 3.0F) + (row - 1) * DensityUtils.dip2px(mContext, 5) + DensityUtils.dip2px(mContext, 1));

                recyclerView.setLayoutParams(lp);

            }

            recyclerView.setBackgroundResource(R.color.divider_color_grey);
            // setHasFixedSize is valid here because the height is set explicitly just above and
            // does not depend on the grid's contents.
            recyclerView.setHasFixedSize(true);

            // The grid adapter gets the full URL lists, not just the first 6, along with
            // hasOverSize.
            recyclerView.setAdapter(new PhotoGridAdapter(mContext, imageClickListener, mData, mActualData, hasOverSize));
        }

        //提交人的头像处理
        GlideUtil.loadImage(mContext, StringUtils.toAbsoluteUrl(avatar), (ImageView) helper.cd(R.id.auth_imrl));

        /**
         * 批改人的头像显示
         */
        if (bean != null && !TextUtils.isEmpty(bean.getApprovedAvatar())) {

            // The approver avatar is loaded as a circle when present. Otherwise the drawable is
            // cleared so a recycled row does not show a previous approver.
            String approvedAvatar = bean.getApprovedAvatar();
            GlideUtil.loadCircleImage(mContext, StringUtils.toAbsoluteUrl(approvedAvatar), (ImageView) helper.cd(R.id.auth_imrl2));
        } else {
            ((ImageView) helper.cd(R.id.auth_imrl2)).setImageDrawable(null);
        }


        //设置提交人的名称的点击事件
        helper.a(R.id.name, new StringActionClickListener(nickName));
        // The level is copied to an effectively final local so the lambda below can capture it.
        String finalLevel = level;

        /**
         * 点亮 levelImage2
         */
        helper.a(R.id.level_image2, v -> {

            // The position is read when the view is clicked, not when the row is bound. A level of
            // null, "" or "0" sends onSelectLevel with only the jobcompletionId in the map; any
            // other level shows the operation-disabled toast.
            int position = helper.fg();
            if (finalLevel == null || "".equals(finalLevel) || "0".equals(finalLevel)) {

                Map<String, String> map = new HashMap<>();
                map.put("jobcompletionId", jobcompletionId);
                jobActionListener.onSelectLevel(v, map, position);
            } else {

                ToastUtils.showLongToast(mContext.getResources().getString(R.string.completion_operation_disabled));
            }
        });
        /**
         * 点击R.id.record_layout的事件
         */
        helper.a(R.id.record_layout, new CompletionDetailClickListener(JobCompletionAdapter2.this, helper, bean));
        /**
         * 点击R.id.vip_layout的事件
         */
        String levelId = finalLevel;
        // levelId is the same value as finalLevel. It gates the vip_layout, edit_layout and
        // save_layout actions.
        helper.a(R.id.vip_layout, new CompletionSubmitClickListener(JobCompletionAdapter2.this, levelId, bean, helper, jobcompletionId));
        /**
         * 点击R.id.edit_layout的事件
         */
        helper.a(R.id.edit_layout, new CompletionEditClickListener(JobCompletionAdapter2.this, levelId, approvedContent, bean, helper, coverImg, jobcompletionId, isOverdue));

        String finalRecommend = recommend;
        // The save listener receives the approver id, cover image, overdue flag, approved text and
        // recommend flag captured at bind time.
        helper.a(R.id.save_layout, new CompletionSaveClickListener(JobCompletionAdapter2.this, helper, bean, approvedUserId, coverImg, isOverdue, approvedContent, finalRecommend, jobcompletionId));
        /**
         * 删除批改
         */
        helper.a(R.id.delete_layout, new CompletionDeleteClickListener(JobCompletionAdapter2.this, jobcompletionId, helper));
        /**
         * 删除评论
         */
        helper.a(R.id.comment_delete_layout, new CompletionShareClickListener(JobCompletionAdapter2.this, jobcompletionId, helper));

        /**
         * 点击title_layout的监听事件
         */
        helper.a(R.id.title_layout, new TaskOpenClickListener(JobCompletionAdapter2.this, bean));

        // The audio bar listener receives the approved audio URL captured when the row was bound.
        helper.a(R.id.skl, new ImageLoadClickListener3(JobCompletionAdapter2.this, helper, approvedAudio));
    }

    /**
     * 赞同和点赞的逻辑处理
     *
     * @param level
     * @param bean
     * @param helper
     */
    final void notifyLevelAction(String level, JobCompletionBean bean, com.chad.library.a.a.l helper) {

        // Nothing is sent when the level argument is empty. The text that is sent comes from
        // bean.getLevel(), not from the level argument. onApprove is always called with false as
        // its first argument.
        String result2 = null;

        if (StringUtils.isNotEmpty(level)) {

            String beanLevel = null;
            if (bean.getLevel() != null)
                beanLevel = bean.getLevel();

            result2 = ViewBindingUtils.getLevelText(mContext, beanLevel);
            levelListener.onApprove(false, helper.getPosition(), bean, result2);
        }
    }

    /**
     * 复制昵称等内容
     */
    static final boolean copyNickNameText(TextView nameText) {

        // The view's current text is copied only when the view is non-null. The method returns
        // true whether or not anything was copied.
        if (nameText != null && nameText.getText().toString() != null) {

            StringUtils.copyToClipboard(nameText.getText().toString());
        }

        return true;

    }

    static final boolean copyIdentCode(String identCode) {

        // The copy shows the "作业识别码复制成功" message, and the method always returns false.
        StringUtils.copyWithToast(identCode, "作业识别码复制成功");

        return false;
    }

    /**
     * 复制文本内容
     *
     * @param nameText
     * @return
     */
    static final boolean copyContentText(TextView nameText) {

        // Same behaviour as copyNickNameText: it copies when the view is non-null and always
        // returns true.
        if (nameText != null && nameText.getText().toString() != null) {

            StringUtils.copyToClipboard(nameText.getText().toString());
        }

        return true;
    }

    /**
     * Same behaviour as copyNickNameText: it copies when the view is non-null and always returns
     * true.
     */
    static final boolean copyTimeText(TextView nameText) {

        if (nameText != null && nameText.getText().toString() != null) {

            StringUtils.copyToClipboard(nameText.getText().toString());
        }

        return true;
    }

    /**
     * 显示提示信息
     *
     * @param message
     */
    static final void showToastMessage(String message) {

        // Shows the message with the medium toast length.
        ToastUtils.showMediumToast(message);
    }

    /**
     * The copy is done with an empty message string, and the method always returns false.
     */
    static final boolean copyWithToast(String nameText) {

        StringUtils.copyWithToast(nameText, "");

        return false;
    }

    static final void showCopyToast(String mess) {

        // Behaves the same as showToastMessage.
        ToastUtils.showMediumToast(mess);
    }

    /**
     * Starts recording a spoken review for one row. It refuses, with a toast, when levelId is
     * empty or "0", or when the bean already has audio or text. Otherwise it marks the bean's
     * audio tag "start", caches this row's views in the shared fields, names the new file and
     * starts the service.
     */
    final void startRecording(String levelId, JobCompletionBean bean, final com.chad.library.a.a.l helper, String imageName) {

        if (TextUtils.isEmpty(levelId) || "0".equals(levelId)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.completion_record_disabled));
            return;
        }
        if (bean.getAudioLength() > 0 || StringUtils.isNotEmpty(bean.getApprovedContent())) {
            ToastUtils.showLongToast("已经评论过了");
            return;
        }
        // The tag is set before the checks that follow it, so the bean stays marked "start" even
        // if the service later fails to start.
        bean.setAudioTag("start");

           /*
                  *打开该条选项下侧的录音布局
                  */
        helper.l(R.id.clic_image, true);
        // The position is reported before the views are cached, so the callback learns which row
        // is recording.
        audioCallback.onRecordStart(helper.getPosition());
        recordTimer = (Chronometer) helper.cd(R.id.timer);
        ImageView imageView = (ImageView) helper.cd(R.id.silence_image);
        final String finalApprovedUserId = levelId;
        recordControlLayout = (LinearLayout) helper.cd(R.id.record_control_layout);
        playbackLayout = (RelativeLayout) helper.cd(R.id.playback_layout);

        //重置
        ImageView resetBtn = (ImageView) helper.cd(R.id.recordTape);
        //提交
        ImageView submitBtn = (ImageView) helper.cd(R.id.playBtn);
        //播放
        ImageView playBtn = (ImageView) helper.cd(R.id.vs);
        LinearLayout ll = (LinearLayout) helper.cd(R.id.lr);
        // The duration label starts at "0" until playRecordedAudio replaces it with the measured
        // number of seconds.
        final TextView af = helper.cd(R.id.record_duration_text);
        af.setText("0");

        /**
         *
         * 初始化文件名称等参数
         */
        AppConstants.recordName = (System.currentTimeMillis() + AppUtils.buildAudioSuffix(mContext));
        // The image's background must be an AnimationDrawable, or this cast fails.
        voiceAnimation = (AnimationDrawable) imageView.getBackground();
        voiceAnimation.start();
        // With true, toggleRecording always returns true, so the listeners below are attached on
        // every successful pass of the checks above.
        boolean start = toggleRecording(true);

        if (start) {

            /**
             * 录音计时布局的点击事件
             */
            recordControlLayout.setOnClickListener(new DurationClickListener(JobCompletionAdapter2.this, af));
            /**
             * 清除该项的录音状态
             *
             */
            resetBtn.setOnClickListener(new AudioStopClickListener(JobCompletionAdapter2.this, helper));
            /**
             * 提交批改内容
             */
            submitBtn.setOnClickListener(new AudioSaveClickListener(JobCompletionAdapter2.this, helper, finalApprovedUserId,imageName));
            /**
             * 录音播放逻辑
             */
            ll.setOnClickListener(new ImagePreviewClickListener(playBtn));
        }
    }

    /**
     * 准备批改作业前的设置项
     */
    final void onApproveSelected(String finalApprovedUserId, String flag, JobCompletionBean bean, com.chad.library.a.a.l helper, String name, String jobCompletionId, String level2) {

        // An empty or "0" first argument shows the click-disabled toast and stops here.
        if (TextUtils.isEmpty(finalApprovedUserId) || "0".equals(finalApprovedUserId)) {
            ToastUtils.showLongToast(mContext.getResources().getString(R.string.completion_click_disabled));
            return;
        }
        // Any non-empty flag, a positive audio length, or a status of "APPROVED" counts as already
        // reviewed and only shows a toast.
        if (StringUtils.isNotEmpty(flag) || bean.getAudioLength() > 0 || "APPROVED".equals(bean.getStatu())) {

            ToastUtils.showLongToast(mContext.getResources().getString(R.string.completion_has_done));

        } else {

            int position = helper.fg();

            // The outer condition is true whenever name is not exactly "TEST", and that includes
            // null and empty names. A "TEST" name always scores with null. Otherwise level2 "Y"
            // sends the level text for the bean, and any other level2 sends null.
            if (!StringUtils.isNotEmpty(name) || !"TEST".equals(name)) {

                if ("Y".equals(level2)) {

                    String levelStr = null;
                    if (bean.getLevel() != null)
                        levelStr = bean.getLevel();

                    String result = ViewBindingUtils.getLevelText(mContext, levelStr);
                    jobActionListener.onScore(position, jobCompletionId, result);
                } else {
                    jobActionListener.onScore(position, jobCompletionId, null);
                }
            } else {
                jobActionListener.onScore(position, jobCompletionId, null);
            }
        }
    }

    /**
     * 推荐作业的逻辑
     *
     * @param helper
     * @param bean
     * @param spare2
     * @param isVip
     * @param apporve
     * @param apporve1
     */
    final void recommendJob(com.chad.library.a.a.l helper, JobCompletionBean bean, String spare2, String isVip, String apporve, String apporve1, String overdueFlag, String jobId) {

        // position is read from helper at call time.
        int position = helper.fg();

        String commentContent = (bean.getCommentE() != null ? bean.getCommentE().getCommentContent() : null);

        // Recommending is refused when spare2 and the comment are both empty and the status is not
        // "APPROVED". Any one of the three lets the request through.
        if (TextUtils.isEmpty(spare2) && TextUtils.isEmpty(commentContent) && !"APPROVED".equals(bean.getStatu())) {

            ToastUtils.showLongToast(mContext.getResources().getString(R.string.completion_recommend_disabled));
            return;
        }
        // A VIP item with apporve "Y" is refused when apporve1 matches any of four string
        // resources. The comparison is against the localised text of those resources.
        if (!TextUtils.isEmpty(isVip) && "VIP".equals(isVip) && "Y".equals(apporve) && !TextUtils.isEmpty(apporve1) && (apporve1.equals(mContext.getString(R.string.self_hot_subject)) || apporve1.equals(mContext.getString(R.string.self_subject)) || apporve1.equals(mContext.getString(R.string.self_new_method)) || apporve1.equals(mContext.getString(R.string.consultant_method)))) {

            ToastUtils.showLongToast("自带话术，无法推荐");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The flag is inverted: "N" sends statu "Y", and any other value, including null, sends
        // "N".
        if ("N".equals(overdueFlag))
            map.put("statu", "Y");
        else
            map.put("statu", "N");
        map.put("jobcompletionId", jobId);
        jobActionListener.onRecommend(map, position);
    }

    /**
     * 对于批改项删除评论的逻辑处理
     *
     * @param jobCompletionId
     * @param helper
     */
    final void showCommentDialog(String jobCompletionId, com.chad.library.a.a.l helper) {

        // The delete action runs only after the user confirms. PositionLogCallback receives the id
        // and the row helper.
        ConfirmDialog dialog = new ConfirmDialog(mContext, new PositionLogCallback(JobCompletionAdapter2.this, jobCompletionId, helper));
        dialog.show();
    }

    /**
     * 删除批改的弹出框处理逻辑
     *
     * @param jobCompletionId
     * @param helper
     */
    final void showDeleteDialog(String jobCompletionId, com.chad.library.a.a.l helper) {


        // Same confirm flow as showCommentDialog, but it goes through PositionNoteCallback.
        ConfirmDialog dialog = new ConfirmDialog(mContext, new PositionNoteCallback(JobCompletionAdapter2.this, jobCompletionId, helper));
        dialog.show();
    }

    /**
     * 停止录音，切换到播放布局并显示录音时长（秒）
     *
     * @param af
     */
    final void playRecordedAudio(TextView af) {

        //判断当前是否有录音
        boolean isRe = toggleRecording(false);

        // Nothing changes when toggleRecording refuses a recording that is too short. In that case
        // the record layout and timer stay as they are.
        if (isRe) {

            if (voiceAnimation.isRunning()) {

                voiceAnimation.stop();
            }
            recordControlLayout.setVisibility(View.GONE);
            playbackLayout.setVisibility(View.VISIBLE);
            // The path must match the one built from recordName when recording began.
            String url = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";
            File file = new File(url);
            if (file.exists()) {
                // The player is created only to set the data source and is stopped, reset and
                // released before this method returns. mediaPlayer is null again afterwards.
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(url);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // recordedDuration holds the timer text, for example "01:25". That gives 1 × 60 +
                // 25 = 85, shown as 85". A first part of 0 or less adds nothing.
                String[] arr = recordedDuration.split(":");
                int minuteSeconds;
                if (arr[0] != null && Integer.parseInt(arr[0]) > 0) {
                    minuteSeconds = Integer.parseInt(arr[0]) * 60;
                } else {
                    minuteSeconds = 0;
                }

                af.setText((arr[1] != null ? Integer.parseInt(arr[1]) + minuteSeconds : 0) + "\"");

                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } else {

                // When the file is missing, the label shows 0" even though the timer ran.
                af.setText("0\"");
            }
        }
    }


    /**
     * 记录之前录音的时长,以0:00的形式存储
     */

    String recordedDuration = "0";


    /**
     * Non-null only while playRecordedAudio is running.
     */
    MediaPlayer mediaPlayer = null;

    /**
     * 播放录音并显示播放动画
     *
     * @param immv
     */
    static final void playAudioAnimation(ImageView immv) {


        // Plays the most recent recording, using the name set by startRecording. The file's
        // existence only affects logging; playback is requested either way.
        String url = AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3";


        final File file = new File(url);
        if (file.exists()) {
            com.c.a.a_2.i("LD", "播放的文件是存在的");
        }


        // Only one view in the whole app shows the playing animation. The previous one is reset to
        // the idle icon and released before immv takes its place.
        if (DaPengApplication.playingView != null) {

            DaPengApplication.playingView.setBackgroundResource(R.drawable.audio_play_icon_enabled);
            DaPengApplication.playingView = null;
        }
        DaPengApplication.playingView = immv;
        immv.setBackgroundResource(R.drawable.user_anim);
        // The user_anim background must be an AnimationDrawable. It is stored in DaPengApplication
        // so it can be stopped from elsewhere.
        DaPengApplication.playingAnimation = (AnimationDrawable) DaPengApplication.playingView.getBackground();
        DaPengApplication.playingAnimation.start();

        DaPengApplication.playAudio(url, DaPengApplication.playingView);
    }

    /**
     * 开始或停止录音
     */
    private boolean toggleRecording(boolean start) {

        // The same Intent targets RecordingService in both branches.
        Intent intent = new Intent(hostActivity, RecordingService.class);
        if (start) {
            // The root directory is ensured before the timer starts and before the service is
            // started.
            AppUtils.ensureRootDir();

            //设置timer
            if (recordTimer != null) {
                // Resetting the base to the current elapsed time restarts the timer display from
                // zero for each new recording.
                recordTimer.setBase(SystemClock.elapsedRealtime());
                recordTimer.start();
            }

            hostActivity.startService(intent);
            return true;
        } else {
            // Stopping needs the timer cached by startRecording. The minute and second parts are
            // added, not converted, so "00:03" gives 3 and "01:00" gives 1. Only "00:00" counts as
            // too short.
            recordedDuration = recordTimer.getText().toString();
            String[] arr = recordedDuration.split(":");
            int len = (Integer.parseInt(arr[0]) + Integer.parseInt(arr[1]));
            com.c.a.a_2.e("LD", len + "--录音时长--:" + recordedDuration);
            // A too-short recording returns false without stopping the timer or the service. The
            // recording therefore keeps running until a later stop succeeds.
            if (len > 0) {


                recordTimer.stop();
                if (voiceAnimation.isRunning())
                    voiceAnimation.stop();

                com.c.a.a_2.v("LD", "文件保存在3:" + AppConstants.recordDir + "dp_" + AppConstants.recordName + ".mp3--长度:" + recordedDuration);

                hostActivity.stopService(intent);
                // The keep-screen-on flag is cleared only on a successful stop.
                hostActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return true;
            } else {
                ToastUtils.showLongToast(mContext.getResources().getString(R.string.audio_should_large));
                return false;
            }
        }
    }


    /**
     * 追加item
     *
     * @param items
     */
    public final void appendItems(List<JobCompletionBean> items) {

        // The new items are added after the existing ones in their given order, and then a change
        // notification is sent.
        this.lH().addAll(items);
        Fx.notifyChanged();
    }

    public final void clearItems() {

        // A null or empty list is left alone and no notification is sent.
        if (this.lH() != null && this.lH().size() > 0) {
            this.lH().clear();
            Fx.notifyChanged();
        }
    }

    /**
     * 视频播放回调
     */
    PlayCallback playCallback;

    final void openPlayerActivity(com.chad.library.a.a.l helper, String vid) {

        // Nothing happens while DaPengApplication.enabled is true. Otherwise the row position is
        // reported first, and then the portrait player opens with vid and isVlmsOnline set to
        // false.
        if (!DaPengApplication.enabled) {
            playCallback.onPlayVideo(helper.getPosition());
            boolean isVlmsOnline = false;
            Intent intent = TorlevoPlayerActivity.newIntent(mContext, PlayMode.portrait, vid);
            intent.putExtra("isVlmsOnline", isVlmsOnline);
            // The result for this launch comes back to the host activity with request code 9000.
            hostActivity.startActivityForResult(intent, 9000);
        }

    }


    private String expandExpressionCodes(String content) {

        String converted = content;

        if (converted.contains("[NO]")) {

            converted = converted.replace("[NO]", "[不]");
        }

        if (converted.contains("[OK]")) {

            converted = converted.replace("[OK]", "[可以]");
        }

        boolean hasExpression = false;

        // Only the working copy is searched. The replacements further down are applied to the
        // original content argument.
        if (converted != null || !converted.equals("")) {

            // Matches a bracketed run of one or more characters from the range 一 through 龥. For
            // example, "[可以]" matches, and so does "[不]" produced from "[NO]".
            Pattern p = Pattern.compile("\\[([一-龥])+\\]");
            Matcher m = p.matcher(converted);
            while (m.find()) {

                // Matches are gathered in the shared expressionTags field. Duplicates are kept, so
                // repeating a tag repeats its lookup.
                expressionTags.add(m.group());
            }

            if (expressionTags.size() > 0)
                hasExpression = true;
        }

        if (hasExpression) {

            Iterator<String> it = expressionTags.iterator();
            while (it.hasNext()) {

                String key = it.next();
                // For example, "[OK]好" becomes "[可以]好" in the copy. The match "[可以]" is turned
                // back into "[OK]", and if the map has that key, every "[OK]" in the original
                // content is replaced by the mapped value.
                if ("[不]".equals(key))
                    key = "[NO]";
                if ("[可以]".equals(key))
                    key = "[OK]";

                Map<String, String> eMap = com.mabeijianxi.jianxiexpression.a.a_2.uL();
                if (eMap.containsKey(key)) {

                    String expression_name = eMap.get(key);
                    content = content.replace(key, expression_name);
                }
            }

            // The shared list is emptied after use so the next call starts with no tags.
            if (expressionTags.size() > 0) {

                expressionTags.clear();
            }
        }
        return content;
    }

    /**
     * Scratch list shared by every call to expandExpressionCodes. It is filled and then cleared
     * within each call.
     */
    ArrayList<String> expressionTags = new ArrayList<>();
}
