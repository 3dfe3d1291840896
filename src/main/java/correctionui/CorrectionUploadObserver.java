package correctionui;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 第二张图片上传完成后提交纠错
 */
public final class CorrectionUploadObserver implements Observer<Object> {
    public final CameraErrorCorrectionViewModel viewModel;
    public final String eyeId;
    public final String extraNote;
    public final int changeType;
    public final int isShoot;
    public final String firstPhotoUrl;
    public final String remark;
    public final LatLng target;
    public String secondPhotoKey;

    public CorrectionUploadObserver(CameraErrorCorrectionViewModel viewModel, String eyeId, String extraNote, int changeType, int isShoot,
                                    String firstPhotoUrl, String remark, LatLng target) {
        this.viewModel = viewModel;
        this.eyeId = eyeId;
        this.extraNote = extraNote;
        this.changeType = changeType;
        this.isShoot = isShoot;
        this.firstPhotoUrl = firstPhotoUrl;
        this.remark = remark;
        this.target = target;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public final void onNext(Object uploaded) {
        secondPhotoKey = (String) uploaded;
    }

    @Override
    public final void onError(Throwable e) {
        ToastUtil.showErrorToast("图片上传失败");
    }

    @Override
    public final void onComplete() {
        viewModel.submitCorrection(eyeId, extraNote, changeType, isShoot, firstPhotoUrl, secondPhotoKey, remark, target);
    }
}
