/*
 * On confirm, ticks the read-and-agree checkbox and then replays a tap on the activate button
 * through the debounced click handler, so the replayed click runs with the box already ticked.
 */
package vipservice;

import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;

/**
 * 同意付费会员协议后勾选并继续开通会员
 */
public final class AgreementConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final VIPServiceActivity activity;

    public AgreementConfirmListener(VIPServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.binding.checkReadAgree.setChecked(true);
        activity.onDebouncedClick(activity.binding.btnActivateVip);
    }
}
