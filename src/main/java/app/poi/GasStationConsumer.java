/*
 * Consumer whose kind selects a branch. Kind 0 takes the Boolean result of a gas or charging
 * station report, shows a success toast when it is true and publishes it to resultLiveData. Any
 * other kind publishes false regardless of its argument.
 */
package app.poi;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiGasChargingStationViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.function.Consumer;

public final class GasStationConsumer implements Consumer {
    public final int kind;
    public final AddPoiGasChargingStationViewModel viewModel;

    public GasStationConsumer(AddPoiGasChargingStationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException when unboxed, and a non-Boolean one
                // throws ClassCastException.
                boolean booleanValue = ((Boolean) t).booleanValue();
                if (booleanValue) {
                    ToastUtil.showSuccessToast("上报成功");
                }
                // Published for both true and false, so the screen always gets a result, even when
                // no toast is shown.
                this.viewModel.resultLiveData.setValue(Boolean.valueOf(booleanValue));
                break;
            default:
                this.viewModel.resultLiveData.setValue(Boolean.FALSE);
                break;
        }
    }
}
