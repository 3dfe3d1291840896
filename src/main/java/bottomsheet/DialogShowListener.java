/*
 * Configures the bottom sheet container of a BottomSheetDialog from the fragment when the dialog
 * is shown. Hideability follows the fragment's cancelable flag, and the sheet opens expanded and
 * skips the collapsed state. A callback is also attached that reports hiding back to the fragment.
 */
package bottomsheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CommonResBottomSheetDialogFragment fragment;

    public DialogShowListener(CommonResBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast only succeeds when this listener is registered on a BottomSheetDialog, and any
        // other dialog throws ClassCastException.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        FrameLayout frameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        // The Material design_bottom_sheet view may be absent, and then no behavior is configured.
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            CommonResBottomSheetDialogFragment fragment = this.fragment;
            // 根据 fragment 设置底部弹窗能否下拉隐藏
            behavior.setHideable(fragment.cancelable);
            // 设置底部弹窗展开
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // 隐藏时跳过折叠状态
            behavior.setSkipCollapsed(true);
            // A new callback is added each time onShow runs, so showing the same dialog again
            // registers another one.
            behavior.addBottomSheetCallback(new BottomSheetHideCallback(fragment));
        }
    }
}
