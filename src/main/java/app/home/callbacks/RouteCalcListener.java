/*
 * Receives AMap navigation callbacks for the home fragment and turns each successful route
 * calculation into route list entries and map overlays. On success it clears the old routes and
 * builds one NaviPathInfoEntity and one RouteOverLay for each returned route id that has a path.
 * It then redraws the way-point markers, submits the list and reselects the adapter's selected
 * position before ending the loading state. The success and failure callbacks both do nothing
 * while the fragment is not resumed.
 */
package app.home.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.elvishew.xlog.XLog;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.adapter.AMapNaviAdapter;
import com.lorranor.belvinor.main.entity.NaviPathInfoEntity;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.NaviRouteInfoAdapter;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class RouteCalcListener extends AMapNaviAdapter {
    public final HomeFragment fragment;

    public RouteCalcListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitNaviSuccess() {
        XLog.i("=========>>>> 首页导航引擎初始化成功");
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        NaviRouteInfoAdapter adapter = fragment.routeInfoAdapter;
        XLog.i("====>>>> 首页算路成功 当前Resumed状态：" + fragment.isResumed());
        // Returning here skips all map and list work while the fragment is not resumed, and leaves
        // its loading state as it was.
        if (!fragment.isResumed()) {
            return;
        }
        fragment.aMap.setMapType(4);
        fragment.clearRoute();
        // Route ids come from the result, while the paths are looked up in the navi engine's map.
        // Ids without a path are skipped, so the list can be shorter than the id array.
        int[] ints = result.getRouteid();
        HashMap<Integer, AMapNaviPath> paths = fragment.aMapNavi.getNaviPaths();
        ArrayList<NaviPathInfoEntity> list = new ArrayList<>();
        for (int j = 0; j < ints.length; j++) {
            AMapNaviPath path = paths.get(ints[j]);
            if (path == null) {
                continue;
            }
            int naviRouteId = ints[j];
            // Each entry records the route id in type and the path id in timestamp, alongside the
            // labels, total length and total time.
            NaviPathInfoEntity entity = new NaviPathInfoEntity(0);
            entity.type = naviRouteId;
            entity.timestamp = path.getPathid();
            entity.name = path.getLabels();
            entity.length = path.getAllLength();
            entity.duration = path.getAllTime();
            entity.tollCost = path.getLightList() == null ? 0 : path.getLightList().size();
            entity.trafficLights = path.getTollCost();
            list.add(entity);
            {
                int i = ints[j];
                AMap map = fragment.aMap;
                Context context = fragment.getContext();
                RouteOverLay overlay = new RouteOverLay(
                        map,
                        path,
                        context);
                // Each overlay shows traffic colouring and uses the bubble start and end
                // drawables, with traffic lights and via markers hidden.
                overlay.setTrafficLine(true);
                overlay.setLightsVisible(false);
                Bitmap start = BitmapDescriptorFactory.fromResource(R.drawable.bubble_start).getBitmap();
                overlay.setStartPointBitmap(start);
                Bitmap end = BitmapDescriptorFactory.fromResource(R.drawable.bubble_end).getBitmap();
                overlay.setEndPointBitmap(end);
                overlay.showViaMarker(false);
                overlay.addToMap();
                // Overlays zoom to their span one after another, so the final view follows the
                // last route drawn.
                overlay.zoomToSpan(230);
                // Overlays are stored by route id; clearRoute ran before any of them were added.
                fragment.routeOverlays.put(i, overlay);

                // 清除旧的途经点标记
                ArrayList<Marker> markers = fragment.wayPointMarkers;
                // Markers are destroyed and rebuilt for every route drawn, so after the loop they
                // show the way points of the last route that had a path.
                for (Marker marker : markers) {
                    if (marker != null) {
                        marker.destroy();
                    }
                }
                markers.clear();

                // 添加途经点标记
                if (path.getWayPoint() != null && !path.getWayPoint().isEmpty()) {
                    for (int i1 = 0; i1 < path.getWayPoint().size(); i1++) {
                        NaviLatLng wayPoint = path.getWayPoint().get(i1);
                        if (wayPoint == null) continue;

                        String text;
                        // A single way point is labelled 途; otherwise labels are 1-based
                        // positions, so three points give 1, 2 and 3. A null point is skipped but
                        // still uses up its number.
                        if (i1 == 0 && path.getWayPoint().size() == 1) {
                            text = "途";
                        } else {
                            text = "" + (i1 + 1);
                        }
                        MarkerOptions markerOption = new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromView(fragment.createWayPointView(text)));
                        LatLng position = new LatLng(wayPoint.getLatitude(), wayPoint.getLongitude());
                        markerOption = markerOption
                                .position(position)
                                .draggable(false);
                        Marker mk = fragment.aMap.addMarker(markerOption);
                        markers.add(mk);
                    }
                }
            }
        }
        adapter.submitList(list);
        // The position the adapter already had selected is selected again, now pointing into the
        // new list.
        HomeFragment.selectRoute(fragment, adapter.selectedPosition);
        // The loading state ends only after the list and overlays are in place.
        fragment.setLoadingState(false);
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {
        // Failures are likewise ignored while the fragment is not resumed; otherwise the loading
        // state ends and a toast shows the error detail.
        if (!fragment.isResumed()) {
            return;
        }
        fragment.setLoadingState(false);
        ToastUtil.showErrorToast("路线规划失败,错误: " + errorInfo.getErrorDetail());
    }
}
