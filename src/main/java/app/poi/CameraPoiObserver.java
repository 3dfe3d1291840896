/*
 * Collects image paths from an RxJava stream and submits the camera POI once the stream completes.
 * Subscribing sets statusLiveData to 2 and each non-empty path is appended in arrival order.
 * Completion passes the stored fields and the gathered paths to addPoiCamera, while an error sets
 * status to -1 and submits nothing.
 */
package app.poi;

import android.text.TextUtils;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiCameraViewModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class CameraPoiObserver implements Observer {
    public final String address;
    public final String description;
    public final ArrayList images;
    public final double latitude;
    public final double longitude;
    public final long time;
    public final String title;
    public final AddPoiCameraViewModel viewModel;

    public CameraPoiObserver(AddPoiCameraViewModel viewModel, long time, String title, double latitude, double longitude, String address, String description) {
        this.viewModel = viewModel;
        this.time = time;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.description = description;
        // Starts empty and is filled only by onNext, so a stream that completes with no items
        // submits an empty list.
        this.images = new ArrayList();
    }

    @Override
    public final void onComplete() {
        AddPoiCameraViewModel viewModel = this.viewModel;
        long time = this.time;
        String title = this.title;
        double latitude = this.latitude;
        double longitude = this.longitude;
        String address = this.address;
        String description = this.description;
        viewModel.addPoiCamera(time, title, latitude, longitude, address, description, this.images);
    }

    @Override
    public final void onError(Throwable e) {
        // After an error addPoiCamera is never called, and paths already gathered are not sent.
        // setValue must run on the main thread, so the stream has to deliver its events there.
        this.viewModel.statusLiveData.setValue(-1);
    }

    @Override
    public final void onNext(Object obj) {
        String path = (String) obj;
        // Null and empty strings are skipped, so they never reach the request.
        if (!TextUtils.isEmpty(path)) {
            this.images.add(path);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.viewModel.statusLiveData.setValue(2);
    }
}
