/*
 * Runnable that pauses the pop view's countdown, then branches on a check of the campaign. When
 * the check is false, the campaign, a context, the view's identifier and the listener are passed
 * to a confirmation call. When it is true, a splash-level call receives the campaign. If the pop
 * view's listener object exists, two reports are then sent, each with a fresh MBridgeIds built
 * from the view's two identifiers.
 */
package com.mbridge.msdk.splash.view;

import android.content.Context;

import com.mbridge.msdk.foundation.controller.b;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbjscommon.confirmation.e;
import com.mbridge.msdk.out.MBridgeIds;

/**
 * Pauses the countdown and either shows the confirmation dialog or reports the click directly.
 */
final class MBSplashPopViewClosure2 implements Runnable {

    final MBSplashPopView popView;
    final CampaignEx campaign;
    final Context context;
    final com.mbridge.msdk.widget.dialog.a listener;

    public MBSplashPopViewClosure2(MBSplashPopView popView, CampaignEx campaignEx, Context context, com.mbridge.msdk.widget.dialog.a listener) {
        this.popView = popView;
        this.campaign = campaignEx;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Both branches pause the countdown first, so everything after runs with the timer
        // stopped.
        if (!MBSplashPopView.o(popView).b(campaign)) {
            popView.pauseCountDown();
            // The given context is used unless it is the application context itself. In that case
            // the pop view's own context is passed instead.
            if (context.getApplicationContext() != context) {
                e.a().a("", this.campaign, context, MBSplashPopView.l(popView), listener);
            } else {
                e.a().a("", this.campaign, popView.getContext(), MBSplashPopView.l(popView), listener);
            }
        } else {
            popView.pauseCountDown();
            com.mbridge.msdk.splash.e.a.a(b.f().k(), campaign);

            // Guarded because that listener object may be unset. In that case the campaign is
            // still handled, but nothing is reported.
            if (MBSplashPopView.j(popView) != null) {
                MBSplashPopView.j(popView).b(new MBridgeIds(MBSplashPopView.k(popView), MBSplashPopView.l(popView)));
                MBSplashPopView.j(popView).a(new MBridgeIds(MBSplashPopView.k(popView), MBSplashPopView.l(popView)), 6);
            }
        }
    }
}
