/*
 * Switches the map to the satellite layer from the layers dialog. It stores and applies the
 * satellite map type, highlights that option and removes the drawn polygons and polylines. Unlike
 * the normal layer listener, it does not reload data, so overlays stay gone until something draws
 * them again.
 */
package com.lorranor.belvinor.belviNor;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogMapLayersContentBinding;

import java.util.ArrayList;

public final class SatelliteLayerClickListener implements View.OnClickListener {
    public final BelviNorFragment fragment;
    public final DialogMapLayersContentBinding binding;

    public SatelliteLayerClickListener(BelviNorFragment fragment, DialogMapLayersContentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<Polyline> polylines = fragment.polylines;
        ArrayList<Polygon> polygons = fragment.polygons;
        // mapType holds the AMap constant itself, while the normal layer listener stores 0.
        fragment.mapType = AMap.MAP_TYPE_SATELLITE;
        binding.imgLayersSatellite.setImageResource(R.drawable.res_bg_rounded_stroke_red);
        binding.imgLayersStandard.setImageResource(0);
        binding.imgLayersMotu.setImageResource(0);
        fragment.aMap.setMapType(fragment.mapType);
        if (fragment.aMap == null) {
            return;
        }
        // Removal from the map comes before clearing the lists, so no overlay is left drawn
        // without a reference.
        if (!polygons.isEmpty()) {
            for (Polygon polygon : polygons) {
                polygon.remove();
            }
        }
        if (!polylines.isEmpty()) {
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
        }
        polygons.clear();
        polylines.clear();

    }
}
