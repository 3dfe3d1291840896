/*
 * Shows or hides the gas-type choices on the gas/charging station screen as the yes/no radio
 * buttons change.
 */
package app.poi.picker;

import android.widget.RadioGroup;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityPoiAddGasChargingStationBinding;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiGasChargingStationActivity;

public final class GasRadioListener implements RadioGroup.OnCheckedChangeListener {
        public final AddPoiGasChargingStationActivity activity;

        public GasRadioListener(AddPoiGasChargingStationActivity addPoiGasChargingStationActivity) {
            this.activity = addPoiGasChargingStationActivity;
        }

        @Override // android.widget.RadioGroup.OnCheckedChangeListener
        public final void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Checking radioBtn_gas sets the type group and its label to VISIBLE (0). Checking
            // radioBtn_gas_no sets both to GONE (8), so they take no layout space. Any other
            // checked id, including -1 when the group is cleared, leaves them unchanged.
            if (i == R.id.radioBtn_gas) {
                int i2 = AddPoiGasChargingStationActivity.DEFAULT_FLAG;
                ((ActivityPoiAddGasChargingStationBinding) this.activity.binding).layoutGroupGasType.setVisibility(0);
                ((ActivityPoiAddGasChargingStationBinding) this.activity.binding).txtLabelGasType.setVisibility(0);
            } else if (i == R.id.radioBtn_gas_no) {
                int i3 = AddPoiGasChargingStationActivity.DEFAULT_FLAG;
                ((ActivityPoiAddGasChargingStationBinding) this.activity.binding).layoutGroupGasType.setVisibility(8);
                ((ActivityPoiAddGasChargingStationBinding) this.activity.binding).txtLabelGasType.setVisibility(8);
            }
        }
    }
