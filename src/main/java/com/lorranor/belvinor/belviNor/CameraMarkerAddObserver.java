/*
 * Draws traffic camera markers on the fragment's map each time the observed list changes. It
 * resets the fragment's camera anchor and clears earlier traffic markers. For each entity it then
 * takes an icon from the fragment's shared LruCache or builds one, and adds a non-clickable
 * marker, which it records in trafficMarkers. A camera is skipped when its position equals that of
 * a marker in poiMarkers, the list that CruiseMarkerRenderObserver maintains.
 */
package com.lorranor.belvinor.belviNor;

import android.graphics.Bitmap;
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
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.LayoutMarkerAimlessPoiCameraBinding;
import com.lorranor.belvinor.belviNor.entity.MapCameraPoiCruiseEntity;

import java.util.List;

public final class CameraMarkerAddObserver implements Observer<List<MapCameraPoiCruiseEntity>> {
    public final BelviNorFragment fragment;

    public CameraMarkerAddObserver(BelviNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<MapCameraPoiCruiseEntity> items) {
        fragment.cameraAnchor = null;
        // 1. 清空上一次地图上的所有管控设备 Marker
        fragment.clearTrafficMarkers();

        if (fragment.iconCache == null) {
            // The cache holds up to 30 icons and is created lazily, here or in
            // CruiseMarkerRenderObserver, whichever runs first; both key it by entity id.
            fragment.iconCache = new LruCache<>(30);
        }

        for (MapCameraPoiCruiseEntity item : items) {
            if (item == null) continue;
            String name = item.name;
            int id = item.id;
            final TrafficCamerasPoiResponse camera = item.camera;
            // Null items are skipped, but camera and its coordinate are read without checks, so
            // each non-null entity must carry both.
            LatLng latLng = new LatLng(camera.getCoordinate().getLatitude(), camera.getCoordinate().getLongitude());

            // 2. 过滤重复数据
            boolean exists = false;
            // The match is on exact LatLng equality, so a camera at a slightly different
            // coordinate is still drawn.
            for (Marker m : fragment.poiMarkers) {
                if (m != null && m.getPosition().equals(latLng)) {
                    exists = true;
                    break;
                }
            }

            if (exists) continue;

            // Icons are keyed by id alone, so a later entity with the same id reuses the name and
            // image rendered for the first one.
            BitmapDescriptor icon = (BitmapDescriptor) fragment.iconCache.get(id);

            if (icon == null) {
                LayoutMarkerAimlessPoiCameraBinding binding = LayoutMarkerAimlessPoiCameraBinding.inflate(fragment.getLayoutInflater(), null, false);
                TextView poiText = binding.poiText;
                ImageView poiImage = binding.poiImage;
                poiText.setText(TextUtils.isEmpty(name) ? "未知数据" : name);

                final Bitmap bitmap = item.bitmap;
                if (bitmap != null) {
                    poiImage.setImageBitmap(bitmap);
                } else {
                    poiImage.setImageResource(R.drawable.ic_logo_round);
                }

                // fromView renders the inflated layout into a bitmap, so the text and image must
                // be set before this call.
                icon = BitmapDescriptorFactory.fromView(binding.rootView);
                fragment.iconCache.put(id, icon);
            }

            if (icon != null) {
                MarkerOptions opt = new MarkerOptions();
                opt.position(latLng);
                opt.icon(icon);
                opt.anchor(0.5f, 1f);  // 锚点设在底部中央，确保指向精准
                Marker marker = fragment.aMap.addMarker(opt);
                marker.setObject(camera);
                marker.setClickable(false);
                // 3. 添加到专门的管控列表
                fragment.trafficMarkers.add(marker);
            }
        }
    }
}
