// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): the second player for advertisements and teasers; the stand-in's videos have none, so it stays hidden and draws nothing.
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoView extends FrameLayout {
    private View bufferingIndicator;

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view shown while the auxiliary player loads. */
    public void setPlayerBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    public void hide() {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
        setVisibility(View.GONE);
    }
}
