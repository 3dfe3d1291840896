/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): reward callback. */
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> rewardInfo);
}
