/*
 * Handles the two buttons of a point's "more" sheet: mode 0 shares the point at position, and any
 * other mode asks to delete it. Both paths reach the list fragment through owner and open a new
 * bottom sheet on its child fragment manager. They then dismiss the "more" sheet that launched
 * them.
 */
package favorites;

import android.widget.LinearLayout;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.databinding.DialogFavoritesShareToPhoneBinding;
import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.belvinor.favorites.ui.route.FavoriteCancelClickListener;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class PointMoreActionClickListener implements View.OnClickListener {
    /**
     * mode chooses the action, position indexes the point in the list adapter, and dialog is the
     * sheet to dismiss once the action has started.
     */
    public final int mode;
    public final PointItemChildClickListener owner;
    public final int position;
    public final CommonResBottomSheetDialogFragment dialog;
    
    public PointMoreActionClickListener(PointItemChildClickListener owner, int paramInt, CommonResBottomSheetDialogFragment paramCommonResBottomSheetDialogFragment, int paramInt1) {
        this.mode = paramInt1;
        this.owner = owner;
        this.position = paramInt;
        this.dialog = paramCommonResBottomSheetDialogFragment;
    }
    
    @Override
    public final void onClick(View paramView) {
        switch (this.mode) {
            case 0: {
                // Share the point
                final CheckPointCollectListFragment listFragment = this.owner.fragment;

                final ExploreItemResult item = (ExploreItemResult) listFragment.adapter.getItem(this.position);
                // A position that no longer holds an item opens nothing, but the "more" sheet is
                // still dismissed.
                if (item != null) {
                    final DialogFavoritesShareToPhoneBinding bind = DialogFavoritesShareToPhoneBinding.inflate(listFragment.getLayoutInflater());
                    final CommonResBottomSheetDialogFragment s = CommonResBottomSheetDialogFragment.newInstanceWithSubtitle((LinearLayout) bind.getRoot(), "\u5206\u4eab\u6253\u5361\u70b9", "\u5206\u4eab\u6253\u5361\u70b9\u7ed9\u597d\u53cb");

                    FragmentManager childFragmentManager = listFragment.getChildFragmentManager();

                    s.show(childFragmentManager, "CheckPointShareDialogFragment");
                    // The share button is wired after show. Its listener gets the same binding, so
                    // it can read the entered text, and the share sheet, so it can close it.
                    bind.btnDialogShare.setOnClickListener(new SharePointClickListener(listFragment, item, bind, s));
                }
                this.dialog.dismiss();
                return;
            }
            default: {
                // Ask for confirmation before deleting the point
                final CheckPointCollectListFragment listFragment = this.owner.fragment;

                final DialogDefaultDeleteClearBinding binding = DialogDefaultDeleteClearBinding.inflate(listFragment.getLayoutInflater());
                final CommonResBottomSheetDialogFragment confirmDialog = CommonResBottomSheetDialogFragment.newInstanceWithView(binding.getRoot(), "\u5220\u9664\u6536\u85cf-\u6253\u5361\u70b9");
                confirmDialog.show(listFragment.getChildFragmentManager(), "FavoritesDeleteCheckPointConfirmDialog");
                binding.messageText.setText("\u662f\u5426\u786e\u8ba4\u5220\u9664\u5f53\u524d\u6536\u85cf\u6253\u5361\u70b9\uff1f\u8be5\u64cd\u4f5c\u65e0\u6cd5\u6062\u590d\uff01");
                // Cancel only dismisses the confirm sheet. Deletion is left to
                // FavoriteCancelClickListener, which gets the fragment, the same position and the
                // confirm sheet, in its mode 2.
                binding.cancelButton.setOnClickListener(new BottomSheetDismissListener(confirmDialog, 7));
                binding.deleteButton.setOnClickListener(new FavoriteCancelClickListener(listFragment, this.position, confirmDialog, 2));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
