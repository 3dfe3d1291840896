/*
 * Declares MapMarkerUtil, containing only the nested BitmapDescriptorCallback interface, which has
 * no methods.
 */
package com.lorranor.belvinor.utils;

public class MapMarkerUtil {

    public interface BitmapDescriptorCallback {

    }
}
