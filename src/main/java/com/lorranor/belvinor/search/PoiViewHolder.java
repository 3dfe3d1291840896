/*
 * Holds the title and address text views of one row.
 */
package com.lorranor.belvinor.search;

import android.widget.TextView;

public final class PoiViewHolder
{
    public TextView titleView;
    public TextView addressView;
}
