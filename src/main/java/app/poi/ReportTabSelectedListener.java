/*
 * Shows the description for the selected tab in the activity's info text. Reselecting or leaving a
 * tab does nothing.
 */
package app.poi;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.databinding.ActivityAddReportInfoBinding;
import com.lorranor.belvinor.belviNor.poi.add.AddReportInfoActivity;

public final class ReportTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final AddReportInfoActivity activity;

    public ReportTabSelectedListener(AddReportInfoActivity addReportInfoActivity) {
        this.activity = addReportInfoActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ActivityAddReportInfoBinding activityAddReportInfoBinding = (ActivityAddReportInfoBinding) this.activity.binding;
        // The descriptions array is indexed by tab position, so it needs an entry for every tab.
        // The activity's binding is cast to the report-info layout binding to reach the text view.
        activityAddReportInfoBinding.infoMsgText.setText(this.activity.descriptions[tab.getPosition()]);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

}
