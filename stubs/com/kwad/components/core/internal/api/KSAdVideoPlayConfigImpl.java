/* Stand-in for Kuaishou ads SDK (ad SDK, not served; no ad network here, so no ad object is ever made): a settable video play config. */
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsVideoPlayConfig {
    private boolean videoSoundEnable;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    @Override
    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }
}
