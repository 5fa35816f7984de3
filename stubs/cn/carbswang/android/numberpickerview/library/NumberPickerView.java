// Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView, not served by Maven Central): Android's NumberPicker, whose value changes reach the d_2 listener.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnValueChangedListener(final d_2 listener) {
        super.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.a(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    /** The text shown for the current value. */
    public String getContentByCurrValue() {
        String[] shown = getDisplayedValues();
        return shown != null ? shown[getValue() - getMinValue()] : String.valueOf(getValue());
    }
}
