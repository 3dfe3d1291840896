/*
 * Backs the map screen. It loads restricted-area and route geometry for the user's licence plate,
 * receives location fixes, and runs server and AMap searches whose results reach the UI through
 * MutableLiveData fields. Network calls go through the repository's poiApi on the io scheduler and
 * deliver on the main thread; mapping and merging are done by helper functions and observers that
 * receive this view model. Good fixes set lastLocation and, when autoSearchEnabled is on, trigger
 * searchCameraRules at most once per 600 m of movement, tracked through lastSearchLatLng. Marker
 * icons come from the shared MarkerIconBitmapDescriptorCache, with cached URL icons preferred over
 * bundled drawables.
 */
package com.lorranor.belvinor.belviNor;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.elvishew.xlog.XLog;
import com.huawei.hms.adapter.RequestWrapper;
import com.lorranor.api.poi.CameraTabType;
import com.lorranor.api.poi.body.CameraSearchRuleBody;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.db.belvinor.model.Coordinate;
import com.lorranor.db.belvinor.model.BelviNorDataEntity;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.belviNor.cache.MarkerIconBitmapDescriptorCache;
import com.lorranor.belvinor.belviNor.poi.entity.PoiGasMotuAndMapBean;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;
import app.common.callback.SwitchConsumer;
import app.rx.ResultMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BelviNorViewModel extends BaseViewModel<BelviNorRepository> implements AMapLocationListener {
    /**
     * Each element is the coordinate array of one entity whose isArea is 1, posted by
     * loadBelviNorData.
     */
    public final MutableLiveData<List<LatLng[]>> areaLiveData = new MutableLiveData<>();
    /**
     * Same shape as areaLiveData, but for entities whose isArea is 0.
     */
    public final MutableLiveData<List<LatLng[]>> lineLiveData = new MutableLiveData<>();
    /**
     * Written with setValue from onLocationChanged, so location callbacks must arrive on the main
     * thread.
     */
    public final MutableLiveData<AMapLocation> locationLiveData = new MutableLiveData<>();

    /**
     * Posted by loadBelviNorData exactly as returned by the cache handler, null included.
     */
    public final MutableLiveData<UserLicensePlateInfo> licensePlateLiveData = new MutableLiveData<>();

    public final MutableLiveData cameraTabGroupLiveData = new MutableLiveData<>();

    public final MutableLiveData gasStationLiveData = new MutableLiveData<>();

    public final MutableLiveData cameraPoiLiveData = new MutableLiveData<>();

    public final MutableLiveData cameraRuleLiveData = new MutableLiveData<>();

    public final MutableLiveData belviNorPoiLiveData = new MutableLiveData<>();

    public final MutableLiveData regeocodeLiveData = new MutableLiveData<>();

    public final MutableLiveData trafficLiveData = new MutableLiveData<>();

    public final MutableLiveData errorLiveData = new MutableLiveData<>();


    /**
     * Filled lazily from UserDataHolder by loadBelviNorData or searchCameraRules, so either one
     * can run first.
     */
    public UserDataCacheHandler userDataCacheHandler;

    public final MarkerIconBitmapDescriptorCache markerIconCache;

    public BelviNorViewModel(@NonNull Application application) {
        super(application);

        // Read from MyApplication.instance at construction, so the application object must already
        // hold its cache when this view model is created.
        markerIconCache = MyApplication.instance.markerIconCache;
    }

    @Override
    public final BaseRepository createRepository() {
        return new BelviNorRepository();
    }

    /* 地理编码查询类，用于逆地理编码 */
    public GeocodeSearch geocodeSearch;

    /* 地图运筹Marker缓存 */
    public final ArrayList pendingMarkers = new ArrayList<>();
    /* 启用自动搜索 */
    public boolean autoSearchEnabled = false;
    /* 最后一次定位的高德模型 */
    public AMapLocation lastLocation;
    /* 最后一次Search请求的地理坐标 */
    public LatLng lastSearchLatLng;

    /**
     * Uses synchronous lookups and publishes with postValue, so it can run off the main thread.
     * With plate info and a matching city model, entities are filtered by plate status, city code,
     * and the province code joined to the model's code. Otherwise every entity is loaded, and if
     * that throws, the list stays null and nothing is posted.
     */
    public final void loadBelviNorData() {
        if (userDataCacheHandler == null) {
            userDataCacheHandler = UserDataHolder.userDataCache;
        }
        UserLicensePlateInfo licensePlateInfo = (UserLicensePlateInfo) userDataCacheHandler.getLicensePlateInfo();
        licensePlateLiveData.postValue(licensePlateInfo);

        List<BelviNorDataEntity> entityList = null;
        CityLicensePlateModel licensePlateModel = licensePlateInfo == null ? null : BelviNorDataHolder.handler
                .findCityPlateByCode(getApplication().getApplicationContext(), licensePlateInfo.plateNumber);
        if (licensePlateInfo != null && licensePlateModel != null) {
            entityList = BelviNorDataHolder
                    .handler
                    .findPlateEntities(
                            licensePlateInfo.plateStatus,
                            licensePlateModel.cityCode,
                            licensePlateModel.provinceCode + licensePlateModel.code
                    );
        } else {
            try {
                entityList = BelviNorDataHolder
                        .handler
                        .loadEntities();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null or empty list posts nothing, so observers keep their previous areas and lines.
        if (entityList != null && entityList.size() > 0) {
            // 区域
            List<LatLng[]> areas = new ArrayList<>();
            // 线路
            List<LatLng[]> lines = new ArrayList<>();
            for (BelviNorDataEntity model : entityList) {
                if (model == null || model.getCoordinate() == null || model.getCoordinate().size() <= 0) {
                    continue;
                }
                // The array is sized to the full coordinate count, so a null coordinate leaves a
                // null slot at its index rather than shortening the array.
                LatLng[] coordinates = new LatLng[model.getCoordinate().size()];
                for (int i = 0; i < model.getCoordinate().size(); i++) {
                    Coordinate coordinate = (Coordinate) model.getCoordinate().get(i);
                    if (coordinate != null) {
                        coordinates[i] = new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
                    }
                }
                // An isArea value other than 0 or 1 puts the entity in neither list.
                if (1 == model.getIsArea()) {
                    areas.add(coordinates);
                }
                if (model.getIsArea() == 0) {
                    lines.add(coordinates);
                }
            }

            areaLiveData.postValue(areas);
            lineLiveData.postValue(lines);
        }
    }

    public final void loadCameraTabGroups() {
        // Subscribes on io and observes on the main thread. Result handling lives in the
        // SwitchConsumer built with code 2 and this view model, wrapped by createObserver.
        RequestWrapper.wrap(false, repository.poiApi.loadCameraTabTypeGroup())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new SwitchConsumer(2, this), false));
    }

    /**
     * Resolves a marker icon in priority order. A camera with newFlag 1 gets the icon cached under
     * a fixed key, or else the new-marker drawable. Otherwise the first tab type picks a cached
     * URL icon, then a drawable for its CameraTabType, then the restricted-entry drawable. A
     * camera with no tab types gets the unknown drawable. For example, tab types {5, 2} use only
     * 5, first as the URL icon key.
     */
    public final BitmapDescriptor getCameraIcon(TrafficCamerasPoiResponse cameraModel) {
        if (cameraModel == null) return null;

        final int newFlag = 1316291556;
        if (cameraModel.getNewFlag() == 1) {
            BitmapDescriptor iconCach = markerIconCache.getUrlIcon(newFlag);
            if (iconCach != null) {
                return iconCach;
            } else {
                return getIconDescriptor(R.drawable.ic_map_marker_poi_new);
            }
        }

        // The fallback 0 is never used for a lookup, because the null-or-empty case goes to the
        // else branch below.
        final int tabType = cameraModel.getTabType() == null || cameraModel.getTabType().length <= 0 ? 0 : cameraModel.getTabType()[0];
        if (cameraModel.getTabType() != null && cameraModel.getTabType().length > 0) {
            BitmapDescriptor iconCach = markerIconCache.getUrlIcon(tabType);
            if (iconCach != null) {
                return iconCach;
            } else {
                CameraTabType cameraTabType = CameraTabType.fromValue(tabType);
                if (cameraTabType != null) {
                    switch (cameraTabType) {
                        case RESTRICTED_ENTRY: { // 限行禁入
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_restricted_entry);
                        }
                        case EMERGENCY_LANE: { // 应急车道
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_emergency_lane);
                        }
                        case NON_MOTOR_LANE: { // 非机动车道
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_non_motor_lane);
                        }
                        case RED_LIGHT: { // 闯红灯
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_red_light);
                        }
                        case SPEEDING: { // 测速
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_speeding);
                        }
                        case BUS_LANE: { // 公交车道
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_bus_lane);
                        }
                        case LANE_VIOLATION: { // 车道违法
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_lane_violation);
                        }
                        case REVERSE_DRIVING: { // 逆向行驶
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_reverse_driving);
                        }
                        case TAIL_NUMBER_RESTRICTION: { // 尾号限行
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_tail_number_restriction);
                        }
                        case NO_HELMET: { // 不戴头盔
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_no_helmet);
                        }
                        case NOISE: { // 噪音
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_noise);
                        }
                        case ON_SITE_TICKET: { // 现场开票
                            return getIconDescriptor(R.drawable.ic_map_marker_poi_on_site_ticket);
                        }
                    }
                }
                // Reached when fromValue returns null or the switch has no case for the value.
                return getIconDescriptor(R.drawable.ic_map_marker_poi_restricted_entry);
            }
        } else {
            return getIconDescriptor(R.drawable.ic_map_marker_poi_unknown);
        }
    }

    /**
     * Map POIs from AMap always get the unknown icon. Server stations are sorted by two nullable
     * flags: both true gives the refuel-and-charge icon; otherwise isGasStation decides when set,
     * and isNewPower decides only when isGasStation is null. For example, isGasStation false with
     * isNewPower true gives refuel_no, because the station flag is checked first.
     */
    public final BitmapDescriptor getGasIcon(PoiGasMotuAndMapBean fusionData) {
        if (fusionData == null) return null;
        Boolean isMotuSelfSupport = fusionData.isGasStation;
        Boolean isMotuChargePile = fusionData.isNewPower;
        boolean isMapPoi = fusionData.data instanceof PoiItemV2;

        int iconResId;
        if (isMapPoi) {
            iconResId = R.drawable.ic_map_marker_vector_gas_unknown;
        } else {
            if (isMotuSelfSupport != null && isMotuChargePile != null && isMotuSelfSupport && isMotuChargePile) {
                iconResId = R.drawable.ic_map_marker_vector_gas_refuel_charge_yes;
            } else if (isMotuSelfSupport != null) {
                if (isMotuSelfSupport) {
                    iconResId = R.drawable.ic_map_marker_vector_gas_refuel_yes;
                } else {
                    iconResId = R.drawable.ic_map_marker_vector_gas_refuel_no;
                }
            } else if (isMotuChargePile != null) {
                if (isMotuChargePile) {
                    iconResId = R.drawable.ic_map_marker_vector_gas_charge_yes;
                } else {
                    iconResId = R.drawable.ic_map_marker_vector_gas_charge_no;
                }
            } else {
                iconResId = R.drawable.ic_map_marker_vector_gas_unknown;
            }
        }
        // Gas icons pass true as the second cache argument, unlike getIconDescriptor, which passes
        // false.
        return markerIconCache.getIcon(iconResId, true);
    }

    public final BitmapDescriptor getIconDescriptor(@DrawableRes int iconResId) {
        return markerIconCache.getIcon(iconResId, false);
    }

    /**
     * Creates the GeocodeSearch once and reuses it. If construction throws, the field stays null,
     * this query is skipped and the next call tries again. LatLonPoint takes latitude first, the
     * reverse of this method's parameter order.
     */
    public final void regeocode(double longitude, double latitude) {
        if (geocodeSearch == null) {
            try {
                geocodeSearch = new GeocodeSearch(getApplication());
                geocodeSearch.setOnGeocodeSearchListener(new RegeocodeSearchListener(this));
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        if (geocodeSearch != null) {
            // 逆地理编码查询：LatLonPoint坐标、范围（米）、坐标类型
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 100, GeocodeSearch.AMAP);
            // The result arrives later on the RegeocodeSearchListener registered above, not as a
            // return value.
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation == null) {
            return;
        }
        if (amapLocation.getErrorCode() == 0) {
            // 可在其中解析amapLocation获取相应内容。
            lastLocation = amapLocation;
            locationLiveData.setValue(amapLocation);

            // The first good fix always searches. Later fixes search only when 600 m or more from
            // lastSearchLatLng. A fix 450 m away returns early and leaves lastSearchLatLng
            // unchanged, so distance keeps counting from the old search point.
            if (autoSearchEnabled) {
                if (lastSearchLatLng != null) {
                    // 距上次搜索位置不足600米时不重新搜索
                    if (!(AMapUtils.calculateLineDistance(lastSearchLatLng, new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())) >= 600F))
                        return;
                }
                searchCameraRules(amapLocation.getCityCode(), amapLocation.getLongitude(), amapLocation.getLatitude(), false);
                // Set after the search starts, so the next distance check measures from this fix.
                lastSearchLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            }

        } else {
            //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
            XLog.e("BelviNorViewModel-AmapError 定位失败 location Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo());
        }
    }

    /**
     * Passes 4 as the first search argument. Results are turned into markers by
     * MerchantMarkerMapper on the computation scheduler and handed to BelviNorSingleObserver with
     * code 2 on the main thread.
     */
    public final void searchCameraPoi(double longitude, double latitude) {
        repository.poiApi.searchMotuPoi(4, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new MerchantMarkerMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BelviNorSingleObserver(this, 2));
    }

    /**
     * Returns without searching when all three filters are null. oil maps gasSupport true to 2 and
     * false to 6; camera maps gasOil true to 1 and false to 2; null stays null. For example,
     * gasSupport true with gasOil null sends 2 and null. The 10000 m bound is centred on the point
     * when showAllStations is true and has no centre when it is false. zip waits for both the
     * bound and the server reply before PoiMergeFunction merges them.
     */
    public final void searchGasStations(double longitude, double latitude,
                           @Nullable Boolean gasSupport, @Nullable Boolean gasOil,
                           @Nullable Boolean showAllStations) {
        final int maxSearchRadius = 10000;
        if (gasSupport == null && gasOil == null && showAllStations == null) {
            return;
        }

        Single<PoiSearchV2.SearchBound> searchBoundSingle = Single.just(
                new PoiSearchV2.SearchBound(
                        showAllStations ? new LatLonPoint(latitude, longitude) : null,
                        maxSearchRadius)
        );

        final Integer oil = gasSupport == null ? null : gasSupport ? 2 : 6;
        final Integer camera = gasOil == null ? null : gasOil ? 1 : 2;

        Single.zip(
                        searchBoundSingle,
                        repository.poiApi.searchMotuGasPoi(
                                        oil,
                                        camera,
                                        longitude,
                                        latitude
                                )
                                .subscribeOn(Schedulers.io()),
                        new PoiMergeFunction(this)
                )
                .observeOn(Schedulers.computation())
                .map(new ResultMapper(3, this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BelviNorSingleObserver(this, 1));
    }

    /**
     * Cached city names are each followed by a comma, so a and b become "a,b,". The plate colour
     * falls back to an empty string, and the status is BLUE only when plateStatus is 2, YELLOW
     * otherwise, including when no plate is cached. An empty city code falls back to a fixed code
     * used for both code fields. Coordinates are rounded half-up to six decimals, so 116.4073968
     * becomes 116.407397. The icon map and rule search run in parallel, and MarkerDataCombiner
     * with code 1 joins them before MapListSingleObserver receives the result with the pager flag.
     */
    public final void searchCameraRules(String cityCode, double longitude, double latitude, boolean pager) {
        final int rule = 1;
        StringBuilder defaultCity = new StringBuilder();
        Set<String> cacheKeyword = (Set<String>) GeneralCacheHolder.getCityTabTypes();
        for (String cityName : cacheKeyword) {
            defaultCity.append(cityName).append(",");
        }
        if (userDataCacheHandler == null) {
            userDataCacheHandler = UserDataHolder.userDataCache;
        }
        UserLicensePlateInfo model = (UserLicensePlateInfo) userDataCacheHandler.getLicensePlateInfo();
        String userPlateColor = model == null ? "" : model.plateColor;
        String userPlateStatus = model != null && model.plateStatus == 2 ? "BLUE" : "YELLOW";

        String adCode = TextUtils.isEmpty(cityCode) ? "010" : cityCode;

        Single.zip(repository.poiApi.loadPoiTabTypeMapIcon().subscribeOn(Schedulers.io()),
                        repository.poiApi.searchRulePoi(new CameraSearchRuleBody(
                                        new BigDecimal(longitude).setScale(6, RoundingMode.HALF_UP).doubleValue(),
                                        new BigDecimal(latitude).setScale(6, RoundingMode.HALF_UP).doubleValue(),
                                        adCode, adCode,
                                        String.valueOf(rule),
                                        defaultCity.toString(),
                                        userPlateStatus,
                                        userPlateColor,
                                        true
                                )).subscribeOn(Schedulers.io()),
                        new MarkerDataCombiner(this, 1)
                )
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.rxjava3.core.SingleObserver) new MapListSingleObserver(this, pager));
    }
}
