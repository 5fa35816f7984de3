package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 手势调节音量时的提示：拖动时显示百分比，手势结束一秒后隐藏
 */
public class TorlevoPlayerVolumeView extends TorlevoPlayerTipView {

    public TorlevoPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateVolume(int value, boolean end) {
        showTip("音量 " + value + "%", end);
    }

    public void setVolumeValue(int value, boolean end) {
        updateVolume(value, end);
    }
}
