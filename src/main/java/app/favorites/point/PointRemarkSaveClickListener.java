/*
 * Saves a new remark for one point. It reads the text from the remark dialog, sends an update body
 * carrying the point id and the text as the new name through the repository's API service, and
 * closes the dialog. The request is subscribed on the IO scheduler and its result is handled on
 * the main thread, where NameEditConsumer and PointViewModelCallback mode 1 update the view model.
 */
package app.favorites.point;

import android.text.TextUtils;
import android.view.View;

import com.lorranor.api.collect.body.UpdateCollectPointBody;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.databinding.DialogFavoritesUpdateRemarkBinding;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListRepository;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListViewModel;
import com.lorranor.belvinor.favorites.ui.route.NameEditConsumer;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PointRemarkSaveClickListener implements View.OnClickListener {
    public final PointCollectListFragment fragment;
    public final CollectPointItemResult item;
    public final DialogFavoritesUpdateRemarkBinding binding;
    public final CommonResBottomSheetDialogFragment dialog;

    public PointRemarkSaveClickListener(PointCollectListFragment fragment, CollectPointItemResult item, DialogFavoritesUpdateRemarkBinding binding, CommonResBottomSheetDialogFragment dialog) {
        this.fragment = fragment;
        this.item = item;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PointCollectListFragment listFragment = this.fragment;
        PointCollectListViewModel viewModel = (PointCollectListViewModel) listFragment.viewModel;
        String remark = binding.editRemark.getText().toString();
        // An empty remark skips the request, but the dialog is still closed. The point and the
        // fragment's stored row index are left unchanged.
        if (!TextUtils.isEmpty(remark)) {
            PointCollectListRepository repository = (PointCollectListRepository) viewModel.repository;
            CollectPointItemResult point = this.item;
            long pointId = point.getId();
            UpdateCollectPointBody body = new UpdateCollectPointBody(pointId);
            body.setName(remark);
            // createObserver receives NameEditConsumer with value 2 first and
            // PointViewModelCallback mode 1 second. Mode 1 only sets the view model's loadError to
            // null.
            com.huawei.hms.adapter.a_2.y(true, repository.apiService.updateCollectPoint(body)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel.createObserver(new NameEditConsumer(viewModel, point, remark, 2), new PointViewModelCallback(viewModel, 1)));
        }
        // Dismissing the dialog here does not cancel the request, because the subscription keeps
        // running after the dialog is gone.
        dialog.dismiss();
    }
}
