// Stand-in for com.amap.api.navi.model.AMapCalcRouteResult of the AMap navigation SDK.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    /** Route calculation succeeded. */
    public static final int SUCCESS = 1;
    public static final int ERROR_START_POINT = 3;
    public static final int ERROR_END_POINT = 6;
    public static final int ERROR_WAY_POINT = 12;

    private final int errorCode;
    private final int[] routeid;
    private final String errorDescription;
    private final String errorDetail;

    /**
     * calcRouteType is dropped here, so unlike the SDK class this stub offers no getCalcRouteType.
     */
    public AMapCalcRouteResult(int errorCode, int[] routeid, int calcRouteType, String errorDescription, String errorDetail) {
        this.errorCode = errorCode;
        this.routeid = routeid;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() { return errorCode; }
    public int[] getRouteid() { return routeid; }
    public String getErrorDescription() { return errorDescription; }
    public String getErrorDetail() { return errorDetail; }
}
