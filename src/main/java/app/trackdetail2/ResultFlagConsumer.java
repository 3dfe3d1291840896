/*
 * Consumer that writes a Boolean result into the view model's errorData, either passing the
 * received value on or recording false.
 */
package app.trackdetail2;

import com.lorranor.belvinor.track.detail.TrackDetailViewModel;

import java.util.function.Consumer;

public final class ResultFlagConsumer implements Consumer {
    // 0 forwards the received flag; any other value reports a failure.
    public final int caseIndex;
    public final TrackDetailViewModel viewModel;

    public ResultFlagConsumer(TrackDetailViewModel trackDetailViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = trackDetailViewModel;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The received object must be a Boolean here; anything else throws a
                // ClassCastException.
                this.viewModel.errorData.setValue((Boolean) obj);
                return;
            default:
                this.viewModel.errorData.setValue(Boolean.FALSE);
                return;
        }
    }
}
