/*
 * Shows a small filter menu with two text options; choosing one reports a tag through
 * FilterListener and closes the menu. The window size is taken from the screen width, and the
 * activity window is dimmed to alpha 0.8 from construction until dismissal restores 1. The context
 * must be an Activity, since it is cast for the alpha changes, and the callback must be non-null
 * before either option is clicked.
 */
package com.soltelor.dapeng.util.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义弹出框
 */
public class StatiticalPopWindow extends PopupWindow implements View.OnClickListener{

	Context context;
	/**
	 * One map is reused for every click and only its "tag" key is written, so each callback
	 * receives the same instance holding the latest choice.
	 */
	Map<String, String> map = new HashMap<String, String>();
	
	/**日期选择*/
	TextView option1;
	/**课程选择*/
	TextView option2;
	
	//回调监听器
	FilterListener filterListener;  
	
	public StatiticalPopWindow(Context context,String title,String content,FilterListener callback) {
		super(context);
		this.context = context;
		this.filterListener = callback;

		initalize();
	}

	private void initalize() {
		View view = LayoutInflater.from(context).inflate(R.layout.pw_statitical, null);
		setContentView(view);
		option1 = (TextView)view.findViewById(R.id.tv_problem_pop_reason_1);
		option2 = (TextView)view.findViewById(R.id.tv_problem_pop_reason_2);
		initDataAndListener();
		initWindow();
	}
	
	
	private void initDataAndListener() {
		option1.setOnClickListener(this);
		option2.setOnClickListener(this);
	}

	private void initWindow() {
		//窗口的宽高
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Both sides come from widthPixels, so a 1080-pixel-wide screen gives a window 345 wide
		// and 453 high after truncation.
		int width = (int) (dm.widthPixels*0.32);
		int height = (int) (dm.widthPixels*0.42);
		setWidth(width);
		setHeight(height);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		
		ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
		setBackgroundDrawable(colorDrawable);
		// Dimming starts at construction, not when showAtBottom runs.
		backgroundAlpha((Activity)context, 0.8f); //设置屏幕透明度
		//在dismiss中恢复透明度
		this.setOnDismissListener(new OnDismissListener() {
			public void onDismiss() {
				backgroundAlpha((Activity)context, 1f);
			}
		});
		
	}
	
	/**
	 * 设置背景透明度
	 * @param alpha
	 */
	public void backgroundAlpha(Activity context,float alpha){
		WindowManager.LayoutParams layoutparams = context.getWindow().getAttributes();
		layoutparams.alpha = alpha;		//0.0-1.0
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
		context.getWindow().setAttributes(layoutparams);
	}
	
	/**
	 * 底部显示
	 * @param anchor
	 */
	public void showAtBottom(View anchor){
		int[] location = AppUtils.computePopupLocation(anchor,anchor);
		location[0] -= 0;
		int y = location[1]-20;
		// With RIGHT in the gravity, x counts in from the right edge, so the menu sits 20 px from
		// it and 20 px above the y returned by AppUtils.computePopupLocation.
		showAtLocation(anchor,Gravity.RIGHT|Gravity.TOP, 20, y);
	}

	@Override
	public void	onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_problem_pop_reason_1:
			map.put("tag", "date");     //按日期筛选条件
			filterListener.onBackData(map);
			break;

		case R.id.tv_problem_pop_reason_2:
			map.put("tag", "periods");  //按课程筛选条件
			filterListener.onBackData(map);
			break;
		default:
			break;
		}
		// Runs for every click, including unknown ids, so the dismiss listener restores the window
		// alpha each time.
		dismiss();
	}
}
