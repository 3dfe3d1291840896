/*
 * Turns rewarded video playback events into ADRewardVideoListener calls, and remembers whether a
 * valid reward arrived so the close event can report it. Only reward arrival and close are acted
 * on; every other event is ignored.
 */
package com.lorranor.ad;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频交互监听
 */
public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final ADManagerHandler.ADRewardVideoListener listener;
    /**
     * Starts false, so closing the ad with no reward arrival reports false.
     */
    public boolean rewarded; // 是否拿到奖励

    /**
     * 广告关闭，回调是否拿到奖励
     */
    @Override
    public final void onAdClose() {
        listener.onRewardClosed(rewarded);
    }

    public RewardInteractionListener(ADManagerHandler.ADRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * 广告展示
     */
    @Override
    public final void onAdShow() {
    }

    /**
     * 奖励发放
     */
    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // Example: an arrival with true calls onRewardEarned, and a later close reports
        // onRewardClosed(true). An arrival with false earns nothing. Each arrival overwrites the
        // flag.
        this.rewarded = isRewardValid;
        if (isRewardValid){
            listener.onRewardEarned(); // 传递奖励
        }
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // 不做处理
    }

    @Override
    public final void onAdVideoBarClick() {
        // 没有处理
    }

    @Override
    public final void onSkippedVideo() {
        // 没有处理
    }

    @Override
    public final void onVideoComplete() {
        // 没有处理
    }

    @Override
    public final void onVideoError() {
        // 没有处理
    }
}
