// Stand-in for ImmersionBar 2.x (not served by Maven Central): collects the status-bar settings the
// code chains and applies them to the activity's window in init(). The six chained setters are only
// known by their obfuscated names; here each stands for one common setting, as named below.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity activity;
    private boolean transparentStatusBar;
    private boolean darkFont;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;
    private boolean navigationBarBlack;
    private boolean showStatusBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** transparentStatusBar: the status bar lets the window show through. */
    public ImmersionBar ul() {
        transparentStatusBar = true;
        return this;
    }

    /** statusBarDarkFont: dark icons and text on the status bar. */
    public ImmersionBar um() {
        darkFont = true;
        return this;
    }

    /** fitsSystemWindows: the content is kept clear of the status bar. */
    public ImmersionBar un() {
        fitsSystemWindows = true;
        return this;
    }

    /** keyboardEnable: the window resizes for the soft keyboard. */
    public ImmersionBar uo() {
        keyboardEnable = true;
        return this;
    }

    /** navigationBarColor(black). */
    public ImmersionBar up() {
        navigationBarBlack = true;
        return this;
    }

    /** Shows the status bar (leaves full screen). */
    public ImmersionBar uq() {
        showStatusBar = true;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (showStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (transparentStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (navigationBarBlack) {
            window.setNavigationBarColor(Color.BLACK);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparentStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (fitsSystemWindows) {
            ViewGroup content = window.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
                content.getChildAt(0).requestApplyInsets();
            }
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** Lets go of the activity. */
    public void destroy() {
        activity = null;
    }
}
