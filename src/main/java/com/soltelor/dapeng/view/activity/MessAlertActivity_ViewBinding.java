package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class MessAlertActivity_ViewBinding implements Unbinder {
    private MessAlertActivity target;

    public MessAlertActivity_ViewBinding(MessAlertActivity target, View source) {
        this.target = target;

        target.buttonTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'buttonTitleLeft'", ImageButton.class);
        target.buttonImgRight = Utils.findRequiredViewAsType(source, R.id.btn_img_right, "field 'buttonImgRight'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FrameLayout.class);
        target.mindrate = Utils.findRequiredViewAsType(source, R.id.mindrate, "field 'mindrate'", TextView.class);
        target.mindrateinfo = Utils.findRequiredViewAsType(source, R.id.mindrateinfo, "field 'mindrateinfo'", TextView.class);
        target.minddate = Utils.findRequiredViewAsType(source, R.id.minddate, "field 'minddate'", TextView.class);
        target.mindtime = Utils.findRequiredViewAsType(source, R.id.mindtime, "field 'mindtime'", TextView.class);
        target.mindtimeinfo = Utils.findRequiredViewAsType(source, R.id.mindtimeinfo, "field 'mindtimeinfo'", TextView.class);
        target.tvyc = Utils.findRequiredViewAsType(source, R.id.tvyc, "field 'tvyc'", TextView.class);
        target.infolay = Utils.findRequiredViewAsType(source, R.id.infolay, "field 'infolay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MessAlertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonTitleLeft = null;
        target.buttonImgRight = null;
        target.textTitle = null;
        target.title = null;
        target.mindrate = null;
        target.mindrateinfo = null;
        target.minddate = null;
        target.mindtime = null;
        target.mindtimeinfo = null;
        target.tvyc = null;
        target.infolay = null;
    }
}
