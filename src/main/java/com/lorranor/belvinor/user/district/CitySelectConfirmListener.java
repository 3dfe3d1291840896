package com.lorranor.belvinor.user.district;

import android.view.View;

import com.amap.api.services.district.DistrictItem;

/**
 * The confirm button of the province/city dialog: passes the chosen province and city to the
 * dialog's callback and closes the dialog.
 */
public final class CitySelectConfirmListener implements View.OnClickListener {

    public final CitySelectDialogFragment fragment;

    public CitySelectConfirmListener(CitySelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DistrictItem province = fragment.provinceAdapter.getItem(fragment.provinceAdapter.selectedPosition);
        DistrictItem city = fragment.cityAdapter.getItem(fragment.cityAdapter.selectedPosition);
        if (province != null && city != null && fragment.callback != null) {
            fragment.callback.onCitySelected(province.getName(), city.getName());
        }
        fragment.dismiss();
    }
}
