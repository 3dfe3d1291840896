/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): video playback options. */
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {
    }

    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
