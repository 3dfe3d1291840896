/*
 * Reacts to each MotuRouteResult published by the view model. It clears any drawn overlay, draws
 * the returned route with waypoint markers, and replaces the route list with a single avoid-route
 * entry. It then shows MotuRouteResultFragmentDialog with success, next-route and split-count
 * arguments. When start and end points are known it also logs the plan to the POI service. A null
 * result only unchecks the navi switch.
 */
package com.lorranor.belvinor.main.ui.home;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.huawei.hms.adapter.a_2;
import com.lorranor.api.poi.body.AddCalPlanLogBody;
import com.lorranor.api.service.IPoiAPIService;
import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.favorites.ui.route.ResultActionConsumer;
import com.lorranor.belvinor.main.entity.NaviPathInfoEntity;
import com.lorranor.belvinor.map.overlay.MotuRouteOverlayV2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class RouteResultObserver implements Observer<HomeViewModel.MotuRouteResult> {
    public final HomeFragment fragment;

    public RouteResultObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(HomeViewModel.MotuRouteResult result) {
        // Loading ends and the old overlay is removed before the null check, so even a null result
        // leaves the previous avoid route off the map.
        fragment.setLoadingState(false);
        NaviRouteInfoAdapter routeInfoAdapter = fragment.routeInfoAdapter;
        if (fragment.routeOverlay != null) {
            fragment.routeOverlay.clearOverlays();
            fragment.routeOverlay = null;
        }
        if (result == null) {
            ((FragmentHomeBinding) fragment.binding).switchNaviDefaultAndMotu.setChecked(false);
            return;
        }
        boolean success = result.success;
        DriveRouteResultV2 routeResult = result.routeResult;
        if (routeResult != null) {
            // Clears the current route before drawing. The result must hold at least one path,
            // since the first one feeds both the overlay and the list entry.
            fragment.clearRoute();
            DrivePathV2 path = routeResult.getPaths().get(0);
            // fails fast when the fragment is no longer attached
            fragment.requireContext();
            MotuRouteOverlayV2 mtRouteOverLay = new MotuRouteOverlayV2(fragment.aMap, path,
                    routeResult.getDriveQuery().getFromAndTo().getFrom(),
                    routeResult.getDriveQuery().getFromAndTo().getTo());
            fragment.routeOverlay = mtRouteOverLay;
            mtRouteOverLay.drawRoute();

            // Each non-null waypoint gets a marker. A single waypoint is labelled 途; otherwise
            // labels count from 1, so three points give 1, 2, 3. Null entries are skipped but
            // still use up their number.
            if (routeResult.getDriveQuery() != null &&
                    routeResult.getDriveQuery().getPassedByPoints() != null) {
                for (int i = 0; i < routeResult.getDriveQuery().getPassedByPoints().size(); i++) {
                    LatLonPoint p = routeResult.getDriveQuery().getPassedByPoints().get(i);
                    if (p != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.icon(BitmapDescriptorFactory
                                .fromView(fragment.createWayPointView((i == 0 && routeResult.getDriveQuery().getPassedByPoints().size() == 1) ? "途" : (i + 1) + "")));
                        markerOptions.position(new LatLng(p.getLatitude(), p.getLongitude())).draggable(false);
                        fragment.wayPointMarkers.add(fragment.aMap.addMarker(markerOptions));
                    }
                }
            }

            List<NaviPathInfoEntity> newPaths = new ArrayList<>();
            // Distance and duration are truncated to int. A missing cost gives a duration of -1
            // and a trafficLights value of 0, which otherwise comes from the cost's toll value.
            int length = (int) path.getDistance();
            int duration = path.getCost() == null ? -1 : (int) path.getCost().getDuration();
            int lightsCount = path.getCost() == null ? 0 : (int) path.getCost().getTolls();
            NaviPathInfoEntity e = new NaviPathInfoEntity(0);
            e.name = "避让路线";
            e.length = length;
            e.duration = duration;
            e.trafficLights = lightsCount;
            newPaths.add(e);
            // If a row other than 0 was selected, selection moves to 0 and both rows are redrawn,
            // because the new list has only one entry.
            if (routeInfoAdapter.getItemCount() > 0) {
                int oldIndex = routeInfoAdapter.selectedPosition;
                if (oldIndex != 0) {
                    routeInfoAdapter.selectedPosition = 0;
                    routeInfoAdapter.notifyItemChanged(oldIndex);
                    routeInfoAdapter.notifyItemChanged(routeInfoAdapter.selectedPosition);
                }
            }
            routeInfoAdapter.submitList(newPaths);
        }
        // The dialog receives the split-point count; for example, three split points pass 3, and a
        // null list passes 0.
        int splitCount = result.splitPoints != null ? result.splitPoints.size() : 0;
        boolean canAvoid = result.avoidEnabled;
        MotuRouteResultFragmentDialog dialog = new MotuRouteResultFragmentDialog();
        Bundle arg = new Bundle();
        arg.putBoolean("ARG_PARAM_SUCCESS", success);
        arg.putBoolean("ARG_PARAM_NEXT_ROUTE", canAvoid);
        arg.putInt("ARG_PARAM_NUMBER", splitCount);
        arg.putString("arg_title", success ? "规划成功" : "规划失败");
        dialog.setArguments(arg);
        // The listener keeps this observer and the result, so the dialog's buttons can reach the
        // fragment and the route data.
        dialog.listener = new HomeRouteConfirmListener(this, result);
        dialog.showNow(fragment.getChildFragmentManager(), "MotuRouteResultFragmentDialog");
        if (fragment.naviParamsFragment != null &&
                fragment.naviParamsFragment.getStartPoint() != null &&
                fragment.naviParamsFragment.getEndPoint() != null) {
            HomeViewModel viewModel = fragment.viewModel;
            String startLocation = fragment.naviParamsFragment.getStartPoint().getLongitude() + ","
                    + fragment.naviParamsFragment.getStartPoint().getLatitude();
            String endLocation = fragment.naviParamsFragment.getEndPoint().getLongitude() + ","
                    + fragment.naviParamsFragment.getEndPoint().getLatitude();
            IPoiAPIService poiApiService = ((HomeRepository) viewModel.repository).poiService;
            // The log status is 1 for success and 2 for failure, and coordinates go as
            // "longitude,latitude" strings. The request runs on the io scheduler and reports on
            // the main thread.
            a_2.y(true, poiApiService.addCalPlanLog(new AddCalPlanLogBody(startLocation, endLocation,
                            fragment.naviParamsFragment.getStartName(),
                            fragment.naviParamsFragment.getEndName(),
                            success ? 1 : 2, result.routeId)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel.createObserver(new ResultActionConsumer(7), false));
        }
    }
}
