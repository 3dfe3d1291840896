/*
 * Handles the result of the location permission request for CityPolicyListFragment. It updates the
 * fragment's location icon and label, and it starts the location client only once permission is
 * granted.
 */
package com.lorranor.belvinor.policy;

import com.hjq.permissions.OnPermissionCallback;
import com.lorranor.belvinor.R;

import java.util.List;

// 位置权限请求结果回调
public final class LocationPermissionCallback implements OnPermissionCallback {

    public final CityPolicyListFragment fragment;

    public LocationPermissionCallback(CityPolicyListFragment cityPolicyListFragment) {
        this.fragment = cityPolicyListFragment;
    }

    @Override
    public final void onDenied(List list, boolean z) {
        CityPolicyListFragment cityPolicyListFragment = this.fragment;

        cityPolicyListFragment.binding.locationCityImage.setImageResource(
                R.drawable.ic_map_location_disabled);

        cityPolicyListFragment.binding.locationCityText.setText("请开启位置权限");
    }

    @Override
    public final void onGranted(List list, boolean z) {
        CityPolicyListFragment cityPolicyListFragment = this.fragment;

        // Initialises the location client first, then shows the enabled icon and resets the label
        // to the "--" placeholder.
        cityPolicyListFragment.initLocationClient();

        cityPolicyListFragment.binding.locationCityImage.setImageResource(
                R.drawable.ic_map_location);

        cityPolicyListFragment.binding.locationCityText.setText("--");
    }
}
