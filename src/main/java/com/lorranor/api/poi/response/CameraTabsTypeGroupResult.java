/*
 * Gson target mapping each group key to its list of tab items, plus one shared CDN prefix;
 * LinkedHashMap keeps groups in parsed order.
 */
package com.lorranor.api.poi.response;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class CameraTabsTypeGroupResult {

    @SerializedName("list")
    private LinkedHashMap<String, List<CameraTabTypeItemResult>> list;
    private String cdnPrefix;


    public LinkedHashMap<String, List<CameraTabTypeItemResult>> getList() {
        return list;
    }


    public String getCdnPrefix() {
        return cdnPrefix;
    }
}
