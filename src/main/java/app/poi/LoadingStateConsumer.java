/*
 * Forwards a result to the loading flag in the view model of the owning traffic-camera submit
 * observer. Kind 0 passes the received Boolean through, and any other kind writes false.
 */
package app.poi;

import java.util.function.Consumer;

public final class LoadingStateConsumer implements Consumer {
    public final int kind;
    public final TrafficCameraSubmitObserver owner;

    public LoadingStateConsumer(TrafficCameraSubmitObserver trafficCameraSubmitObserver, int i) {
        this.kind = i;
        this.owner = trafficCameraSubmitObserver;
    }

    @Override
    public final void accept(Object obj) {
        // Any kind other than 0 ignores its argument, so it can serve as a failure callback.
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
