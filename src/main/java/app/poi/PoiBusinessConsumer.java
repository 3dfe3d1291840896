/*
 * RxJava Consumer that reports status through statusLiveData: kind 0 posts 2 and any other kind
 * posts -1, ignoring the argument in both cases.
 */
package app.poi;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiBusinessViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class PoiBusinessConsumer implements Consumer {
    public final int kind;
    public final AddPoiBusinessViewModel viewModel;

    public PoiBusinessConsumer(AddPoiBusinessViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                // postValue may be called from any thread and the value lands later on the main
                // thread. Several quick posts can merge, leaving only the last one seen.
                this.viewModel.statusLiveData.postValue(2);
                break;
            default:
                this.viewModel.statusLiveData.postValue(-1);
                break;
        }
    }
}
