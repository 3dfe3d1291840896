// Stand-in for com.amap.api.services.geocoder.GeocodeResult of the AMap search SDK (the code only names the
// type in its OnGeocodeSearchListener implementations).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
