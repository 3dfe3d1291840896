package app.home.callbacks;

import com.lorranor.ad.ADManagerHandler;

public final class RewardVideoListener implements ADManagerHandler.ADRewardVideoListener {
    public final com.lorranor.belvinor.main.ui.home.HomeExperienceListener fragment;

    public RewardVideoListener(com.lorranor.belvinor.main.ui.home.HomeExperienceListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardResult(boolean isRewarded) {
        com.lorranor.belvinor.main.ui.home.HomeExperienceListener listener = fragment;
        if (isRewarded) {
            listener.fragment.startNavi(0, true);
        } else {
            listener.onExperienceFinished();
        }
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onError() {
        fragment.onExperienceFinished();
    }
}
