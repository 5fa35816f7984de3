/*
 * Binds CurriculumSuccessBean items into item_curriculum, the same layout CourseAdapter uses,
 * reading the title and cover image from the nested course. The channel label depends on
 * DaPengApplication.appMode, and the unapproved count drives the badge. clearItems and addItems
 * change the list from lH() and then call notifyDataSetChanged so the list redraws.
 */
package com.soltelor.dapeng.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.model.curse.CurriculumSuccessBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.chad.library.a.a.l;

import java.util.List;

public final class CurriculumAdapter extends com.chad.library.a.a.a_2 {

    public CurriculumAdapter(List<CurriculumSuccessBean> list) {
        super(R.layout.item_curriculum, list);
    }

    @Override
    protected final void a(l locker, Object item) {
        CurriculumSuccessBean curriculumSuccessBean = (CurriculumSuccessBean) item;
        locker.a(R.id.tv_course_title, curriculumSuccessBean.getCourse().getTitle());
        // Mode 1 shows the channel title in 【】 brackets, or an empty string when the title is
        // empty. Mode 2 passes false for the label, and any other mode leaves it untouched.
        if (DaPengApplication.appMode == 1) {
            if (!TextUtils.isEmpty(curriculumSuccessBean.getCourseChannel().getTitle())) {
                locker.a(R.id.tv_channel_title, "【" + curriculumSuccessBean.getCourseChannel().getTitle() + "】");
            } else {
                locker.a(R.id.tv_channel_title, "");
            }
        } else if (DaPengApplication.appMode == 2) {
            locker.l(R.id.tv_channel_title, false);
        }
        long unApproved = curriculumSuccessBean.getUNApproved();
        TextView textView = (TextView) locker.cd(R.id.tv_qcp5);
        // Badge with the unapproved count, capped at 999+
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
        String coverImage = curriculumSuccessBean.getCourse().getCoverImage();
        // Only the first comma-separated entry is used, so "a.jpg,b.jpg" gives "a.jpg".
        if (coverImage.contains(",")) {
            coverImage = coverImage.split(",")[0];
        }
        GlideUtil.loadImageDiskCacheCopy(this.mContext, StringUtils.toAbsoluteUrl(coverImage), (ImageView) locker.cd(R.id.iv_course_coverImage));
    }

    public final void clearItems() {
        if (this.lH() == null || this.lH().size() <= 0) {
            return;
        }
        this.lH().clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items. Unlike clearItems, this does not check for a null list.
     */
    public final void addItems(List<CurriculumSuccessBean> list) {
        this.lH().addAll(list);
        notifyDataSetChanged();
    }
}
