/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): native ad events. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
