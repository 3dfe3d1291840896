/*
 * Receives the alias picked in the city alias bottom dialog and writes it into the plate setup
 * activity's city name view, replacing any previous text.
 */
package app.listeners;

import com.lorranor.belvinor.plate.CityAliasBottomDialog;
import com.lorranor.belvinor.startapp.InitializeNumberPlateActivity;

public final class CityAliasListener implements CityAliasBottomDialog.OnResultClickListener {
    public final InitializeNumberPlateActivity activity;

    public CityAliasListener(InitializeNumberPlateActivity initializeNumberPlateActivity) {
        this.activity = initializeNumberPlateActivity;
    }

    @Override // com.lorranor.belvinor.plate.CityAliasBottomDialog.OnResultClickListener
    public final void onResult(String str) {
        InitializeNumberPlateActivity plateActivity = this.activity;
        plateActivity.cityNameText.setText(str);
    }
}
