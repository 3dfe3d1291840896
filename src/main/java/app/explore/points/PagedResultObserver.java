/*
 * Consumes the response to one label's page request. On success, it clears the cache key's
 * in-flight flag, resets the load state if loading was shown, writes the page into the label's
 * live data, and advances the label's page counter when the page had items. On failure or error,
 * it clears the flag, may report -1, and empties the list when append is set. Both paths end the
 * view model's first load.
 */
package app.explore.points;

import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.base.ApiPageResultResponse;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PagedResultObserver implements SingleObserver {
    public final ExplorePointViewModel viewModel;
    public final String cacheKey;
    public final boolean showLoading;
    public final boolean append;
    public final MutableLiveData liveData;
    public final Long labelId;

    public PagedResultObserver(
            ExplorePointViewModel viewModel,
            String cacheKey,
            boolean showLoading,
            boolean append,
            MutableLiveData liveData,
            Long labelId) {
        this.viewModel = viewModel;
        this.cacheKey = cacheKey;
        this.showLoading = showLoading;
        this.append = append;
        this.liveData = liveData;
        this.labelId = labelId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be an ApiResultResponse, or this cast throws.
        ApiResultResponse response = (ApiResultResponse) result;
        synchronized (viewModel.requestingMap) {
            viewModel.requestingMap.put(cacheKey, false);
        }
        if (showLoading) {
            viewModel.loadState.setValue(0);
        }
        if (response.isSuccess()) {
            List data = (List) response.getData();
            // Null data is treated as an empty page, so it neither changes the merged list nor
            // advances the page.
            if (data == null) {
                data = Collections.emptyList();
            }
            // When append is true, the page replaces the list. When it is false, the page is added
            // after the existing items. For example, with current [a, b] and page [c], false gives
            // [a, b, c] and true gives [c].
            if (append) {
                liveData.setValue(data);
            } else {
                List current = (List) liveData.getValue();
                if (current == null) {
                    current = new ArrayList<>();
                }
                // A new list is built rather than the held one being changed, so observers receive
                // a separate instance.
                List merged = new ArrayList<>(current);
                merged.addAll(data);
                liveData.setValue(merged);
            }
            // A non-empty page moves the label's next page forward
            if (!data.isEmpty()) {
                // A label missing from the map counts as page 1. For example, a missing entry
                // becomes 2, and a stored 3 becomes 4.
                int currentPage = viewModel.pageMap.getOrDefault(labelId, 1);
                viewModel.pageMap.put(labelId, currentPage + 1);
            }
        } else {
            if (append) {
                liveData.postValue(Collections.emptyList());
            }
            // Together these two checks set -1 only when showLoading and firstLoad are both true.
            // This overwrites the 0 set above.
            if (!showLoading || viewModel.firstLoad) {
                if (showLoading) {
                    viewModel.loadState.setValue(-1);
                }
            }
        }
        // firstLoad is cleared only after the failure branch has read it.
        if (viewModel.firstLoad) {
            viewModel.firstLoad = false;
        }
    }

    @Override
    public void onError(Throwable e) {
        synchronized (viewModel.requestingMap) {
            viewModel.requestingMap.put(cacheKey, false);
        }
        // Unlike a failed response, an error reports -1 whenever loading was shown, whether or not
        // this is the first load.
        if (showLoading) {
            viewModel.loadState.setValue(-1);
        }
        if (viewModel.firstLoad) {
            viewModel.firstLoad = false;
        }
        if (append) {
            liveData.postValue(Collections.emptyList());
        }
    }
}
