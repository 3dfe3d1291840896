/*
 * Click handler for the member-center button of the route-experience dialog. It opens the VIP
 * service screen from the listener's fragment, tells the listener the experience is finished, logs
 * an analytics event and closes the dialog.
 */
package com.lorranor.belvinor.main.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.ument.UmengHelper;

public final class ExperienceMemberClickListener implements View.OnClickListener {

    public final MotuRouteExperienceFragmentDialog dialog;

    public ExperienceMemberClickListener(MotuRouteExperienceFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HomeExperienceListener listener = dialog.listener;
        // With no listener, the screen is not opened; only the event is logged and the dialog
        // dismissed.
        if (listener != null) {
            Fragment fragment = listener.fragment;
            fragment.startActivity(new Intent(fragment.requireContext(), VIPServiceActivity.class));
            listener.onExperienceFinished();
        }
        UmengHelper.trackEvent(dialog.requireContext(), "Planing_ClickMemberCenter");
        dialog.dismiss();
    }
}
