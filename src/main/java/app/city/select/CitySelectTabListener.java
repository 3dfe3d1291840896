/*
 * Switches between the province and city lists of the city selection dialog as its tabs change:
 * selecting tab 0 or 1 shows the matching RecyclerView, and unselecting it hides it with GONE.
 * Tabs at other positions, and reselecting a tab, change nothing.
 */
package app.city.select;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.user.district.CitySelectDialogFragment;

public final class CitySelectTabListener implements TabLayout.OnTabSelectedListener {
    public final CitySelectDialogFragment fragment;

    public CitySelectTabListener(CitySelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            fragment.binding.provinceRecycler.setVisibility(View.VISIBLE);
            return;
        }
        if (tab.getPosition() == 1) {
            fragment.binding.cityRecycler.setVisibility(View.VISIBLE);
            return;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Hiding on unselect pairs with showing on select, so moving from tab 0 to tab 1 hides
        // provinceRecycler and then shows cityRecycler.
        if (tab.getPosition() == 0) {
            fragment.binding.provinceRecycler.setVisibility(View.GONE);
            return;
        }
        if (tab.getPosition() == 1) {
            fragment.binding.cityRecycler.setVisibility(View.GONE);
            return;
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
