/*
 * View model that submits a shop report. It formats the coordinates, builds an AddPoiShopBody from
 * the form values and the cached user, and sends it through the repository's POI service. The
 * request runs on the IO scheduler and its result comes back on the main thread to an
 * ApiSingleObserver, which is given two PoiBooleanConsumer instances with indexes 0 and 1.
 * resultLiveData is exposed for the screen to observe.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.poi.body.AddPoiShopBody;
import com.lorranor.api.user.response.UserInfoResult;
import com.belvinor.base.mvvm.ApiSingleObserver;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;

import app.poi.PoiBooleanConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

public class AddPoiBusinessViewModel extends BaseViewModel<AddPoiReportRepository> {
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    /**
     * Allows at most six fraction digits, drops trailing zeros and rounds half-even. For example,
     * 116.3974289 becomes 116.397429 and 30.50 becomes 30.5.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.######");

    public AddPoiBusinessViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    @Override
    public final BaseRepository createRepository() {
        return new AddPoiReportRepository();
    }

    public final void addPoiShop(String cardName, double latitude, double longitude, String shopPhone, String address,
                                 String shopTypeId, String imageUrl) {
        final HashMap<String, String> cameraDataMap = new HashMap<>();
        cameraDataMap.put("poiPositions[0].longitude", decimalFormat.format(longitude));
        cameraDataMap.put("poiPositions[0].latitude", decimalFormat.format(latitude));
        cameraDataMap.put("poiPositions[0].address", address);

        final UserInfoResult userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
        // The phone falls back in two steps: the entered shop phone if it is non-empty, else the
        // user's phone if that is non-empty, else the literal 000000. The cached user info must be
        // present, because its phone is read whenever shopPhone is empty.
        final AddPoiShopBody body = new AddPoiShopBody(
                cardName,
                TextUtils.isEmpty(shopPhone) ? (!TextUtils.isEmpty(userInfo.phone) ? userInfo.phone : "000000") : shopPhone,
                shopTypeId,
                address,
                imageUrl,
                decimalFormat.format(longitude),
                decimalFormat.format(latitude)
        );
        // The service call is passed through a_2.y with true before scheduling. subscribeOn moves
        // the request to the IO pool, and observeOn hands its result back to the main thread for
        // the observer.
        com.huawei.hms.adapter.a_2.y(true, ((AddPoiReportRepository) repository).poiService.addShop(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver(this, true, new PoiBooleanConsumer(this, 0),
                        new PoiBooleanConsumer(this, 1)));
    }
}
