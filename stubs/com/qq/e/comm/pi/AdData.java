/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): the data bound to an express ad view. */
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    int getECPM();

    String getECPMLevel();
}
