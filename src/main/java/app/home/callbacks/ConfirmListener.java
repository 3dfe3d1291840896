/*
 * Confirm-dialog listener whose only action, when the user confirms, is asking the home fragment
 * to plan a route with planRoute(0, false).
 */
package app.home.callbacks;

import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.main.ui.home.HomeFragment;

public final class ConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final HomeFragment fragment;

    public ConfirmListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.planRoute(0, false);
    }
}
