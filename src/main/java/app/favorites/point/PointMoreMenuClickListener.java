/*
 * Runs one action from a row's more sheet, picked by mode: 0 opens a share dialog for the point, 1
 * opens a delete confirmation, and any other value opens a remark editor. Every branch closes the
 * more sheet after opening its own dialog, and each follow-up dialog is shown on the list
 * fragment's child fragment manager. The share and remark branches look the point up by position
 * when the button is tapped, so a null item opens no dialog but still closes the sheet.
 */
package app.favorites.point;

import android.widget.LinearLayout;
import android.view.View;

import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.databinding.DialogFavoritesShareToPhoneBinding;
import com.lorranor.belvinor.databinding.DialogFavoritesUpdateRemarkBinding;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.belvinor.favorites.ui.route.FavoriteCancelClickListener;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class PointMoreMenuClickListener implements View.OnClickListener {
    /**
     * 0 is share, 1 is delete, and any other value is edit remark. The value is set by
     * PointItemChildClickListener.
     */
    public final int mode;
    public final PointItemChildClickListener owner;
    /**
     * This is the adapter position captured when the sheet opened, and it is later used as the row
     * index. If the list changes while the sheet is open, it may point at a different row.
     */
    public final int position;
    /**
     * The more sheet itself, which every branch closes.
     */
    public final CommonResBottomSheetDialogFragment fragment;

    public PointMoreMenuClickListener(PointItemChildClickListener owner, int position, CommonResBottomSheetDialogFragment bottomSheetDialog, int i) {
        mode = i;
        this.owner = owner;
        this.position = position;
        fragment = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                PointCollectListFragment listFragment = this.owner.fragment;
                CollectPointItemResult item = (CollectPointItemResult) listFragment.adapter.getItem(this.position);
                if (item != null) {
                    DialogFavoritesShareToPhoneBinding binding = DialogFavoritesShareToPhoneBinding.inflate(listFragment.getLayoutInflater());
                    CommonResBottomSheetDialogFragment bottomSheetDialog = CommonResBottomSheetDialogFragment.newInstanceWithSubtitle((LinearLayout) binding.getRoot(), "分享收藏点", "分享收藏点给好友");
                    bottomSheetDialog.show(listFragment.getChildFragmentManager(), "RouteShareDialogFragment");

                    // The share listener receives both the point and this binding, so it reads the
                    // phone number typed into this dialog at the moment it is tapped.
                    binding.btnDialogShare.setOnClickListener(new PointShareClickListener(listFragment, item, binding, bottomSheetDialog));
                }
                fragment.dismiss();
                break;
            case 1:
                PointCollectListFragment listFragment2 = this.owner.fragment;
                DialogDefaultDeleteClearBinding binding = DialogDefaultDeleteClearBinding.inflate(listFragment2.getLayoutInflater());
                CommonResBottomSheetDialogFragment bottomSheetDialog2 = CommonResBottomSheetDialogFragment.newInstanceWithView(binding.getRoot(), "删除收藏-点");
                bottomSheetDialog2.show(listFragment2.getChildFragmentManager(), "FavoritesDeletePointConfirmDialog");

                binding.messageText.setText("是否确认删除当前收藏点？该操作无法恢复！");
                binding.cancelButton.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog2, 9));
                // The delete button hands the row position and this confirmation dialog to
                // FavoriteCancelClickListener with action value 3.
                binding.deleteButton.setOnClickListener(new FavoriteCancelClickListener(listFragment2, this.position, bottomSheetDialog2, 3));
                fragment.dismiss();
                break;
            default:
                PointCollectListFragment listFragment3 = this.owner.fragment;
                CollectPointItemResult item2 = (CollectPointItemResult) listFragment3.adapter.getItem(this.position);
                if (item2 != null) {
                    // Stores the edited row so that PointCollectObserver can replace it at this
                    // index when the new remark comes back, and then reset it to -1.
                    listFragment3.pageIndex = this.position;

                    DialogFavoritesUpdateRemarkBinding binding3 = DialogFavoritesUpdateRemarkBinding.inflate(listFragment3.getLayoutInflater());
                    CommonResBottomSheetDialogFragment bottomSheetDialog3 = CommonResBottomSheetDialogFragment.newInstanceWithSubtitle((LinearLayout) binding3.getRoot(), "编辑备注", "最多支持 10 个字");
                    bottomSheetDialog3.show(listFragment3.getChildFragmentManager(), "UpdatePointRemarkDialogFragment");

                    // The current name is shown as the hint. Saving with the field left empty
                    // sends no request.
                    binding3.editRemark.setHint(item2.getName());
                    binding3.btnDialogComplete.setOnClickListener(new PointRemarkSaveClickListener(listFragment3, item2, binding3, bottomSheetDialog3));
                }
                fragment.dismiss();
                break;
        }
    }
}
