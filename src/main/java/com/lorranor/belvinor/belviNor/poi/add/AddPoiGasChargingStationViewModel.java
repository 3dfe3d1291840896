/*
 * View model that submits a gas or charging station report. It formats the coordinates into
 * indexed poiPositions form fields, maps the two flags to numeric codes, and reads the cached user
 * for id, nickname and phone. Everything is sent through the repository's POI service on the IO
 * scheduler. The result arrives on the main thread at a base-class observer built from two
 * GasStationConsumer instances.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.user.response.UserInfoResult;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.poi.GasStationConsumer;

public class AddPoiGasChargingStationViewModel extends BaseViewModel<AddPoiReportRepository> {
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    public final DecimalFormat decimalFormat = new DecimalFormat("#.######");


    public AddPoiGasChargingStationViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    @Override
    public final BaseRepository createRepository() {
        return new AddPoiReportRepository();
    }

    public final void addPoiGasChargingStation(String stationName, double latitude, double longitude, String address
            , String pileDescribe, ArrayList<String> imgUrlList, boolean flagCanGas, boolean flagOpenToDay, String remark) {
        // The keys name index 0 of poiPositions. Coordinates use the six-digit format, so
        // 121.4737021 becomes 121.473702.
        final HashMap<String, String> cameraDataMap = new HashMap<>();
        cameraDataMap.put("poiPositions[0].longitude", decimalFormat.format(longitude));
        cameraDataMap.put("poiPositions[0].latitude", decimalFormat.format(latitude));
        cameraDataMap.put("poiPositions[0].address", address);

        final UserInfoResult userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();

        // Type codes match PoiTypeEnum indexes: 2 (GAS_STATION) when refuelling is possible,
        // otherwise 6 (GAS_DISABLE_STATION).
        final int type = flagCanGas ? 2 : 6;
        // The open-today flag is sent as 1 for true and 2 for false, not as 0 and 1.
        final int flagOpenToDayIndex = flagOpenToDay ? 1 : 2;

        // A missing user phone is sent as 000000 and a null image list as an empty list. userInfo
        // must be non-null, because its id, nickname and phone are read unconditionally.
        com.huawei.hms.adapter.a_2.y(true, ((AddPoiReportRepository) repository).poiService.addPoiGasChargingStation(
                userInfo.userId,
                pileDescribe,
                type,
                userInfo.nickName,
                TextUtils.isEmpty(userInfo.phone) ? "000000" : userInfo.phone,
                stationName,
                imgUrlList == null ? new ArrayList<>() : imgUrlList,
                cameraDataMap,
                flagOpenToDayIndex,
                remark
        )).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new GasStationConsumer(this, 0), new GasStationConsumer(this, 1)));
    }
}
