/*
 * Holds the time label and the length bar of one RecorderAdapter row; the adapter argument is not
 * stored.
 */
package com.soltelor.dapeng.adapter;

import android.view.View;
import android.widget.TextView;

final class RecorderViewHolder {
    TextView timeText;
    View lengthView;

    RecorderViewHolder(RecorderAdapter adapter) {
    }
}
