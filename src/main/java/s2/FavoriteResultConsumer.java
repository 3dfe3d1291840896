/*
 * Applies the outcome of a like or collect request to the details view model; the mode fixed at
 * construction selects the branch, and accept never reads its argument.
 */
package s2;

import androidx.lifecycle.MutableLiveData;

import com.lorranor.belvinor.explore.details.ExploreDetailsViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.function.Consumer;

public final class FavoriteResultConsumer implements Consumer {
    public final int mode;
    public final ExploreDetailsViewModel viewModel;
    public final boolean favorite;

    @Override
    public final void accept(Object obj) {
        // Mode 0 adds or removes one like, e.g. a count of 5 becomes 6 when favorite is true and 4
        // when false; any mode other than 0 or 1 updates collectState and shows a toast.
        switch (mode) {
            case 0:
                // Like request succeeded: apply the state and adjust the counter
                ExploreDetailsViewModel viewModel = this.viewModel;
                viewModel.likeState.setValue(this.favorite);
                MutableLiveData<Integer> mutableLiveData = viewModel.likeCount;
                int intValue = mutableLiveData.getValue().intValue();
                mutableLiveData.setValue(Integer.valueOf(this.favorite ? intValue + 1 : intValue - 1));
                break;
            case 1:
                // Like request failed: revert the state
                this.viewModel.likeState.setValue(Boolean.valueOf(!this.favorite));
                break;
            default:
                this.viewModel.collectState.setValue(Boolean.valueOf(this.favorite));
                ToastUtil.showSuccessToast(this.favorite ? "收藏成功" : "取消收藏成功");
                break;
        }
    }

    /**
     * Arguments come in the order view model, target state, mode.
     */
    public FavoriteResultConsumer(ExploreDetailsViewModel exploreDetailsViewModel, boolean z, int i) {
        this.mode = i;
        this.viewModel = exploreDetailsViewModel;
        this.favorite = z;
    }
}
