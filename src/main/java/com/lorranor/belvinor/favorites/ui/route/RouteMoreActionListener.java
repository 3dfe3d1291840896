/*
 * Handles the three buttons of a route's "more" sheet, with actionType choosing delete (0), share
 * (1) or, for any other value, remark editing. Each branch opens a follow-up bottom sheet on the
 * fragment's child fragment manager and wires that sheet's button to a listener carrying the row
 * position. It then dismisses the originating sheet. Share and edit read the item from the adapter
 * at that position and show nothing if it is null, though the first sheet is still dismissed.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.widget.LinearLayout;
import android.text.TextUtils;
import android.view.View;

import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.databinding.DialogFavoritesShareToPhoneBinding;
import com.lorranor.belvinor.databinding.DialogFavoritesUpdateRemarkBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 收藏-路线-更多-删除、分享、更新备注的事件监听器
 */
public final class RouteMoreActionListener implements View.OnClickListener {
    public final int actionType;
    public final RouteMoreClickListener owner;
    /**
     * Adapter index of the row whose more button was tapped; it is passed on to the follow-up
     * listeners.
     */
    public final int position;
    public final CommonResBottomSheetDialogFragment dialog;

    public RouteMoreActionListener(RouteMoreClickListener owner, int position,
                                   CommonResBottomSheetDialogFragment dialog, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                deleteRoute();
                break;
            case 1:
                shareRoute();
                break;
            default:
                updateRouteName();
        }
    }

    /**
     * Only builds and shows the confirmation sheet; the removal itself is left to the listener
     * bound to its delete button.
     */
    private void deleteRoute() {
        RouteCollectMainListFragment fragment = owner.fragment;
        DialogDefaultDeleteClearBinding deleteBinding =
                DialogDefaultDeleteClearBinding.inflate(fragment.getLayoutInflater());
        CommonResBottomSheetDialogFragment deleteDialog = CommonResBottomSheetDialogFragment
                .newInstanceWithView(deleteBinding.getRoot(), "删除收藏-路线");
        deleteDialog.show(fragment.getChildFragmentManager(), "FavoritesDeleteRouteConfirmDialog");
        deleteBinding.messageText.setText("是否确认删除当前收藏路线？该操作无法恢复！");
        deleteBinding.cancelButton.setOnClickListener(new BottomSheetDismissListener(deleteDialog, 0));
        deleteBinding.deleteButton.setOnClickListener(
                new FavoriteCancelClickListener(fragment, position, deleteDialog, 0));
        dialog.dismiss();
    }

    private void shareRoute() {
        RouteCollectMainListFragment fragment = owner.fragment;
        // The item is read now, and this same object is handed to the share listener for use when
        // its button is pressed.
        CollectListItemResult item = (CollectListItemResult) fragment.routeAdapter.getItem(position);
        if (item != null) {
            DialogFavoritesShareToPhoneBinding shareBinding =
                    DialogFavoritesShareToPhoneBinding.inflate(fragment.getLayoutInflater());
            CommonResBottomSheetDialogFragment shareDialog = CommonResBottomSheetDialogFragment
                    .newInstanceWithSubtitle((LinearLayout) shareBinding.getRoot(), "分享路线", "分享完整路线给好友");
            shareDialog.show(fragment.getChildFragmentManager(), "RouteShareDialogFragment");
            shareBinding.btnDialogShare.setOnClickListener(
                    new RouteShareClickListener(fragment, item, shareBinding, shareDialog));
        }
        dialog.dismiss();
    }

    private void updateRouteName() {
        RouteCollectMainListFragment fragment = owner.fragment;
        CollectListItemResult item = (CollectListItemResult) fragment.routeAdapter.getItem(position);
        if (item != null) {
            // Used only for the hint when the route has no name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            DialogFavoritesUpdateRemarkBinding updateBinding =
                    DialogFavoritesUpdateRemarkBinding.inflate(fragment.getLayoutInflater());
            CommonResBottomSheetDialogFragment updateDialog = CommonResBottomSheetDialogFragment
                    .newInstanceWithSubtitle((LinearLayout) updateBinding.getRoot(), "编辑路线备注", "最多支持 10 个字");
            updateDialog.show(fragment.getChildFragmentManager(), "UpdatePointRemarkDialogFragment");
            // The hint shows the current name. For an unnamed route it shows the creation time,
            // read as epoch milliseconds and formatted with the device locale, followed by 创建.
            updateBinding.editRemark.setHint(TextUtils.isEmpty(item.getName()) ? sdf.format(new Date(item.getCreateTime())) + " 创建" : item.getName());
            // The listener receives both position and item so it can mark the row in
            // selectedPosition and send the item's id when completed.
            updateBinding.btnDialogComplete.setOnClickListener(new RouteRemarkClickListener(fragment, position, item, updateBinding, updateDialog));
        }
        dialog.dismiss();
    }
}
