/*
 * ArrayAdapter that shows each Recorder as a row with its rounded time in seconds and a bar whose
 * width grows with that time. The constructor reads the screen width once and fixes the bar's
 * minimum and maximum widths. getView reuses rows through a RecorderViewHolder kept in the view's
 * tag.
 */
package com.soltelor.dapeng.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soltelor.dapeng.model.Recorder;

import java.util.List;

public final class RecorderAdapter extends ArrayAdapter<Recorder> {
	private Context mContext;
	private List<Recorder> recorders;
	private LayoutInflater inflater;
	private int minItemWidth;
	private int maxItemWidth;

	public RecorderAdapter(Context context, List<Recorder> objects) {
		// The resource id is -1 because getView inflates its own layout instead of using
		// ArrayAdapter's default row.
		super(context, -1, objects);
		this.mContext = context;
		this.recorders = objects;
		this.inflater = LayoutInflater.from(context);
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		// Example: on a 1080-pixel-wide screen, maxItemWidth is 756 and minItemWidth is 162.
		maxItemWidth = (int) (0.7f * outMetrics.widthPixels);
		minItemWidth = (int) (0.15f * outMetrics.widthPixels);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RecorderViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					2131361932, null);
			holder = new RecorderViewHolder(this);
			holder.timeText = (TextView) convertView.findViewById(2131231122);
			holder.lengthView = convertView.findViewById(2131231121);
			convertView.setTag(holder);
		} else {
			holder = (RecorderViewHolder) convertView.getTag();
		}
		holder.timeText.setText(Math.round(getItem(position).time) + "\"");
		ViewGroup.LayoutParams lParams = holder.lengthView.getLayoutParams();
		// Example on that screen: a 30-second recording gets 162 + 12.6 * 30 = 540 pixels,
		// truncated to int.
		lParams.width = (int) (minItemWidth + (maxItemWidth / 60f)
				* getItem(position).time);
		return convertView;
	}
}
