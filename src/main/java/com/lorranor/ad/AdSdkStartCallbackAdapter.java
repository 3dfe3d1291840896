/*
 * Adapts the SDK start result to AdSdkStartCallback: success is passed on when a callback was
 * given, and failure only clears ADManagerHandler.sdkStarted.
 */
package com.lorranor.ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 把 SDK 启动结果转交给 AdSdkStartCallback
 */
public final class AdSdkStartCallbackAdapter implements TTAdSdk.Callback {
    public final ADManagerHandler.AdSdkStartCallback callback;

    public AdSdkStartCallbackAdapter(ADManagerHandler.AdSdkStartCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void success() {
        ADManagerHandler.AdSdkStartCallback localCallback = callback;
        if (localCallback != null) {
            localCallback.success();
        }
    }

    /**
     * The error code and message are dropped, and the wrapped callback is never told of the
     * failure.
     */
    @Override
    public final void fail(int code, String msg) {
        // 启动失败，标记为未启动
        ADManagerHandler.sdkStarted = false;
    }
}
