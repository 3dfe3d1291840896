/*
 * Sets the loading flag in the shop submission's view model. Kind 0 forwards the Boolean it is
 * given, and any other kind writes false, which suits it to the failure callback.
 */
package app.poi;

import java.util.function.Consumer;

public final class ReportStateConsumer implements Consumer {
    public final int kind;
    public final ReportSubmitObserver owner;

    public ReportStateConsumer(ReportSubmitObserver reportSubmitObserver, int i) {
        this.kind = i;
        this.owner = reportSubmitObserver;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.viewModel.loadingLiveData.setValue((Boolean) obj);
                break;
            default:
                this.owner.viewModel.loadingLiveData.setValue(Boolean.FALSE);
                break;
        }
    }
}
