/*
 * Handles a district search result in DistrictChListActivity, either going one level down or
 * ending with a choice. When the single returned district has sub-districts, they are sorted with
 * the activity's comparator and shown in a new DistrictItemFragment that replaces the content area
 * and joins the back stack. When it has none, its city code and adcode are written into the
 * activity's locationInfo, which is returned as the RESULT_OK extra "locationInfo" before the
 * activity finishes. Error codes other than 1000 show a retry toast.
 */
package app.city.select;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.user.district.DistrictChListActivity;
import com.lorranor.belvinor.user.district.DistrictItemFragment;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;

public final class DistrictChListSearchListener implements DistrictSearch.OnDistrictSearchListener {
    public final DistrictChListActivity activity;

    public DistrictChListSearchListener(DistrictChListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult.getAMapException().getErrorCode() == 1000) {
            if (districtResult.getDistrict() != null && districtResult.getDistrict().size() == 1) {
                DistrictItem item = districtResult.getDistrict().get(0);
                // Copied so the sort below reorders this list and not the search result's own
                // list.
                ArrayList<DistrictItem> districtList = new ArrayList<>(item.getSubDistrict());
                if (districtList.size() > 0) {
                    Collections.sort(districtList, activity.comparator);
                    FragmentManager mFragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = mFragmentManager.beginTransaction();
                    // The fragment tag is the level plus "Fragment" and the back-stack entry is
                    // named by the bare level, so back navigation returns to the previous level's
                    // list.
                    transaction.replace(R.id.layout_content, DistrictItemFragment.newInstance(districtList), item.getLevel() + "Fragment");
                    // commitAllowingStateLoss lets the commit run even after the activity state
                    // was saved, at the cost that the change may be lost on restore.
                    transaction.addToBackStack(item.getLevel()).commitAllowingStateLoss();
                } else {
                    activity.locationInfo.citycode = item.getCitycode();
                    activity.locationInfo.areaCode = item.getAdcode();
                    Intent intent = new Intent();
                    intent.putExtra("locationInfo", activity.locationInfo);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        } else {
            ToastUtil.showToast("获取城市列表失败,请稍后重试");
        }
    }
}
