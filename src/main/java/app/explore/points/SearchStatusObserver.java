/*
 * Follows a request whose result is not used, only to drive the view model's load state. During
 * the first load it shows 2 on subscribe. It then sets 0 on success or -1 on error, and either
 * outcome ends the first load.
 */
package app.explore.points;

import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;
import com.lorranor.belvinor.main.ui.search.SearchLocationListener;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SearchStatusObserver implements SingleObserver<Object> {
    public final SearchLocationListener holder;

    public SearchStatusObserver(SearchLocationListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The holder's target must be an ExplorePointViewModel, or this cast throws.
        if (((ExplorePointViewModel) holder.target).firstLoad) {
            ((ExplorePointViewModel) holder.target).loadState.setValue(2);
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((ExplorePointViewModel) holder.target).loadState.setValue(0);
        ((ExplorePointViewModel) holder.target).firstLoad = false;
    }

    @Override
    public void onError(Throwable e) {
        ((ExplorePointViewModel) holder.target).loadState.setValue(-1);
        ((ExplorePointViewModel) holder.target).firstLoad = false;
    }
}
