// Stand-in for jianxiexpression (com.mabeijianxi.jianxiexpression, no Maven Central coordinate): an EditText that keeps each expression as "[jx]name[/jx]" in its text and shows it as its emoji.
package com.mabeijianxi.jianxiexpression.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mabeijianxi.jianxiexpression.a.a_2;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionEditText extends EditText {

    private static final Pattern TAG = Pattern.compile("\\[jx\\](.*?)\\[/jx\\]");
    /** Name -> emoji, read on every text change. */
    private static final Map<String, String> EMOJIS = a_2.emojis();

    public ExpressionEditText(Context context) {
        super(context);
    }

    public ExpressionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!(text instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) text;
        for (EmojiSpan span : spannable.getSpans(0, spannable.length(), EmojiSpan.class)) {
            spannable.removeSpan(span);
        }
        Matcher matcher = TAG.matcher(spannable);
        while (matcher.find()) {
            String emoji = EMOJIS.get(matcher.group(1));
            if (emoji != null) {
                spannable.setSpan(new EmojiSpan(emoji), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Draws the emoji in place of the tag. */
    static final class EmojiSpan extends ReplacementSpan {
        final String emoji;

        EmojiSpan(String emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) Math.ceil(paint.measureText(emoji));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(emoji, x, y, paint);
        }
    }
}
