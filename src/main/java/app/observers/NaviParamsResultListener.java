/*
 * Receives fragment results for the route-planning fragment and writes the chosen places into its
 * params fragment as start and end points. Result type 0 reads a favourite route and a favourite
 * point from the bundle; every other type reads a search POI as the new end point. Nothing is
 * written while the params fragment is null.
 */
package app.observers;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.favorites.entity.RouteItemResult;
import com.lorranor.belvinor.main.ui.routing.motu.GoHistoryAndFavoriteRouteFragment;
import com.lorranor.belvinor.search.SearchPoiItemResult;
import com.lorranor.belvinor.utils.ToastUtil;

public final class NaviParamsResultListener implements FragmentResultListener {
    /**
     * 0 selects the favourites branch, and any other value selects the search-result branch.
     */
    public final int resultType;
    public final GoHistoryAndFavoriteRouteFragment fragment;

    public NaviParamsResultListener(GoHistoryAndFavoriteRouteFragment fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        switch (this.resultType) {
            case 0: {
                // Both keys are read in one call, and a bundle may carry either, both or neither.
                // When both are present, the point's end point replaces the route's end point set
                // just before.
                RouteItemResult departAndDestinationLoc = bundle.getParcelable("RouteFavoriteItemResult");
                CollectPointItemResult collectPointLoc = bundle.getParcelable("PointFavoriteItemResult");
                GoHistoryAndFavoriteRouteFragment fragment = this.fragment;
                if (departAndDestinationLoc != null) {
                    // The route's end coordinate is held as departureNavi and its start as
                    // destinationNavi. setStartPoint therefore gets name with the start
                    // coordinate, and setEndPoint gets startName with the end coordinate, each as
                    // a new NaviLatLng.
                    NaviLatLng departureNavi = departAndDestinationLoc.end;
                    NaviLatLng destinationNavi = departAndDestinationLoc.start;
                    if (fragment.paramsFragment != null) {
                        fragment.paramsFragment.setStartPoint(departAndDestinationLoc.name, new NaviLatLng(destinationNavi.getLatitude(), destinationNavi.getLongitude()), departAndDestinationLoc.startAddress);
                        fragment.paramsFragment.setEndPoint(departAndDestinationLoc.startName, new NaviLatLng(departureNavi.getLatitude(), departureNavi.getLongitude()), departAndDestinationLoc.endAddress);
                    }
                }
                if (collectPointLoc != null && fragment.paramsFragment != null && !TextUtils.isEmpty(collectPointLoc.getPos())) {
                    // Pos is read as "longitude,latitude": index 1 becomes latitude and index 0
                    // longitude, so "116.4,39.9" gives latitude 39.9 and longitude 116.4. Any
                    // other number of parts shows a toast and stops. A non-numeric part makes
                    // parseDouble throw NumberFormatException.
                    String[] split = collectPointLoc.getPos().split(",");
                    if (split.length != 2) {
                        ToastUtil.showToast("数据异常-收藏点坐标错误！");
                        return;
                    } else {
                        // The city code goes in the third argument, where the route branch passes
                        // an address.
                        fragment.paramsFragment.setEndPoint(collectPointLoc.getName(), new NaviLatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])), collectPointLoc.getCityCode());
                    }
                }
                break;
            }
            default: {
                SearchPoiItemResult destinationPoi = bundle.getParcelable("MotuSearchPoiItemResult");
                // A missing POI ends the call with no change.
                if (destinationPoi == null) {
                    return;
                }
                LatLonPoint latLonPoint = destinationPoi.point;
                if (this.fragment.paramsFragment != null) {
                    this.fragment.paramsFragment.setEndPoint(destinationPoi.name, new NaviLatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), destinationPoi.cityCode);
                }
                break;
            }
        }
    }
}
