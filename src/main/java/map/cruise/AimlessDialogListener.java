/*
 * When the user confirms the dialog, stores false under the "AIMLESS" key in the default MMKV
 * store.
 */
package map.cruise;

import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.tencent.mmkv.MMKV;

public final class AimlessDialogListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    @Override
    public void onConfirm() {

        MMKV.defaultMMKV().encode("AIMLESS", false);
    }
}
