/*
 * Handles a user toggle of the highway-avoidance switch. It records an event, disables the switch
 * and stores 1 or 0 under loopType. An unchecked switch gets an immediate success on
 * routeCollectResult; a checked one sends a change request whose outcome
 * HistoryItemLongClickListener posts there.
 */
package app.observers;

import android.widget.CompoundButton;

import com.amap.api.location.AMapLocation;
import com.lorranor.api.poi.body.ChangeSwitchBody;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.main.ui.routing.motu.GoHistoryAndFavoriteRouteFragment;
import com.lorranor.belvinor.main.ui.routing.motu.HistoryAndFavoriteRouteViewModel;
import com.lorranor.belvinor.main.ui.routing.motu.MotuRepository;
import com.lorranor.ument.UmengHelper;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SearchTextWatcher implements CompoundButton.OnCheckedChangeListener {
    public final GoHistoryAndFavoriteRouteFragment fragment;
    public SearchTextWatcher(GoHistoryAndFavoriteRouteFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    final public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user presses pass this check, so changes made by code are skipped.
        if (buttonView.isPressed()) {
            UmengHelper.onEvent(fragment.requireContext(), "Check-AvoidHighWay");
            // Disabled to stop repeated taps during the change; this class never enables it again.
            buttonView.setEnabled(false);
            HistoryAndFavoriteRouteViewModel viewModel = (HistoryAndFavoriteRouteViewModel)fragment.viewModel;
            // The value is written before the request, so a failed request leaves it saved.
            MMKV.defaultMMKV().encode("loopType", isChecked ? 1 : 0);
            if (!isChecked) {
                viewModel.routeCollectResult.setValue(new HomeViewModel.SwitchChangeMotuNaviTypeResult(true, null));
                return;
            }
            ChangeSwitchBody body = new ChangeSwitchBody();
            AMapLocation location = AMapLocationManager.getInstance(viewModel.getApplication()).getLastLocation();
            // If no location is known yet, "-1" is sent as the city code.
            body.setCityCode(location != null ? location.getCityCode() : "-1");
            // Only loopType is set on the body; the request runs on an io thread and reports on
            // the main thread.
            body.setLoopType(1);
            ((MotuRepository) viewModel.repository).changeSwitch(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HistoryItemLongClickListener(viewModel));
        }
    }

}
