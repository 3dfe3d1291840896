/*
 * Handles a tap on a row's more button by opening a bottom sheet with cancel, share, delete and
 * edit-remark actions for that row. Each action gets its own listener carrying the row position
 * and the sheet, so the chosen action can close the sheet and open its own dialog.
 */
package app.favorites.point;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.databinding.DialogFavoritesPointMoreBinding;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

/**
 * 收藏点更多按钮点击监听器
 */
public final class PointItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final PointCollectListFragment fragment;

    public PointItemChildClickListener(PointCollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PointCollectListFragment listFragment = this.fragment;
        // Returns early when the fragment's isDoubleClick check reports a repeat tap, so no second
        // sheet is opened.
        if (listFragment.isDoubleClick()) {
            return;
        }
        DialogFavoritesPointMoreBinding binding = DialogFavoritesPointMoreBinding.inflate(listFragment.getLayoutInflater());
        CommonResBottomSheetDialogFragment bottomSheetDialog = CommonResBottomSheetDialogFragment.newInstanceWithView(binding.getRoot(), "收藏-点-更多");
        //隐藏标题栏
        bottomSheetDialog.hideTopTitle();
        // This sheet is shown on the parent fragment manager, while the follow-up dialogs opened
        // by PointMoreMenuClickListener use the list fragment's child manager.
        bottomSheetDialog.show(listFragment.getParentFragmentManager(), "FavoritesPointMoreDialogFragment");

        //取消事件
        binding.btnCancel.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog, 10));
        //分享点
        binding.btnPointShare.setOnClickListener(new PointMoreMenuClickListener(this, position, bottomSheetDialog, 0));
        //删除点
        binding.btnPointDelete.setOnClickListener(new PointMoreMenuClickListener(this, position, bottomSheetDialog, 1));
        //编辑备注
        binding.btnUpdateRemark.setOnClickListener(new PointMoreMenuClickListener(this, position, bottomSheetDialog, 2));
    }
}
