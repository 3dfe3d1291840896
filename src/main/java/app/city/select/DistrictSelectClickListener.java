/*
 * Item click handler for the province list of CitySelectDialogFragment that opens the city level.
 * For a province with at least one sub-district, it marks the province, clears the city mark,
 * loads the sub-districts into the city adapter, reveals and selects the city tab, and swaps the
 * visible RecyclerView from provinces to cities. Other clicks are ignored.
 */
package app.city.select;

import android.view.View;

import com.amap.api.services.district.DistrictItem;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.user.district.CitySelectDialogFragment;

public final class DistrictSelectClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CitySelectDialogFragment fragment;

    public DistrictSelectClickListener(CitySelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        DistrictItem item = (DistrictItem) adapter.getItem(position);
        if (item != null && item.getSubDistrict() != null && item.getSubDistrict().size() > 0) {
            fragment.provinceAdapter.selectPosition(position);
            // Cleared to -1 first, so an index chosen under the previous province is not marked in
            // the new city list.
            fragment.cityAdapter.selectPosition(-1);
            fragment.cityAdapter.submitList(item.getSubDistrict());
            fragment.cityTab.view.setVisibility(View.VISIBLE);
            fragment.cityTab.select();
            fragment.binding.cityRecycler.setVisibility(View.VISIBLE);
            fragment.binding.provinceRecycler.setVisibility(View.GONE);
        }
    }
}
