/*
 * First step of a two-image correction submit. It keeps every submit field until the upload it
 * observes completes, and then hands them to uploadImageAndSubmit. The key of that upload takes
 * the first-photo slot, and the second photo path is passed on unchanged. CorrectionUploadObserver
 * carries the same fields for the step that calls submitCorrection.
 */
package correctionui;

import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionViewModel;

import app.oss.UploadKeysObserver;

/**
 * 第一张图片上传完成后，继续上传第二张并提交纠错
 */
public final class CorrectionSubmitObserver extends UploadKeysObserver<CameraErrorCorrectionViewModel> {
    public final String eyeId;
    public final String note;
    public final int changeType;
    public final int isShoot;
    /**
     * Passed through untouched; only the first image's key comes from the upload this object
     * observes.
     */
    public final String secondPhotoUrl;
    public final String remark;
    public final LatLng target;

    public CorrectionSubmitObserver(CameraErrorCorrectionViewModel viewModel, String eyeId, String note, int changeType, int isShoot,
                                    String secondPhotoUrl, String remark, LatLng target) {
        super(viewModel);
        this.eyeId = eyeId;
        this.note = note;
        this.changeType = changeType;
        this.isShoot = isShoot;
        this.secondPhotoUrl = secondPhotoUrl;
        this.remark = remark;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        // lastKey() comes from the UploadKeysObserver base and fills the slot just ahead of
        // secondPhotoUrl.
        viewModel.uploadImageAndSubmit(eyeId, note, changeType, isShoot, lastKey(), secondPhotoUrl, remark, target);
    }
}
