/*
 * Shares one point with a phone number. It reads the number typed into the share dialog, sends the
 * point id and the number through the repository's API service, closes the dialog and logs a share
 * event. The request is subscribed on the IO scheduler, and its result reaches
 * PointViewModelCallback modes 2 and 3 on the main thread.
 */
package app.favorites.point;

import android.view.View;

import com.lorranor.api.collect.body.ShareCollectBody;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.databinding.DialogFavoritesShareToPhoneBinding;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListRepository;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListViewModel;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PointShareClickListener implements View.OnClickListener {
    public final PointCollectListFragment fragment;
    public final CollectPointItemResult item;
    public final DialogFavoritesShareToPhoneBinding binding;
    public final CommonResBottomSheetDialogFragment dialog;

    public PointShareClickListener(PointCollectListFragment fragment, CollectPointItemResult item, DialogFavoritesShareToPhoneBinding binding, CommonResBottomSheetDialogFragment dialog) {
        this.fragment = fragment;
        this.item = item;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PointCollectListFragment listFragment = this.fragment;
        PointCollectListViewModel viewModel = (PointCollectListViewModel) listFragment.viewModel;
        Integer pointId = item.getId();
        // The number is sent exactly as typed, with no trimming or checks here, so an empty field
        // still sends a request.
        String phone = binding.editPhone.getText().toString();
        com.huawei.hms.adapter.a_2.y(true,
                ((PointCollectListRepository) viewModel.repository).apiService.shareCollectPoint(new ShareCollectBody(pointId, phone)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createObserver(new PointViewModelCallback(viewModel, 2), new PointViewModelCallback(viewModel, 3)));
        dialog.dismiss();
        UmengHelper.onEvent(listFragment.requireContext(), "Share_FavoriteLocation");
    }
}
