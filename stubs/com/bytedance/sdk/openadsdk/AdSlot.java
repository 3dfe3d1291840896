/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): the ad request the code builds; kept as given. */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final float expressViewWidth;
    private final float expressViewHeight;
    private final int orientation;
    private final boolean supportDeepLink;
    private final TTAdLoadType adLoadType;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        imgAcceptedWidth = b.imgAcceptedWidth;
        imgAcceptedHeight = b.imgAcceptedHeight;
        expressViewWidth = b.expressViewWidth;
        expressViewHeight = b.expressViewHeight;
        orientation = b.orientation;
        supportDeepLink = b.supportDeepLink;
        adLoadType = b.adLoadType;
    }

    public static final class Builder {
        private String codeId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private float expressViewWidth;
        private float expressViewHeight;
        private int orientation = TTAdConstant.VERTICAL;
        private boolean supportDeepLink;
        private TTAdLoadType adLoadType = TTAdLoadType.UNKNOWN;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * The build only copies the builder's values; nothing in this stub reads them back, and
         * both load calls in TTAdNative ignore the slot they are given.
         */
        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
