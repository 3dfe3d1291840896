/*
 * When a city alias is picked in the bottom dialog, writes it onto the plate-city button and
 * resets the plate-code button to A, so each alias change restarts the code choice.
 */
package ui2;

import com.lorranor.belvinor.me.MyPlateActivity;
import com.lorranor.belvinor.plate.CityAliasBottomDialog;

public final class CityAliasResultListener implements CityAliasBottomDialog.OnResultClickListener {

    public final MyPlateActivity activity;

    public CityAliasResultListener(MyPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String item) {
        activity.btnPlateCity.setText(item);
        activity.btnPlateCode.setText("A");
    }
}
