/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): rewarded video callbacks. */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> rewardInfo);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
