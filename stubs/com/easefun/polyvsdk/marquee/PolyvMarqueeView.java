// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the view the marquee runs in; the stand-in draws nothing.
package com.easefun.polyvsdk.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvMarqueeView extends FrameLayout {

    public PolyvMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
