/* Stand-in for Android-PickerView/WheelView (picker widget, not served): the items a wheel shows. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
