/*
 * A wheel picker of the hours 0 to 23, each shown as two digits, which reports changes through
 * HourWheelListener to an optional OnHourSelectedListener.
 */
package com.lorranor.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lorranor.datepicker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;

public class HourPicker extends WheelPicker<Integer> {
    public OnHourSelectedListener hourSelectedListener;

    public interface OnHourSelectedListener {
        void onHourSelected();
    }

    public HourPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setItemMaximumWidthText("00");
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // With a two-digit minimum, hour 5 is shown as "05" while 23 stays "23".
        numberFormat.setMinimumIntegerDigits(2);
        setDataFormat(numberFormat);
        ArrayList<Integer> dataList = new ArrayList<>();
        // Values 0 to 23 fill positions 0 to 23, so an hour and its position are equal.
        for (int i = 0; i < 24; i++) {
            dataList.add(i);
        }
        setDataList(dataList);
        setOnWheelChangeListener(new HourWheelListener(this));
    }

    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        this.hourSelectedListener = listener;
    }

    public void setSelectedHour(int hour) {
        setCurrentPosition(hour, true);
    }
}
