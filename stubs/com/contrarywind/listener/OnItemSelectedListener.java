/* Stand-in for Android-PickerView/WheelView (picker widget, not served): told the index the wheel settles on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
