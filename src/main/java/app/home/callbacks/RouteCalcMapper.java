/*
 * Takes the route engine's result, stores it on the HomeViewModel and publishes it through
 * routeSplitLiveData, then sends the first path's step polylines to the avoid service and passes
 * the answer to AvoidResultMapper. That mapper keeps this object as its parent to reach the view
 * model, endpoints, waypoints and current avoidAreas when it replans. When a selected route index
 * is set and a cached result exists, the new path is appended to the cached first path so the
 * stored route covers both parts. A result with no paths is logged and fails with an error.
 */
package app.home.callbacks;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.Cost;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.DriveStepV2;
import com.amap.api.services.route.RouteSearchV2;
import com.elvishew.xlog.XLog;
import com.lorranor.api.poi.entity.PolylineEntity;
import com.lorranor.belvinor.main.ui.home.HomeRepository;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.rx.ApiResponseTransformer;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class RouteCalcMapper implements Function {

    public final HomeViewModel viewModel;

    public final String origin;

    public final String destination;

    public final String avoidAreas;

    public final RouteSearchV2.FromAndTo fromAndTo;

    public final ArrayList waypoints;

    public RouteCalcMapper(HomeViewModel viewModel, String origin, String destination,
                String avoidAreas, RouteSearchV2.FromAndTo fromAndTo, ArrayList waypoints) {
        this.viewModel = viewModel;
        this.origin = origin;
        this.destination = destination;
        this.avoidAreas = avoidAreas;
        this.fromAndTo = fromAndTo;
        this.waypoints = waypoints;
    }

    @Override
    public Object apply(Object result) {
        DriveRouteResultV2 driveRouteResultV2 = (DriveRouteResultV2) result;
        if (driveRouteResultV2 != null && driveRouteResultV2.getPaths() != null &&
                driveRouteResultV2.getPaths().size() != 0) {
            // Merging needs selectedRouteIndex >= 0 and a cached result with paths; e.g. cached
            // steps A, B plus new steps C, D give one path A, B, C, D.
            if (viewModel.selectedRouteIndex >= 0 && viewModel.cachedRouteResult != null &&
                    viewModel.cachedRouteResult.getPaths() != null &&
                    viewModel.cachedRouteResult.getPaths().size() > 0) {
                DrivePathV2 mergedPath = new DrivePathV2();
                ArrayList mergedSteps = new ArrayList(
                        viewModel.cachedRouteResult.getPaths().get(0).getSteps());
                mergedSteps.addAll(driveRouteResultV2.getPaths().get(0).getSteps());
                mergedPath.setSteps(mergedSteps);
                Cost cost = new Cost();
                // Distance, duration and tolls are summed over every merged step, e.g. steps of
                // 300 and 500 metres add 800 to the path distance; each step needs a non-null cost
                // detail or this throws.
                Iterator<DriveStepV2> it = mergedSteps.iterator();
                while (it.hasNext()) {
                    DriveStepV2 step = it.next();
                    mergedPath.setDistance(step.getStepDistance() + mergedPath.getDistance());
                    Cost costDetail = step.getCostDetail();
                    cost.setDuration(cost.getDuration() + costDetail.getDuration());
                    cost.setTolls(cost.getTolls() + costDetail.getTolls());
                }
                mergedPath.setCost(cost);
                DriveRouteResultV2 mergedResult = new DriveRouteResultV2();
                // The merged result reuses the cached query, so its start, end and pass-by points
                // come from the earlier plan.
                mergedResult.setDriveQuery(viewModel.cachedRouteResult.getDriveQuery());
                mergedResult.setPaths(Collections.singletonList(mergedPath));
                viewModel.routeResult = mergedResult;
            } else {
                // Without a usable cache the engine result is stored as it is.
                viewModel.routeResult = driveRouteResultV2;
            }
            // postValue allows this to run off the main thread; observers see the merged result
            // whenever merging happened.
            viewModel.routeSplitLiveData.postValue(viewModel.routeResult);
            ArrayList polylines = new ArrayList();  // 构建避让所有参数
            // Polylines come from the new engine result, not the merged one, so only the latest
            // segment is checked against avoid areas.
            for (DriveStepV2 step : driveRouteResultV2.getPaths().get(0).getSteps()) {
                StringBuilder sb = new StringBuilder();
                // Each point is written as longitude, comma, latitude, then a semicolon, e.g. two
                // points give "lng1,lat1;lng2,lat2;", one PolylineEntity per step.
                for (LatLonPoint latLonPoint : step.getPolyline()) {
                    sb.append(latLonPoint.getLongitude());
                    sb.append(",");
                    sb.append(latLonPoint.getLatitude());
                    sb.append(";");
                }
                polylines.add(new PolylineEntity(
                        sb.toString()));
            }
            HomeRepository homeRepository = viewModel.repository; // 触发算路
            // The response passes through ApiResponseTransformer before AvoidResultMapper decides
            // whether to replan.
            return homeRepository.poiService.calPathAvoid(
                            viewModel.buildPathAvoidBody(polylines, origin, destination))
                    .compose(new ApiResponseTransformer(true)).
                    flatMap(new AvoidResultMapper(this));
        }
        XLog.w("2 ================================>> 高德引擎-路线规划失败-无线路信息");
        throw new IllegalStateException("Route result has no paths");
    }
}
