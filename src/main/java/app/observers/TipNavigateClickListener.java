/*
 * Publishes the outcome of a switch-change request on the view model's historyResult, mapping both
 * the response and any error to a success flag and message.
 */
package app.observers;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.main.ui.routing.motu.HistoryAndFavoriteRouteViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TipNavigateClickListener implements SingleObserver {
    public final HistoryAndFavoriteRouteViewModel viewModel;
    public TipNavigateClickListener(HistoryAndFavoriteRouteViewModel viewModel)
    {
        this.viewModel=viewModel;
    }
    @Override
    public void onError(Throwable e) {
        // A failure is posted as unsuccessful, with the exception message, which may be null.
        viewModel.historyResult.setValue(new HomeViewModel.SwitchChangeMotuNaviTypeResult(false, e.getMessage()));
    }
    @Override
    public void onSubscribe(Disposable d) {

    }
    @Override
    public void onSuccess(Object apiResultResponse) {
        // Throws ClassCastException if the emitted value is not an ApiResultResponse; otherwise
        // its success flag and message pass through.
        ApiResultResponse apiResult = (ApiResultResponse)apiResultResponse;
        viewModel.historyResult.setValue(new HomeViewModel.SwitchChangeMotuNaviTypeResult(apiResult.isSuccess(), apiResult.getMessage()));
    }

}
