/*
 * List adapter that binds JobCompletionBean rows into item views. The override a reads each bean
 * and shows or hides views by DaPengApplication.appMode (1 or 2) and the bean's flags. It fills
 * text, avatars and either a video preview or an image pager or grid, then attaches a small
 * listener object to each tappable view. Listeners such as ApproveCheckListener and
 * HandleApprovedClickListener call back into package methods here, which route to the callback
 * interfaces given to the constructor. expandEmoji uses the shared matchedEmojis list and empties
 * it before returning; appendItems and clearItems change the backing list in place.
 */
package com.soltelor.dapeng.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.ImagePreviewCallback;
import com.soltelor.dapeng.callback.JobActionListener;
import com.soltelor.dapeng.callback.PlayCallback;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.http.oss.DateUtils;
import com.soltelor.dapeng.model.home.JobCompletionBean;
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
import com.chad.library.a.a.l;
import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JobCompletionAdapter3 extends com.chad.library.a.a.a_2<JobCompletionBean, l> {
   /**
    * Column count used by the grid height math in a; the GridLayoutManager there is built with a
    * literal 3, so the two must stay equal or the computed height will not fit the grid.
    */
   int spanCount = 3;
   /**
    * Scratch list shared by all expandEmoji calls; a call that finds codes clears it before
    * returning, so it is empty between calls.
    */
   ArrayList<String> matchedEmojis = new ArrayList();
   /**
    * Receives level selection, score and recommend requests from the row views.
    */
   JobActionListener callback;
   ImageClickListener imageCallback;
   ImagePreviewCallback itemListener;
   Activity activity;
   FragmentManager fragmentManager;
   AttachmentListener dataListener;
   PlayCallback playerListener;
   /**
    * Receives onApprove from both approve listeners: true with no level text, or false with level
    * text.
    */
   RecordCallback jobListener;

   /**
    * Binds one row from item into holder h. Order matters: mode-dependent visibility is set first,
    * and later steps override some of it, such as the identification-code line, which the cover
    * check and then the code check set again. The approval-text flag set from the text is cleared
    * again when there is audio. Listeners created here keep the row's values as they were at bind
    * time.
    */
   @Override
   protected void a(final l h, final JobCompletionBean item) {
      JobCompletionBean bean = (JobCompletionBean)item;
      View view_line = h.cd(2131231743);
      // Only the first row hides its separator with View.GONE (8); every other row shows it with
      // View.VISIBLE (0).
      if (h.getPosition() == 0) {
         view_line.setVisibility(8);
      } else {
         view_line.setVisibility(0);
      }

      LinearLayout ll_approved = (LinearLayout)h.cd(2131231687);
      // appMode 1 shows the approval block only when the bean allows approval. appMode 2 always
      // hides it and wires the approve, check and clear views instead. Any other mode value skips
      // both branches and leaves those views as they were.
      if (DaPengApplication.appMode == 1) {
         // View.INVISIBLE (4) hides this view but keeps its space in the layout.
         h.cd(2131231174).setVisibility(4);
         h.l(2131230955, false);
         if (!bean.isAllowApproved()) {
            ll_approved.setVisibility(8);
         } else {
            ll_approved.setVisibility(0);
         }
      } else if (DaPengApplication.appMode == 2) {
         h.l(2131230955, true);
         h.l(2131230955, true);
         String approveContent;
         // Empty or null approval text becomes null before the two approve listeners capture it.
         if (TextUtils.isEmpty(bean.getApprovedContent())) {
            approveContent = null;
         } else {
            approveContent = bean.getApprovedContent();
         }

         h.cd(2131230930).setOnClickListener(new ApproveClickListener(JobCompletionAdapter3.this, approveContent, h, bean));
         h.cd(2131230929).setOnClickListener(new ApproveCheckListener(JobCompletionAdapter3.this, approveContent, bean, h));
         ll_approved.setVisibility(8);
         h.l(2131231756, false);
         h.l(2131231174, true);
         h.l(2131231435, false);
         h.l(2131231006, true);
         h.cd(2131231756).setOnClickListener(new ClearClickListener(JobCompletionAdapter3.this));
      }

      String approvedUserId;
      if (bean.getApprovedUserId() != null) {
         approvedUserId = bean.getApprovedUserId();
      } else {
         approvedUserId = null;
      }

      String level;
      if (bean.getLevel() != null) {
         level = bean.getLevel();
      } else {
         level = null;
      }

      ImageView iv_level = (ImageView)h.cd(2131231583);
      ViewBindingUtils.setLevelIcon(this.mContext, iv_level, level);
      String jobcompletionId = bean.getJobcompletionId();
      final int audioLength = bean.getAudioLength();
      // getTaskE() must return non-null here; the cover value then decides the VIP badge and
      // whether the identification-code line is shown.
      String coverImg = bean.getTaskE().getCoverImg();
      View viewVip = h.cd(2131231918);
      if (!TextUtils.isEmpty(coverImg)) {
         // Only exactly "VIP" or "vip" counts as VIP; "Vip", for example, takes the non-VIP
         // branch.
         if (!"VIP".equals(coverImg) && !"vip".equals(coverImg)) {
            viewVip.setVisibility(8);
            if (DaPengApplication.appMode == 2) {
               h.l(2131231618, true);
            }
         } else {
            viewVip.setVisibility(0);
            if (DaPengApplication.appMode == 1) {
               h.l(2131231618, false);
            }
         }
      } else {
         h.l(2131231618, false);
         viewVip.setVisibility(8);
      }

      TextView tv_ident = (TextView)h.cd(2131231618);
      final String identCode;
      // Null or empty code becomes "", so the check below hides the code line and sets no
      // long-click copy.
      if (TextUtils.isEmpty(bean.getIdentCode())) {
         identCode = "";
      } else {
         identCode = bean.getIdentCode();
      }

      if (!TextUtils.isEmpty(identCode)) {
         tv_ident.setVisibility(0);
         h.a(2131231618, "作业识别码：" + identCode);
         h.cd(2131231618).setOnLongClickListener(new ItemTextLongClickListener(identCode));
      } else {
         tv_ident.setVisibility(8);
      }

      // Only the exact value "Y" takes the VIP branch; null or any other value takes the first
      // one.
      if (!"Y".equals(bean.getIsVip())) {
         h.l(2131231177, false);
      } else {
         h.l(2131231177, true);
      }

      // True means the approval is shown as text. It is set when text exists and cleared below
      // when there is audio, so audio wins when a row has both.
      boolean isApprovedContentNull = false;
      String approvedContentTxt = bean.getApprovedContent();
      if (StringUtils.isNotEmpty(approvedContentTxt)) {
         // Only reached when StringUtils.isNotEmpty returns true. expandEmoji calls contains(), so the
         // argument must be non-null.
         String tempStr = this.expandEmoji(approvedContentTxt);
         h.a(2131231432, tempStr);
         TextView tv_approve = (TextView)h.cd(2131231432);
         tv_approve.setOnLongClickListener(new ItemViewLongClickListener(tv_approve));
         isApprovedContentNull = true;
      }

      h.l(2131231430, true);
      // Example: text present and audioLength 12 gives the audio layout labelled "12"; audioLength
      // 0 with text gives the text layout.
      if (audioLength > 0) {
         h.a(2131231517, String.valueOf(audioLength));
         isApprovedContentNull = false;
      }

      TextView tv_content = (TextView)h.cd(2131231931);
      tv_content.setOnLongClickListener(new ItemHighlightLongClickListener(tv_content));
      h.l(2131231231, false);
      // Both branches set the approval time, but only the text branch sets the reviewer name, and
      // only in appMode 2 does it show the extra view.
      if (isApprovedContentNull) {
         h.a(2131231442, DateUtils.friendlyTime(TimeFormatUtils.formatDateTime(bean.getApprovedTime())));
         h.a(2131231440, bean.getApprovedNickName());
         h.l(2131231522, false);
         h.l(2131231432, true);
         if (DaPengApplication.appMode == 2) {
            h.l(2131231231, true);
         }
      } else {
         h.a(2131231442, DateUtils.friendlyTime(TimeFormatUtils.formatDateTime(bean.getApprovedTime())));
         h.l(2131231522, true);
         h.l(2131231432, false);
      }

      String overdue = bean.getOverdue();
      ImageView overdueView = (ImageView)h.cd(2131231389);
      ViewBindingUtils.setVisibleByFlag(overdueView, overdue);
      final String recommend = bean.getRecommend();
      // Only the exact value "N" takes the first branch; null or any other value takes the second.
      if ("N".equals(recommend)) {
         h.cc(2131165799);
         h.cd(2131231096).setVisibility(8);
      } else {
         h.cc(2131166239);
         h.cd(2131231096).setVisibility(0);
      }

      final String nickName = bean.getNickName();
      String avatar = bean.getAvatar();
      String jobContent = bean.getJobContent();
      String imgSmall = bean.getImgSmall();
      h.a(2131231615, TimeFormatUtils.formatDateTime(bean.getSubmit())).a(2131231931, jobContent).lP();
      TextView tv_nickName = (TextView)h.cd(2131231614);
      tv_nickName.setText(nickName);
      tv_nickName.setOnClickListener(new ItemShareClickListener(nickName));
      tv_nickName.setOnLongClickListener(new ItemCopyLongClickListener(nickName));
      ArrayList smallImageList = new ArrayList();
      String[] smallArray;
      int i;
      // imgSmall must be non-null. A comma-separated value becomes one absolute URL per part, and
      // a value without a comma becomes a one-element list. Example: "a.jpg,b.jpg" gives two
      // entries. Either way the list is never empty.
      if (imgSmall.contains(",")) {
         smallArray = imgSmall.split(",");

         for(i = 0; i < smallArray.length; ++i) {
            smallImageList.add(StringUtils.toAbsoluteUrl(smallArray[i]));
         }
      } else {
         smallImageList.add(StringUtils.toAbsoluteUrl(imgSmall));
      }

      String img = bean.getImg();
      ArrayList largeImageList = new ArrayList();
      // Same splitting for the large images, and img must be non-null too. Entries pair with the
      // small list by index, which holds only when both strings have the same number of parts.
      if (img.contains(",")) {
         smallArray = img.split(",");

         for(i = 0; i < smallArray.length; ++i) {
            largeImageList.add(StringUtils.toAbsoluteUrl(smallArray[i]));
         }
      } else {
         largeImageList.add(StringUtils.toAbsoluteUrl(img));
      }

      // Video is used only when StringUtils.isNotEmpty passes and spare2 is exactly "VIDEO". Otherwise
      // images are shown by mode.
      if (StringUtils.isNotEmpty(bean.getSpare2()) && "VIDEO".equals(bean.getSpare2())) {
         h.l(2131231571, false);
         h.l(2131231878, true);
         h.l(2131231571, false);
         h.l(2131231572, false);
         // For video rows the img field holds the video path, not an image list.
         String videoPath = bean.getImg();
         com.c.a.a_2.e("LD", "vid:" + videoPath);
         // One listener object serves both the play button and the whole preview, so a tap on
         // either opens the video.
         final ItemOpenClickListener openListener = new ItemOpenClickListener(JobCompletionAdapter3.this, h, videoPath);
         TorlevoCourseAPlayerPreviewView previewView = (TorlevoCourseAPlayerPreviewView)h.cd(2131231453);
         final ImageButton btnPlay = (ImageButton)previewView.findViewById(2131231664);
         previewView.bind(JobCompletionAdapter3.this.playerListener, h.getPosition(), JobCompletionAdapter3.this.activity, videoPath);
         previewView.setVisibility(0);
         previewView.setCallback(null);
         previewView.showPreview(videoPath);
         btnPlay.setOnClickListener(openListener);
         previewView.setOnClickListener(openListener);
      } else if (DaPengApplication.appMode == 1) {
         h.l(2131231571, true);
         h.l(2131231878, false);
         h.l(2131231572, false);
         RollPagerView rollPagerView = (RollPagerView)h.cd(2131231571);
         rollPagerView.getViewPager().setCurrentItem(0);
         rollPagerView.setAdapter(new TestNormalAdapter(JobCompletionAdapter3.this.mContext, smallImageList, largeImageList, JobCompletionAdapter3.this.imageCallback));
         // A single image gets hint colors 0 and 0, which are transparent, so no page dots show;
         // more images get green and gray dots.
         if (smallImageList.size() == 1) {
            rollPagerView.setHintView(new com.jude.rollviewpager.a.a_2(JobCompletionAdapter3.this.activity, 0, 0));
         } else {
            rollPagerView.setHintView(new com.jude.rollviewpager.a.a_2(JobCompletionAdapter3.this.activity, Color.GREEN, Color.GRAY));
         }
      } else if (DaPengApplication.appMode == 2) {
         h.l(2131231571, false);
         h.l(2131231878, false);
         h.l(2131231572, true);
         RecyclerView rvPhoto = (RecyclerView)h.cd(2131231572);
         int maxSize;
         // At most 6 images are laid out, and isMore marks that more than 6 exist. Example: 8
         // images give maxSize 6 and isMore true; 4 give maxSize 4 and isMore false.
         if (smallImageList.size() < 6) {
            maxSize = smallImageList.size();
         } else {
            maxSize = 6;
         }

         boolean isMore = false;
         if (smallImageList.size() > 6) {
            isMore = true;
         }

         ViewGroup.LayoutParams params = rvPhoto.getLayoutParams();
         // A single image gets a vertical list with a fixed 250dp height instead of the grid.
         if (smallImageList.size() == 1) {
            LinearLayoutManager manager1 = new LinearLayoutManager(JobCompletionAdapter3.this.mContext);
            manager1.setOrientation(1);
            rvPhoto.setLayoutManager(manager1);
            params.height = DensityUtils.dip2px(JobCompletionAdapter3.this.mContext, 250.0F);
            rvPhoto.setLayoutParams(params);
         } else {
            GridLayoutManager manager2 = new GridLayoutManager(JobCompletionAdapter3.this.mContext, 3);
            rvPhoto.setLayoutManager(manager2);
            int gridHeig;
            // Row count is the ceiling of maxSize / spanCount. maxSize is at least 2 here, because
            // a single image takes the branch above. Example: 4 images give 2 rows, 6 give 2, and
            // 2 give 1.
            if (maxSize % JobCompletionAdapter3.this.spanCount == 0) {
               gridHeig = maxSize / JobCompletionAdapter3.this.spanCount;
            } else {
               gridHeig = maxSize / JobCompletionAdapter3.this.spanCount + 1;
            }

            // rows of square cells plus 5dp gaps between rows and 1dp extra
            int heigs = (int)(gridHeig * (DaPengApplication.screenDensity / 3.0F) + (gridHeig - 1) * DensityUtils.dip2px(JobCompletionAdapter3.this.mContext, 5.0F) + DensityUtils.dip2px(JobCompletionAdapter3.this.mContext, 1.0F));
            com.c.a.a_2.d("LD", "------>>>heigs:" + heigs);
            // Example: with screenDensity 1080, 2 rows, 5dp converting to 15px and 1dp to 3px, the
            // height is 2*360 + 1*15 + 3 = 738px.
            params.height = heigs;
            rvPhoto.setLayoutParams(params);
         }

         rvPhoto.setBackgroundResource(2131034189);
         // The height was fixed just above, so the grid's size does not change with its content.
         rvPhoto.setHasFixedSize(true);
         rvPhoto.setAdapter(new PhotoGridAdapter(JobCompletionAdapter3.this.mContext, JobCompletionAdapter3.this.imageCallback, smallImageList, largeImageList, isMore));
      }

      GlideUtil.loadImage(this.mContext, StringUtils.toAbsoluteUrl(avatar), (ImageView)h.cd(2131230858));
      String approvedAvatar = bean.getApprovedAvatar();
      GlideUtil.loadCircleImage(this.mContext, StringUtils.toAbsoluteUrl(approvedAvatar), (ImageView)h.cd(2131230859));
      h.a(2131231174, new ItemCourseClickListener(JobCompletionAdapter3.this, h, bean));
      final String levelF = level;
      // The level test runs at click time but uses the level captured at bind time: a non-null
      // level other than "" or "0" shows a toast and stops. Otherwise onSelectLevel gets the
      // clicked view, a one-entry map with the row id, and the position.
      h.a(2131230965, view -> {
         final int position = h.fg();
         if (levelF != null && !"".equals(levelF) && !"0".equals(levelF)) {
            ToastUtils.showLongToast(JobCompletionAdapter3.this.mContext.getResources().getString(2131558625));
            return;
         }
         Map<String, String> map = new HashMap();
         map.put("jobcompletionId", jobcompletionId);
         JobCompletionAdapter3.this.callback.onSelectLevel(view, map, position);
      });
      final String overdueF = overdue;
      h.a(2131231006, new HandleApprovedClickListener(JobCompletionAdapter3.this, h, coverImg, jobcompletionId, overdueF, bean));
      // approvedContentTxt here is the raw bean text, not the emoji-expanded text shown in the
      // view.
      ItemDetailClickListener itemDetialListener = new ItemDetailClickListener(JobCompletionAdapter3.this, h, approvedUserId, coverImg, overdueF, approvedContentTxt, recommend, jobcompletionId);
      h.a(2131231514, itemDetialListener);
      h.a(2131231435, new ItemActionClickListener(JobCompletionAdapter3.this, jobcompletionId, h));
      h.a(2131231930, new TaskCompleteClickListener(JobCompletionAdapter3.this, bean));
      String approvedAudio = bean.getApprovedAudio();
      h.a(2131231522, new ItemImageClickListener(JobCompletionAdapter3.this, h, approvedAudio));
   }

   /**
    * Stores each collaborator as given. The methods here call them without null checks, so any
    * that a row's events reach must be non-null.
    */
   public JobCompletionAdapter3(Activity activity, FragmentManager fragmentManager, AttachmentListener dataListener, List<JobCompletionBean> data, JobActionListener callback, ImageClickListener imageCallback, ImagePreviewCallback itemListener, PlayCallback playerListener, RecordCallback jobListener) {
      super(2131362078, data);
      this.callback = callback;
      this.imageCallback = imageCallback;
      this.itemListener = itemListener;
      this.activity = activity;
      this.fragmentManager = fragmentManager;
      this.dataListener = dataListener;
      this.playerListener = playerListener;
      this.jobListener = jobListener;
   }

   // Emoji codes are searched in a copy where [NO]/[OK] use their Chinese form,
   // then replaced in the original text via the expression map.
   private String expandEmoji(String approvedContent) {
      boolean isPlay = false;
      String matchText;
      // Example: "good[OK]" becomes "good[可以]" in the copy, so the pattern below, which matches
      // only CJK characters, can find it.
      if (approvedContent.contains("[NO]")) {
         matchText = approvedContent.replace("[NO]", "[不]");
      } else {
         matchText = approvedContent;
      }

      if (matchText.contains("[OK]")) {
         matchText = matchText.replace("[OK]", "[可以]");
      }

      if (matchText != null || !matchText.equals("")) {
         // Matches a bracketed run of characters in the range 一 to 龥; ASCII codes such as [NO] and
         // [OK] match only after the substitution above.
         Pattern p = Pattern.compile("\\[([一-龥])+\\]");
         Matcher m = p.matcher(matchText);

         while(m.find()) {
            this.matchedEmojis.add(m.group());
         }

         if (this.matchedEmojis.size() > 0) {
            isPlay = true;
         }
      }

      if (isPlay) {
         // Each found code is mapped back to its ASCII form before the lookup, so the replacement
         // hits the original text, which still holds the ASCII form. Codes missing from the map
         // stay as written.
         for (String emoji : this.matchedEmojis) {
            if ("[不]".equals(emoji)) {
               emoji = "[NO]";
            }

            if ("[可以]".equals(emoji)) {
               emoji = "[OK]";
            }

            Map expandEmojiCodeMap = com.mabeijianxi.jianxiexpression.a.a_2.uL();
            if (expandEmojiCodeMap.containsKey(emoji)) {
               approvedContent = approvedContent.replace(emoji, (String)expandEmojiCodeMap.get(emoji));
            }
         }

         if (this.matchedEmojis.size() > 0) {
            this.matchedEmojis.clear();
         }
      }

      // Returns the input unchanged when no code matched.
      return approvedContent;
   }

   /**
    * Runs only when StringUtils.isNotEmpty passes. It sends false with the level text, whereas
    * ApproveClickListener sends true and null.
    */
   final void onApproveCheckClick(String approvedContent, JobCompletionBean jobBean, l h) {
      if (StringUtils.isNotEmpty(approvedContent)) {
         // The level text is read from the bean at click time, not at bind time.
         String level = jobBean.getLevel() != null ? jobBean.getLevel() : null;
         String levelText = ViewBindingUtils.getLevelText(this.mContext, level);
         this.jobListener.onApprove(false, h.getPosition(), jobBean, levelText);
      }
   }

   /**
    * Returns false, so the long click is reported as not consumed.
    */
   static final boolean copyIdentCode(String identCode) {
      StringUtils.copyWithToast(identCode, "\u4f5c\u4e1a\u8bc6\u522b\u7801\u590d\u5236\u6210\u529f");
      return false;
   }

   static final boolean copyText(String text) {
      StringUtils.copyWithToast(text, "");
      return false;
   }

   /**
    * Returns true even when nothing was copied, so the long click counts as consumed.
    */
   static final boolean copyApprovedText(TextView view) {
      if (view != null && view.getText().toString() != null) {
         StringUtils.copyToClipboard(view.getText().toString());
      }
      return true;
   }

   static final boolean copyContentText(TextView view) {
      if (view != null && view.getText().toString() != null) {
         StringUtils.copyToClipboard(view.getText().toString());
      }
      return true;
   }

   static final void showNickName(String nickName) {
      ToastUtils.showShortToast(nickName);
   }

   static final boolean copyNickName(String nickName) {
      StringUtils.copyWithToast(nickName, "");
      return false;
   }

   /**
    * A cover value of exactly "TEST" scores with no level text and returns. Otherwise only an
    * overdue value of "Y" scores, passing the level text. Example: cover "VIP" with overdue "N"
    * fires no callback.
    */
   final void handleApprovedClick(l h, String coverImg, String jobId, String overdue, JobCompletionBean jobBean) {
      int position = h.getPosition();
      boolean hasCover = StringUtils.isNotEmpty(coverImg);
      if (hasCover && "TEST".equals(coverImg)) {
         this.callback.onScore(position, jobId, (String)null);
         return;
      }
      if ("Y".equals(overdue)) {
         String level = jobBean.getLevel() != null ? jobBean.getLevel() : null;
         String levelText = ViewBindingUtils.getLevelText(this.mContext, level);
         this.callback.onScore(position, jobId, levelText);
      }
   }

   /**
    * Recommending needs a reviewer id that is non-null, non-empty and not "0", or a toast is shown
    * instead. A non-empty, non-VIP cover with overdue "Y" whose approval text equals one of four
    * fixed resource strings is blocked with a toast. Otherwise the state is flipped: "N" sends
    * "Y", and any other value, null included, sends "N".
    */
   final void handleRecommendClick(l h, String approvedUserId, String coverImg, String overdue, String approvedContent, String recommend, String jobId) {
      int position = h.fg();
      if (approvedUserId != null && !"".equals(approvedUserId) && !"0".equals(approvedUserId)) {
         // approvedContent may be null (an audio-only approval); equals is called on the strings.
         if (StringUtils.isNotEmpty(coverImg) && !"VIP".equals(coverImg) && "Y".equals(overdue)
               && (this.mContext.getString(2131558805).equals(approvedContent) || this.mContext.getString(2131558804).equals(approvedContent)
               || this.mContext.getString(2131558802).equals(approvedContent) || this.mContext.getString(2131558803).equals(approvedContent))) {
            ToastUtils.showLongToast("\u81ea\u5e26\u8bdd\u672f\uff0c\u65e0\u6cd5\u63a8\u8350");
            com.c.a.a_2.e("LD",
                  "\u8bdd\u672f  \u8bc4\u8bba  \u4e0d\u53ef\u4ee5 \u63a8\u8350\u4e86  ----------------------------------------");
            return;
         }
         Map<String, String> map = new HashMap<>();
         if ("N".equals(recommend)) {
            map.put("statu", "Y");
         } else {
            map.put("statu", "N");
         }
         map.put("jobcompletionId", jobId);
         this.callback.onRecommend(map, position);
         return;
      }
      ToastUtils.showLongToast(this.mContext.getResources().getString(2131558627));
   }

   /**
    * Each call opens a new dialog, and ItemPositionCallback carries the row id and holder to the
    * dialog's result.
    */
   final void showConfirmDialog(String jobId, l h) {
      new ConfirmDialog(this.mContext, new ItemPositionCallback(this, jobId, h)).show();
   }

   /**
    * Adds to the current list in place rather than replacing it, so list must be non-null.
    */
   public final void appendItems(List<JobCompletionBean> list) {
      lH().addAll(list);
      Fx.notifyChanged();
   }

   /**
    * Does nothing when the list is null or already empty, so no change notice is sent then.
    */
   public final void clearItems() {
      if (lH() != null && lH().size() > 0) {
         lH().clear();
         Fx.notifyChanged();
      }
   }

   /**
    * Runs only while DaPengApplication.enabled is false. It reports the row position to
    * playerListener first, then starts the player in portrait with request code 9000, so the
    * activity gets the result in onActivityResult under that code.
    */
   final void playVideo(l h, String vid) {
      if (!DaPengApplication.enabled) {
         this.playerListener.onPlayVideo(h.getPosition());
         Intent intent = TorlevoPlayerActivity.newIntent(this.mContext, PlayMode.portrait, vid);
         intent.putExtra("isVlmsOnline", false);
         this.activity.startActivityForResult(intent, 9000);
      }
   }
}
