// Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView, not served by Maven Central): hears a picker's value change, a(picker, oldVal, newVal).
package cn.carbswang.android.numberpickerview.library;

public interface d_2 {

    void a(NumberPickerView picker, int oldVal, int newVal);
}
