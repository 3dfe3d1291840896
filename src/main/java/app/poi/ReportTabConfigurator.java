/*
 * Labels each tab built by a TabLayoutMediator with the title and icon at its position in the
 * activity's arrays, so both arrays need at least as many entries as there are tabs.
 */
package app.poi;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.belvinor.belviNor.poi.add.AddReportInfoActivity;

public final class ReportTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final AddReportInfoActivity activity;

    public ReportTabConfigurator(AddReportInfoActivity addReportInfoActivity) {
        this.activity = addReportInfoActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        AddReportInfoActivity addReportInfoActivity = this.activity;
        tab.setText(addReportInfoActivity.tabTitles[i]);
        tab.setIcon(addReportInfoActivity.tabIcons[i]);
    }
}
