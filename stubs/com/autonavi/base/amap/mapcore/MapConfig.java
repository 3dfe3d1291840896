// Stand-in for com.autonavi.base.amap.mapcore.MapConfig of the AMap map SDK's engine.
package com.autonavi.base.amap.mapcore;

public class MapConfig {
    private boolean customStyleEnable;
    private boolean useProFunction;

    public boolean isCustomStyleEnable() { return customStyleEnable; }
    public boolean isUseProFunction() { return useProFunction; }
    public void setProFunctionAuthEnable(boolean enable) { }
}
