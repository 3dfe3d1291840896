/*
 * Shows each non-empty disclaimer string it observes in a ConfirmDialogFragment. The dialog is
 * titled 免责声明 and its button uses the R.string.know text; a null or empty value shows nothing.
 */
package app.home.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.main.ui.home.HomeFragment;

public final class DisclaimerObserver implements Observer {
    public final HomeFragment fragment;

    public DisclaimerObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String motuNaviDisclaimers = (String) o;
        if (!TextUtils.isEmpty(motuNaviDisclaimers)) {
            HomeFragment fragment = this.fragment;
            String know = fragment.getString(R.string.know);
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder("免责声明", motuNaviDisclaimers, know);
            // Confirming runs EmptyConfirmListener, so the dialog's own handling is all that
            // happens.
            builder.dialog.onDialogFragmentInteractionListener = new EmptyConfirmListener();
            // The dialog is added to the child fragment manager under a fixed tag.
            builder.show(fragment.getChildFragmentManager(), "MotuNaviDisclaimersConfirmDialog");
        }
    }
}
