/*
 * Orders markers by straight-line distance from the activity's lastCheckPosition, nearest first.
 * Sorting a marker list with it therefore puts the closest markers at the front.
 */
package map.cruise;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;

import java.util.Comparator;

/**
 * 比较器：按与上一次检查位置的距离给 Marker 排序
 */
public final class MarkerDistanceComparator implements Comparator {

    public final MapMotuCruiseActivity activity;

    public MarkerDistanceComparator(MapMotuCruiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {

        Marker m1 = (Marker) o1;
        Marker m2 = (Marker) o2;

        // The position is read on every comparison, so lastCheckPosition must be non-null while a
        // sort runs.
        LatLng currentPos = new LatLng(activity.lastCheckPosition.latitude, activity.lastCheckPosition.longitude);
        float distance1 = AMapUtils.calculateLineDistance(currentPos,
                m1.getPosition());
        float distance2 = AMapUtils.calculateLineDistance(currentPos,
                m2.getPosition());

        // Float.compare gives ascending order: markers 120 m and 45 m away sort as 45 m, then 120
        // m.
        return Float.compare(distance1, distance2);
    }
}
