/*
 * Opens the "more" bottom sheet for a tapped child view of a route row. It binds the sheet's
 * cancel, delete, share and remark buttons, passing this listener, the row position and the sheet
 * to each action listener. Taps that the fragment reports as a double click are ignored.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.databinding.DialogFavoritesRouteMoreBinding;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class RouteMoreClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RouteCollectMainListFragment fragment;

    public RouteMoreClickListener(RouteCollectMainListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.isDoubleClick()) {
            return;
        }

        DialogFavoritesRouteMoreBinding binding =
                DialogFavoritesRouteMoreBinding.inflate(fragment.getLayoutInflater());
        CommonResBottomSheetDialogFragment dialog = CommonResBottomSheetDialogFragment
                .newInstanceWithView(binding.getRoot(), "收藏-路线-更多");
        dialog.hideTopTitle();
        // This sheet goes on the parent fragment manager, while the sheets opened from it use the
        // fragment's child manager.
        dialog.show(fragment.getParentFragmentManager(), "FavoritesRouteMoreDialogFragment");
        binding.btnCancel.setOnClickListener(new BottomSheetDismissListener(dialog, 1));
        // Action codes 0, 1 and 2 select delete, share and remark editing in
        // RouteMoreActionListener.
        binding.btnRouteDelete.setOnClickListener(new RouteMoreActionListener(this, position, dialog, 0));
        binding.btnRouteShare.setOnClickListener(new RouteMoreActionListener(this, position, dialog, 1));
        binding.btnUpdateRemark.setOnClickListener(new RouteMoreActionListener(this, position, dialog, 2));
    }
}
