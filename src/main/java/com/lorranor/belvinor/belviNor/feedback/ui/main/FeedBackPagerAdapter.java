/*
 * Maps the five ViewPager2 positions to new tab fragments, in the same order as the activity's tab
 * titles and icons. FragmentStateAdapter calls createFragment when a page is first needed, and
 * getItemCount limits positions to 0 through 4.
 */
package com.lorranor.belvinor.belviNor.feedback.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class FeedBackPagerAdapter extends FragmentStateAdapter {

    public FeedBackPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                Fragment f0 = new CameraFragment();
                // Each fragment is given an empty Bundle, so getArguments() returns non-null.
                f0.setArguments(new Bundle());
                return f0;
            case 1:
                Fragment f1 = new ExplorePointFragment();
                f1.setArguments(new Bundle());
                return f1;
            case 2:
                Fragment f2 = new JalveNorFragment();
                f2.setArguments(new Bundle());
                return f2;
            case 3:
                Fragment f3 = new GasChargingStationFragment();
                f3.setArguments(new Bundle());
                return f3;
            case 4:
                Fragment f4 = new BusinessFragment();
                f4.setArguments(new Bundle());
                return f4;
            // Any other position falls back to a camera list fragment rather than returning null.
            default:
                Fragment fDefault = new CameraFragment();
                fDefault.setArguments(new Bundle());
                return fDefault;
        }
    }

    @Override
    public final int getItemCount() {
        // Has to match the length of tabTitles and tabIcons in FeedBackMainActivity.
        return 5;
    }
}
