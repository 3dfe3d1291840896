/*
 * Makes the report-type chips act as a single choice. The clicked view's reportTypeTag holds its
 * PoiTypeEnum, which becomes the activity's selectedType; every chip in typeLayout is then
 * restyled by comparing its own tag with that selection.
 */
package ui2;

import android.view.View;
import android.widget.TextView;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.ReportActivity;
import com.lorranor.belvinor.belviNor.poi.PoiTypeEnum;

public final class ReportTypeClickListener implements View.OnClickListener {

    public final ReportActivity activity;

    public ReportTypeClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A view without this tag sets selectedType to null, and ReportClickListener then asks for
        // a type again on submit.
        PoiTypeEnum type = (PoiTypeEnum) v.getTag(R.id.reportTypeTag);
        activity.selectedType = type;
        if (activity.typeLayout != null && activity.typeLayout.getChildCount()
                > 0) {
            for (int i = 0; i < activity.typeLayout.getChildCount(); i++) {
                View view = activity.typeLayout.getChildAt(i);
                // Children without a tv_reportType view are skipped.
                TextView child = view.findViewById(R.id.tv_reportType);
                if (child != null) {
                    PoiTypeEnum childType = (PoiTypeEnum) child.getTag(R.id.reportTypeTag);
                    // The matching chip gets report_type_bg and all others report_type_choose_bg;
                    // == suffices because enum constants are unique instances.
                    child.setBackgroundResource(childType == activity.selectedType ?
                            R.drawable.report_type_bg :
                            R.drawable.report_type_choose_bg);
                }
            }
        }
    }
}
