/*
 * ButterKnife binding for TaskCodeActivity. The constructor looks up the recycler view, empty
 * view, back button and root layout in source by id and assigns them to the target's fields;
 * findRequiredViewAsType fails when a view is missing or of the wrong type. unbind nulls those
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.soltelor.dapeng.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

/**
 * Automatic Code Generator for ButterKnife library
 * 将所有需要绑定的View变量进行初始化
 */
public class TaskCodeActivity_ViewBinding implements Unbinder {
    private TaskCodeActivity activity;

    public TaskCodeActivity_ViewBinding(TaskCodeActivity target, View source) {
        this.activity = target;

        target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerview,"field 'recyclerView'",RecyclerView.class);
        target.emptyview = Utils.findRequiredViewAsType(source,R.id.emptyview,"field 'emptyview'",TextView.class);
        target.clickBack = Utils.findRequiredViewAsType(source,R.id.clickBack, "field 'clickBack'",ImageView.class);
        target.rootRelative = Utils.findRequiredViewAsType(source,R.id.rootRelative, "field 'rootRelative'",RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TaskCodeActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            activity = null;
            target.recyclerView = null;
            target.emptyview = null;
            target.clickBack = null;
            target.rootRelative = null;
    }
}
