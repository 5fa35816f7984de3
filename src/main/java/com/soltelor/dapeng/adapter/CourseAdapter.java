/*
 * Binds CourseBean items into the item_curriculum layout: the title, an unapproved-count badge and
 * the first cover image, which is turned into an absolute URL and loaded through GlideUtil. When
 * no login user is set, binding also sets the application's login user from the first stored
 * loading user. clearItems empties the list from lH() and refreshes the view.
 */
package com.soltelor.dapeng.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.model.curse.CourseBean;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.data.DataStore;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.chad.library.a.a.l;

import java.util.List;

public final class CourseAdapter extends com.chad.library.a.a.a_2 {

    public CourseAdapter(List<CourseBean> list) {
        super(R.layout.item_curriculum, list);
    }

    @Override
    protected final void a(l locker, Object item) {
        CourseBean courseBean = (CourseBean) item;
        locker.a(R.id.tv_course_title, courseBean.getTitle());
        // Restore the logged-in user from the stored list when none is set
        if (DaPengApplication.getLoginUser() == null) {
            List<LodingUserBean> loadingUsers = DataStore.getInstance().loadLoadingUsers();
            if (loadingUsers != null && loadingUsers.size() > 0) {
                DaPengApplication.setLoginUser(loadingUsers.get(0));
            }
        } else {
            DaPengApplication.getLoginUser();
        }
        locker.l(R.id.tv_channel_title, false);
        // Empty text counts as 0; any other text goes to Long.parseLong, which throws on
        // non-numeric input.
        long unApproved = TextUtils.isEmpty(courseBean.getUNApproved()) ? 0L : Long.parseLong(courseBean.getUNApproved());
        TextView textView = (TextView) locker.cd(R.id.tv_qcp5);
        if (unApproved > 0) {
            textView.setVisibility(View.VISIBLE);
            // Example: 1500 shows "999+" and 42 shows "42"; zero or below hides the badge with
            // INVISIBLE, which keeps its space in the layout.
            if (unApproved > 999) {
                textView.setText("999+");
            } else {
                textView.setText(String.valueOf(unApproved));
            }
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        String coverImage = courseBean.getCoverImage();
        // Only the first comma-separated entry is loaded, so "a.jpg,b.jpg" becomes "a.jpg";
        // getCoverImage must be non-null here.
        if (coverImage.contains(",")) {
            coverImage = coverImage.split(",")[0];
        }
        GlideUtil.loadImage(this.mContext, StringUtils.toAbsoluteUrl(coverImage), (ImageView) locker.cd(R.id.iv_course_coverImage));
    }

    public final void clearItems() {
        // There is nothing to clear or notify when lH() is null or empty.
        if (this.lH() == null || this.lH().size() <= 0) {
            return;
        }
        this.lH().clear();
        notifyDataSetChanged();
    }
}
