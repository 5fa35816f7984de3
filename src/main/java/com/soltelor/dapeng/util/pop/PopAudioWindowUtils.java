/*
 * Wraps any inflated layout in a popup that can be shown below or above an anchor view.
 * Construction inflates the given layout, dims the host activity until dismiss, and measures the
 * content once so its natural width and height are known. showAtTop uses those measured sizes to
 * center the popup horizontally on the anchor's left edge and to place it just above the anchor,
 * while getView lets callers reach the inflated views.
 */
package com.soltelor.dapeng.util.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.soltelor.dapeng.util.DensityUtils;

public class PopAudioWindowUtils extends PopupWindow {

    Context context;

    /**
     * Any layout id can be shown; callers fill in its views through getView.
     */
    public PopAudioWindowUtils(Context con, int layoutId) {
        super(con);
        this.context = con;

        initalize(layoutId);


    }

    View view;

    private void initalize(int layoutId) {
        view = LayoutInflater.from(context).inflate(layoutId, null);

        setContentView(view);
        initWindow();
    }

    private void initWindow() {

        context.getResources().getDisplayMetrics();

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Not focusable and not outside-touchable, so outside taps and the back key go to the
        // activity and the popup stays until code dismisses it.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        backgroundAlpha((Activity) context, 0.8f);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1f);
            }
        });
        // measure(0, 0) passes UNSPECIFIED specs so the content reports its natural size before
        // showing; the window width itself was set to WRAP_CONTENT, which gives no pixel size to
        // position with.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
    }


    /**
     * 设置背景颜色变暗
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 显示在Button的下边
     */
    public void showAtBottom(View anchorView) {
        // The positive 10 y offset leaves a small gap below the anchor.
        showAsDropDown(anchorView, Math.abs((anchorView.getWidth() - getWidth()) / 2), 10);

    }

    private int popupHeight;
    private int popupWidth;

    /**
     * Screen coordinates: x centers the popup on the anchor's left edge, and y puts its bottom 10
     * dp below the anchor's top. Example: anchor at (300, 800), popup 200 by 120, 10 dp = 30 px
     * gives (200, 710).
     */
    public void showAtTop(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        showAtLocation(anchorView, 0, location[0] - popupWidth / 2, location[1] - popupHeight + DensityUtils.dip2px(context, 10));
    }

    /**
     * Same placement, with tag added to x so callers can nudge the popup sideways.
     */
    public void showAtTop(View anchorView, int tag) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        showAtLocation(anchorView, 0, location[0] - popupWidth / 2 + tag, location[1] - popupHeight + DensityUtils.dip2px(context, 10));
    }


    /**
     * Returns the inflated root view from construction.
     */
    public View getView() {
        return view;
    }


}
