/*
 * Keeps the plate preview in the plate-number dialog in step with the chosen plate colour. Each
 * radio choice sets the fragment's plateType and restyles the preview background and the text
 * colour of the city, code and number views.
 */
package platenumber;

import android.widget.RadioGroup;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.plate.LicensePlateNumberDialogFragment;

public final class PlateColorListener implements RadioGroup.OnCheckedChangeListener {

    public final LicensePlateNumberDialogFragment fragment;

    public PlateColorListener(LicensePlateNumberDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        LicensePlateNumberDialogFragment dialogFragment = this.fragment;
        // Blue sets plateType 2 with white text, matching the value 2 that PlateTabListener uses
        // with the same blue drawable.
        if (checkedId == R.id.radio_btn_blue) {
            dialogFragment.plateType = 2;
            dialogFragment.binding.plateBackground.setBackgroundResource(R.drawable.shape_corner_plate_blue);
            dialogFragment.binding.plateCityText.setTextColor(dialogFragment
                    .getResources()
                    .getColor(R.color.txt_color_white));
            dialogFragment.binding.plateCodeText.setTextColor(dialogFragment
                    .getResources()
                    .getColor(R.color.txt_color_white));
            dialogFragment.binding.plateNumberEdit.setTextColor(dialogFragment
                    .getResources()
                    .getColor(R.color.txt_color_white));
            // Returns early so the yellow check is skipped. Any id other than these two buttons
            // leaves plateType and the styling unchanged.
            return;
        }
        // Yellow sets plateType 1 with black text for contrast on the light background.
        if (checkedId == R.id.radio_btn_yellow) {
            dialogFragment.plateType = 1;
            dialogFragment.binding.plateBackground.setBackgroundResource(R.drawable.shape_corner_plate_yellow);
            dialogFragment.binding.plateCityText.setTextColor(dialogFragment
                    .getResources()
                    .getColor(R.color.txt_color_black_real));
            dialogFragment.binding.plateCodeText.setTextColor(dialogFragment
                    .getResources()
                    .getColor(R.color.txt_color_black_real));
            dialogFragment.binding.plateNumberEdit.setTextColor(dialogFragment
                    .getResources()
                    .getColor(R.color.txt_color_black_real));
        }
    }
}
