/*
 * Groups three empty interfaces that have no methods; the class itself holds no state and no
 * behaviour.
 */
package com.lorranor.ad;

public class ADManagerHandler_csj {
    /**
     * 可以开始
     */
    public interface AdSdkStartCallback {
    }

    /**
     * 领取
     */
    public interface ADRewardVideoListener {

    }

    /**
     * 启动页广告
     */
    public interface ADSplashListener {

    }
}
