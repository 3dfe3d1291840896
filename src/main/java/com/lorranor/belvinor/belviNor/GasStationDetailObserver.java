/*
 * Opens a gas-station detail bottom sheet each time the observed value changes. The new value is
 * passed to a fresh sheet as a parcelable argument, and a GasStationInteractionListener wrapping
 * this observer is attached. The sheet is then shown in the map fragment's child fragment manager.
 */
package com.lorranor.belvinor.belviNor;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.belviNor.poi.entity.GasStationDetailBean;
import com.lorranor.belvinor.belviNor.poi.gas.GasStationDetailBottomSheetDialogFragment;

public final class GasStationDetailObserver implements Observer {

    public final BelviNorFragment mapFragment;

    public GasStationDetailObserver(BelviNorFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onChanged(Object t) {
        GasStationDetailBottomSheetDialogFragment bottomSheetDialogFragment = new GasStationDetailBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        // The emitted value must be a GasStationDetailBean; any other type throws
        // ClassCastException here.
        bundle.putParcelable("ARG_PARAM_GAS_STATION_DETAIL", (GasStationDetailBean) t);
        bottomSheetDialogFragment.setArguments(bundle);
        bottomSheetDialogFragment.listener = new GasStationInteractionListener(this);
        // Every change creates and shows a new sheet under the same tag.
        bottomSheetDialogFragment.show(mapFragment.getChildFragmentManager(), "GasStationDetailBottomSheetDialogFragment");
    }
}
