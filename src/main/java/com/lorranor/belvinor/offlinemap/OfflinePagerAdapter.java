/*
 * Feeds a ViewPager exactly two prebuilt views: firstPage at position 0 and secondPage at every
 * other position. Pages are added to and removed from the viewPager field directly, not the
 * container passed in, so all three fields must be set before the pager asks for pages. Each page
 * must have no parent when it is added. Nothing is saved or restored across state changes.
 */
package com.lorranor.belvinor.offlinemap;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class OfflinePagerAdapter extends PagerAdapter {

    public View firstPage;
    public View secondPage;
    public ViewPager viewPager;

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page view is returned as its own key, so comparing by identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull View container, int position) {
        ViewGroup holder = null;
        if (position == 0) {
            holder = viewPager;
            holder.addView(firstPage);
        } else {
            holder = viewPager;
            holder.addView(secondPage);
        }
        // The returned object is the page view itself, which isViewFromObject relies on.
        return position == 0 ? firstPage : secondPage;
    }

    @Override
    public final void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        // Any position other than 0 maps to secondPage, the same split instantiateItem uses.
        if (position == 0) {
            viewPager.removeView(firstPage);
        } else {
            viewPager.removeView(secondPage);
        }
    }

    @Override
    public final void startUpdate(@NonNull View container) {

    }

    @Override
    public final void finishUpdate(@NonNull View container) {

    }

    @Nullable
    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

    }
}
