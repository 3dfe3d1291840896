package com.lorranor.belvinor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar for choosing a range (age, mileage) in the listing filter.
 */
public class RangeSeekBar extends View {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
