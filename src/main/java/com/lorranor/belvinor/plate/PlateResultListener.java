/*
 * Handles a choice from the city alias bottom dialog by writing the result into the plate dialog's
 * city text, dismissing the alias dialog and resetting the code text to "A".
 */
package com.lorranor.belvinor.plate;

public final class PlateResultListener implements CityAliasBottomDialog.OnResultClickListener {
    public final LicensePlateNumberDialogFragment dialog;

    public PlateResultListener(LicensePlateNumberDialogFragment dialog) {

        this.dialog = dialog;
    }

    @Override
    public final void onResult(String result) {
        LicensePlateNumberDialogFragment fragment = this.dialog;
        fragment.binding.plateCityText.setText(result);
        fragment.cityAliasDialog.dismiss();
        fragment.binding.plateCodeText.setText("A");
    }
}
