/*
 * Handles the confirm tap that removes one favorite from a list and closes the bottom sheet that
 * offered it. The type code chooses the list: 0 for saved routes, 2 for check points, and any
 * other value except 1 for saved points. Each of those branches casts the host to its fragment,
 * reads the tapped item from that fragment's adapter, sends the delete request on the io scheduler
 * with the result observed on the main thread, then dismisses the sheet and logs an analytics
 * event. Type 1 is set only by the BannerAdapter constructor and does nothing here.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.api.collect.body.DelCollectBody;
import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.api.explore.body.ExploreCollectBody;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListRepository;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListViewModel;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListRepository;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListViewModel;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.youth.banner.adapter.BannerAdapter;

import favorites.PointResultConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.favorites.point.PointViewModelCallback;

/**
 * 取消收藏事件
 */
@SuppressWarnings("Convert2Lambda")
public final class FavoriteCancelClickListener implements View.OnClickListener {

    /**
     * The fragment constructor takes this from the caller, while the BannerAdapter constructor
     * always fixes it at 1.
     */
    public final int type;
    /**
     * Held as Object so it can keep either a fragment or a BannerAdapter; each branch casts it, so
     * a host of the wrong class for the type throws ClassCastException at click time.
     */
    public final Object host;
    public final int position;
    /**
     * The bottom sheet to close, or the data item when the banner constructor was used.
     */
    public final Object dialog;

    public FavoriteCancelClickListener(BaseMvvmFragment baseMvvmFragment, int position, CommonResBottomSheetDialogFragment 
            commonResBottomSheetDialogFragment, int type) {
        this.type = type;
        host = baseMvvmFragment;
        this.position = position;
        dialog = commonResBottomSheetDialogFragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
        case 0: {
            RouteCollectMainListFragment fragment = (RouteCollectMainListFragment) host;
            BottomSheetDialogFragment sheet = (CommonResBottomSheetDialogFragment) dialog;
            // The position is written to selectedPosition before the item lookup, so it is stored
            // even when no item is found there.
            int index = fragment.selectedPosition = position;
            CollectListItemResult item = (CollectListItemResult) fragment.routeAdapter.getItem(index);
            // When getItem yields null no request is sent, but the sheet below is still dismissed
            // and the event still logged.
            if (item != null) {
                RouteCollectListViewModel viewModel = fragment.viewModel;
                int id = item.getId();
                // The delete result goes to RouteListLoadConsumer with type 2, which publishes it
                // on deleteResult and shows a success toast when it is true.
                com.huawei.hms.adapter.a_2.y(true,
                                viewModel.repository.collectApi.delCollectRoute(new DelCollectBody(id)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.createObserver(new RouteListLoadConsumer(viewModel, 2)));
            }
            sheet.dismiss();
            UmengHelper.onEvent(fragment.requireContext(), "Cancel_FavoriteRoutes");
            break;
        }
        case 1:
            // the Banner library's own item-click lambda (merged here by R8); the real BannerAdapter runs its own
            break;
        case 2: {
            CheckPointCollectListFragment fragment = (CheckPointCollectListFragment) host;
            BottomSheetDialogFragment sheet = (CommonResBottomSheetDialogFragment) dialog;
            BaseQuickAdapter adapter = fragment.adapter;
            int index = position;
            ExploreItemResult item = (ExploreItemResult) adapter.getItem(index);
            if (item != null) {
                // Unlike the route branch, the position is saved to pageIndex only when an item
                // exists; success and error go to PointResultConsumer types 3 and 4.
                fragment.pageIndex = index;
                CheckPointCollectListViewModel viewModel = (CheckPointCollectListViewModel) fragment.viewModel;
                Long id = item.getId();
                com.huawei.hms.adapter.a_2.y(true,
                                ((CheckPointCollectListRepository) viewModel.repository).apiService
                                        .collectCancelExplore(new ExploreCollectBody(id)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.createObserverWithError(new PointResultConsumer(viewModel, 3),
                                new PointResultConsumer(viewModel, 4)));
            }
            sheet.dismiss();
            UmengHelper.onEvent(fragment.requireContext(), "Cancel_FavoritePoint");
            break;
        }
        default: {
            PointCollectListFragment fragment = (PointCollectListFragment) host;
            BottomSheetDialogFragment sheet = (CommonResBottomSheetDialogFragment) dialog;
            BaseQuickAdapter adapter = fragment.adapter;
            int index = position;
            CollectPointItemResult item = (CollectPointItemResult) adapter.getItem(index);
            if (item != null) {
                fragment.pageIndex = index;
                PointCollectListViewModel viewModel = (PointCollectListViewModel) fragment.viewModel;
                int id = item.getId();
                // The point's int id is wrapped in DelCollectBody as in the route branch; success
                // and error go to PointViewModelCallback types 4 and 5.
                com.huawei.hms.adapter.a_2.y(true,
                                ((PointCollectListRepository) viewModel.repository).apiService
                                        .delCollectPoint(new DelCollectBody(id)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.createObserverWithError(new PointViewModelCallback(viewModel, 4),
                                new PointViewModelCallback(viewModel, 5)));
            }
            sheet.dismiss();
            UmengHelper.onEvent(fragment.requireContext(), "Cancel_FavoriteLocation");
            break;
        }
        }
    }

    /**
     * With type 1, onClick does nothing, and data is kept in the dialog field instead of a bottom
     * sheet.
     */
    public FavoriteCancelClickListener(BannerAdapter bannerAdapter, Object data, int position) {
        type = 1;
        host = bannerAdapter;
        dialog = data;
        this.position = position;
    }

}
