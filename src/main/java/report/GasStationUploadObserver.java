package report;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiGasChargingStationViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * 加油站/充电站图片上传完成后提交点位
 */
public final class GasStationUploadObserver implements Observer<Object> {
    public final AddPoiGasChargingStationViewModel viewModel;
    public final String stationName;
    public final double latitude;
    public final double longitude;
    public final String address;
    public final String pileDescribe;
    public final boolean flagCanGas;
    public final boolean flagOpenToDay;
    public final String remark;
    public final ArrayList<String> imageKeys = new ArrayList<>();

    public GasStationUploadObserver(AddPoiGasChargingStationViewModel viewModel, String stationName, double latitude, double longitude,
                                    String address, String pileDescribe, boolean flagCanGas, boolean flagOpenToDay, String remark) {
        this.viewModel = viewModel;
        this.stationName = stationName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.pileDescribe = pileDescribe;
        this.flagCanGas = flagCanGas;
        this.flagOpenToDay = flagOpenToDay;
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
        viewModel.addPoiGasChargingStation(stationName, latitude, longitude, address, pileDescribe, imageKeys,
                flagCanGas, flagOpenToDay, remark);
    }
}
