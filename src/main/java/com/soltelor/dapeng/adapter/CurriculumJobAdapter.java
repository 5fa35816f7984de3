/*
 * Binds CurriculumJobSuccessBean items into the item_curriculum_job layout. Video tasks show a
 * TorlevoImgPlayerPreviewView fed by a PreviewImageLoadTask built from the task's small cover, and
 * other tasks show the cover image instead. The task's live class id is formatted as a time and a
 * date, and the channel title goes into a 【…期】 label. The unapproved count drives the badge. The
 * compressed cover image is loaded through GlideUtil on every row, whichever view is visible.
 */
package com.soltelor.dapeng.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.job.CurriculumJobSuccessBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.baoliw.player.TorlevoImgPlayerPreviewView;
import com.soltelor.dapeng.util.baoliw.player.PreviewImageLoadTask;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.chad.library.a.a.l;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CurriculumJobAdapter extends com.chad.library.a.a.a_2 {

    public CurriculumJobAdapter(List<CurriculumJobSuccessBean> list) {
        super(R.layout.item_curriculum_job, list);
    }

    @Override
    protected final void a(l locker, Object item) {
        CurriculumJobSuccessBean curriculumJobSuccessBean = (CurriculumJobSuccessBean) item;
        TorlevoImgPlayerPreviewView torlevoImgPlayerPreviewView = (TorlevoImgPlayerPreviewView) locker.cd(R.id.tv_play);
        // Video tasks show the preview player instead of the cover image
        if (curriculumJobSuccessBean.getTaskE().getSpare1().equals("VIDEO") || curriculumJobSuccessBean.getTaskE().getSpare1().equals("VIDO")) {
            torlevoImgPlayerPreviewView.setVisibility(View.VISIBLE);
            locker.l(R.id.iv_course_coverImage, false);
            // The callback is cleared before a new load task starts for this row.
            torlevoImgPlayerPreviewView.setCallback(null);
            String coverImgSamll = curriculumJobSuccessBean.getTaskE().getCoverImgSamll();
            PreviewImageLoadTask previewImageLoadTask = new PreviewImageLoadTask(torlevoImgPlayerPreviewView, coverImgSamll);
            // A new task is built and started on every binding, with no arguments.
            previewImageLoadTask.execute(new String[0]);
            torlevoImgPlayerPreviewView.setVisibility(View.VISIBLE);
        } else {
            // Non-video rows restore the cover image and hide the player with GONE, which frees
            // its space.
            locker.l(R.id.iv_course_coverImage, true);
            torlevoImgPlayerPreviewView.setVisibility(View.GONE);
            torlevoImgPlayerPreviewView.setVisibility(View.GONE);
        }
        // The id is read as milliseconds since the epoch for both formats; for example, 3600000
        // shows as 01:00 when the default time zone is UTC.
        long liveClassId = curriculumJobSuccessBean.getTaskE().getLiveClassId();
        // With no channel, or with an empty title, the label reads 【null期】.
        String channelTitle = "null";
        String liveTime = new SimpleDateFormat("HH:mm").format(new Date(liveClassId));
        String liveDate = new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date(liveClassId));
        if (curriculumJobSuccessBean.getCourseChannel() != null) {
            if (!TextUtils.isEmpty(curriculumJobSuccessBean.getCourseChannel().getTitle())) {
                channelTitle = curriculumJobSuccessBean.getCourseChannel().getTitle();
            }
        }
        locker.a(R.id.tv_course_title, curriculumJobSuccessBean.getTaskE().getTitle()).a(R.id.tv_channel_title, "【" + channelTitle + "期】").a(R.id.tv_live_time, liveTime).a(R.id.tv_live_date, liveDate);
        long unApproved = curriculumJobSuccessBean.getUNApproved();
        TextView textView = (TextView) locker.cd(R.id.tv_qcp5);
        // Example: 1500 shows "999+" and 42 shows "42"; zero or below uses INVISIBLE, which keeps
        // the badge's space.
        if (unApproved > 0) {
            textView.setVisibility(View.VISIBLE);
            if (unApproved > 999) {
                textView.setText("999+");
            } else {
                textView.setText(String.valueOf(unApproved));
            }
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        String coverImage = curriculumJobSuccessBean.getTaskE().getCoverImgSamllCompression();
        // Only the first comma-separated entry is used, so "a.jpg,b.jpg" gives "a.jpg".
        if (coverImage.contains(",")) {
            coverImage = coverImage.split(",")[0];
        }
        GlideUtil.loadImageDiskCacheCopy(this.mContext, StringUtils.toAbsoluteUrl(coverImage), (ImageView) locker.cd(R.id.iv_course_coverImage));
    }
}
