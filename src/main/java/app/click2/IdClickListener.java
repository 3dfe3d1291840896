/*
 * Dispatches a view click by the action number given at construction and casts the stored target
 * to the type that action expects. Branches hide the keyboard, finish a screen, show an about
 * bottom sheet, or go back. Action 1 and any unlisted number fall to default, which needs a
 * RouteSplitToAmapFragment target.
 */
package app.click2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorranor.belvinor.main.ui.favorites.FavoritesMainFragment;
import com.lorranor.belvinor.main.ui.home.RouteSplitToAmapFragment;
import com.lorranor.push.MfrMessageActivity;
import com.lorranor.res.DemoResMainActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.BaseActivity;

/**
 * 按 action 编号把点击分派给 target 对应的处理
 * (R8 also merged a click lambda of Material's date picker here as action 1; the served library
 * runs its own, and the app builds no action 1, so it is left out.)
 */
public final class IdClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public IdClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                BaseActivity activity = (BaseActivity)target;
                // getCurrentFocus may be null when no view has focus, and it is passed to
                // hideKeyboard as is.
                activity.hideKeyboard(activity.getCurrentFocus());
                return;
            }
            case 2:
                ((MfrMessageActivity)target).finish();
                return;
            case 3: {
                FragmentActivity activity = (DemoResMainActivity)target;
                CommonResBottomSheetDialogFragment.newInstanceWithView(null, "关于")
                    .show(activity.getSupportFragmentManager(), "TextTag");
                return;
            }
            case 4:
                ((FavoritesMainFragment)target).handleBack();
                return;
            default: {
                Fragment fragment = (RouteSplitToAmapFragment)target;
                // A fragment that is not attached returns null from getActivity, so the back press
                // is skipped instead of throwing.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
    }
}
