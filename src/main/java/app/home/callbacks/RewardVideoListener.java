/*
 * Acts on how a reward video ad ends. Closing after a reward asks the listener's fragment to plan
 * a route with planRoute(0, true). Closing without a reward, or an ad error, calls
 * onExperienceFinished instead.
 */
package app.home.callbacks;

import com.lorranor.ad.ADManagerHandler;

public final class RewardVideoListener implements ADManagerHandler.ADRewardVideoListener {
    public final com.lorranor.belvinor.main.ui.home.HomeExperienceListener fragment;

    public RewardVideoListener(com.lorranor.belvinor.main.ui.home.HomeExperienceListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardClosed(boolean isRewarded) {
        com.lorranor.belvinor.main.ui.home.HomeExperienceListener listener = fragment;
        if (isRewarded) {
            listener.fragment.planRoute(0, true);
        } else {
            listener.onExperienceFinished();
        }
    }

    @Override
    public void onRewardEarned() {

    }

    @Override
    public void onError() {
        fragment.onExperienceFinished();
    }
}
