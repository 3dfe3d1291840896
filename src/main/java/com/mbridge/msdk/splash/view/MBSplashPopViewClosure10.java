/*
 * Dialog callback bound to one pop view and one campaign. a forwards both to MBSplashPopView.b, b
 * restarts the countdown, c repeats a, and d does nothing.
 */
package com.mbridge.msdk.splash.view;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Dialog callback of the splash pop view.
 */
final class MBSplashPopViewClosure10 implements com.mbridge.msdk.widget.dialog.a {

    final MBSplashPopView popView;
    final CampaignEx campaign;

    public MBSplashPopViewClosure10(MBSplashPopView popView, CampaignEx campaignEx) {
        this.popView = popView;
        this.campaign = campaignEx;
    }

    @Override
    public final void a() {
        MBSplashPopView.b(popView, campaign);
    }

    @Override
    public final void b() {
        // Counterpart of the pauseCountDown calls made in MBSplashPopViewClosure2.
        popView.reStartCountDown();
    }

    @Override
    public final void c() {
        // Delegates to a(), so callbacks a and c behave identically.
        a();
    }

    @Override
    public final void d() {
    }
}
