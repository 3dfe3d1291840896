/*
 * Collects image paths from an RxJava stream and, once the stream completes, submits the gas or
 * charging station POI. Subscribing sets statusLiveData to 2 and each non-empty path is appended
 * in arrival order. Completion passes the stored form fields, the two flags and the gathered paths
 * to addPoiGasChargingStation. An error sets status to -1 and nothing is submitted.
 */
package app.poi;

import android.text.TextUtils;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiGasChargingStationViewModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class GasStationObserver implements Observer {
    public final String address;
    public final String type;
    public final double latitude;
    public final double longitude;
    public final boolean flagA;
    public final boolean flagB;
    public final String name;
    public final String remark;
    public final AddPoiGasChargingStationViewModel viewModel;
    /**
     * Created empty and filled only by onNext, so a stream with no items submits an empty list.
     */
    public final ArrayList images;

    public GasStationObserver(AddPoiGasChargingStationViewModel viewModel, String name, double latitude, double longitude, String address, String type, boolean flagA, boolean flagB, String remark) {
        this.viewModel = viewModel;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.type = type;
        this.flagA = flagA;
        this.flagB = flagB;
        this.remark = remark;
        this.images = new ArrayList();
    }

    @Override
    public final void onComplete() {
        AddPoiGasChargingStationViewModel viewModel = this.viewModel;
        String name = this.name;
        double latitude = this.latitude;
        double longitude = this.longitude;
        String address = this.address;
        String type = this.type;
        boolean flagA = this.flagA;
        boolean flagB = this.flagB;
        String remark = this.remark;
        // The images go in sixth position, ahead of the two flags and the remark, an order that
        // differs from this class's constructor.
        viewModel.addPoiGasChargingStation(name, latitude, longitude, address, type, this.images, flagA, flagB, remark);
    }

    @Override
    public final void onError(Throwable e) {
        // No submission follows an error, and paths already gathered are never sent. Because
        // setValue is used, events must be delivered on the main thread.
        this.viewModel.statusLiveData.setValue(-1);
    }

    @Override
    public final void onNext(Object obj) {
        String path = (String) obj;
        // Null and empty paths are skipped rather than sent as blank image entries.
        if (!TextUtils.isEmpty(path)) {
            this.images.add(path);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.viewModel.statusLiveData.setValue(2);
    }
}
