/*
 * Keeps the camera-point report fields while the images upload. On completion it calls
 * addPoiCamera with those fields and the imageKeys collected by the UploadKeysObserver base.
 */
package report;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiCameraViewModel;

import app.oss.UploadKeysObserver;

/**
 * 电子眼图片上传完成后提交点位
 */
public final class CameraUploadObserver extends UploadKeysObserver<AddPoiCameraViewModel> {
    /**
     * Passed through unchanged as the first argument of addPoiCamera.
     */
    public final long tabId;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final String city;
    public final String remark;

    public CameraUploadObserver(AddPoiCameraViewModel viewModel, long tabId, String address, double latitude, double longitude,
                                String city, String remark) {
        super(viewModel);
        this.tabId = tabId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.remark = remark;
    }

    @Override
    public final void onComplete() {
        // imageKeys is read only now, once the upload stream completes, and goes in as the last
        // argument.
        viewModel.addPoiCamera(tabId, address, latitude, longitude, city, remark, imageKeys);
    }
}
