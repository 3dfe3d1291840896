/*
 * A Parcelable creator that rebuilds ViewPagerBottomSheetBehavior.SavedState from a parcel. It
 * passes the given class loader, or null when none is given, and it builds typed SavedState
 * arrays.
 */
package com.lorranor.ui.widget.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new ViewPagerBottomSheetBehavior.SavedState(in, loader);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new ViewPagerBottomSheetBehavior.SavedState(in, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array starts filled with nulls; the parcel reader fills in its entries.
        return new ViewPagerBottomSheetBehavior.SavedState[size];
    }
}
