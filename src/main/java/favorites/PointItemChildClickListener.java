/*
 * Reacts to a tap on a point item's child view by opening a "more" bottom sheet. Its share and
 * delete buttons are bound to this listener and the tapped position.
 */
package favorites;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.databinding.DialogFavoritesCheckPointMoreBinding;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class PointItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CheckPointCollectListFragment fragment;

    public PointItemChildClickListener(CheckPointCollectListFragment paramCheckPointCollectListFragment) {
        this.fragment = paramCheckPointCollectListFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int i) {
        CheckPointCollectListFragment listFragment = this.fragment;

        // Repeat taps the fragment judges too fast open nothing.
        if (listFragment.isDoubleClick()) { return; }
        DialogFavoritesCheckPointMoreBinding binding = DialogFavoritesCheckPointMoreBinding.inflate(listFragment.getLayoutInflater());
        CommonResBottomSheetDialogFragment moreDialog = CommonResBottomSheetDialogFragment
                .newInstanceWithView(binding.getRoot(), "\u6536\u85cf-\u6253\u5361\u70b9-\u66f4\u591a");

        // The sheet hides its title before it is shown, and it uses the parent fragment manager,
        // unlike the share and delete sheets opened from it.
        moreDialog.hideTopTitle();
        moreDialog.show(listFragment.getParentFragmentManager(), "FavoritesPointMoreDialogFragment");
        binding.cancelButton.setOnClickListener(new BottomSheetDismissListener(moreDialog, 8));
        // Both actions get the same sheet so they can dismiss it; mode 0 shares and mode 1
        // deletes.
        binding.sharePointButton.setOnClickListener(new PointMoreActionClickListener(this, i, moreDialog, 0));
        binding.deletePointButton.setOnClickListener(new PointMoreActionClickListener(this, i, moreDialog, 1));
    }
}
