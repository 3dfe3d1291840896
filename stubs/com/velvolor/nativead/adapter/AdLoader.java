/* Stand-in for a loader of the GroMore GDT custom adapter module (ad adapter library, absent from the checkout; no ad network here): holds the reward-video ad and its slot setting; no ad is ever loaded, so ad stays null. */
package com.velvolor.nativead.adapter;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class AdLoader {
    public RewardVideoAD ad;
    public final Config config = new Config();

    public void init(Context context) {
    }

    public static class Config {
        public boolean serverBidding;

        public boolean isServerBidding() {
            return serverBidding;
        }
    }
}
