package com.lorranor.belvinor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The letter index beside a brand list.
 */
public class SideBar extends View {

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
