/*
 * Shows a two-entry action menu for one object, sending the share tap to onRecordFailed and the
 * detail tap to onRecordSubmitted of a RecordCallback. It inflates the same layout as
 * InfoMorePopWindow but keeps both entries visible. The host activity is dimmed from construction
 * until dismiss, and each tap closes the popup after the callback.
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
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.RecordCallback;

public class MorePopWindow extends PopupWindow implements View.OnClickListener {

    Context context;
    /**
     * Handed unchanged to the callback on either tap.
     */
    Object obj;
    TextView shareurl;
    TextView todetail;
    RecordCallback ibackTermData;

    public MorePopWindow(Context con, Object obj, RecordCallback ibackTermData) {
        super(con);
        this.context = con;
        this.obj = obj;
        this.ibackTermData = ibackTermData;

        initalize();
    }

    private void initalize() {
        View views = LayoutInflater.from(context).inflate(R.layout.recordmjore_popview, null);
        setContentView(views);
        shareurl = (TextView) views.findViewById(R.id.shareurl);
        todetail = (TextView) views.findViewById(R.id.todetail);
        initWindow();
    }

    private void initWindow() {

        shareurl.setOnClickListener(this);
        todetail.setOnClickListener(this);

        context.getResources().getDisplayMetrics();

        // Wrap-content sizing lets the inflated layout decide the popup size.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // Requires an Activity context; the dismiss listener below undoes this dimming.
        backgroundAlpha((Activity) context, 0.8f);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1f);
            }
        });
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
        // Half the absolute width difference shifts the popup right, e.g. a 100 px anchor and
        // getWidth() 300 give 100; -5 lifts it over the anchor's bottom edge.
        showAsDropDown(anchorView, Math.abs((anchorView.getWidth() - getWidth()) / 2), -5);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareurl:
                // The callback is called without a null check, so the constructor must receive
                // one.
                ibackTermData.onRecordFailed(obj);
                break;
            case R.id.todetail:
                ibackTermData.onRecordSubmitted(obj);
                break;
            default:
                break;
        }
        // Closes the popup after any click, which also restores the background.
        this.dismiss();

    }


}
