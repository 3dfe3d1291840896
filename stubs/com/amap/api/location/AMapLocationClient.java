// Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK (a device, so a plain
// stand-in): hands on the last known and updated locations of android.location.LocationManager (GPS and
// network providers) as AMapLocation, with the address looked up in the search stand-in's data (PlaceData).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private AMapLocation lastLocation;

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("Context参数不能为null");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Both privacy calls are empty in this stub, so no consent is recorded and the constructor
     * never checks it; AMap's client needs updatePrivacyShow and updatePrivacyAgree called first,
     * and its constructor throws until they are.
     */
    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option.clone();
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener参数不能为null");
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Registers for updates on the main looper and delivers the last known location, if any, right away. */
    public void startLocation() {
        if (started) return;
        started = true;
        List<String> providers = providers();
        Location last = null;
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, deviceListener, Looper.getMainLooper());
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(deviceListener);
            started = false;
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            error.setErrorInfo("缺少定位权限");
            main.post(() -> notifyListeners(error));
            return;
        }
        if (providers.isEmpty()) {
            started = false;
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            error.setErrorInfo("定位失败，没有可用的定位方式");
            main.post(() -> notifyListeners(error));
            return;
        }
        if (last != null) {
            final AMapLocation first = toAMapLocation(last);
            main.post(() -> deliver(first));
        }
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        locationManager.removeUpdates(deviceListener);
    }

    public AMapLocation getLastKnownLocation() {
        if (lastLocation != null) return lastLocation;
        Location last = null;
        try {
            for (String provider : providers()) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        if (last == null) return null;
        AMapLocation location = toAMapLocation(last);
        location.setLocationType(AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE);
        return location;
    }

    /**
     * Empty in this stub; AMap's method stops background location and can remove its notification.
     */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private List<String> providers() {
        List<String> out = new ArrayList<>();
        if (locationManager == null) return out;
        List<String> all = locationManager.getAllProviders();
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving
                && all.contains(LocationManager.GPS_PROVIDER)) {
            out.add(LocationManager.GPS_PROVIDER);
        }
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors
                && all.contains(LocationManager.NETWORK_PROVIDER)) {
            out.add(LocationManager.NETWORK_PROVIDER);
        }
        return out;
    }

    private void deliver(AMapLocation location) {
        if (!started) return;
        if (!option.isMockEnable() && location.isMock()) return;
        lastLocation = location;
        if (option.isOnceLocation()) stopLocation();
        notifyListeners(location);
    }

    private void notifyListeners(AMapLocation location) {
        for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(location);
    }

    private AMapLocation toAMapLocation(Location device) {
        AMapLocation location = new AMapLocation(device);
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(device.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        if (option.isNeedAddress()) fillAddress(location);
        return location;
    }

    /** The address is the nearest district (and place within 200 m) of the search stand-in's data. */
    private static void fillAddress(AMapLocation location) {
        PlaceData data = PlaceData.get();
        PlaceData.District district = data.nearestDistrict(location.getLatitude(), location.getLongitude());
        if (district == null || PlaceData.distance(location.getLatitude(), location.getLongitude(), district.lat, district.lng) > 100_000) {
            return;
        }
        PlaceData.District city = district.city(), province = district.province();
        String provinceName = province == null ? "" : province.name;
        String cityName = city == null ? provinceName : PlaceData.cityNameOf(city);
        location.setProvince(provinceName);
        location.setCity(cityName);
        location.setCityCode(district.citycode);
        location.setDistrict(district.name);
        location.setAdCode(district.adcode);
        StringBuilder address = new StringBuilder(provinceName);
        if (!cityName.equals(provinceName)) address.append(cityName);
        address.append(district.name);
        PlaceData.Place near = data.nearestPlace(location.getLatitude(), location.getLongitude(), 200);
        if (near != null) {
            location.setPoiName(near.name);
            address.append(near.address).append("靠近").append(near.name);
        }
        location.setAddress(address.toString());
    }
}
