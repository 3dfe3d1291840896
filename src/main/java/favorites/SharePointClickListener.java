/*
 * Shares the chosen point with the number typed in the share sheet, then closes the sheet and
 * records an analytics event. The request body holds the point's id and the editPhone text. The
 * call is subscribed on the io scheduler, and its result is observed on the main thread by the
 * view model's observer. PointResultConsumer kind 1 handles the result and kind 2 the error.
 */
package favorites;

import android.view.View;

import com.lorranor.api.explore.body.ShareExplorePointBody;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.databinding.DialogFavoritesShareToPhoneBinding;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListRepository;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListViewModel;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SharePointClickListener implements View.OnClickListener {
    public final CheckPointCollectListFragment fragment;
    public final CommonResBottomSheetDialogFragment dialog;
    public final DialogFavoritesShareToPhoneBinding binding;
    public final ExploreItemResult point;
    
    public SharePointClickListener(CheckPointCollectListFragment paramCheckPointCollectListFragment, ExploreItemResult paramExploreItemResult, DialogFavoritesShareToPhoneBinding paramDialogFavoritesShareToPhoneBinding, CommonResBottomSheetDialogFragment paramCommonResBottomSheetDialogFragment) {
        this.fragment = paramCheckPointCollectListFragment;
        this.point = paramExploreItemResult;
        this.binding = paramDialogFavoritesShareToPhoneBinding;
        this.dialog = paramCommonResBottomSheetDialogFragment;
    }
    
    @Override
    public final void onClick(View paramView) {
        CheckPointCollectListFragment fragment = this.fragment;

        CheckPointCollectListViewModel viewModel = (CheckPointCollectListViewModel) fragment.viewModel;
        Long id = this.point.getId();
        // messageType holds the editPhone text exactly as typed; it is not trimmed or checked for
        // being empty here.
        String messageType = this.binding.editPhone.getText().toString();

        com.huawei.hms.adapter.a_2.y(true, ((CheckPointCollectListRepository) viewModel.repository).apiService.shareExplorePoint(new ShareExplorePointBody(id, messageType))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(viewModel.createObserver(new PointResultConsumer(viewModel, 1), new PointResultConsumer(viewModel, 2)));
        // The sheet closes and the event is recorded right away, without waiting for the request
        // to finish.
        this.dialog.dismiss();
        UmengHelper.trackEvent(fragment.requireContext(), "Share_FavoritePoint");
    }
}
