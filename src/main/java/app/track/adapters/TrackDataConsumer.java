/*
 * Applies track-list results to TrackListViewModel's LiveData and keyword cursor. Kind 0 takes a
 * Pair of overview and page and updates both. Any other kind takes a page alone and, when it is
 * non-null, updates only the items and cursor.
 */
package app.track.adapters;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.base.entity.PageCursorListEntity;
import com.lorranor.api.track.response.TrackItemResult;
import com.lorranor.api.track.response.TrackMainOverviewResult;
import com.lorranor.belvinor.track.main.TrackListViewModel;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class TrackDataConsumer implements Consumer {
    /**
     * Selects the branch in accept, and so the runtime type expected for the argument: Pair for 0,
     * PageCursorListEntity for anything else.
     */
    public final int kind;
    public final TrackListViewModel viewModel;

    public TrackDataConsumer(TrackListViewModel trackListViewModel, int kind) {
        this.kind = kind;
    	this.viewModel = trackListViewModel;
	}

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        TrackListViewModel trackListViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Pair pair = (Pair) obj;
                MutableLiveData<TrackMainOverviewResult> overviewData = trackListViewModel.overview;
                MutableLiveData<List<TrackItemResult>> itemsData = trackListViewModel.pendingItems;
                // The overview is set even when the page half is null, so summary figures refresh
                // on their own.
                overviewData.setValue((TrackMainOverviewResult) pair.first);
                if (pair.second != null) {
                    itemsData.setValue(((PageCursorListEntity) pair.second).getList());
                    // The page's cursor is saved into keyword, where a later loadTrackList call
                    // can pick it up.
                    trackListViewModel.keyword = ((PageCursorListEntity) pair.second).getCursor();
                    return;
                } else {
                    // postValue hands the empty list to the main thread asynchronously, unlike the
                    // setValue calls, which deliver at once.
                    itemsData.postValue(Collections.EMPTY_LIST);
                    trackListViewModel.keyword = null;
                    return;
                }
            default:
                // A null page leaves both pendingItems and the cursor untouched.
                if (((PageCursorListEntity) obj) != null) {
                    trackListViewModel.pendingItems.setValue(((PageCursorListEntity) obj).getList());
                    trackListViewModel.keyword = ((PageCursorListEntity) obj).getCursor();
                    return;
                }
                return;
        }
    }
}
