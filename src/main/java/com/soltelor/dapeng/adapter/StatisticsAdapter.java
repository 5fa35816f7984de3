/*
 * BaseQuickAdapter that binds StatisicaDataBean rows: it sets the title text and loads the first
 * cover image into ivBg with GlideUtil. It can also empty its list.
 */
package com.soltelor.dapeng.adapter;

import android.widget.ImageView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.statisical.StatisicaDataBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class StatisticsAdapter extends BaseQuickAdapter {
    public final void clearData() {
        // Nothing happens for a null or empty list, so Fx.notifyChanged is called only after items
        // have actually been removed.
        if (this.getData() != null && this.getData().size() > 0) {
            this.getData().clear();
            this.Fx.notifyChanged();
        }
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        StatisicaDataBean bean = (StatisicaDataBean) item;
        holder.setText(R.id.tvTitle, bean.getTitle());
        String coverImage = bean.getCoverImage();
        String firstImage;
        // Example: "a.jpg,b.jpg" loads only "a.jpg", and a value with no comma is used whole. The
        // cover image must not be null, since contains is called on it directly.
        if (coverImage.contains(",")) {
            String[] images = coverImage.split(",");
            firstImage = images[0];
        } else {
            firstImage = coverImage;
        }

        GlideUtil.loadImage(this.mContext, StringUtils.toAbsoluteUrl(firstImage), (ImageView) holder.getView(R.id.ivBg));
    }

    public StatisticsAdapter(List<StatisicaDataBean> list) {
        super(R.layout.item_statisical_adapter, list);
    }
}
