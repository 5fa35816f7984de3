// Stand-in for RollViewPager (com.jude:rollviewpager, not served by Maven Central): the obfuscated name under which the code builds a ColorPointHintView.
package com.jude.rollviewpager.a;

import android.content.Context;

import com.jude.rollviewpager.hintview.ColorPointHintView;

public class a_2 extends ColorPointHintView {

    public a_2(Context context, int focusColor, int normalColor) {
        super(context, focusColor, normalColor);
    }
}
