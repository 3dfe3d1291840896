/*
 * Click handler for the privacy dialog's disagree button. It tells the fragment's callback that
 * the user refused, if a callback is set, and dismisses the dialog even when none is set.
 */
package com.lorranor.belvinor.startapp;

import android.view.View;

public final class PrivacyDisagreeClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialogFragment fragment;

    public PrivacyDisagreeClickListener(PrivacyPolicyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.callback != null) {
            fragment.callback.onDisagree();
        }
        fragment.dismiss();
    }
}
