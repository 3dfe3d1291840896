// Stand-in for com.amap.api.maps.offlinemap.OfflineMapActivity of the AMap map SDK: the offline map screen;
// the map stand-in has no offline maps, so it shows the (empty) list of downloaded cities.
package com.amap.api.maps.offlinemap;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class OfflineMapActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        StringBuilder cities = new StringBuilder();
        for (OfflineMapCity c : new OfflineMapManager(this).getDownloadOfflineMapCityList()) {
            cities.append(c.getCity()).append('\n');
        }
        text.setText(cities.length() == 0 ? "没有已下载的离线地图" : cities.toString());
        setContentView(text);
    }
}
