/*
 * Passes each wheel change of its MinutePicker on to that picker's minute listener and skips the
 * call while none is set. The callback gets no minute value.
 */
package com.lorranor.datepicker.time;

import com.lorranor.datepicker.WheelPicker;

public final class MinuteWheelListener implements WheelPicker.OnWheelChangeListener {
    public final MinutePicker picker;

    public MinuteWheelListener(MinutePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onWheelChanged(Object obj) {
        Integer selected = (Integer) obj;
        MinutePicker.OnMinuteSelectedListener listener = picker.minuteSelectedListener;
        if (listener != null) {
            int intValue = selected;
            listener.onMinuteSelected();
        }
    }
}
