/*
 * Handles the result of a district search made for one parent DistrictItem. On a result holding a
 * single district, it copies that district's sub-districts into the parent item and refreshes the
 * list shown by the activity's district fragment. Any error code other than 1000 shows a toast
 * asking the user to retry later.
 */
package app.city.select;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.lorranor.belvinor.user.district.CityLocationDistrictChListActivity;
import com.lorranor.belvinor.user.district.DistrictItemFragment;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class CityDistrictSearchListener implements DistrictSearch.OnDistrictSearchListener {
    public final CityLocationDistrictChListActivity activity;
    public final DistrictItem district;

    public CityDistrictSearchListener(CityLocationDistrictChListActivity activity,
                                      DistrictItem district) {
        this.activity = activity;
        this.district = district;
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult.getAMapException().getErrorCode() == 1000) {
            // The result is used only when exactly one non-null district with a non-null
            // sub-district list came back; otherwise nothing changes.
            if (districtResult.getDistrict() != null && districtResult.getDistrict().size() == 1 && districtResult.getDistrict().get(0) != null
                    && districtResult.getDistrict().get(0).getSubDistrict() != null) {

                List<DistrictItem> districtList = new ArrayList<>(districtResult.getDistrict().get(0).getSubDistrict());
                district.setSubDistrict(districtList);
                DistrictItemFragment districtItemFragment = activity.districtFragment;
                // The fragment may not exist yet, in which case only the item data is updated.
                if (districtItemFragment != null) {
                    districtItemFragment.adapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtil.showToast("获取城市列表失败,请稍后重试");
        }
    }
}
