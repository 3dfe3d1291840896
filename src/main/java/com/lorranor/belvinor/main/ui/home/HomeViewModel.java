/*
 * Drives the home screen's map logic: it keeps the latest AMap location fix, asks the backend
 * whether a city supports the navigation mode, builds the avoidance request body from cached plate
 * and setting values, and plans driving routes with RouteSearchV2. planDriveRoute parses avoid
 * polygons, maps the cached strategy code to a DrivingStrategy, and returns a deferred Single
 * chained into RouteCalcMapper. Static helpers split a chosen path into chunks of up to 16 points
 * and fetch traffic camera details. Results leave through raw-typed LiveData fields, so observers
 * cast the values they read.
 */
package com.lorranor.belvinor.main.ui.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RouteSearchV2;
import com.elvishew.xlog.XLog;
import com.lorranor.api.poi.body.PathAvoidBody;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.navi.data.RouteSplitEntity;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.db.UserDataHolder;
import app.home.callbacks.DriveRouteSupplier;
import app.home.callbacks.RouteCalcMapper;
import app.home.callbacks.ViewModelResultConsumer;
import helpers.ListElements;
import app.observers.CitySupportCallback;

/**
 * Implements AMapLocationListener so a location client can deliver fixes straight to
 * onLocationChanged.
 */
public class HomeViewModel extends BaseViewModel<HomeRepository> implements AMapLocationListener {

    public final MutableLiveData routeSplitLiveData = new MutableLiveData<>();
    public final MutableLiveData cameraDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData switchResultLiveData = new MutableLiveData<>();
    public final MutableLiveData plateLiveData = new MutableLiveData<>();
    public final MutableLiveData cityLiveData = new MutableLiveData<>();
    public final MutableLiveData routeLiveData = new MutableLiveData<>();
    public final MutableLiveData cityNameLiveData = new MutableLiveData<>();
    public final MutableLiveData avoidLiveData = new MutableLiveData<>();
    public final MutableLiveData naviTypeLiveData = new MutableLiveData<>();
    public final MutableLiveData toastLiveData = new MutableLiveData<>();
    public final MutableLiveData loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData errorLiveData = new MutableLiveData<>();

    public final MutableLiveData routeStatusLiveData = new MutableLiveData<>();
    public DriveRouteResultV2 cachedRouteResult;
    /**
     * Starts at -1, which is outside any valid list index.
     */
    public int selectedRouteIndex = -1;
    public LatLonPoint originPoint;

