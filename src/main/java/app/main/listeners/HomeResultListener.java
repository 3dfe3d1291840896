/*
 * Turns a fragment result bundle into an action on the home map screen. The resultType fixed at
 * construction picks the branch, and the requestKey is ignored. Each branch reads its own bundle
 * keys and checks the payload. It then switches the activity to its homeFragment, and either shows
 * a POI card or fills the navigation parameter panel through homeFragment. It changes shared
 * activity and fragment state, such as naviParamsFragment, the navi switch and isExploreRoute.
 * Most branches then hide the activity's scene content layer.
 */
package app.main.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.services.core.LatLonPoint;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.favorites.entity.PathwayItemEntity;
import com.lorranor.belvinor.favorites.entity.RouteItemResult;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.MapNaviParamsFragment;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.search.SearchPoiItemResult;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class HomeResultListener implements FragmentResultListener
{

    /**
     * Only this value chooses the branch, so a separate listener instance is needed for each kind
     * of result.
     */
    public final int resultType;
    public final HomeMainActivity activity;

    public HomeResultListener(HomeMainActivity activity, int resultType)
    {
        this.resultType = resultType;
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle)
    {
        // Branches 0 to 4 each read their own bundle keys, and every other value falls through to
        // the default branch, which reads an explore POI list.
        switch (resultType)
        {
            case 0:
            {
                // 普通POI
                SearchPoiItemResult searchPoiItem = null;

                // 导航切换，是否是计算路径
                boolean isCalculateRoute = false;

                // getBoolean gives false when the key is absent, so a missing flag counts as not
                // calculating a route.
                searchPoiItem = bundle.getParcelable("SearchPoiItemResult");
                isCalculateRoute = bundle.getBoolean("isCalculateRoute");

                if (searchPoiItem != null)
                {
                    if (activity.homeFragment != null)
                    {
                        activity.switchFragment(activity.homeFragment, "Home_Main_HomeFragment");

                        // The flag is inverted here: isCalculateRoute true passes false as the
                        // second argument. The third argument is false, where branch 1 passes true
                        // for base-map POIs.
                        activity.homeFragment.showPoiInfo(searchPoiItem, !isCalculateRoute, false);
                    }
                    // This runs even when homeFragment is null, so the scene layer is hidden
                    // whenever a POI arrived.
                    activity.binding.layoutSceneContent.setVisibility(View.GONE);
                }
            }
            break;
            case 1:
            {
                // 底图POI
                SearchPoiItemResult motuSearchPoiItem = null;
                motuSearchPoiItem = bundle.getParcelable("MotuSearchPoiItemResult");
                if (motuSearchPoiItem != null)
                {
                    if (activity.homeFragment != null)
                    {
                        activity.switchFragment(activity.homeFragment, "Home_Main_HomeFragment");

                        activity.homeFragment.showPoiInfo(motuSearchPoiItem, false, true);
                    }
                    activity.binding.layoutSceneContent.setVisibility(View.GONE);
                }
            }
            break;
            case 2:
            {
                NaviPointParamsEntity mStartPointEntity = bundle.getParcelable("StartNaviPointParamsResult");
                NaviPointParamsEntity mEndPointEntity = bundle.getParcelable("EndNaviPointParamsResult");
                ArrayList<NaviPointParamsEntity> mWayPointList = bundle.getParcelableArrayList("WayNaviPointParamsListResult");

                // A result without a usable end point is dropped with no toast and leaves the
                // scene layer visible.
                if (mEndPointEntity != null && mEndPointEntity.point != null)
                {
                    if (activity.homeFragment != null)
                    {
                        activity.switchFragment(activity.homeFragment, "Home_Main_HomeFragment");

                        HomeFragment homeFragment = activity.homeFragment;
                        if (mEndPointEntity.point == null)
                        {
                            ToastUtil.showToast("无可用 终点 位置，无法进行路线规划");
                        }
                        else
                        {
                            // The last known location is needed only as a fallback start when the
                            // bundle carries no start point.
                            AMapLocation location = AMapLocationManager.getInstance(homeFragment.requireContext()).getLastLocation();
                            if (mStartPointEntity == null && location == null)
                            {
                                ToastUtil.showToast("无可用 起点 位置，无法进行路线规划");
                            }
                            else
                            {
                                ((FragmentHomeBinding) homeFragment.binding).switchNaviDefaultAndMotu.setChecked(true);

                                // 无起点时以当前位置作为起点
                                NaviPointParamsEntity startEntity;
                                if (mStartPointEntity == null)
                                {
                                    // For example, with no start entity and a fix at latitude 31.2
                                    // and longitude 121.5, the start becomes "我的位置" at those
                                    // coordinates, using the view model's city code.
                                    startEntity = new NaviPointParamsEntity(new LatLonPoint(location.getLatitude(),
                                            location.getLongitude()), "我的位置", homeFragment.viewModel.cityCode);
                                }
                                else
                                {
                                    startEntity = mStartPointEntity;
                                }
                                // This records whether the start was replaced by the current
                                // location, so the panel can treat it that way.
                                boolean isMyLocationStart = mStartPointEntity == null;

                                MapNaviParamsFragment paramsFragment = homeFragment.naviParamsFragment;
                                // On first use the panel is created with newInstance and placed in
                                // layout_top_content. Later results update the existing instance
                                // through its setters instead of starting a new transaction.
                                if (paramsFragment == null)
                                {
                                    homeFragment.naviParamsFragment = MapNaviParamsFragment.newInstance(startEntity, mEndPointEntity, mWayPointList, isMyLocationStart);
                                    homeFragment.getChildFragmentManager().beginTransaction()
                                            .replace(R.id.layout_top_content, homeFragment.naviParamsFragment, "HomeMapNaviParamsFragment")
                                            .commit();
                                }
                                else
                                {
                                    // LatLonPoint is converted to NaviLatLng here, and a null
                                    // point is passed on as a null coordinate.
                                    paramsFragment.setStartPoint(startEntity.text,
                                            startEntity.point != null
                                            ? new NaviLatLng(startEntity.point.getLatitude(), startEntity.point.getLongitude()) : null,
                                            startEntity.cityCode);
                                    homeFragment.naviParamsFragment.setEndPoint(mEndPointEntity.text,
                                            mEndPointEntity.point != null
                                            ? new NaviLatLng(mEndPointEntity.point.getLatitude(), mEndPointEntity.point.getLongitude()) : null,
                                            mEndPointEntity.cityCode);
                                    // The way point list comes straight from the bundle and is
                                    // null when that key was absent.
                                    homeFragment.naviParamsFragment.updateWayPointsView(mWayPointList);
                                    homeFragment.naviParamsFragment.isMyLocation = isMyLocationStart;
                                }
                            }
                        }
                    }
                    activity.binding.layoutSceneContent.setVisibility(View.GONE);
                }
            }
            break;
            case 3:
            {
                RouteItemResult mRouteItemResult = bundle.getParcelable("RouteFavoriteItemResult");

                if (mRouteItemResult != null)
                {
                    if (activity.homeFragment != null)
                    {
                        activity.switchFragment(activity.homeFragment, "Home_Main_HomeFragment");

                        HomeFragment homeFragment = activity.homeFragment;
                        // An absent flag reads as false, which unchecks the navi switch at the
                        // next step.
                        boolean isMotuNavi = bundle.getBoolean("IsMotuOrDefaultNavi");
                        NaviLatLng endPoint = mRouteItemResult.end;
                        NaviLatLng startPoint = mRouteItemResult.start;
                        ((FragmentHomeBinding) homeFragment.binding).switchNaviDefaultAndMotu.setChecked(isMotuNavi);
                        // Start and end are dereferenced without checks, so the favorite route
                        // must carry both, or a NullPointerException follows.
                        NaviLatLng startLatLng = new NaviLatLng(startPoint.getLatitude(), startPoint.getLongitude());
                        NaviLatLng endLatLng = new NaviLatLng(endPoint.getLatitude(), endPoint.getLongitude());

                        // 途经点，坐标格式为 "经度,纬度"
                        ArrayList<NaviPointParamsEntity> wayPointList = new ArrayList<>();
                        List<PathwayItemEntity> pathways = mRouteItemResult.pathwayList;
                        if (pathways != null)
                        {
                            for (PathwayItemEntity pathway : pathways)
                            {
                                if (pathway != null && !TextUtils.isEmpty(pathway.getPos()))
                                {
                                    // pos holds "longitude,latitude", so index 1 becomes latitude
                                    // and index 0 becomes longitude. For example, "116.40,39.90"
                                    // becomes LatLonPoint(39.90, 116.40). A pos with fewer than
                                    // two parts throws while indexing.
                                    String[] positions = pathway.getPos().split(",");
                                    wayPointList.add(new NaviPointParamsEntity(new LatLonPoint(Double.parseDouble(positions[1]),
                                            Double.parseDouble(positions[0])), pathway.getName()));
                                }
                            }
                        }
                        // The last argument is false here, while the explore branch passes true.
                        homeFragment.showNaviParams(mRouteItemResult.name, startLatLng, mRouteItemResult.startAddress,
                                mRouteItemResult.startName, endLatLng, mRouteItemResult.endAddress, wayPointList, false);
                    }
                    activity.binding.layoutSceneContent.setVisibility(View.GONE);
                }
            }
            break;
            case 4:
            {
                CollectPointItemResult mPointItemResult = bundle.getParcelable("PointFavoriteItemResult");

                if (mPointItemResult != null)
                {
                    // An empty pos does nothing at all: no toast, and the scene layer stays
                    // visible.
                    if (!TextUtils.isEmpty(mPointItemResult.getPos()))
                    {
                        String[] positions = mPointItemResult.getPos().split(",");
                        // Exactly two parts are required. For example, "1,2,3" or "12.5" shows the
                        // error toast and returns.
                        if (positions.length != 2)
                        {
                            ToastUtil.showErrorToast("数据异常-收藏点坐标错误！");
                            return;
                        }

                        if (activity.homeFragment != null)
                        {
                            activity.switchFragment(activity.homeFragment, "Home_Main_HomeFragment");
                            // The same longitude-then-latitude order as the route way points,
                            // swapped into LatLonPoint(lat, lng).
                            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(positions[1]), Double.parseDouble(positions[0]));
                            // The favorite is wrapped as a SearchPoiItemResult so the normal POI
                            // card can show it. IsMotuOrDefaultNavi decides whether it is shown in
                            // base-map mode.
                            SearchPoiItemResult searchPoiItem = new SearchPoiItemResult(null, latLonPoint, mPointItemResult.getName(), null, true);
                            activity.homeFragment.showPoiInfo(searchPoiItem, false, bundle.getBoolean("IsMotuOrDefaultNavi"));
                        }
                        activity.binding.layoutSceneContent.setVisibility(View.GONE);
                    }
                }
            }
            break;
            default:
            {
                // This is a permission gate. A missing belviNorFragment or a failed
                // checkLocationPermission(true) returns before the bundle is read. When
                // homeFragment is null the gate is skipped, but the later work also needs
                // homeFragment.
                if (activity.homeFragment != null)
                {
                    BelviNorFragment belviNorFragment = activity.homeFragment.belviNorFragment;
                    if (belviNorFragment == null || !belviNorFragment.checkLocationPermission(true))
                        return;
                }

                // The last element of the list is the destination, and every earlier element is a
                // way point.
                List<NaviPoi> mNaviPoiList = bundle.getParcelableArrayList("ExploreWaysPoiItemResult");
                String mCityCode = bundle.getString("ExploreEndPoiCityCodeResult");

                if (mNaviPoiList != null && mNaviPoiList.size() > 0)
                {
                    if (activity.homeFragment != null)
                    {
                        activity.switchFragment(activity.homeFragment, "Home_Main_HomeFragment");

                        HomeFragment homeFragment = activity.homeFragment;
                        if (mNaviPoiList.size() != 0)
                        {
                            // 最后一个点为终点，其余为途经点
                            NaviPoi endPoi = mNaviPoiList.get(mNaviPoiList.size() - 1);
                            if (endPoi != null && endPoi.getCoordinate() != null)
                            {
                                AMapLocation location = AMapLocationManager.getInstance(homeFragment.requireContext()).getLastLocation();
                                // An AMap error code of 0 marks a successful fix. A failed fix is
                                // treated the same as having no start location.
                                if (location != null && location.getErrorCode() == 0)
                                {
                                    ((FragmentHomeBinding) homeFragment.binding).switchNaviDefaultAndMotu.setChecked(false);
                                    ArrayList<NaviPointParamsEntity> wayPointList = new ArrayList<>();
                                    // The loop stops before the last index so the end point is not
                                    // repeated. For example, 3 POIs give way points at indices 0
                                    // and 1 and the end at index 2. Null or coordinate-less way
                                    // points are skipped.
                                    for (int i = 0; i < mNaviPoiList.size() - 1; i++)
                                    {
                                        NaviPoi wayPoi = mNaviPoiList.get(i);
                                        if (wayPoi != null && wayPoi.getCoordinate() != null)
                                        {
                                            wayPointList.add(new NaviPointParamsEntity(new LatLonPoint(wayPoi.getCoordinate().latitude,
                                                    wayPoi.getCoordinate().longitude), wayPoi.getName()));
                                        }
                                    }
                                    // The start is always the current location with the view
                                    // model's city code, while the end uses the city code from the
                                    // bundle.
                                    homeFragment.showNaviParams("我的位置",
                                            new NaviLatLng(location.getLatitude(), location.getLongitude()),
                                            homeFragment.viewModel.cityCode, endPoi.getName(),
                                            new NaviLatLng(endPoi.getCoordinate().latitude,
                                            endPoi.getCoordinate().longitude), mCityCode, wayPointList, true);
                                    // The flag is set only after the route panel has been shown
                                    // with a valid start and end.
                                    homeFragment.isExploreRoute = true;
                                }
                                else
                                {
                                    ToastUtil.showToast("无可用 起点 位置，无法进行路线规划");
                                }
                            }
                            else
                            {
                                ToastUtil.showToast("无可用 终点 位置，无法进行路线规划");
                            }
                        }
                    }
                }
            }
            break;
        }
    }
}
