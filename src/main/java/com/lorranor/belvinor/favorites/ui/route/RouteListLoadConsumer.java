/*
 * Moves a result from a RouteCollectListViewModel request into that view model's LiveData, chosen
 * by type.
 */
package com.lorranor.belvinor.favorites.ui.route;

import java.util.List;
import java.util.function.Consumer;

/**
 * 加载回调业务
 */
public final class RouteListLoadConsumer implements Consumer {

    public final int type;
    public final RouteCollectListViewModel viewModel;

    public RouteListLoadConsumer(RouteCollectListViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
            // After the first page arrives, isFirstLoad becomes false, so later loads pass false
            // to createLoadingObserver.
            case 0 -> {
                List list = (List) t;
                RouteCollectListViewModel viewModel = this.viewModel;
                viewModel.routeList.setValue(list);
                if (viewModel.isFirstLoad) {
                    viewModel.isFirstLoad = false;
                }
            }
            // Publishes the delete outcome, then reuses ResultActionConsumer type 1 for the
            // success toast.
            case 2 -> {
                viewModel.deleteResult.setValue((Boolean) t);
                new ResultActionConsumer(1).accept(t);
            }
            // Any other type sets renameResult to null; the cast fails if the value is not a
            // Throwable.
            default -> {
                Throwable throwable = (Throwable) t;
                this.viewModel.renameResult.setValue(null);
            }
        }
    }

}