    /**
     * Filled from the latest successful location fix; checkMotuNaviSupport uses it when it is
     * given no city.
     */
    public String cityCode;
    public String pendingCity;
    public String selectedCity;
    public AMapLocation location;
    /**
     * volatile so a result written on one thread is visible to readers on another without locking.
     */
    public volatile DriveRouteResultV2 routeResult;
    /**
     * Created lazily by planDriveRoute and then reused for later searches.
     */
    public RouteSearchV2 routeSearch;


    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        // Returning HomeRepository lets mRepository be used as HomeRepository, which
        // checkMotuNaviSupport and fetchTrafficCamera need to reach poiService.
        return new HomeRepository();
    }


    // 车牌号是否有效
    public static boolean hasLicensePlate() {
        UserLicensePlateInfo infoFromCache = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
        // A plate counts only when cached info exists and its plateColor has more than two
        // characters; a missing entry, an empty string or a two-character value all give false.
        return infoFromCache != null && !TextUtils.isEmpty(infoFromCache.plateColor) && infoFromCache.plateColor.length() > 2;
    }

    public final Single planDriveRoute(RouteSearchV2.FromAndTo fromAndTo, final ArrayList waypoints, String avoidPolygons, String trafficLightParams, String departureParams) {
        // avoidPolygons holds polygons separated by '|', each a ';'-separated list of
        // "longitude,latitude" pairs; e.g. "116.1,39.9;116.2,39.8|117.0,40.0" yields two polygons,
        // with two points and one point.
        List<List<LatLonPoint>> avoidList = new ArrayList<>();
        if (!TextUtils.isEmpty(avoidPolygons)) {
            String[] avoidStreet = avoidPolygons.split("\\|");
            for (String street : avoidStreet) {
                List<LatLonPoint> avoidItem1 = new ArrayList<>();
                String[] avoidItem = street.split(";");
                for (String street2 : avoidItem) {
                    String[] avoidItem2 = street2.split(",");
                    // Pairs with fewer than two fields are skipped; a non-numeric field makes
                    // Double.parseDouble throw NumberFormatException out of this method.
                    if (avoidItem2.length >= 2) {
                        double longitude = Double.parseDouble(avoidItem2[0]);
                        double latitude = Double.parseDouble(avoidItem2[1]);
                        // LatLonPoint takes latitude first, so the parsed pair is swapped back
                        // here.
                        avoidItem1.add(new LatLonPoint(latitude, longitude));
                    }
                }
                // Polygons left with no valid point are dropped, so they do not count toward the
                // limit below.
                if (!avoidItem1.isEmpty()) {
                    avoidList.add(avoidItem1);
                }
            }
        }
        // More than 32 polygons ends planning with a log entry and a null return instead of a
        // Single, so callers must check for null before subscribing.
        if (avoidList.size() > 32) {
            XLog.w("================================>> 避让区域已经超出规定次数,路线计算失败");
            return null;
        }

        // If the constructor throws AMapException, the error is only printed and routeSearch stays
        // null, so the next call tries again.
        if (routeSearch == null) {
            try {
                routeSearch = new RouteSearchV2(getApplication());
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }

        final RouteSearchV2.DrivingStrategy strategyFlag;
        // 6 and 13 both map to AVOID_HIGHWAY, and 10 or any unlisted code maps to DEFAULT; e.g. a
        // stored 20 gives AVOID_CONGESTION.
        int preference = GeneralCacheHolder.getStrategyCode();
        switch (preference) {
            case 2:
                strategyFlag = RouteSearchV2.DrivingStrategy.SPEED_PRIORITY;
                break;
            case 6:
                strategyFlag = RouteSearchV2.DrivingStrategy.AVOID_HIGHWAY;
                break;
            case 7:
                strategyFlag = RouteSearchV2.DrivingStrategy.LESS_CHARGE_AVOID_HIGHWAY;
                break;
            case 9:
                strategyFlag = RouteSearchV2.DrivingStrategy.AVOID_CONGESTION_AVOID_HIGHWAY;
                break;
            case 10:
                strategyFlag = RouteSearchV2.DrivingStrategy.DEFAULT;
                break;
            case 13:
                strategyFlag = RouteSearchV2.DrivingStrategy.AVOID_HIGHWAY;
                break;
            case 19:
                strategyFlag = RouteSearchV2.DrivingStrategy.HIGHWAY_PRIORITY;
                break;
            case 20:
                strategyFlag = RouteSearchV2.DrivingStrategy.AVOID_CONGESTION;
                break;
            default:
                strategyFlag = RouteSearchV2.DrivingStrategy.DEFAULT;
                break;
        }

        RouteSearchV2.DriveRouteQuery query = new RouteSearchV2.DriveRouteQuery(fromAndTo, strategyFlag, waypoints, avoidList, "");
        query.setShowFields(19);
        // Single.defer postpones the search until subscription, so each subscriber triggers its
        // own search; the mapper also receives the unparsed avoidPolygons string and the original
        // endpoints and waypoints.
        return Single.defer(new DriveRouteSupplier(this, query)).flatMap(new RouteCalcMapper(this, trafficLightParams, departureParams, avoidPolygons, fromAndTo, waypoints));
    }

    public final void checkMotuNaviSupport(String city) {
        // TextUtils.isEmpty treats null as empty, so a null or empty city falls back to cityCode,
        // which is itself still null before the first successful fix.
        String cityParam = TextUtils.isEmpty(city) ? cityCode : city;

        // The request runs on the io scheduler and CitySupportCallback runs on the main thread.
        mRepository.poiService.isSupportMotuNaviToCity(cityParam)
                .compose(new ApiResponseTransformer<>(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CitySupportCallback(6, this));

    }

    /**
     * 构建路径规避请求体
     *
     * @param waypoints     途经点列表
     * @param cityParam     城市代码参数
     * @param licensePlate  车牌号
     * @return 路径规避请求体对象
     */
    public final PathAvoidBody buildPathAvoidBody(ArrayList waypoints, String cityParam, String licensePlate) {
        UserLicensePlateInfo userLicensePlateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
        // No cached info gives "YELLOW", plateStatus 2 gives "BLUE", plateStatus 1 is turned into
        // "YELLOW" just below, and any other status gives an empty string.
        String carLocalType = userLicensePlateInfo != null ? (userLicensePlateInfo.plateStatus == 2 ? "BLUE" : "") : "YELLOW";
        if (userLicensePlateInfo != null && userLicensePlateInfo.plateStatus == 1) {
            carLocalType = "YELLOW";
        }

        StringBuilder specialLimit = new StringBuilder();
        // Tab types are joined with a trailing comma, e.g. {"a","b"} becomes "a,b," in the set's
        // iteration order; an empty set gives an empty string.
        Set<String> set = (Set<String>) GeneralCacheHolder.getCityTabTypes();
        for (String s : set) {
            specialLimit.append(s).append(",");
        }

        PathAvoidBody pathAvoidBody;
        // Non-VIP users get the short body; VIP users also send the four cached integer settings
        // read in the other branch.
        if (!UserDataHolder.userDataCache.isVip()) {
            String carPlate = userLicensePlateInfo != null ? userLicensePlateInfo.plateColor : "";
            // A blank cityParam is replaced by the current fix's city code when a fix exists;
            // otherwise cityParam is passed as given, even if empty, and the VIP branch applies
            // the same rule.
            String finalCityParam = TextUtils.isEmpty(cityParam) && location != null ? location.getCityCode() : cityParam;
            pathAvoidBody = new PathAvoidBody(waypoints, carLocalType, carPlate, finalCityParam, licensePlate, specialLimit.toString());
        } else {
            int carRestrictTail = GeneralCacheHolder.getLoopType();
            int highwayLimit = GeneralCacheHolder.getElevatedType();
            int specialUnusualLimit = GeneralCacheHolder.getRestrictionType();
            int carSystemLimit = GeneralCacheHolder.getCaptureType();
            String carPlate = userLicensePlateInfo != null ? userLicensePlateInfo.plateColor : "";
            String finalCityParam = TextUtils.isEmpty(cityParam) && location != null ? location.getCityCode() : cityParam;
            pathAvoidBody = new PathAvoidBody(waypoints, carRestrictTail, highwayLimit, specialUnusualLimit, carSystemLimit, carLocalType, carPlate, finalCityParam, licensePlate, specialLimit.toString());
        }

        return pathAvoidBody;
    }

    /**
     * 检查用户是否存在
     *
     * @return 如果已存储的用户对象不为null，返回true；否则返回false
     */
    public final boolean hasUserInfo() {
        return UserDataHolder.userDataCache.getUserInfo() != null;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes with a non-zero error code are ignored, so location, the city name and cityCode
        // keep their previous values.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            location = aMapLocation;
            // LiveData.setValue throws when called off the main thread, so this callback has to
            // arrive on the main thread.
            cityNameLiveData.setValue(aMapLocation.getCity());
            aMapLocation.getCity();
            cityCode = aMapLocation.getCityCode();
        }
    }

    /**
     * Immutable result holding a success flag and a message, both set once in the constructor.
     */
    public static class SwitchChangeMotuNaviTypeResult {
        public final boolean success;
        public final String message;

        public SwitchChangeMotuNaviTypeResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }

    /**
     * Immutable route outcome: every field is final and set once, and splitPoints refers to the
     * very list passed in.
     */
    public static class MotuRouteResult {
        public final boolean success;
        public final Long routeId;
        public final DriveRouteResultV2 routeResult;
        public final List splitPoints;
        public final boolean avoidEnabled;

        public MotuRouteResult(boolean success, Long routeId, DriveRouteResultV2 routeResult, ArrayList splitPoints, boolean avoidEnabled) {
            this.success = success;
            this.routeId = routeId;
            this.routeResult = routeResult;
            this.splitPoints = splitPoints;
            this.avoidEnabled = avoidEnabled;
        }
    }

    public static ArrayList splitRoutePolyline(HomeViewModel viewModel, DrivePathV2 drivePath) {
        // A null path gives null rather than an empty list.
        if (drivePath == null) return null;

        ArrayList<LatLonPoint> splitPoints = new ArrayList<>();

        // 从第1步开始遍历
        for (int i = 1; i < drivePath.getSteps().size(); i++) {
            List<LatLonPoint> polyline = drivePath.getSteps().get(i).getPolyline();
            // Steps with one or two points add them all; longer ones add the point at index
            // size/2, e.g. index 2 for both a 4-point and a 5-point line.
            if (polyline.size() == 1 || polyline.size() == 2) {
                splitPoints.addAll(polyline);
            } else {
                // 添加中间点
                splitPoints.add(polyline.get(polyline.size() / 2));
                // 添加终点（最后一个线段的最后一点）
                if (i == drivePath.getSteps().size() - 1) {
                    splitPoints.add((LatLonPoint) ListElements.fromEnd(1, polyline));
                }
            }
        }

        ArrayList<RouteSplitEntity> distributeEqually = new ArrayList<>();
        int _16k = 16;
        // Groups are of _16k points: 40 points give sublists [0,16), [16,32) and [32,40), so three
        // entities, the last shorter.
        for (int j = 0; j < splitPoints.size(); j = j + _16k) {
            RouteSplitEntity routeSplitEntity = new RouteSplitEntity();
            // subList returns a view backed by splitPoints, so the chunks share that list rather
            // than copying it.
            routeSplitEntity.splits = splitPoints.subList(j, Math.min(j + _16k, splitPoints.size()));
            distributeEqually.add(routeSplitEntity);
        }

        XLog.i("拆分路线---------->> " + distributeEqually.size() + " 条 ");
        return distributeEqually;
    }

    public static void fetchTrafficCamera(HomeViewModel viewModel, Long cameraId) {
        // A null camera id sends no request and updates no LiveData.
        if (cameraId == null) {
            return;
        }

        HomeRepository repository = viewModel.mRepository;

        // The detail request runs on the io scheduler and its result reaches the view model's
        // observer on the main thread through a ViewModelResultConsumer.
        com.huawei.hms.adapter.a_2.g(false, repository.poiService.loadTrafficCameraDetail(cameraId.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createObserver(new ViewModelResultConsumer(viewModel, 3), false));

    }
}
