/*
 * Binds the splash layout's root view to r1Splash and clears it on unbind. The target is nulled on
 * the first unbind, so a second call throws IllegalStateException.
 */
package com.soltelor.dapeng.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.dapeng.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    target.r1Splash = Utils.findRequiredViewAsType(source, R.id.r1_splash, "field 'r1Splash'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.r1Splash = null;
  }
}
