/*
 * Switches the map to the normal layer from the layers dialog. It highlights the matching option,
 * sets the map type, removes the drawn polygons and polylines, and then asks the view model to
 * load its data again.
 */
package com.lorranor.belvinor.belviNor;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogMapLayersContentBinding;

import java.util.ArrayList;

public final class NormalLayerClickListener implements View.OnClickListener {
    public final BelviNorFragment fragment;
    public final DialogMapLayersContentBinding binding;

    public NormalLayerClickListener(BelviNorFragment fragment, DialogMapLayersContentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<Polyline> polylines = fragment.polylines;
        ArrayList<Polygon> polygons = fragment.polygons;
        // mapType and the option highlight are updated before the null check, so the dialog shows
        // the choice even when no map exists yet.
        fragment.mapType = 0;
        binding.imgLayersMotu.setImageResource(R.drawable.res_bg_rounded_stroke_red);
        binding.imgLayersStandard.setImageResource(0);
        binding.imgLayersSatellite.setImageResource(0);
        if (fragment.aMap == null) {
            return;
        }
        fragment.aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Overlays are removed from the map first and the lists are cleared after, so none is left
        // drawn without a reference.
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
        // The lists are emptied before loadBelviNorData runs, so the overlays it produces start
        // from empty lists.
        polygons.clear();
        polylines.clear();
        ((BelviNorViewModel)fragment.viewModel).loadBelviNorData();
    }
}
