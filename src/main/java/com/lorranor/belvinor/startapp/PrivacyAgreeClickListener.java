/*
 * Click handler for the privacy dialog's agree button. It tells the fragment's callback that the
 * user agreed, if a callback is set, and then dismisses the dialog in either case.
 */
package com.lorranor.belvinor.startapp;

import android.view.View;

public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialogFragment fragment;

    public PrivacyAgreeClickListener(PrivacyPolicyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.callback != null) {
            fragment.callback.onAgree();
        }
        fragment.dismiss();
    }
}
