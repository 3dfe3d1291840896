/*
 * Receives reverse-geocode results for MapsSelectionPointFragment and writes them into the
 * fragment's public fields. For each result it first swaps the bottom loading layout for the
 * address layout. If the loading view has shown for less than 500 ms since requestTime, the swap
 * is delayed. On success it always stores the city code and name. Outside city-only mode it also
 * stores the point and formatted address, updates both address labels and notifies the fragment's
 * listener. Forward-geocode results are ignored.
 */
package com.lorranor.belvinor.map;

import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

import app.map.selection.DelayedUiRunnable;

public final class MapsGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    public final MapsSelectionPointFragment fragment;

    public MapsGeocodeListener(MapsSelectionPointFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public final void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 延迟隐藏加载页面
        if (fragment.handler != null && fragment.binding != null && fragment.isAdded()) {
            if (fragment.hideLoadingTask != null) {
                fragment.handler.removeCallbacks(fragment.hideLoadingTask);
            }
            if (fragment.binding.bottomLoadingLayout.getVisibility() == View.VISIBLE) {
                // Example: a result 120 ms after requestTime gives a delay of 380 ms, so the swap
                // is posted as pendingHideTask. A result after 600 ms gives -100, so the swap
                // happens at once.
                long delayTime = 500 - (System.currentTimeMillis() - fragment.requestTime);
                if (delayTime > 0) {
                    fragment.pendingHideTask = new DelayedUiRunnable(fragment, 2);
                    fragment.handler.postDelayed(fragment.pendingHideTask, delayTime);
                }
                else {
                    fragment.binding.bottomLoadingLayout.setVisibility(View.GONE);
                    fragment.binding.bottomPoiAddressLayout.setVisibility(View.VISIBLE);
                }
            }
            else {
                fragment.binding.bottomLoadingLayout.setVisibility(View.GONE);
                fragment.binding.bottomPoiAddressLayout.setVisibility(View.VISIBLE);
            }
        }
        // 更新地址信息
        if (AMapException.CODE_AMAP_SUCCESS == rCode) {
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            // City-only mode records city code and name and returns, leaving the address text,
            // point, labels and listener untouched.
            if (fragment.cityOnlyMode) {
                fragment.cityCode = regeocodeAddress.getCityCode();
                fragment.cityName = regeocodeAddress.getCity();
                return;
            }
            // The point comes from the query, so it is the coordinate that was sent, not a
            // location of the matched address.
            fragment.centerPoint = result.getRegeocodeQuery().getPoint();
            fragment.addressText = regeocodeAddress.getFormatAddress();
            fragment.cityCode = regeocodeAddress.getCityCode();
            fragment.cityName = regeocodeAddress.getCity();
            // binding is checked again because the guarded UI block above may have been skipped
            // while the results are still stored.
            if (fragment.binding != null) {
                fragment.binding.topPoiAddressText.setText(fragment.addressText);
                fragment.binding.bottomPoiAddressText.setText(fragment.addressText);
            }
            if (fragment.listener != null) {
                fragment.listener.onAddressChanged(fragment.addressText, fragment.centerPoint, fragment.cityCode, fragment.cityName);
            }
        }
    }

    /**
     * 地址编码回调
     */
    @Override
    public final void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }
}
