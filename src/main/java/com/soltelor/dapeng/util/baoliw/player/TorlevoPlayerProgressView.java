package com.soltelor.dapeng.util.baoliw.player;

import android.content.Context;
import android.util.AttributeSet;

import com.soltelor.dapeng.util.TimeFormatUtils;

/**
 * 手势快进快退时的提示：目标位置/总时长，手势结束一秒后隐藏
 */
public class TorlevoPlayerProgressView extends TorlevoPlayerTipView {
    private int maxValue;

    public TorlevoPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * position 为 -1 时按 0 显示；forward 为 true 表示快进
     */
    public void updateProgress(int position, int duration, boolean end, boolean forward) {
        int total = duration > 0 ? duration : maxValue;
        showTip((forward ? "快进 " : "快退 ") + TimeFormatUtils.formatDuration(Math.max(position, 0)) + " / "
                + TimeFormatUtils.formatDuration(total), end);
    }

    public void setProgressValue(int position, int duration, boolean end, boolean forward) {
        updateProgress(position, duration, end, forward);
    }
}
