/*
 * LiveData observer for the main explore fragment's map, with two behaviours chosen by mode. Mode
 * 0 receives the filtered point list: it shows the count, replaces the dot markers kept in
 * fragment.pointMarkers, and moves the camera to fit them. Any other mode receives the checked
 * points in order. It removes the earlier numbered markers and the route overlay, hides the dot
 * under each checked point, and adds a numbered marker for each point. With two or more points it
 * then calls startNavigation. Both paths read pos as "longitude,latitude", and the checked path
 * reuses a dot marker's position when one exists.
 */
package app.explore.points;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.LayoutMarkerExploreIndexPoiBinding;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.belvinor.utils.PixelUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PointMainObserver implements Observer {
    public final int mode;
    public final ExplorePointMainFragment fragment;

    public PointMainObserver(ExplorePointMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                List<ExploreItemResult> resultList = (List<ExploreItemResult>) value;
                // A null list shows "-", while an empty list shows "0". In both cases the old dot
                // markers are cleared.
                if (resultList == null) {
                    fragment.binding.textPointSize.setText("-");
                    fragment.clearPointMarkers();
                } else {
                    fragment.binding.textPointSize.setText(String.valueOf(resultList.size()));
                    fragment.clearPointMarkers();
                    if (!resultList.isEmpty()) {
                        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                        boolean hasPoint = false;
                        // The dot icon is built once, on first use, and then reused for every dot
                        // marker.
                        if (fragment.startIcon == null) {
                            fragment.startIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_explore_dot);
                        }
                        for (ExploreItemResult bean : resultList) {
                            // Points with an empty pos or fewer than two parts get no marker and
                            // do not count toward the camera bounds.
                            if (!TextUtils.isEmpty(bean.getPos())) {
                                String[] latLong = bean.getPos().split(",");
                                if (latLong.length < 2) continue;
                                LatLng position = new LatLng(Double.parseDouble(latLong[1]), Double.parseDouble(latLong[0]));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.icon(fragment.startIcon);
                                markerOptions.anchor(0.5f, 0.5f);
                                markerOptions.position(position);
                                markerOptions.title(bean.getTitle());
                                Marker marker = fragment.aMap.addMarker(markerOptions);
                                marker.setObject(bean);
                                marker.setClickable(false);
                                // The map is keyed by item id, so the checked path can find this
                                // dot and hide it under its numbered marker.
                                fragment.pointMarkers.put(bean.getId(), marker);
                                boundsBuilder.include(position);
                                hasPoint = true;
                            }
                        }
                        // The camera moves only if at least one point had a usable position.
                        if (hasPoint) {
                            // The fourth padding is 370dp, against 40dp for the other three.
                            // PixelUtil.dpToPx converts each one to pixels.
                            fragment.aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(),
                                    PixelUtil.dpToPx(40.0F),
                                    PixelUtil.dpToPx(40.0F),
                                    PixelUtil.dpToPx(40.0F),
                                    PixelUtil.dpToPx(370.0F)

                            ));
                        }
                    }
                }
                return;
            default:
                List<ExploreItemResult> data = (List<ExploreItemResult>) value;
                SparseArray<BitmapDescriptor> descriptorArr = fragment.markerSparseArray;
                HashMap<Long, Marker> pointMarkers = fragment.pointMarkers;

                // Dragging the sheet is turned off while markers are rebuilt, and each branch
                // below turns it back on when done.
                fragment.bottomSheetBehavior.draggable = false;
                LinkedHashMap<Long, Marker> checkpointMarkers = fragment.checkpointMarkers;
                // The dots hidden under earlier checkpoints are made visible again before their
                // numbered markers are removed and the map is cleared.
                for (Map.Entry<Long, Marker> entry : checkpointMarkers.entrySet()) {
                    if (entry.getValue() != null) {
                        entry.getValue().remove();
                    }
                    Marker marker = pointMarkers.get(entry.getKey());
                    if (marker != null) {
                        marker.setVisible(true);
                    }
                }
                checkpointMarkers.clear();
                // The field is set to null after destroy, so a later update does not remove the
                // same overlay again.
                if (fragment.routeOverlay != null) {
                    fragment.routeOverlay.removeFromMap();
                    fragment.routeOverlay.destroy();
                    fragment.routeOverlay = null;
                }

                // With nothing checked, the selection prompt and select-all box are shown, and the
                // route info and refresh button are hidden.
                if (data == null || data.size() == 0) {
                    fragment.binding.textRouteSelectMsg.setVisibility(View.VISIBLE);
                    fragment.binding.checkboxAll.setVisibility(View.VISIBLE);
                    fragment.binding.groupInfoRoute.setVisibility(View.GONE);
                    fragment.binding.buttonNaviRefresh.setVisibility(View.GONE);

                    fragment.bottomSheetBehavior.draggable = true;
                } else {
                    fragment.binding.textNaviWay.setText("已选" + data.size() + "个途经点");
                    fragment.binding.textRouteInfo.setText("");
                    // A single point gets no numbered marker and does not start navigation. Only
                    // the message that two or more points are needed is shown.
                    if (data.size() == 1) {
                        fragment.binding.textRouteInfo.setText("2个以上点才能生成路线");
                        fragment.binding.groupInfoRoute.setVisibility(View.VISIBLE);
                        fragment.binding.checkboxAll.setVisibility(View.VISIBLE);
                        fragment.binding.textRouteSelectMsg.setVisibility(View.GONE);
                        fragment.binding.buttonNaviRefresh.setVisibility(View.GONE);
                        fragment.binding.buttonNavi.setVisibility(View.GONE);

                        fragment.bottomSheetBehavior.draggable = true;
                    } else if (data.size() > 0) {
                        // The 1-based index matches the list badges. For example, the third
                        // checked point gets a marker showing "3".
                        for (int idx = 1; idx <= data.size(); idx++) {
                            ExploreItemResult bean = data.get(idx - 1);
                            // Numbered icons are cached in markerSparseArray by index, so the
                            // marker layout is inflated only the first time a number is needed,
                            // and is reused in later updates.
                            BitmapDescriptor icon = descriptorArr.get(idx);
                            if (icon == null) {
                                LayoutMarkerExploreIndexPoiBinding markerBinding = LayoutMarkerExploreIndexPoiBinding.inflate(fragment.getLayoutInflater(), null, false);
                                markerBinding.poiIndexText.setText(String.valueOf(idx));
                                icon = BitmapDescriptorFactory.fromView(markerBinding.getRoot());
                                descriptorArr.put(idx, icon);
                            }
                            if (icon != null) {
                                Marker pointMarker = pointMarkers.get(bean.getId());
                                if (pointMarker != null) {
                                    pointMarker.setVisible(false);
                                }
                                LatLng position = null;
                                // A dot marker's position is preferred, and pos is parsed only
                                // when there is none. A short pos skips the point with continue,
                                // but idx still advances, so later points keep their numbers. An
                                // empty pos with no dot leaves position null, and no marker is
                                // added.
                                if (pointMarker != null) {
                                    position = pointMarker.getPosition();
                                } else if (!TextUtils.isEmpty(bean.getPos())) {
                                    String[] latLong = bean.getPos().split(",");
                                    if (latLong.length < 2) {
                                        continue;
                                    } else {
                                        position = new LatLng(Double.parseDouble(latLong[1]), Double.parseDouble(latLong[0]));
                                    }
                                }
                                if (position != null) {
                                    // The anchor (0.5, 1.0) puts the bottom centre of the numbered
                                    // icon on the point, whereas the dot markers are anchored at
                                    // their centre.
                                    Marker checkpointMarker = fragment.aMap.addMarker(new MarkerOptions()
                                            .position(position)
                                            .icon(icon)
                                            .anchor(0.5f, 1.0f)
                                            .title(bean.getTitle())

                                    );
                                    if (checkpointMarker != null) {
                                        checkpointMarker.setClickable(false);
                                        checkpointMarker.setObject(bean);
                                        checkpointMarkers.put(bean.getId(), checkpointMarker);
                                    }
                                }
                            }
                        }
                        // Navigation starts only after all numbered markers have been added.
                        fragment.startNavigation();

                        fragment.bottomSheetBehavior.draggable = true;
                    }
                }
        }
    }
}
