// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): settings of the marquee (running text over the video); the stand-in draws no marquee, so the setters only chain.
package com.easefun.polyvsdk.marquee;

public class PolyvMarqueeItem {
    public PolyvMarqueeItem setStyle(int style) {
        return this;
    }

    public PolyvMarqueeItem setDuration(int duration) {
        return this;
    }

    public PolyvMarqueeItem setText(String text) {
        return this;
    }

    public PolyvMarqueeItem setSize(int size) {
        return this;
    }

    public PolyvMarqueeItem setColor(int color) {
        return this;
    }

    public PolyvMarqueeItem setTextAlpha(int textAlpha) {
        return this;
    }

    public PolyvMarqueeItem setInterval(int interval) {
        return this;
    }

    public PolyvMarqueeItem setLifeTime(int lifeTime) {
        return this;
    }

    public PolyvMarqueeItem setTweenTime(int tweenTime) {
        return this;
    }

    public PolyvMarqueeItem setHasStroke(boolean hasStroke) {
        return this;
    }

    public PolyvMarqueeItem setBlurStroke(boolean blurStroke) {
        return this;
    }

    public PolyvMarqueeItem setStrokeWidth(int strokeWidth) {
        return this;
    }

    public PolyvMarqueeItem setStrokeColor(int strokeColor) {
        return this;
    }

    public PolyvMarqueeItem setStrokeAlpha(int strokeAlpha) {
        return this;
    }
}
