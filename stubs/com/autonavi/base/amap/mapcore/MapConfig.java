// Stand-in for com.autonavi.base.amap.mapcore.MapConfig of the AMap map SDK's engine: keeps the flags.
package com.autonavi.base.amap.mapcore;

public class MapConfig {
    private boolean customStyleEnable;
    private boolean useProFunction;
    private boolean proFunctionAuthEnable = true;

    public boolean isCustomStyleEnable() { return customStyleEnable; }
    public void setCustomStyleEnable(boolean enable) { customStyleEnable = enable; }
    public boolean isUseProFunction() { return useProFunction; }
    public void setProFunctionAuthEnable(boolean enable) { proFunctionAuthEnable = enable; }
}
