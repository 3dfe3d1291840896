/*
 * Handles actions from the merchant detail sheet on behalf of the fragment: a navigation request
 * goes to the fragment's listener, and closing the sheet refreshes the icon of the selected
 * marker.
 */
package com.lorranor.belvinor.belviNor;

import com.amap.api.navi.model.NaviLatLng;
import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.belvinor.belviNor.poi.merchant.MerchantDetailBottomSheetDialogFragment;

public final class MerchantDetailListener implements MerchantDetailBottomSheetDialogFragment.OnPoiDetailFragmentInteractionListener {
    public final PoiShopDetailObserver observer;

    public MerchantDetailListener(PoiShopDetailObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onNavigate(String title, CoordinateEntity destination) {
        BelviNorFragment fragment = observer.fragment;
        // When location is not enabled, a permission check starts and this navigation request is
        // dropped.
        if (!fragment.locationEnabled) {
            fragment.checkLocationPermission(true);
            return;
        }

        if (fragment.belviNorListener != null) {
            fragment.belviNorListener.onNavigate(title, new NaviLatLng(destination.getLatitude(), destination.getLongitude()));
        }
    }

    @Override
    public void onDismiss() {
        observer.fragment.refreshSelectedMarkerIcon();
    }
}
