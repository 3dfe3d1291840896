/*
 * A single consumer class whose kind picks how a result updates the view model. Kind 0 handles a
 * loaded page, 1 and 2 the result and error of a share, 3 a delete result, and any other kind an
 * error.
 */
package favorites;

import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.List;
import java.util.function.Consumer;

public final class PointResultConsumer implements Consumer {
    public final int kind;
    public final CheckPointCollectListViewModel model;

    public PointResultConsumer(CheckPointCollectListViewModel paramCheckPointCollectListViewModel, int id) {
        this.kind = id;
        this.model = paramCheckPointCollectListViewModel;
    }

    @Override
    public final void accept(Object paramObject) {
        Throwable errorThrowable;
        CheckPointCollectListViewModel viewModel = this.model;
        List items;
        switch (this.kind) {
            default:
                errorThrowable = (Throwable) paramObject;
                viewModel.finishState.setValue(Boolean.FALSE);
                return;
            case 3:
                Boolean done = (Boolean) paramObject;
                // finishState takes the result as is, and the success toast appears only when it
                // is true.
                viewModel.finishState.setValue(done);

                if (done) {
                    ToastUtil.showSuccessToast("删除成功");
                }
                return;
            case 2:
                errorThrowable = (Throwable) paramObject;
                // A failed request is reported as false on loadError, the same value an
                // unsuccessful share produces.
                viewModel.loadError.setValue(Boolean.FALSE);
                return;
            case 1:
                Boolean refreshed = (Boolean) paramObject;
                viewModel.loadError.setValue(refreshed);
                if (refreshed) {
                    ToastUtil.showSuccessToast("分享成功");
                }
                return;
            case 0:
                items = (List) paramObject;
                // Only a non-empty page advances the counter and is posted, e.g. page 1 with ten
                // items becomes page 2. A null or empty page changes nothing.
                if (items != null && items.size() > 0) {
                    viewModel.page++;
                    viewModel.pointList.setValue(items);
                    if (viewModel.hasMore)
                        viewModel.hasMore = false;
                }
        }
    }
}
