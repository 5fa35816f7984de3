/*
 * When a wheel item is picked, copies the id and title of the matching period into the activity
 * and shows the item text in expectname.
 */
package com.soltelor.dapeng.view.activity;

import com.soltelor.dapeng.model.statisical.StatiticalPeriodsData;
import com.soltelor.dapeng.util.customdatepicker.widget.WheelItemListener;
import com.common.log.Logger;

import java.util.ArrayList;

// 选中一条期数
final class PeriodSelectListener extends WheelItemListener {
    final StatiticaPeriodsActivity activity;

    PeriodSelectListener(StatiticaPeriodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position, String item) {
        ArrayList<StatiticalPeriodsData> result = activity.result;
        // Wheel positions are one-based against result: position 1 reads result.get(0), so
        // position must lie between 1 and result.size().
        activity.id = result.get(position - 1).getId();
        activity.title = activity.result.get(position - 1).getTitle();

        Logger.i("LD", position + "---选中----->" + activity.id + "====" + activity.title);
        activity.expectname.setText(item);
    }
}
