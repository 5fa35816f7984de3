/*
 * Wraps an inflated layout in a focusable PopupWindow with a transparent background that closes on
 * outside touches, and shows it below or above an anchor view. The constructor inflates the
 * layout, dims the owning activity window to alpha 0.8 and measures the content once; that
 * measured size drives both showAtTop placements. Dismissal restores alpha 1. The context must be
 * an Activity, because it is cast for each alpha change.
 */
package com.soltelor.dapeng.util.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.soltelor.dapeng.util.DensityUtils;

public class PopCopyWindowUtils extends PopupWindow {

	View view;
	Context context;
	/**
	 * Natural content size from measure(0, 0), where both specs are UNSPECIFIED; read once at
	 * construction and not refreshed if the content later changes.
	 */
	private int popupWidth;
	private int popupHeight;
	
	public PopCopyWindowUtils(Context context,int resourcesId){
		super(context);
		this.context = context;
		
		initalize(resourcesId);
	}

	private void initalize(int resourcesId) {
		view = LayoutInflater.from(context).inflate(resourcesId, null);
		setContentView(view);
		initWindow();
	}
	
	private void initWindow() {
		context.getResources().getDisplayMetrics();
		setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		
		ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
		setBackgroundDrawable(colorDrawable);
		
		// The dimming happens here, during construction, not when the popup is first shown.
		backgroundAlpha((Activity)context, 0.8f); //设置屏幕透明度
		//在dismiss中恢复透明度
		this.setOnDismissListener(new OnDismissListener() {
			public void onDismiss() {
				backgroundAlpha((Activity)context, 1f);
			}
		});
		//更改显示区域之前调用measure()进行测量
		view.measure(0, 0);
		//获取高度
		popupHeight = view.getMeasuredHeight();
		//获取宽度
		popupWidth = view.getMeasuredWidth();
	}
	
	/**
	 * 设置背景透明度
	 * @param alpha
	 */
	public void backgroundAlpha(Activity context,float alpha){
		WindowManager.LayoutParams layoutparams = context.getWindow().getAttributes();
		layoutparams.alpha = alpha;		//0.0-1.0
		// The dim flag is added on every call, including the restore to 1, and is not cleared
		// here.
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
		context.getWindow().setAttributes(layoutparams);
	}
	
	public void showAtBottom(View view){
		// Half the gap between the anchor width and getWidth(), made nonnegative by Math.abs; e.g.
		// 300 and 100 give 100. The y offset of 10 is raw pixels, unlike the dp value used in
		// showAtTop.
		int xpos = Math.abs((view.getWidth() - getWidth())/2);
		showAsDropDown(view, xpos, 10);
	}
	
	public void showAtTop(View anchorView){
		int[] location = new int[2];
		anchorView.getLocationOnScreen(location);
		// Gravity 0 makes x and y screen coordinates: the popup is centred on the anchor's left
		// edge and its bottom ends dip2px(10) below the anchor's top; e.g. an anchor at (400, 800)
		// with a 200x100 popup gives x 300 and y 700 plus that value.
		showAtLocation(anchorView, 0, location[0]-popupWidth/2, location[1]-popupHeight+DensityUtils.dip2px(context, 10));
	}
	
	public void showAtTop(View view,int offset){
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		showAtLocation(view, 0, location[0]-popupWidth/2+offset, location[1]-popupHeight+DensityUtils.dip2px(context, 10));
	}

	public View getView() {
		return view;
	}
}
