// Stand-in for com.amap.api.services.district.DistrictResult of the AMap search SDK.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> district;
    private final AMapException exception;

    DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district, AMapException exception) {
        this.query = query;
        this.district = district;
        this.exception = exception;
    }

    public DistrictSearchQuery getQuery() { return query; }
    public ArrayList<DistrictItem> getDistrict() { return district; }
    public AMapException getAMapException() { return exception; }
}
