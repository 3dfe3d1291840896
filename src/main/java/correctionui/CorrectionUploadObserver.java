/*
 * Final step of the correction chain. It keeps the submit fields and firstPhotoUrl, as the caller
 * gave them, until the observed upload completes. It then calls submitCorrection with the key of
 * that upload as the second photo. The argument layout mirrors CorrectionSubmitObserver, with the
 * two photo slots filled the other way round.
 */
package correctionui;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionViewModel;

import app.oss.UploadKeysObserver;

/**
 * 第二张图片上传完成后提交纠错
 */
public final class CorrectionUploadObserver extends UploadKeysObserver<CameraErrorCorrectionViewModel> {
    public final String eyeId;
    public final String extraNote;
    public final int changeType;
    public final int isShoot;
    /**
     * Passed through unchanged as the first photo argument of submitCorrection.
     */
    public final String firstPhotoUrl;
    public final String remark;
    public final LatLng target;

    public CorrectionUploadObserver(CameraErrorCorrectionViewModel viewModel, String eyeId, String extraNote, int changeType, int isShoot,
                                    String firstPhotoUrl, String remark, LatLng target) {
        super(viewModel);
        this.eyeId = eyeId;
        this.extraNote = extraNote;
        this.changeType = changeType;
        this.isShoot = isShoot;
        this.firstPhotoUrl = firstPhotoUrl;
        this.remark = remark;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        // Here lastKey() follows firstPhotoUrl, so the upload that just completed is sent as the
        // second photo.
        viewModel.submitCorrection(eyeId, extraNote, changeType, isShoot, firstPhotoUrl, lastKey(), remark, target);
    }
}
