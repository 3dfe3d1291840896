/*
 * Consumer for the business POI result: kind 0 forwards its Boolean argument to resultLiveData,
 * and any other kind sets false whatever the argument is.
 */
package app.poi;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiBusinessViewModel;

import java.util.function.Consumer;

public final class PoiBooleanConsumer implements Consumer {
    public final int kind;
    public final AddPoiBusinessViewModel viewModel;

    public PoiBooleanConsumer(AddPoiBusinessViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                // setValue is allowed only on the main thread, so this consumer must be invoked
                // there.
                this.viewModel.resultLiveData.setValue((Boolean) t);
                break;
            default:
                this.viewModel.resultLiveData.setValue(Boolean.FALSE);
                break;
        }
    }
}
