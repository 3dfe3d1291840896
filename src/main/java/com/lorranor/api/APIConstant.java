/*
 * Shared string constants: API version tags v1 to v5 and two base addresses, one of them kept only
 * as a deprecated alternative.
 */
package com.lorranor.api;

public interface APIConstant {

    String API_VERSION_1 = "v1";
    String API_VERSION_2 = "v2";
    String API_VERSION_3 = "v3";
    String API_VERSION_4 = "v4";
    String API_VERSION_5 = "v5";

    String MOTU_MAP_URL = "https://maps.example/";


    /**
     * 已废弃，使用MOTU_MAP_URL
     */
    @Deprecated
    String SERVER_URL = "https://legacy.example/";
}
