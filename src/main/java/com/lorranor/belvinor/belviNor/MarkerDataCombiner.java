/*
 * Combines two API results, the map icon definitions and the traffic camera records, into marker
 * data, with mode choosing the output. Mode 0 preloads each icon type's normal and focused images
 * into the view model's icon cache, then returns a map from each located camera to its
 * MarkerOptions. Any other mode indexes the icon definitions by id and returns one
 * MapCameraPoiCruiseEntity per located camera, loading its cruise icon synchronously with Glide.
 * In both modes a failed camera response yields an empty, immutable collection.
 */
package com.lorranor.belvinor.belviNor;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.util.Executors;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.poi.entity.PoiTabTypeMapIconEntity;
import com.lorranor.api.poi.response.PoiTabTypeMapIconResult;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.belvinor.glide.GlideRequest;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.belviNor.entity.MapCameraPoiCruiseEntity;
import com.lorranor.belvinor.utils.PixelUtil;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MarkerDataCombiner implements BiFunction<Object, Object, Object> {
    public final BelviNorViewModel viewModel;
    public final int mode;

    public MarkerDataCombiner(BelviNorViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object iconResult, Object crResult) {
        switch (mode) {
            case 0: {
                ApiResultResponse<PoiTabTypeMapIconResult> iconData = (ApiResultResponse<PoiTabTypeMapIconResult>) iconResult;
                ApiResultResponse<List<TrafficCamerasPoiResponse>> crData = (ApiResultResponse<List<TrafficCamerasPoiResponse>>) crResult;

                if (iconData.isSuccess()) {
                    // Icons are preloaded at 24 dp converted to pixels, for both width and height.
                    int POI_REQUEST_SIZE = PixelUtil.dpToPx(24.0f);
                    // getData() is assumed non-null whenever isSuccess() is true.
                    for (PoiTabTypeMapIconEntity mdl : iconData.getData().getList()) {
                        viewModel.markerIconCache.preloadUrlIcon(mdl.getId(), (iconData.getData().getCdnPrefix() + mdl.getMapIcon()), viewModel.getApplication(), POI_REQUEST_SIZE, POI_REQUEST_SIZE);
                        viewModel.markerIconCache.preloadUrlIconById(mdl.getId(), (iconData.getData().getCdnPrefix() + mdl.getMapIconFocus()), viewModel.getApplication(), POI_REQUEST_SIZE, POI_REQUEST_SIZE);
                    }

                    // Two fixed ids with fixed URLs are preloaded as well, alongside the ids from
                    // the response.
                    viewModel.markerIconCache.preloadUrlIcon(1316291556, "https://assets.example/mapicon/new.png", viewModel.getApplication(), POI_REQUEST_SIZE, POI_REQUEST_SIZE);
                    viewModel.markerIconCache.preloadUrlIconById(-670238840, "https://assets.example/mapicon/new_c.png", viewModel.getApplication(), POI_REQUEST_SIZE, POI_REQUEST_SIZE);
                }

                Map<TrafficCamerasPoiResponse, MarkerOptions> crMarkerOpts;
                if (crData.isSuccess() && crData.getData() != null) {
                    crMarkerOpts = new HashMap<>();
                    // Cameras that are null or have no coordinate are skipped; each remaining
                    // camera gets MarkerOptions with its position and the icon the view model
                    // picks for it.
                    for (TrafficCamerasPoiResponse mdl : crData.getData()) {
                        if (mdl != null && mdl.getCoordinate() != null) {
                            MarkerOptions opt = new MarkerOptions();
                            opt.position(new LatLng(mdl.getCoordinate().getLatitude(), mdl.getCoordinate().getLongitude()));
                            opt.icon(viewModel.getCameraIcon(mdl));
                            crMarkerOpts.put(mdl, opt);
                        }
                    }
                } else {
                    // Collections.emptyMap is immutable, so callers must not add to the result.
                    crMarkerOpts = Collections.emptyMap();
                }
                return crMarkerOpts;
            }
            default: {
                ApiResultResponse<PoiTabTypeMapIconResult> iconData = (ApiResultResponse<PoiTabTypeMapIconResult>) iconResult;
                ApiResultResponse<List<TrafficCamerasPoiResponse>> crData = (ApiResultResponse<List<TrafficCamerasPoiResponse>>) crResult;
                // Holds the icon definitions by id, so the first tab type of each camera can be
                // looked up directly.
                final SparseArray<PoiTabTypeMapIconEntity> iconMap = new SparseArray<>();
                String prefix = "";
                // If the icon call fails, iconMap stays empty, so every camera gets the plain
                // entity.
                if (iconData.isSuccess()) {
                    prefix = iconData.getData().getCdnPrefix();
                    for (PoiTabTypeMapIconEntity mdl : iconData.getData().getList()) {
                        iconMap.append(mdl.getId(), mdl);
                    }
                }

                final List<MapCameraPoiCruiseEntity> crMarkerOpts;
                if (crData.isSuccess() && crData.getData() != null) {
                    crMarkerOpts = new ArrayList<>();
                    for (TrafficCamerasPoiResponse mdl : crData.getData()) {
                        if (mdl == null || mdl.getCoordinate() == null) {
                            continue;
                        }

                        // Only the first tab type picks the icon; a camera with no tab types, or
                        // whose first type has no icon entry, gets the plain entity.
                        final PoiTabTypeMapIconEntity iconModel = (mdl.getTabType() != null && mdl.getTabType().length > 0) ? iconMap.get(mdl.getTabType()[0]) : null;

                        if (iconModel != null) {
                            Bitmap b = null;
                            try {
                                // Using the application context keeps the request from depending
                                // on any activity lifecycle.
                                GlideRequests glideRequests = (GlideRequests) Glide.with(viewModel.getApplication().getApplicationContext());

                                RequestBuilder request = (GlideRequest) ((GlideRequest) glideRequests
                                        .asBitmap()
                                        .load(prefix + iconModel.getCruiseMapIcon()))
                                        .circleCrop();

                                // Blocks until the bitmap is loaded at its original size
                                RequestFutureTarget<Bitmap> futureTarget = (RequestFutureTarget<Bitmap>) request.submit();
                                // Because get() blocks, this mode must run off the main thread;
                                // any load failure is swallowed and leaves b null.
                                b = futureTarget.get();
                            } catch (Exception ignored) {
                            }

                            iconModel.getMapIcon();
                            // Carries the camera, its icon type id, the loaded bitmap or null, and
                            // the icon type's name, which the marker observers use as cache key,
                            // image and label.
                            crMarkerOpts.add(new MapCameraPoiCruiseEntity(mdl, iconModel.getId(), b, iconModel.getName()));

                        } else {
                            crMarkerOpts.add(new MapCameraPoiCruiseEntity(mdl));
                        }
                    }
                } else {
                    crMarkerOpts = Collections.emptyList();
                }
                return crMarkerOpts;
            }
        }
    }
}
