/*
 * Handles user taps on the highway avoidance switch. After an analytics event and the
 * checkVipSwitch gate, it saves the new value under "loopType" in MMKV and resolves a city code.
 * It then sends a ChangeSwitchBody whose loop slot holds the new value, with the elevated,
 * restriction and capture values read from GeneralCacheHolder. The request runs on the io
 * scheduler, and ToastSwitchResultObserver receives the result on the main thread.
 */
package app.home.callbacks;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.amap.api.location.AMapLocation;
import com.lorranor.api.poi.body.ChangeSwitchBody;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.main.ui.home.ToastSwitchResultObserver;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.HomeRepository;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.main.ui.home.MapNaviParamsFragment;
import com.lorranor.ument.UmengHelper;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class HighWaySwitchListener implements
        CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public HighWaySwitchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Programmatic setChecked calls made while the button is not pressed skip everything
        // below.
        if (buttonView.isPressed()) {
            HomeFragment fragment = this.fragment;
            UmengHelper.onEvent(fragment.requireContext(), "Check-AvoidHighWay");
            if (HomeFragment.checkVipSwitch(fragment, buttonView, isChecked)) {
                // The switch stays disabled from here on; this method never enables it again.
                buttonView.setEnabled(false);
                HomeViewModel viewModel = fragment.viewModel;
                MapNaviParamsFragment fragment1 = fragment.naviParamsFragment;
                String cityCode = null;
                if (fragment1 != null) {
                    cityCode = fragment1.getEndCityCode();
                }

                MMKV.defaultMMKV().encode("loopType", isChecked ? 1 : 0);
                // When the end city code is empty, the current location's city code is used, or
                // "-1" without a location. For example, unchecking with no destination code and no
                // location sends ChangeSwitchBody("-1", 0, elevated, restriction, capture).
                if (TextUtils.isEmpty(cityCode)) {
                    AMapLocation location = viewModel.location;
                    if (location != null) {
                        cityCode = location.getCityCode();
                    } else {
                        cityCode = "-1";
                    }
                }
                int elevatedType = GeneralCacheHolder.getElevatedType();
                int restrictionType = GeneralCacheHolder.getRestrictionType();
                int captureType = GeneralCacheHolder.getCaptureType();
                // The new highway value is the second argument, the slot the other switch
                // listeners fill from getLoopType().
                ChangeSwitchBody body = new ChangeSwitchBody(cityCode, isChecked ? 1 : 0, elevatedType,
                        restrictionType, captureType);
                ((HomeRepository) viewModel.repository).changeSwitch(body).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ToastSwitchResultObserver(viewModel));
            }
        }
    }
}
