/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): SDK settings the code passes to init. */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;
    private final boolean debug;
    private final boolean useMediation;
    private final boolean supportMultiProcess;
    private final TTCustomController customController;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        debug = b.debug;
        useMediation = b.useMediation;
        supportMultiProcess = b.supportMultiProcess;
        customController = b.customController;
    }

    public static final class Builder {
        private String appId;
        private boolean debug;
        private boolean useMediation;
        private boolean supportMultiProcess;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            supportMultiProcess = support;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        /**
         * The build only stores the values; this stub never reads them, since TTAdSdk.init just
         * keeps the object and start only checks that it was set.
         */
        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
