/*
 * Shares a favourite route to a phone number typed into the share sheet. On the share button it
 * sends the item's id and the entered number through the repository's collect API, subscribing on
 * the IO scheduler and observing on the main thread. ResultActionConsumer(0) handles the response.
 * The sheet is dismissed and a Share_FavoriteRoutes event is logged right after subscribing,
 * without waiting for the reply.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.view.View;

import com.lorranor.api.collect.body.ShareCollectBody;
import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.belvinor.databinding.DialogFavoritesShareToPhoneBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RouteShareClickListener implements View.OnClickListener {
    public final RouteCollectMainListFragment fragment;
    public final CollectListItemResult item;
    public final DialogFavoritesShareToPhoneBinding binding;
    public final CommonResBottomSheetDialogFragment dialog;

    public RouteShareClickListener(RouteCollectMainListFragment fragment, CollectListItemResult item,
                                   DialogFavoritesShareToPhoneBinding shareBinding,
                                   CommonResBottomSheetDialogFragment shareDialog) {
        this.fragment = fragment;
        this.item = item;
        this.binding = shareBinding;
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View v) {
        // Held as BaseViewModel, so the repository is read from the base field and cast.
        BaseViewModel viewModel = (RouteCollectListViewModel) fragment.viewModel;
        Integer id = item.getId();
        // The number is sent as typed; an empty field still produces a request.
        String phone = binding.editPhone.getText().toString();
        com.huawei.hms.adapter.a_2.y(true,
                ((RouteFavoriteListRepository) viewModel.repository).collectApi
                        .shareCollectRoute(new ShareCollectBody(id, phone)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createObserver(new ResultActionConsumer(0)));
        dialog.dismiss();
        UmengHelper.onEvent(fragment.requireContext(), "Share_FavoriteRoutes");
    }
}
