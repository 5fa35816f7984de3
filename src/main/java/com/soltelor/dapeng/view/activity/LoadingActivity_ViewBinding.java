package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class LoadingActivity_ViewBinding implements Unbinder {
    private LoadingActivity target;

    public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
        this.target = target;

        target.buttonTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'buttonTitleLeft'", ImageButton.class);
        target.buttonTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'buttonTitleRight'", Button.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FrameLayout.class);
        target.loginname = Utils.findRequiredViewAsType(source, R.id.loginname, "field 'loginname'", EditText.class);
        target.delbtn = Utils.findRequiredViewAsType(source, R.id.delbtn, "field 'delbtn'", ImageButton.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.delbtn2 = Utils.findRequiredViewAsType(source, R.id.delbtn2, "field 'delbtn2'", ImageButton.class);
        target.showPwd = Utils.findRequiredViewAsType(source, R.id.show_pwd, "field 'showPwd'", ImageButton.class);
        target.duihao = Utils.findRequiredViewAsType(source, R.id.duihao, "field 'duihao'", ImageView.class);
        target.savelay = Utils.findRequiredViewAsType(source, R.id.savelay, "field 'savelay'", FrameLayout.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
        target.tvHit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tvHit'", TextView.class);
        target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoadingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonTitleLeft = null;
        target.buttonTitleRight = null;
        target.textTitle = null;
        target.title = null;
        target.loginname = null;
        target.delbtn = null;
        target.password = null;
        target.delbtn2 = null;
        target.showPwd = null;
        target.duihao = null;
        target.savelay = null;
        target.next = null;
        target.tvHit = null;
        target.toplayout = null;
    }
}
