// Stand-in for com.amap.api.navi.AmapRouteActivity of the AMap navigation SDK: the SDK's route page, here a
// plain activity showing a map view.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.TextureMapView;

public class AmapRouteActivity extends Activity {
    private TextureMapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = new TextureMapView(this);
        mapView.setId(android.view.View.generateViewId());
        setContentView(mapView);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
