/*
 * Saves a new remark for a favourite route when the edit sheet's complete button is pressed. It
 * records the row in fragment.selectedPosition. It then sends the item id and the text through the
 * repository's collect API, subscribing on the IO scheduler and observing on the main thread.
 * Success goes to NameEditConsumer and errors to RouteListLoadConsumer with code 1. The sheet is
 * dismissed in every case.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.text.TextUtils;
import android.view.View;

import com.lorranor.api.collect.body.UpdateCollectRouteBody;
import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.belvinor.databinding.DialogFavoritesUpdateRemarkBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RouteRemarkClickListener implements View.OnClickListener {
    public final RouteCollectMainListFragment fragment;
    public final int position;
    public final CollectListItemResult item;
    public final DialogFavoritesUpdateRemarkBinding binding;
    public final CommonResBottomSheetDialogFragment dialog;

    public RouteRemarkClickListener(RouteCollectMainListFragment fragment, int position,
                                    CollectListItemResult item,
                                    DialogFavoritesUpdateRemarkBinding updateBinding,
                                    CommonResBottomSheetDialogFragment dialog) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
        this.binding = updateBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Set before the request so later result handling knows which row to update; it is set
        // even when the remark is empty and no request is sent.
        fragment.selectedPosition = position;
        RouteCollectListViewModel viewModel = (RouteCollectListViewModel) fragment.viewModel;
        String remark = binding.editRemark.getText().toString();
        // An empty remark sends nothing and only closes the sheet.
        if (!TextUtils.isEmpty(remark)) {
            RouteFavoriteListRepository repository = (RouteFavoriteListRepository) viewModel.repository;
            int id = item.getId();
            com.huawei.hms.adapter.a_2.y(true,
                    repository.collectApi.updateCollectRoute(new UpdateCollectRouteBody(id, remark)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel.createObserverWithError(
                            new NameEditConsumer(viewModel, item, remark, 0),
                            new RouteListLoadConsumer(viewModel, 1)));
        }
        dialog.dismiss();
    }
}
