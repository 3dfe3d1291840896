package report;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiCameraViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * 电子眼图片上传完成后提交点位
 */
public final class CameraUploadObserver implements Observer<Object> {
    public final AddPoiCameraViewModel viewModel;
    public final long tabId;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final String city;
    public final String remark;
    public final ArrayList<String> imageKeys = new ArrayList<>();

    public CameraUploadObserver(AddPoiCameraViewModel viewModel, long tabId, String address, double latitude, double longitude,
                                String city, String remark) {
        this.viewModel = viewModel;
        this.tabId = tabId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.remark = remark;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public final void onNext(Object uploaded) {
        imageKeys.add((String) uploaded);
    }

    @Override
    public final void onError(Throwable e) {
        ToastUtil.showErrorToast("图片上传失败");
    }

    @Override
    public final void onComplete() {
        viewModel.addPoiCamera(tabId, address, latitude, longitude, city, remark, imageKeys);
    }
}
