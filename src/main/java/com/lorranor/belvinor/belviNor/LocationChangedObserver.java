/*
 * Watches location updates for the map fragment. Each successful fix is forwarded to up to three
 * optional listeners. The first fix after auto-location was requested also moves the camera there.
 */
package com.lorranor.belvinor.belviNor;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

public final class LocationChangedObserver implements Observer<AMapLocation> {
    public final BelviNorFragment fragment;

    public LocationChangedObserver(BelviNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AMapLocation aMapLocation) {
        // Null or failed fixes are dropped before any listener sees them.
        if ((aMapLocation == null) || (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS)) {
            return;
        }
        if (this.fragment.locationChangedListener != null) {
            this.fragment.locationChangedListener.onLocationChanged(aMapLocation);
        }
        if (this.fragment.belviNorListener != null) {
            this.fragment.belviNorListener.onLocationChanged(aMapLocation);
        }
        if (this.fragment.mapListener != null) {
            this.fragment.mapListener.onLocationChanged(aMapLocation);
        }
        // autoLocation is cleared after the first centering, so later fixes do not move the camera
        // again. pendingLocation is left unchanged here, and the zoom level of 12 is fixed.
        if (this.fragment.pendingLocation && this.fragment.autoLocation) {
            this.fragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 12.0F));
            this.fragment.autoLocation = false;
        }
    }
}
