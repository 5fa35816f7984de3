/*
 * Each iD call returns a new ImagePageHolder. The RequireScrennImgActivity is passed as both the
 * owning activity and the FilterListener that receives page taps.
 */
package com.soltelor.dapeng.view.activity;

import com.zhouwei.mzbanner.a.a_2;
import com.zhouwei.mzbanner.a.b_2;

final class ImageBannerCreatorFactory implements a_2 {
    private final RequireScrennImgActivity activity;

    ImageBannerCreatorFactory(RequireScrennImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final b_2 iD() {
        return new ImagePageHolder(this.activity, this.activity);
    }
}
