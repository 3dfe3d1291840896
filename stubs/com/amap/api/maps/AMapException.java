// Stand-in for com.amap.api.maps.AMapException of the AMap map SDK.
package com.amap.api.maps;

public class AMapException extends Exception {
    private final String errorMessage;

    public AMapException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public AMapException() {
        this("");
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
