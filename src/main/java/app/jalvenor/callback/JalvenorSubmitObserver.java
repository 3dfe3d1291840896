/*
 * Follows the upload of the track screenshot and, once it completes, submits the new track to the
 * server. The last string emitted by the upload is kept in result. onComplete then builds an
 * AddJalveNorBody from viewModel.trackItem, the title and description, and the uploaded points.
 * The response goes to an observer made by the view model. statusLiveData is set to 2 when the
 * upload starts and -1 if it fails.
 */
package app.jalvenor.callback;

import com.amap.api.maps.model.LatLng;
import com.lorranor.api.track.body.AddJalveNorBody;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorRepository;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorViewModel;

import app.common.callback.SwitchConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class JalvenorSubmitObserver implements Observer<String> {
    public final AddJalvenorViewModel viewModel;
    public final String title, description;
    /**
     * Holds the last value from onNext; it stays null if the upload completes without emitting.
     */
    public String result;

    public JalvenorSubmitObserver(AddJalvenorViewModel viewModel, String title, String description) {
        this.viewModel = viewModel;
        this.title = title;
        this.description = description;
    }


    @Override
    public void onSubscribe(Disposable d) {
        viewModel.statusLiveData.setValue(2);
    }

    @Override
    public void onNext(String s) {
        this.result = s;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.statusLiveData.setValue(-1);
    }

    @Override
    public void onComplete() {
        List<LatLng> value = (List<LatLng>) viewModel.uploadLiveData.getValue();
        StringBuilder builder = new StringBuilder();
        if (value != null) {
            for (LatLng point : value) {
                if (point == null) continue;
                // Each point is written latitude first, e.g. (30.2,120.5), with a trailing comma
                // after every point including the last.
                builder.append("(" + point.latitude + "," + point.longitude + "),");
            }
        }
        // getAllTimes is split as seconds: 5400 gives hour 1 and minute 30, formatted as "1:30h".
        long hour = viewModel.trackItem.getAllTimes() / 3600;
        long minute = viewModel.trackItem.getAllTimes() % 3600 / 60;
        String duration = String.format("%d:%02dh", hour, minute);
        // getMoveNums is divided by 1000 and rounded to one decimal, so 12345 becomes "12.3Km".
        String distance = String.format("%.1f", viewModel.trackItem.getMoveNums() / 1000.00) + "Km";

        com.huawei.hms.adapter.a_2.y(true, ((AddJalvenorRepository) viewModel.repository).apiService.addJalveNor(new AddJalveNorBody(
                        "" + viewModel.trackItem.getId(),
                        duration,
                        viewModel.trackItem.getAreaCode(),
                        viewModel.trackItem.getCityCode(),
                        viewModel.trackItem.getStartPosition(),
                        viewModel.trackItem.getEndPosition(),
                        title,
                        description,
                        "" + viewModel.trackItem.getMaxSpeed(),
                        "" + viewModel.trackItem.getMinSpeed(),
                        distance,
                        builder.toString(),
                        "" + viewModel.trackItem.getUserId(),
                        result
                ))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createSwitchObserver(new SwitchConsumer(4, this)));
    }
}
