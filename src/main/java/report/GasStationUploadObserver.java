/*
 * Keeps the gas or charging station report fields while the images upload. When the upload
 * completes, it calls addPoiGasChargingStation with those fields and the inherited imageKeys. The
 * call order differs from the constructor: imageKeys goes between pileDescribe and the two flags.
 */
package report;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiGasChargingStationViewModel;

import app.oss.UploadKeysObserver;

/**
 * 加油站/充电站图片上传完成后提交点位
 */
public final class GasStationUploadObserver extends UploadKeysObserver<AddPoiGasChargingStationViewModel> {
    public final String stationName;
    public final double latitude;
    public final double longitude;
    public final String address;
    public final String pileDescribe;
    /**
     * Both flags are passed through as booleans, with flagCanGas first and flagOpenToDay second.
     */
    public final boolean flagCanGas;
    public final boolean flagOpenToDay;
    public final String remark;

    public GasStationUploadObserver(AddPoiGasChargingStationViewModel viewModel, String stationName, double latitude, double longitude,
                                    String address, String pileDescribe, boolean flagCanGas, boolean flagOpenToDay, String remark) {
        super(viewModel);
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
    public final void onComplete() {
        // Keep this order in step with the view model's parameter list; swapping the two booleans
        // would not cause a compile error.
        viewModel.addPoiGasChargingStation(stationName, latitude, longitude, address, pileDescribe, imageKeys,
                flagCanGas, flagOpenToDay, remark);
    }
}
