/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): native (self-rendered) ad load result. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onNoAD(AdError error);

    void onADLoaded(List<NativeUnifiedADData> ads);
}
