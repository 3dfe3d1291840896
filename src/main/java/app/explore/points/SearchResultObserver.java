/*
 * Handles the response that loads the label list for the view model held by the search listener.
 * It shows loading state 2 on subscribe during the first load. On success, it publishes the labels
 * and loads the first label's page. It then sets state 0, or -1 on error, and ends the first load.
 */
package app.explore.points;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.explore.response.ExploreLabelResult;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;
import com.lorranor.belvinor.main.ui.search.SearchLocationListener;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;

public final class SearchResultObserver
        implements SingleObserver<ApiResultResponse<List<ExploreLabelResult>>> {
    public final SearchLocationListener holder;

    public SearchResultObserver(SearchLocationListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The holder's target must be an ExplorePointViewModel, or this and every later cast
        // throws.
        if (((ExplorePointViewModel) holder.target).firstLoad) {
            ((ExplorePointViewModel) holder.target).loadState.setValue(2);
        }
    }

    @Override
    public void onSuccess(ApiResultResponse<List<ExploreLabelResult>> response) {
        // Null data is handled like a failed response and publishes an empty list. State 0 is set
        // afterwards in both cases. The labels are posted, so they reach observers on a later
        // main-thread pass than the load state.
        if (response.isSuccess() && response.getData() != null) {
            List<ExploreLabelResult> searchResults = response.getData();
            ((ExplorePointViewModel) holder.target).labelsLiveData.postValue(searchResults);
            // Only the first label is loaded, with true as the second argument. An empty list or a
            // null id skips this step.
            if (!searchResults.isEmpty() && searchResults.get(0).getId() != null) {
                ((ExplorePointViewModel) holder.target).loadPage(searchResults.get(0).getId(), true);
            }
        } else {
            ((ExplorePointViewModel) holder.target).labelsLiveData.postValue(Collections.emptyList());
        }
        ((ExplorePointViewModel) holder.target).loadState.setValue(0);
        ((ExplorePointViewModel) holder.target).firstLoad = false;
    }

    /**
     * An error leaves the current labels as they were.
     */
    @Override
    public void onError(Throwable e) {
        ((ExplorePointViewModel) holder.target).loadState.setValue(-1);
        ((ExplorePointViewModel) holder.target).firstLoad = false;
    }
}
