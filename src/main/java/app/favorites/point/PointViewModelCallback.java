/*
 * Routes request results into the point list view model, with mode choosing the handler. Mode 0
 * stores a loaded page and mode 1 clears loadError. Modes 2 and 3 set emptyState from a share
 * result, and mode 4 and the default set loadState from a delete result. A success toast is shown
 * when a Boolean true arrives.
 */
package app.favorites.point;

import com.lorranor.api.base.entity.PageCursorListEntity;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.function.Consumer;

public final class PointViewModelCallback implements Consumer {
    public final int mode;
    public final PointCollectListViewModel model;

    public PointViewModelCallback(PointCollectListViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object t) {
        Boolean booleanValue;
        PointCollectListViewModel viewModel = this.model;
        switch (this.mode) {
            case 0:
                // A page of points was loaded
                PageCursorListEntity response = (PageCursorListEntity) t;
                if (response != null) {
                    // Keeps the page cursor in keyword so the next loadPoints continues after this
                    // page. A null response keeps the old cursor and the old list.
                    viewModel.keyword = response.getCursor();
                    viewModel.pointList.setValue(response.getList());
                    if (viewModel.hasMore) {
                        viewModel.hasMore = false;
                    }
                }
                return;
            case 1:
                viewModel.loadError.setValue(null);
                return;
            case 2:
                Boolean result = (Boolean) t;
                viewModel.emptyState.setValue(result);
                // A false result still updates emptyState but shows no toast.
                if (result) {
                    ToastUtil.showSuccessToast("分享成功");
                }
                return;
            case 3:
                viewModel.emptyState.setValue(false);
                return;
            case 4:
                booleanValue = (Boolean) t;
                viewModel.loadState.setValue(booleanValue);
                if (booleanValue) {
                    ToastUtil.showSuccessToast("删除成功");
                    return;
                }
                return;
            default:
                // Any mode above 4 ignores its argument and reports false.
                viewModel.loadState.setValue(false);
                return;
        }
    }
}
