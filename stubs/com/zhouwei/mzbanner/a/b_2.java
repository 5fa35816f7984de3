// Stand-in for MZBannerView (com.zhouwei.mzbanner, not served by Maven Central): a banner page holder, T(context) builds the page view and a(context, position, data) binds it.
package com.zhouwei.mzbanner.a;

import android.content.Context;
import android.view.View;

public interface b_2<T> {

    View T(Context context);

    void a(Context context, int position, T data);
}
