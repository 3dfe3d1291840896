/*
 * Confirm listener whose onConfirm does nothing; DisclaimerObserver attaches it to its dialog.
 */
package app.home.callbacks;

import com.lorranor.belvinor.dialog.ConfirmDialogFragment;

public final class EmptyConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    @Override
    public void onConfirm() {

    }
}
