package com.soltelor.dapeng.util.customdatepicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.soltelor.dapeng.model.statisical.StatiticalPeriodsData;
import com.soltelor.dapeng.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: 竖直滚动的一列文字, 停下后对齐到最近的一项, 中间一项为选中项 (上下各留 offset 个空项)
 */
public class WheelView extends ScrollView {

	LinearLayout views;
	List<String> items = new ArrayList<>();
	// 上下空出的项数
	int offset = 1;
	int currentItem = 1;
	int itemHeight = 0;
	int width;
	int lastScrollY;
	int snapDelay = 50;
	Runnable snapRunnable;
	Paint paint;
	WheelItemListener onWheelViewListener;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setVerticalScrollBarEnabled(false);
		views = new LinearLayout(context);
		views.setOrientation(LinearLayout.VERTICAL);
		addView(views);
		snapRunnable = new SnapToItemRunnable(this);
		paint = new Paint();
		paint.setColor(Color.parseColor("#83cde6"));
		paint.setStrokeWidth(DensityUtils.dip2px(context, 1f));
	}

	/**
	 * 选中线的上下 y 坐标
	 */
	static int[] dividerYPosition(WheelView wheelView) {
		return new int[]{wheelView.itemHeight * wheelView.offset, wheelView.itemHeight * (wheelView.offset + 1)};
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setItems(ArrayList<StatiticalPeriodsData> list) {
		items.clear();
		for (StatiticalPeriodsData data : list) {
			items.add(data.getTitle());
		}
		for (int i = 0; i < offset; i++) {
			items.add(0, "");
			items.add("");
		}
		views.removeAllViews();
		for (String item : items) {
			views.addView(createView(item));
		}
		currentItem = offset;
		scrollTo(0, 0);
	}

	private TextView createView(String item) {
		TextView tv = new TextView(getContext());
		tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		tv.setSingleLine(true);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		tv.setText(item);
		tv.setGravity(Gravity.CENTER);
		int padding = DensityUtils.dip2px(getContext(), 15);
		tv.setPadding(padding, padding, padding, padding);
		if (itemHeight == 0) {
			tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			itemHeight = tv.getMeasuredHeight();
			ViewGroup.LayoutParams lp = getLayoutParams();
			if (lp != null) {
				lp.height = itemHeight * (offset * 2 + 1);
				setLayoutParams(lp);
			}
		}
		return tv;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		setBackground(new DividerDrawable(this));
	}

	public int getSeletedIndex() {
		return currentItem - offset;
	}

	public void setOnWheelViewListener(WheelItemListener onWheelViewListener) {
		this.onWheelViewListener = onWheelViewListener;
	}

	void onItemSelected() {
		if (onWheelViewListener != null) {
			onWheelViewListener.onItemSelected(currentItem, items.get(currentItem));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// 手指抬起后等滚动停下再对齐 (SnapToItemRunnable)
		if (ev.getAction() == MotionEvent.ACTION_UP && itemHeight > 0) {
			lastScrollY = getScrollY();
			postDelayed(snapRunnable, snapDelay);
		}
		return super.onTouchEvent(ev);
	}
}
