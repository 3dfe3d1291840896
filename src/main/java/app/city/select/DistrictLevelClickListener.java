/*
 * Item click handler for a district list in CitySelectDialogFragment: clicking an item whose
 * sub-district list is non-null moves the city adapter's selection mark to that position. Null
 * items and items with a null sub-district list are ignored.
 */
package app.city.select;

import android.view.View;

import com.amap.api.services.district.DistrictItem;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.user.district.CitySelectDialogFragment;

public final class DistrictLevelClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CitySelectDialogFragment fragment;

    public DistrictLevelClickListener(CitySelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        DistrictItem item = (DistrictItem) adapter.getItem(position);
        if (item != null && item.getSubDistrict() != null) {
            fragment.cityAdapter.selectPosition(position);
        }
    }
}
