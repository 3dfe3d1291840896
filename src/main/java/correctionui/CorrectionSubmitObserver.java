package correctionui;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 第一张图片上传完成后，继续上传第二张并提交纠错
 */
public final class CorrectionSubmitObserver implements Observer<Object> {
    public final CameraErrorCorrectionViewModel viewModel;
    public final String eyeId;
    public final String note;
    public final int changeType;
    public final int isShoot;
    public final String secondPhotoUrl;
    public final String remark;
    public final LatLng target;
    public String firstPhotoKey;

    public CorrectionSubmitObserver(CameraErrorCorrectionViewModel viewModel, String eyeId, String note, int changeType, int isShoot,
                                    String secondPhotoUrl, String remark, LatLng target) {
        this.viewModel = viewModel;
        this.eyeId = eyeId;
        this.note = note;
        this.changeType = changeType;
        this.isShoot = isShoot;
        this.secondPhotoUrl = secondPhotoUrl;
        this.remark = remark;
        this.target = target;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public final void onNext(Object uploaded) {
        firstPhotoKey = (String) uploaded;
    }

    @Override
    public final void onError(Throwable e) {
        ToastUtil.showErrorToast("图片上传失败");
    }

    @Override
    public final void onComplete() {
        viewModel.uploadImageAndSubmit(eyeId, note, changeType, isShoot, firstPhotoKey, secondPhotoUrl, remark, target);
    }
}
