/*
 * A wheel picker of the minutes 0 to 59, each shown as two digits, which passes every wheel change
 * through MinuteWheelListener to an optional OnMinuteSelectedListener.
 */
package com.lorranor.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lorranor.datepicker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;

public class MinutePicker extends WheelPicker<Integer> {
    public OnMinuteSelectedListener minuteSelectedListener;

    public interface OnMinuteSelectedListener {
        void onMinuteSelected();
    }

    public MinutePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setItemMaximumWidthText("00");
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Pads single digits, so minute 7 is shown as "07".
        numberFormat.setMinimumIntegerDigits(2);
        setDataFormat(numberFormat);
        ArrayList<Integer> dataList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            dataList.add(i);
        }
        setDataList(dataList);
        setOnWheelChangeListener(new MinuteWheelListener(this));
    }

    public void setOnMinuteSelectedListener(OnMinuteSelectedListener listener) {
        this.minuteSelectedListener = listener;
    }

    /**
     * Relies on the list starting at 0: minute 45 is position 45, so only values 0 to 59 match an
     * item.
     */
    public void setSelectedMinute(int minute) {
        setCurrentPosition(minute, true);
    }
}
