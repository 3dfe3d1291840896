/*
 * Records the time picked in AuthMerchantActivity's dialog as zero-padded HH:mm in workTime and
 * shows it in businessHoursText.
 */
package com.lorranor.belvinor.me;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * 营业时间：选定的时间记入 workTime 并显示
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AuthMerchantActivity activity;
    public final int mode;

    public TimeSetListener(AuthMerchantActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Locale.ROOT keeps ASCII digits; for example 9 and 5 become 09:05.
        activity.workTime = String.format(Locale.ROOT, "%02d:%02d", hourOfDay, minute);
        activity.businessHoursText.setText(activity.workTime);
    }
}
