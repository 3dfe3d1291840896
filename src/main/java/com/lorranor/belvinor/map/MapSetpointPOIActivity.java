/*
 * Lets the user pick a point by panning a map hosted in a BelviNorFragment. Each camera move
 * starts an asynchronous reverse-geocode of the new centre, with SetpointGeocodeListener as
 * receiver. Once the centre markers exist, each move also animates the centre marker toward a spot
 * 65 dp above it. The first usable location fix moves the camera to the user at zoom 16.
 * addCenterMarkers reads the map fragment's binding and aMap, so it can only run once that map is
 * ready. onDestroy detaches the geocode listener.
 */
package com.lorranor.belvinor.map;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.click2.DetailActionClickListener;

import com.amap.api.col._3nsl.e3_2;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.databinding.FragmentBannedMapBinding;
import com.lorranor.belvinor.belviNor.BelviNorFragment;

import app.map.selection.SetpointGeocodeListener;

import me.jessyan.autosize.internal.CancelAdapt;

@Deprecated
public class MapSetpointPOIActivity extends BaseToolbarActivity implements
        BelviNorFragment.OnBelviNorInteractionListener,
        CancelAdapt {

    /**
     * Stays null until addCenterMarkers copies it from the map fragment, which is why
     * onLocationChanged checks it.
     */
    public AMap aMap;

    public TextView addressText;
    public BelviNorFragment mapFragment;
    public GeocodeSearch geocodeSearch;
    /**
     * centerPoint and centerLatLng both hold the camera target from the latest onCameraChanged,
     * one as a search-API point and one as a map LatLng.
     */
    public LatLonPoint centerPoint;
    public RegeocodeAddress regeocodeAddress;
    public LatLng centerLatLng;
    /**
     * Because this constant is 0, addCenterMarkers always picks the b_poi icon.
     */
    public static final int defaultMode = 0;

    public Marker centerMarker = null;
    public Marker shadowMarker = null;

    /**
     * Cleared only after a non-null fix arrives while aMap is ready, so later fixes never move the
     * camera.
     */
    public boolean firstLocation = true;

    @Override
    public final void onNavigate(String poiName, NaviLatLng latLng) {
    }

    @Override
    public final boolean onMarkerSelected(Marker marker) {
        return false;
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        // A fix that arrives before aMap is set is ignored without clearing firstLocation. The
        // first fix after the map is ready still centres the camera, with zoom 16 and no tilt or
        // bearing.
        if (firstLocation && aMap != null && amapLocation != null) {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())
                    , 16f, 0, 0
            )));
            firstLocation = false;
        }
    }

    @Override
    public final void onMapReset() {

    }

    @Override
    public final void onLocationPermissionChanged(boolean enabled) {

    }

    //移动地图时获取中心点位置信息
    @Override
    public final void onCameraChanged(CameraPosition cameraPosition) {
        centerPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // Cloning gives centerLatLng its own copy instead of sharing the target object inside the
        // passed camera position.
        centerLatLng = cameraPosition.target.clone();
        if (null != centerPoint) {
            //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(centerPoint, 200f, GeocodeSearch.AMAP);

            // The result arrives later, on SetpointGeocodeListener registered in onCreate, so
            // rapid panning can leave several queries outstanding.
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        }
        // The markers exist only after addCenterMarkers, so camera changes before that skip the
        // animation.
        if (centerMarker != null) {
            LatLng latLng = centerMarker.getPosition();
            Projection projection = aMap.getProjection();
            Point point = projection.toScreenLocation(latLng);
            // This converts 65 dp to pixels with rounding. At density 3.0, 65 × 3 + 0.5 = 195.5,
            // which is cast to 195. Screen y grows downward, so the target is 195 px above the
            // marker.
            point.y -= (int) (65.0F * getResources().getDisplayMetrics().density + 0.5F);
            // The shifted pixel is projected back to a map coordinate because TranslateAnimation
            // takes a LatLng target. The 400 ms animation then moves the marker there.
            LatLng target = projection.fromScreenLocation(point);
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new e3_2(1));
            animation.setDuration(400);
            centerMarker.setAnimation(animation);
            centerMarker.startAnimation();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_setpoint_poi);
        //初始化Fragment
        mapFragment = (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        // If the GeocodeSearch constructor throws AMapException, the exception is only printed and
        // geocodeSearch stays null.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new SetpointGeocodeListener(this));
        } catch (AMapException e) {
            e.printStackTrace();
        }
        addressText = findViewById(R.id.txt_position_address);
        findViewById(R.id.btn_confirm_position).setOnClickListener(new DetailActionClickListener(1, this));


    }

    @Override
    public final void onDestroy() {
        // Removing the listener before dropping the reference leaves later reverse-geocode results
        // with no callback into this activity.
        if (geocodeSearch != null) {
            geocodeSearch.setOnGeocodeSearchListener(null);
            geocodeSearch = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPlateUpdated() {
    }

    public final void addCenterMarkers() {
        //隐藏中心点车牌图标
        FragmentBannedMapBinding mapBinding = (FragmentBannedMapBinding) mapFragment.mBinding;
        mapBinding.licensePlateLayout.setVisibility(View.GONE);
        aMap = mapFragment.aMap;
        //添加中心标识
        LatLng centerMarkerLatLng = aMap.getCameraPosition().target;

        Projection projection = aMap.getProjection();
        // Both markers are pinned to the screen pixel of the current camera target through
        // setPositionByPixels, so they stay at that screen spot while the map pans underneath.
        Point markerPoint = projection.toScreenLocation(centerMarkerLatLng);
        //准心Maker
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(defaultMode == 0 ? R.drawable.b_poi : R.drawable.b_route));


        centerMarker = aMap.addMarker(markerOptions);
        centerMarker.setPositionByPixels(markerPoint.x, markerPoint.y);
        centerMarker.setZIndex(1);
        // The shadow's 0.5/0.9 anchor puts its horizontal centre, 90% of the way down, on the same
        // pixel. Both markers share z-index 1.
        markerOptions = new MarkerOptions()
                .anchor((float) 0.5, (float) 0.9)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_shadow));
        shadowMarker = aMap.addMarker(markerOptions);
        shadowMarker.setPositionByPixels(markerPoint.x, markerPoint.y);
        shadowMarker.setZIndex(1);
    }

}
