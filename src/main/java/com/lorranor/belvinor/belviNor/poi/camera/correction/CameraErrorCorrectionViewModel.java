/*
 * Sends a camera correction report. uploadImageAndSubmit uploads the second photo when one is
 * given; otherwise it calls submitCorrection directly. submitCorrection builds the request body
 * and posts it through the repository's service, and the outcome goes to two
 * CorrectionResultListener callbacks. correctionResult is the LiveData the activity observes.
 */
package com.lorranor.belvinor.belviNor.poi.camera.correction;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.huawei.hms.adapter.a_2;
import com.lorranor.api.poi.body.ChangeTrafficCameraBody;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseSingleObserver;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import correctionui.CorrectionResultListener;
import correctionui.CorrectionUploadObserver;

public class CameraErrorCorrectionViewModel extends BaseViewModel<CameraErrorCorrectionRepository> {
    public final MutableLiveData correctionResult = new MutableLiveData<>();

    public CameraErrorCorrectionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new CameraErrorCorrectionRepository();
    }

    public final void submitCorrection(String eyeId, String extraNote, int changeType, int isShoot, String firstPhotoUrl, String secondPhotoUrl, String remark, LatLng target) {
        // Keeps at most six decimals and drops trailing zeros: 31.2304167 becomes 31.230417, and
        // 121.5 stays 121.5. It uses the default locale's decimal separator.
        NumberFormat numberFormat = new DecimalFormat("#.######");
        // The position is sent as "lat,lng", or as null when target is null.
        ChangeTrafficCameraBody body = new ChangeTrafficCameraBody(eyeId, extraNote, changeType, isShoot, firstPhotoUrl, secondPhotoUrl, remark, target != null ? numberFormat.format(target.latitude) + "," + numberFormat.format(target.longitude) : null);

        // Runs on the IO scheduler and is observed on the main thread. BaseSingleObserver passes
        // the outcome to the two listeners, told apart by 0 and 1.
        a_2.y(true, repository.poiApiService.addEyesCheck(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver(this, true, new CorrectionResultListener(this, 0), new CorrectionResultListener(this, 1)));
    }

    public final void uploadImageAndSubmit(String eyeId, String extraNote, int changeType, int isShoot, String firstPhotoUrl, String secondPhotoUrl, String remark, LatLng target) {
        // A null or empty second photo skips the upload and submits with null in that slot.
        // Otherwise CorrectionUploadObserver receives the upload result together with the
        // remaining fields.
        if (!TextUtils.isEmpty(secondPhotoUrl)) {
            OSSClientUtil.getInstance().uploadFiles(secondPhotoUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//指定的线程进行观察
                    .subscribe(new CorrectionUploadObserver(this, eyeId, extraNote, changeType, isShoot, firstPhotoUrl, remark, target));
        } else {
            submitCorrection(eyeId, extraNote, changeType, isShoot, firstPhotoUrl, null, remark, target);
        }
    }
}
