package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 手势调节亮度时的提示：拖动时显示百分比，手势结束一秒后隐藏
 */
public class TorlevoPlayerLightView extends TorlevoPlayerTipView {

    public TorlevoPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateLight(int value, boolean end) {
        showTip("亮度 " + value + "%", end);
    }

    public void setBrightnessValue(int value, boolean end) {
        updateLight(value, end);
    }
}
