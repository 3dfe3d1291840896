/*
 * Receives the province and city chosen in the city picker and saves them as the user's address
 * field. They are joined with no separator, so "A" and "B" are stored as "AB".
 */
package app.ui.action;

import com.lorranor.belvinor.user.UserInfoActivity;
import com.lorranor.belvinor.user.district.CitySelectDialogFragment;

public final class CitySelectListener implements CitySelectDialogFragment.OnCitySelectResultListener {

    public final UserInfoActivity activity;

    public CitySelectListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySelected(String province, String city) {
        activity.updateUserInfoField("address", province + city);
    }
}
