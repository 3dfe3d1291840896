/*
 * Switches the plate setup activity between plate types as tabs are chosen, matching on the tab's
 * visible text.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.startapp.InitializeNumberPlateActivity;

public final class PlateTabListener implements TabLayout.OnTabSelectedListener {
    public final InitializeNumberPlateActivity activity;

    public PlateTabListener(InitializeNumberPlateActivity initializeNumberPlateActivity) {
        this.activity = initializeNumberPlateActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A yellow-plate tab sets plateColor 1 and a yellow background and shows the extra info
        // block with VISIBLE. A blue-plate tab sets 2 and a blue background and hides the block
        // with INVISIBLE, which keeps its layout space. Any other tab text changes nothing.
        if ("黄牌".contentEquals(tab.getText())) {
            InitializeNumberPlateActivity plateActivity = this.activity;
            plateActivity.plateColor = 1;
            plateActivity.cityNameLayout.setBackgroundResource(R.drawable.shape_corner_plate_yellow);
            plateActivity.infoContentLayout.setVisibility(0);
        } else if ("蓝牌".contentEquals(tab.getText())) {
            InitializeNumberPlateActivity plateActivity2 = this.activity;
            plateActivity2.plateColor = 2;
            plateActivity2.cityNameLayout.setBackgroundResource(R.drawable.shape_corner_plate_blue);
            plateActivity2.infoContentLayout.setVisibility(4);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
