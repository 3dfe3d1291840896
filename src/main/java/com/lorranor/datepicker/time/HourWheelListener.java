/*
 * Relays each wheel change of its HourPicker to that picker's hour listener. It reads the field on
 * every change, so a listener set later still receives calls.
 */
package com.lorranor.datepicker.time;

import com.lorranor.datepicker.WheelPicker;

public final class HourWheelListener implements WheelPicker.OnWheelChangeListener {
    public final HourPicker picker;

    public HourWheelListener(HourPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onWheelChanged(Object obj) {
        Integer selected = (Integer) obj;
        HourPicker.OnHourSelectedListener listener = picker.hourSelectedListener;
        if (listener != null) {
            int intValue = selected;
            listener.onHourSelected();
        }
    }
}
