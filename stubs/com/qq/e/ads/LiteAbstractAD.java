/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): base of the ad objects; nothing is ever loaded, so it is never valid and has no price. */
package com.qq.e.ads;

import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD implements LADI {
    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    public void setBidECPM(int price) {
    }
}
