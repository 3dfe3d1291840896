// Stand-in for com.amap.api.maps.offlinemap.OfflineMapManager of the AMap map SDK: the map stand-in has no
// offline data to download, so the lists hold only what was downloaded (nothing) and updates find no city.
package com.amap.api.maps.offlinemap;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;
import java.util.Iterator;

public class OfflineMapManager {
    private final ArrayList<OfflineMapCity> downloaded = new ArrayList<>();
    private final ArrayList<OfflineMapCity> downloading = new ArrayList<>();

    public OfflineMapManager(Context context) {
    }

    public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
        return new ArrayList<>(downloaded);
    }

    public ArrayList<OfflineMapCity> getDownloadingCityList() {
        return new ArrayList<>(downloading);
    }

    public void remove(String cityName) {
        removeFrom(downloaded, cityName);
        removeFrom(downloading, cityName);
    }

    private static void removeFrom(ArrayList<OfflineMapCity> list, String cityName) {
        for (Iterator<OfflineMapCity> it = list.iterator(); it.hasNext(); ) {
            OfflineMapCity c = it.next();
            if (c.getCity() != null && c.getCity().equals(cityName)) it.remove();
        }
    }

    public void updateOfflineCityByName(String cityName) throws AMapException {
        for (OfflineMapCity c : downloaded) {
            if (c.getCity() != null && c.getCity().equals(cityName)) return;
        }
        throw new AMapException("无效的参数 - IllegalArgumentException");
    }
}
