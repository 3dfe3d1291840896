/*
 * Click handler for the navigate button. It forwards the station name and coordinate to the host,
 * then dismisses the sheet.
 */
package com.lorranor.belvinor.belviNor.poi.gas;

import android.view.View;

public final class NavigateClickListener implements View.OnClickListener {
    public final GasStationDetailBottomSheetDialogFragment fragment;

    public NavigateClickListener(GasStationDetailBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without a host listener the click does nothing, not even dismiss.
        if (fragment.listener != null) {
            fragment.listener.navigateTo(fragment.detail.name, fragment.detail.coordinate);
            fragment.dismiss();
        }
    }
}
