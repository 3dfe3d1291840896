/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): what a loaded ad reports about itself. */
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();

    boolean isValid();
}
