/*
 * Applies the plate colour chosen on a tab of the plate-binding dialog to the fragment's plateType
 * and the preview background. Only the tab labels matching the two literals have any effect, and
 * reselect and unselect are ignored.
 */
package platenumber;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.plate.UpdatePlateNumberBindingDialogFragment;

public final class PlateTabListener implements TabLayout.OnTabSelectedListener {

    public final UpdatePlateNumberBindingDialogFragment fragment;

    public PlateTabListener(UpdatePlateNumberBindingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            // This label maps to plateType 1 and the yellow drawable, the same code the radio
            // listener uses for yellow.
            if ("黄牌".contentEquals(tab.getText())) {
                this.fragment.plateType = 1;
                this.fragment.binding.includeEditPlateNumber.cityNameLayout.setBackgroundResource(R.drawable.shape_corner_plate_yellow);
                // Visibility 0 is View.VISIBLE: the info area is shown when the alias layout is
                // hidden, and kept invisible, still holding its space, when it is shown.
                this.fragment.binding.includeEditPlateNumber.infoContentLayout.setVisibility(this.fragment.binding.layoutPalateCityAlias.getVisibility() != 0
                        ? View.VISIBLE : View.INVISIBLE);
                return;
            }

            if ("蓝牌".contentEquals(tab.getText())) {
                this.fragment.plateType = 2;
                this.fragment.binding.includeEditPlateNumber.cityNameLayout.setBackgroundResource(R.drawable.shape_corner_plate_blue);
                // For blue, the info area is INVISIBLE when the alias layout is visible and GONE
                // otherwise, so it never shows on this tab.
                this.fragment
                        .binding
                        .includeEditPlateNumber
                        .infoContentLayout.setVisibility(this.fragment.binding.layoutPalateCityAlias.getVisibility() == 0 ?
                        View.INVISIBLE : View.GONE);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
