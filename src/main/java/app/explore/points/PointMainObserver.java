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
import com.lorranor.belvinor.databinding.FragmentExplorePointMainBinding;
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
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                List<ExploreItemResult> resultList = (List<ExploreItemResult>) obj;
                ExplorePointMainFragment fragment = this.fragment;
                if (resultList == null) {
                    ((FragmentExplorePointMainBinding) fragment.binding).textPointSize.setText("-");
                    fragment.clearPointMarkers();
                } else {
                    ((FragmentExplorePointMainBinding) fragment.binding).textPointSize.setText(String.valueOf(resultList.size()));
                    fragment.clearPointMarkers();
                    if (!resultList.isEmpty()) {
                        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                        boolean hasPoint = false;
                        if (fragment.startIcon == null) {
                            fragment.startIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_explore_dot);
                        }
                        for (ExploreItemResult bean : resultList) {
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
                                fragment.pointMarkers.put(bean.getId(), marker);
                                boundsBuilder.include(position);
                                hasPoint = true;
                            }
                        }
                        if (hasPoint) {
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
                List<ExploreItemResult> data = (List<ExploreItemResult>) obj;
                ExplorePointMainFragment fragment2 = this.fragment;
                SparseArray<BitmapDescriptor> descriptorArr = fragment2.markerSparseArray;
                HashMap<Long, Marker> markerMap = fragment2.pointMarkers;

                fragment2.bottomSheetBehavior.draggable = false;
                LinkedHashMap<Long, Marker> markerMap2 = fragment2.checkpointMarkers;
                for (Map.Entry<Long, Marker> entry : markerMap2.entrySet()) {
                    if (entry.getValue() != null) {
                        entry.getValue().remove();
                    }
                    Marker marker = markerMap.get(entry.getKey());
                    if (marker != null) {
                        marker.setVisible(true);
                    }
                }
                markerMap2.clear();
                if (fragment2.routeOverlay != null) {
                    fragment2.routeOverlay.removeFromMap();
                    fragment2.routeOverlay.destroy();
                    fragment2.routeOverlay = null;
                }

                if (data == null || data.size() == 0) {
                    ((FragmentExplorePointMainBinding) fragment2.binding).textRouteSelectMsg.setVisibility(View.VISIBLE);
                    ((FragmentExplorePointMainBinding) fragment2.binding).checkboxAll.setVisibility(View.VISIBLE);
                    ((FragmentExplorePointMainBinding) fragment2.binding).groupInfoRoute.setVisibility(View.GONE);
                    ((FragmentExplorePointMainBinding) fragment2.binding).buttonNaviRefresh.setVisibility(View.GONE);

                    fragment2.bottomSheetBehavior.draggable = true;
                } else {
                    ((FragmentExplorePointMainBinding) fragment2.binding).textNaviWay.setText("已选" + data.size() + "个途经点");
                    ((FragmentExplorePointMainBinding) fragment2.binding).textRouteInfo.setText("");
                    if (data.size() == 1) {
                        ((FragmentExplorePointMainBinding) fragment2.binding).textRouteInfo.setText("2个以上点才能生成路线");
                        ((FragmentExplorePointMainBinding) fragment2.binding).groupInfoRoute.setVisibility(View.VISIBLE);
                        ((FragmentExplorePointMainBinding) fragment2.binding).checkboxAll.setVisibility(View.VISIBLE);
                        ((FragmentExplorePointMainBinding) fragment2.binding).textRouteSelectMsg.setVisibility(View.GONE);
                        ((FragmentExplorePointMainBinding) fragment2.binding).buttonNaviRefresh.setVisibility(View.GONE);
                        ((FragmentExplorePointMainBinding) fragment2.binding).buttonNavi.setVisibility(View.GONE);

                        fragment2.bottomSheetBehavior.draggable = true;
                    } else if (data.size() > 0) {
                        for (int idx = 1; idx <= data.size(); idx++) {
                            ExploreItemResult bean2 = data.get(idx - 1);
                            BitmapDescriptor icon = descriptorArr.get(idx);
                            BitmapDescriptor bitmapDescriptor = icon;
                            if (icon == null) {
                                LayoutMarkerExploreIndexPoiBinding markerBinding = LayoutMarkerExploreIndexPoiBinding.inflate(fragment2.getLayoutInflater(), null, false);
                                markerBinding.poiIndexText.setText(String.valueOf(idx));
                                bitmapDescriptor = BitmapDescriptorFactory.fromView(markerBinding.getRoot());
                                descriptorArr.put(idx, bitmapDescriptor);
                            }
                            BitmapDescriptor bitmapDescriptor2 = bitmapDescriptor;
                            if (bitmapDescriptor2 != null) {
                                Marker marker2 = markerMap.get(bean2.getId());
                                if (marker2 != null) {
                                    marker2.setVisible(false);
                                }
                                LatLng position2 = null;
                                if (marker2 != null) {
                                    position2 = marker2.getPosition();
                                } else if (!TextUtils.isEmpty(bean2.getPos())) {
                                    String[] latLong2 = bean2.getPos().split(",");
                                    if (latLong2.length < 2) {
                                        continue;
                                    } else {
                                        position2 = new LatLng(Double.parseDouble(latLong2[1]), Double.parseDouble(latLong2[0]));
                                    }
                                }
                                if (position2 != null) {
                                    Marker marker3 = fragment2.aMap.addMarker(new MarkerOptions()
                                            .position(position2)
                                            .icon(bitmapDescriptor2)
                                            .anchor(0.5f, 1.0f)
                                            .title(bean2.getTitle())

                                    );
                                    if (marker3 != null) {
                                        marker3.setClickable(false);
                                        marker3.setObject(bean2);
                                        markerMap2.put(bean2.getId(), marker3);
                                    }
                                }
                            }
                        }
                        fragment2.startNavigation();

                        fragment2.bottomSheetBehavior.draggable = true;
                    }
                }
        }
    }
}
