/*
 * Combines two POI sources into one bean list for a search bound: a map POI search within the
 * bound and the server's marker response. A server item within 10 m of a map POI takes that POI's
 * coordinate and absorbs it. The remaining map POIs are appended after the server items. If either
 * source is empty, the other is returned as it is.
 */
package com.lorranor.belvinor.belviNor;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.elvishew.xlog.XLog;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.api.poi.response.MotuPoiMarkerResult;
import com.lorranor.belvinor.belviNor.poi.entity.PoiGasMotuAndMapBean;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final  class PoiMergeFunction implements BiFunction<PoiSearchV2.SearchBound, ApiResultResponse<List<MotuPoiMarkerResult>>, List<PoiGasMotuAndMapBean<? extends Object>>> {

    public final BelviNorViewModel viewModel;

    public PoiMergeFunction(BelviNorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final List<PoiGasMotuAndMapBean<? extends Object>> apply(PoiSearchV2.SearchBound searchBound, ApiResultResponse<List<MotuPoiMarkerResult>> response) {
        List<PoiGasMotuAndMapBean<? extends Object>> mapPoiList = new ArrayList<>();
        List<PoiGasMotuAndMapBean<? extends Object>> motuPoiList = new ArrayList<>();
        // Without a centre, no map search is made and only server items can appear.
        if (searchBound.getCenter() != null) {
            // 1. 创建POI搜索查询条件
            PoiSearchV2.Query mPoiQuery = new PoiSearchV2.Query("", "010100", "");
            // Only one page of up to 100 results is requested, so further matches in the bound are
            // not fetched.
            mPoiQuery.setPageSize(100);
            mPoiQuery.setPageNum(1);
            try {
                // searchBound 是搜索的范围，可以是中心点，可以是矩形四个点。
                // 2. 搜索POI数据
                PoiSearchV2 poiSearchV2 = new PoiSearchV2(viewModel.getApplication().getApplicationContext(), mPoiQuery);
                poiSearchV2.setBound(searchBound);
                // searchPOI returns only when the search finishes, blocking the calling thread.
                PoiResultV2 searchPOI = poiSearchV2.searchPOI();
                if (searchPOI != null) {
                    for (PoiItemV2 item : searchPOI.getPois()) {
                        String poiId = item.getPoiId();
                        CoordinateEntity coordinate = new CoordinateEntity(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                        PoiGasMotuAndMapBean<PoiItemV2> gasMotuAndMapItem = new PoiGasMotuAndMapBean<>();
                        gasMotuAndMapItem.poiId = poiId;
                        gasMotuAndMapItem.coordinate = coordinate;
                        // Map items have no distance of their own, and every one is flagged as a
                        // gas station.
                        gasMotuAndMapItem.distance = 0.0;
                        gasMotuAndMapItem.isGasStation = Boolean.TRUE;
                        gasMotuAndMapItem.data = item;
                        mapPoiList.add(gasMotuAndMapItem);
                    }
                }
            } catch (AMapException amapException) {
                // A search failure is only logged; the merge then continues with server items
                // alone.
                XLog.e("高德Amap初始化PoiSearchV2异常！！ " + amapException.getLocalizedMessage() + "\n" + amapException.getErrorCode() + " : " + amapException.getErrorMessage());
            }
        }
        // Only a code 0 response contributes items; a null response gives none.
        if (response != null && response.getCode() == 0) {
            for (MotuPoiMarkerResult item : response.getData()) {
                if (item != null) {
                    String poiId = item.getMemberByString();
                    CoordinateEntity coordinate = item.getCoordinate();
                    double distance = item.getDistance();
                    // isGasStation is true only for typeNo 2, and isNewTech only for isNewPower 1.
                    // Either flag stays null when the server omits the field.
                    Boolean isGasStation = item.getTypeNo() == null ? null : item.getTypeNo() == 2;
                    Boolean isNewTech = item.getIsNewPower() == null ? null : item.getIsNewPower() == 1;
                    PoiGasMotuAndMapBean<MotuPoiMarkerResult> motuItem = new PoiGasMotuAndMapBean<>(poiId, coordinate, distance, isGasStation, isNewTech, item);
                    motuPoiList.add(motuItem);
                }
            }
        }
        List<PoiGasMotuAndMapBean<? extends Object>> combinedPoiList = new ArrayList<>();
        // When either side is empty, the distance matching is skipped entirely.
        if (mapPoiList.isEmpty()) {
            combinedPoiList.addAll(motuPoiList);
        } else if (motuPoiList.isEmpty()) {
            combinedPoiList.addAll(mapPoiList);
        } else {
            for (PoiGasMotuAndMapBean<? extends Object> motu1 : motuPoiList) {
                PoiGasMotuAndMapBean<? extends Object> item = motu1;
                PoiGasMotuAndMapBean<? extends Object> target = null;
                // Every map POI within 10 m is removed from mapPoiList, so none is listed twice.
                // If several match, target is built from the last one.
                for (Iterator<PoiGasMotuAndMapBean<? extends Object>> iterator = mapPoiList.iterator(); iterator.hasNext(); ) {
                    PoiGasMotuAndMapBean<? extends Object> itemV2 = iterator.next();
                    // Example: a server item 6 m from a map POI becomes one entry with the server
                    // id, distance, flags and payload but the map coordinate. A map POI 30 m away
                    // stays and is appended later.
                    float distance = AMapUtils.calculateLineDistance(new LatLng(item.coordinate.getLatitude(), item.coordinate.getLongitude()), new LatLng(itemV2.coordinate.getLatitude(), itemV2.coordinate.getLongitude()));
                    if (distance <= 10f) {
                        target = new PoiGasMotuAndMapBean<>(item.poiId, itemV2.coordinate, item.distance, item.isGasStation, item.isNewPower, item.data);
                        iterator.remove();
                    }
                }
                if (target != null) {
                    item = target;
                }
                // Server items keep their order, and the map POIs left over follow in search
                // order.
                combinedPoiList.add(item);
            }
            // 混合后的列表 = 自有的POI列表（可能已经与高德POI合并过了）+ 高德地图的POI列表（已经删除被合并过的）
            combinedPoiList.addAll(mapPoiList);
        }
        return combinedPoiList;
    }
}
