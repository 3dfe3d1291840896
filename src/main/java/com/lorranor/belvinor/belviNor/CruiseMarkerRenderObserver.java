/*
 * Replaces the cruise camera markers on the fragment's map whenever the observed list changes. It
 * removes every marker in poiMarkers from the map and clears the list. For each entity it then
 * takes the icon from the fragment's shared LruCache, or renders one from a layout, and adds a
 * non-clickable marker anchored at the bottom centre. CameraMarkerAddObserver checks the rebuilt
 * poiMarkers list to skip duplicate positions.
 */
package com.lorranor.belvinor.belviNor;

import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.LayoutMarkerAimlessPoiCameraBinding;
import com.lorranor.belvinor.belviNor.entity.MapCameraPoiCruiseEntity;

import java.util.List;

public final class CruiseMarkerRenderObserver implements Observer<List<MapCameraPoiCruiseEntity>> {
    public final BelviNorFragment fragment;

    public CruiseMarkerRenderObserver(BelviNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<MapCameraPoiCruiseEntity> items) {
        // Markers must be removed from the map before the list is cleared; otherwise they would
        // stay drawn with no reference left to remove them.
        for (Marker m : fragment.poiMarkers) {
            m.remove();
        }
        fragment.poiMarkers.clear();

        if (fragment.iconCache == null) {
            fragment.iconCache = new LruCache<>(30);
        }

        // Unlike in CameraMarkerAddObserver, items are neither null-checked nor de-duplicated
        // here, so the list must hold no null entries and each camera needs a coordinate.
        for (MapCameraPoiCruiseEntity item : items) {
            BitmapDescriptor icon = (BitmapDescriptor) fragment.iconCache.get(item.id);

            // 缓存未命中，执行创建
            if (icon == null) {
                LayoutMarkerAimlessPoiCameraBinding binding = LayoutMarkerAimlessPoiCameraBinding.inflate(fragment.getLayoutInflater(), null, false);
                TextView poiText = binding.poiText;
                ImageView poiImage = binding.poiImage;
                // A null or empty name shows a fixed placeholder, and a missing bitmap falls back
                // to the round logo.
                poiText.setText(TextUtils.isEmpty(item.name) ? "未知数据" : item.name);

                if (item.bitmap != null) {
                    poiImage.setImageBitmap(item.bitmap);
                } else {
                    poiImage.setImageResource(R.drawable.ic_logo_round);
                }

                icon = BitmapDescriptorFactory.fromView(binding.rootView);
                fragment.iconCache.put(item.id, icon);
            }

            if (icon == null) continue;

            LatLng latLng = new LatLng(item.camera.getCoordinate().getLatitude(), item.camera.getCoordinate().getLongitude());
            MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                    .icon(icon)
                    .anchor(0.5f, 1f);

            Marker marker = fragment.aMap.addMarker(markerOptions);
            marker.setObject(item.camera);
            marker.setClickable(false);

            fragment.poiMarkers.add(marker);
        }
    }
}
