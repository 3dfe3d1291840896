/*
 * Handles the gas station detail sheet's actions for the map fragment, which it reaches through
 * the owning observer. A navigate request either starts a location permission check or goes to the
 * fragment's navigation listener. Dismissal refreshes the selected marker's icon.
 */
package com.lorranor.belvinor.belviNor;

import com.amap.api.navi.model.NaviLatLng;
import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.belvinor.belviNor.poi.gas.GasStationDetailBottomSheetDialogFragment;

public final class GasStationInteractionListener implements GasStationDetailBottomSheetDialogFragment.OnGasStationDetailFragmentInteractionListener {
    public final GasStationDetailObserver owner;

    public GasStationInteractionListener(GasStationDetailObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void navigateTo(String endPOIId, CoordinateEntity coordinate) {
        // Without location enabled, no navigation starts: checkLocationPermission(true) is called
        // instead and the request is dropped.
        if (!this.owner.mapFragment.locationEnabled) {
            this.owner.mapFragment.checkLocationPermission(true);
        } else if (this.owner.mapFragment.belviNorListener != null) {
            // The coordinate is rebuilt as NaviLatLng (latitude, longitude). Nothing happens if no
            // navigation listener is set.
            this.owner.mapFragment.belviNorListener.onNavigate(endPOIId, new NaviLatLng(coordinate.getLatitude(), coordinate.getLongitude()));
        }
    }

    @Override
    public final void onDismiss() {
        this.owner.mapFragment.refreshSelectedMarkerIcon();
    }
}
