/*
 * View model behind the report screen. Its constructor starts a battery-saving location client
 * that keeps the latest fix in location, and it reads the cached user once. submitReport uploads
 * the report images and passes the upload result, with the address, detail, camera id and
 * coordinates, to TrafficCameraSubmitObserver. onCleared stops, unregisters and destroys the
 * client.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;

import app.poi.TrafficCameraSubmitObserver;

public class AddPoiReportViewModel extends BaseViewModel<AddPoiReportRepository> implements AMapLocationListener {
    public final MutableLiveData<List<AddPoiCameraViewModel.PoiCameraTabItem>> tabsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Read once at construction, so later changes to the cached user are not seen here.
     */
    public final UserInfoResult userInfo;
    public final DecimalFormat decimalFormat = new DecimalFormat("#.######");

    public AMapLocationClient mLocationClient;

    @Nullable
    public AMapLocation location;

    public AddPoiReportViewModel(@NonNull Application application) {
        super(application);
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(application);
                AMapLocationClientOption option = new AMapLocationClientOption();
                //设置定位回调监听
                mLocationClient.setLocationListener(this);
                // Battery-saving mode with address lookup. No interval is set, so the client's
                // default applies.
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                option.setNeedAddress(true);
                mLocationClient.setLocationOption(option);
                mLocationClient.startLocation();
            } catch (Exception e) {
                // A failure while building or configuring the client is only printed, so
                // construction still succeeds.
                e.printStackTrace();
            }
        } else {
            mLocationClient.startLocation();
        }
        userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
    }

    @NonNull
    @Override
    public final BaseRepository createRepository() {
        return new AddPoiReportRepository();
    }

    public final void submitReport(int cameraId, String address, double latitude, double longitude, String detail, List<String> imageList) {
        // Nothing is uploaded or posted when the image list is null or empty, so callers must
        // check for images first; the activity does this before calling.
        if (imageList != null && !imageList.isEmpty()) {
            OSSClientUtil.getInstance().uploadFiles(imageList.toArray(new String[imageList.size()]))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TrafficCameraSubmitObserver(this, address, detail, cameraId, latitude, longitude));
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The listener is unregistered as well as stopped, so no further fixes reach this cleared
        // instance.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
        }
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        location = amapLocation;
    }
}
