/*
 * Handles the buttons of the plate-number dialog, with one listener instance per button chosen by
 * the type code. Type 0 opens the city-alias picker. Type 1 checks the entered prefix against
 * stored city plates, then saves the plate to user preferences, posts a MyPlateEvent and closes
 * the dialog. Any other type only dismisses the dialog.
 */
package platenumber;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.db.UserDataHolder;
import helpers.ListElements;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.belvinor.events.MyPlateEvent;
import com.lorranor.belvinor.plate.LicensePlateNumberDialogFragment;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.belvinor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public final class PlateDialogClickListener implements View.OnClickListener {

    public final int type;
    public final LicensePlateNumberDialogFragment fragment;

    public PlateDialogClickListener(LicensePlateNumberDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LicensePlateNumberDialogFragment dialogFragment;
        CityLicensePlateModel model;
        switch (this.type) {
            case 0:
                dialogFragment = this.fragment;
                DialogFragment dialogFragment1 = dialogFragment.cityAliasDialog;
                // The alias dialog may be unset; the click then does nothing.
                if (dialogFragment1 != null) {
                    dialogFragment1.show(dialogFragment.getChildFragmentManager(), "CityAliasBottomDialog");
                    return;
                }
                return;
            case 1:
                dialogFragment = this.fragment;
                // The city text and code text are joined here once and become the prefix of the
                // saved plate string.
                String licenseString = dialogFragment.binding.plateCityText.getText().toString() + dialogFragment.binding.plateCodeText.getText().toString();
                model = BelviNorDataHolder.handler
                        .findCityPlate(dialogFragment.requireContext(), dialogFragment.binding.plateCityText.getText().toString(), dialogFragment.binding.plateCodeText.getText().toString());
                // When no stored plate matches the city and code pair, an error toast is shown and
                // the dialog stays open so the user can correct the input.
                if (model == null) {
                    ToastUtil.showToast("错误,请核实车牌是否正确");
                    return;
                } else {
                    UserLicensePlateInfo palteInfo = new UserLicensePlateInfo();
                    palteInfo.plateNumber = model.cityCode + model.code;
                    // Joins the prefix with the typed number, drops spaces and uppercases, so a
                    // prefix "X1" and input "ab 12" become "X1AB12".
                    palteInfo.plateColor = ListElements.newStringBuilder(licenseString)
                            .append(dialogFragment.binding.plateNumberEdit.getText().toString().replace(" ", ""))
                            .toString().toUpperCase();
                    palteInfo.plateStatus = dialogFragment.plateType;

                    // The plate is stored before the event is posted, so subscribers that read
                    // "numberPlateInfo" see the new value.
                    UserDataHolder.userDataCache.preferences.encode("numberPlateInfo", palteInfo);
                    MyPlateEvent event = new MyPlateEvent();
                    event.valid = true;
                    EventBus.getDefault().post(event);
                    dialogFragment.dismiss();
                }
                break;
            default:
                this.fragment.dismiss();
                break;
        }
    }
}
