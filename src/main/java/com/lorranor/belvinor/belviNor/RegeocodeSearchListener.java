/*
 * Turns a reverse-geocode result into a camera data request for the point that was queried. In
 * auto-search mode it hands the result's city code to the view model's searchCameraRules.
 * Otherwise it builds the request itself from several inputs: the last located city code, the tab
 * types cached in GeneralCacheHolder, the user's plate info and the point rounded to six decimals.
 * It then zips the map icon request with the rule search, merges the two through
 * MarkerDataCombiner and delivers the result on the main thread to a BelviNorSingleObserver of
 * type 2, which stores it in cameraTabGroupLiveData.
 */
package com.lorranor.belvinor.belviNor;

import app.db.UserDataHolder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorranor.api.poi.body.CameraSearchRuleBody;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.belvinor.base.mvvm.BaseRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Set;

/**
 * 逆地理编码搜索结果监听器。
 * 本类实现了 {@link GeocodeSearch.OnGeocodeSearchListener} 接口，
 * 用于处理逆地理编码API返回的结果。它根据返回的城市编码和经纬度触发摄像头规则等数据的查询。
 */
public final class RegeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
    // 对主视图模型的引用，用于更新UI数据和调用业务逻辑
    public final BelviNorViewModel viewModel;

    /**
     * autoSearchEnabled, lastLocation, repository and userDataCacheHandler are read from the view
     * model on each result, so their values at callback time decide the request.
     */
    public RegeocodeSearchListener(BelviNorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 正向地理编码（地址转坐标）搜索结果回调方法。
     * @param geocodeResult 正向地理编码结果。
     * @param rCode         返回码 (1000代表成功)。
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // 本应用中暂不处理，仅作接口实现用。
    }
    /**
     * 逆地理编码（坐标转地址）搜索结果回调方法。
     *
     * @param result 逆地理编码结果，包含了地址描述、城市编码、街道信息等数据。
     * @param rCode  返回码 (1000代表成功)。
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 声明一个变量，用于存储当前地图中心点的城市编码
        String currentCityCode = null;
        // 如果搜索成功
        if (1000 == rCode) {
            // 从返回结果中获取城市编码。
            currentCityCode = result.getRegeocodeAddress().getCityCode();
        }
        // 获取本次查询的经纬度坐标，作为后续数据查询的中心参考点。
        final LatLonPoint point = result.getRegeocodeQuery().getPoint();
        // 如果“自动查询模式”开启
        if (viewModel.autoSearchEnabled) {
            // 根据城市编码和坐标点查询该区域的摄像头。
            viewModel.searchCameraRules(currentCityCode, point.getLongitude(), point.getLatitude(), true);
        }
        else {
            // 最新定位结果中的城市编码。
            String previousCityCode = null;
            // previousCityCode is the city of the device's last fix, while currentCityCode is the
            // city of the map point; the two can differ after the map is panned elsewhere.
            AMapLocation amapLocation = viewModel.lastLocation;
            if (amapLocation != null) {
                previousCityCode = amapLocation.getCityCode();
            }
            // 获取中心点经纬度
            double longitude = point.getLongitude();
            double latitude = point.getLatitude();
            BaseRepository repository = viewModel.repository;
            // 将缓存中的各项用逗号拼接，作为查询参数。
            StringBuilder builder = new StringBuilder();
            // Every key is followed by a comma, so keys a and b give "a,b,", and an empty set
            // gives an empty string.
            for (String key : (Set<String>) GeneralCacheHolder.getCityTabTypes()) {
                builder.append(key);
                builder.append(",");
            }
            // The user data cache is looked up on first need and kept on the view model for later
            // results.
            if (viewModel.userDataCacheHandler == null) {
                viewModel.userDataCacheHandler = UserDataHolder.userDataCache;
            }
            UserLicensePlateInfo plateInfo = (UserLicensePlateInfo) viewModel.userDataCacheHandler.getLicensePlateInfo();
            String plateNumber = plateInfo != null ? plateInfo.plateColor : null;
            // 车牌类型为2时为蓝牌，否则为黄牌
            String plateColor = plateInfo != null && plateInfo.plateStatus == 2 ? "BLUE" : "YELLOW";
            BelviNorRepository belviNorRepository = (BelviNorRepository) repository;
            // Both requests subscribe on the io scheduler and zip waits for both; if either one
            // fails, the zipped Single fails and BelviNorSingleObserver only logs the error.
            Single iconSingle = belviNorRepository.poiApi.loadPoiTabTypeMapIcon().subscribeOn(Schedulers.io());
            // 经纬度四舍五入保留6位小数
            RoundingMode mode = RoundingMode.HALF_UP;
            // HALF_UP at six places turns 116.3974127 into 116.397413 and 39.9092234 into
            // 39.909223; new BigDecimal(double) rounds the exact binary value, so a value that
            // prints as exactly halfway may round either way.
            double scaledLongitude = new BigDecimal(longitude).setScale(6, mode).doubleValue();
            double scaledLatitude = new BigDecimal(latitude).setScale(6, mode).doubleValue();
            // 城市编码为空时默认使用 "010"
            String locationCityCode = TextUtils.isEmpty(previousCityCode) ? "010" : previousCityCode;
            // currentCityCode stays null when rCode was not 1000, so a failed lookup still
            // searches, using "010" as the search city and "1" as the state.
            String searchCityCode = TextUtils.isEmpty(currentCityCode) ? "010" : currentCityCode;
            // 两个城市编码都存在时为 "2"，否则为 "1"
            String cityCodeState = !TextUtils.isEmpty(previousCityCode) && !TextUtils.isEmpty(currentCityCode) ? "2" : "1";
            String joinedKeys = builder.toString();
            // 同时请求图标和摄像头规则数据，合并后在主线程处理。
            Single.zip(iconSingle,
                    belviNorRepository.poiApi.searchRulePoi(new CameraSearchRuleBody(scaledLongitude, scaledLatitude,
                            locationCityCode, searchCityCode, cityCodeState, joinedKeys, plateColor, plateNumber, false))
                            .subscribeOn(Schedulers.io()),
                    new MarkerDataCombiner(viewModel, 0))
                    .observeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BelviNorSingleObserver(viewModel, 2));
        }
    }
}
