/*
 * Turns a server marker list response into marker options keyed by each result, for the merchant
 * marker layer. Each result is positioned at its own coordinate and uses the merchant icon
 * supplied by the view model.
 */
package com.lorranor.belvinor.belviNor;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.poi.response.MotuPoiMarkerResult;
import com.lorranor.belvinor.R;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MerchantMarkerMapper implements Function<ApiResultResponse<List<MotuPoiMarkerResult>>, Map<MotuPoiMarkerResult, MarkerOptions>> {

    public final BelviNorViewModel viewModel;

    public MerchantMarkerMapper(BelviNorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Map<MotuPoiMarkerResult, MarkerOptions> apply(ApiResultResponse<List<MotuPoiMarkerResult>> markersResult) {
        // An unsuccessful response or null data yields an empty immutable map rather than null.
        if (markersResult.isSuccess() && markersResult.getData() != null) {
            // HashMap keys rely on the result's equals and hashCode, so results that compare equal
            // keep only the last options.
            Map<MotuPoiMarkerResult, MarkerOptions> merchantMarkers = new HashMap<>();
            for (MotuPoiMarkerResult merchantMarker : markersResult.getData()) {
                // Null entries and entries without a coordinate are skipped, since a marker needs
                // a position.
                if (merchantMarker == null || merchantMarker.getCoordinate() == null)
                    continue;

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(merchantMarker.getCoordinate().getLatitude(), merchantMarker.getCoordinate().getLongitude()));
                markerOptions.icon(viewModel.getIconDescriptor(R.drawable.ic_map_marker_merchant));

                merchantMarkers.put(merchantMarker, markerOptions);
            }
            return merchantMarkers;
        } else {
            return Collections.emptyMap();
        }
    }
}
