/*
 * Reward-ad callback that opens the cruise screen only when the ad closes with a verified reward.
 * Earning the reward and ad errors do nothing.
 */
package app.main.listeners;

import android.content.Intent;

import com.lorranor.ad.ADManagerHandler;
import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;

public final class CruiseRewardListener implements ADManagerHandler.ADRewardVideoListener {
    public final CruiseDialogClickListener owner;

    public CruiseRewardListener(CruiseDialogClickListener cl) {
        this.owner = cl;
    }

    @Override
    public final void onRewardEarned() {

    }

    @Override
    public final void onRewardClosed(boolean isVerify) {
        // A close without verification starts nothing and leaves the user on the current screen.
        if (isVerify) {
            Intent intent = new Intent(this.owner.activity, MapMotuCruiseActivity.class);
            this.owner.activity.startActivity(intent);
        }
    }

    @Override
    public final void onError() {

    }
}
