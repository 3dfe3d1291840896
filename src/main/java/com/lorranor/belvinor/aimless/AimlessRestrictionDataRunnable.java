/*
 * Turns restriction entities into arrays of map points and publishes them on the aimless view
 * model: areas go to routeLiveData and lines to stateLiveData, or null goes to both when search is
 * disabled. A saved plate with a number narrows the entities by city and plate code; otherwise all
 * of them are loaded. run uses LiveData.setValue, so it must be called on the main thread.
 */
package com.lorranor.belvinor.aimless;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.db.belvinor.BelviNorDataHandler;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.belvinor.model.BelviNorDataEntity;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.db.belvinor.model.Coordinate;

import app.db.UserDataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 自由行地图加载完成后：按车牌（无车牌时取全部）读取限行区域与线路，分别交给地图显示
 */
public final class AimlessRestrictionDataRunnable implements Runnable {
    public final MotuAimlessActivity activity;

    public AimlessRestrictionDataRunnable(MotuAimlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MotuAimlessModel aimlessModel = (MotuAimlessModel) activity.viewModel;
        MutableLiveData state = aimlessModel.stateLiveData;
        MutableLiveData route = aimlessModel.routeLiveData;
        // 清空地图搜索
        if (!aimlessModel.searchEnabled) {
            route.setValue(null);
            state.setValue(null);
            return;
        }
        Context context = ((MotuAimlessMapRepository) aimlessModel.repository).context;
        BelviNorDataHandler handler = BelviNorDataHolder.handler;
        List<BelviNorDataEntity> data = null;
        // 限行判断
        UserLicensePlateInfo motuUserInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
        if (motuUserInfo == null || TextUtils.isEmpty(motuUserInfo.plateNumber)) {
            // 获取道路功能
            try {
                // A failure here is only printed; data then stays null and nothing is published.
                data = handler.loadEntities();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 城市+限行
            CityLicensePlateModel entity = handler.findCityPlateByCode(context, motuUserInfo.plateNumber);
            String cityCode = entity.cityCode;
            // The plate code is plain string joining, the province code followed by the entity's
            // code, so province "X" and code "1" give "X1".
            String plateCode = entity.provinceCode + entity.code;
            data = handler.findPlateEntities(motuUserInfo.plateStatus, cityCode, plateCode);
        }
        // With null or an empty list, both LiveData keep whatever values they held before.
        if (data != null && data.size() > 0) {
            // 分类面和线
            List<LatLng[]> areaList = new ArrayList<>();
            List<LatLng[]> lineList = new ArrayList<>();
            for (BelviNorDataEntity entity : data) {
                // Entities with no coordinates are skipped, so neither list ever receives an empty
                // array.
                if (entity == null || entity.getCoordinate() == null || entity.getCoordinate().size() == 0) {
                    continue;
                }
                // One array per entity, with its points kept in stored order; for example, an
                // entity with three coordinates gives a three-element array.
                LatLng[] latLngs = new LatLng[entity.getCoordinate().size()];
                for (int i = 0; i < entity.getCoordinate().size(); i++) {
                    // 经纬度转换
                    Coordinate coordinate = (Coordinate) entity.getCoordinate().get(i);
                    latLngs[i] = new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
                }
                // 面元素
                if (1 == entity.getIsArea()) {
                    areaList.add(latLngs);
                }
                // 线元素
                if (entity.getIsArea() == 0) {
                    lineList.add(latLngs);
                }
            }
            route.setValue(areaList);
            state.setValue(lineList);
        }
    }
}
