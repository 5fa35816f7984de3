/*
 * Binds the list, empty view, back button and top layout of NotifyTaskCodeActivity by id into its
 * fields, and nulls them on unbind. Each lookup throws if its view is missing or of another type.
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

public class NotifyTaskCodeActivity_ViewBinding implements Unbinder {
  private NotifyTaskCodeActivity target;

  public NotifyTaskCodeActivity_ViewBinding(NotifyTaskCodeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    target.clickBack = Utils.findRequiredViewAsType(source, R.id.clickBack, "field 'clickBack'", ImageView.class);
    target.rootRelative = Utils.findRequiredViewAsType(source, R.id.top_relative, "field 'rootRelative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotifyTaskCodeActivity target = this.target;
    // target is cleared before the fields, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyview = null;
    target.clickBack = null;
    target.rootRelative = null;
  }
}
