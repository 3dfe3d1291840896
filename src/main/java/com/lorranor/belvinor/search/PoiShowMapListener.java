/*
 * Draws the search fragment's POI list on its map once the map has loaded. Each POI gets a marker
 * whose label shows its 1-based position, a 1.6x scale animation, and click enabled. The camera is
 * then fitted to the bounds that enclose all the markers. Location and camera callbacks are empty.
 */
package com.lorranor.belvinor.search;

import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.PoiItemV2;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.belviNor.BelviNorFragment;

public final class PoiShowMapListener implements BelviNorFragment.OnMapInteractionListener
{
    public final SearchPoiShowMapFragment fragment;
    
    public PoiShowMapListener(SearchPoiShowMapFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onMapLoaded()
    {
        // With a null or empty list, no markers are added and the camera stays where it is, which
        // also avoids building bounds from zero points.
        if (fragment.poiList != null && fragment.poiList.size() != 0)
        {
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            for (int i = 0; i < fragment.poiList.size(); i++)
            {
                // poiList is read as PoiItemV2, so it must hold only that type, or the cast
                // throws.
                PoiItemV2 item = (PoiItemV2) fragment.poiList.get(i);
                LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                // Every point is added to the bounds so that the final camera move covers every
                // marker.
                boundsBuilder.include(latLng);
                // 标记上显示从1开始的序号
                View view = fragment.getLayoutInflater().inflate(R.layout.marker_poi_index, null);
                TextView index = view.findViewById(R.id.txt_marker_index);
                // Numbers start at 1 for display, so the third POI (i = 2) shows "3", matching the
                // list order.
                index.setText((i + 1) + "");
                // The inflated view is rendered to a bitmap, so each marker needs its own freshly
                // inflated and labelled view.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                Marker marker = fragment.aMap.addMarker(new MarkerOptions().position(latLng).icon(bitmap));
                // The animation scales both axes from 1 to 1.6 over 100 ms; it is attached to the
                // marker here.
                Animation scaleAnimation = new ScaleAnimation(1, 1.6F, 1, 1.6F);
                scaleAnimation.setDuration(100);
                scaleAnimation.setFillMode(1);
                marker.setAnimation(scaleAnimation);
                marker.setClickable(true);
            }
            // The 300 is padding around the bounds, so edge markers are not drawn at the map
            // border.
            fragment.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 300));
        }
    }
    
    @Override
    public void onLocationChanged(AMapLocation location)
    {
    
    }
    
    @Override
    public void onCameraChanged(CameraPosition cameraPosition)
    {
    
    }
}
