/*
 * Provides static helpers around the AMap SDK. They turn a drawable resource into a marker icon
 * bitmap and convert search-service LatLonPoint values into map LatLng values. They also format
 * metre distances and second durations as short strings with English or Chinese units.
 */
package com.lorranor.belvinor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;

public class AMapUtil {

    /**
     * 根据图标获得MarkerIcon
     * @param context   context
     * @param drawableId    图标Id
     */
    public static BitmapDescriptor drawableToMarkerIcon(Context context, int drawableId){
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if(drawable == null)
            return null;
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size, such as plain color drawables that report -1,
        // cannot size a bitmap, so null is returned as for a missing resource.
        if(w <= 0 || h <= 0)
            return null;
        // Bounds must be set before drawing, because a drawable paints only inside its bounds.
        drawable.setBounds(0, 0, w, h);
        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(icon));
        return BitmapDescriptorFactory.fromBitmap(icon);
    }

    /**
     * 把LatLonPoint对象转化为LatLng对象
     */
    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        if(latLonPoint == null)
            return null;
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 获取英文距离信息
     * @param distance 单位：米
     */
    public static String formatDistanceEn(int distance) {
        // Examples: 12345 gives 12km by integer division; exactly 10000 falls to the next branch
        // and gives 10.0km; 1234 gives 1.2km.
        if (distance > 10000) {
            return (distance / 1000) + "km";
        } else if (distance > 1000) {
            DecimalFormat df = new DecimalFormat("##0.0");
            return df.format((float) distance / 1000) + "km";
        } else if (distance > 100) {
            // Rounds down to a multiple of 50, e.g. 149 gives 100m and 250 gives 250m.
            return (distance / 50) * 50 + "m";
        } else {
            int dis = (distance / 10) * 10;
            // Distances under 10, including 0, truncate to 0 and are shown as 10m instead.
            if (dis == 0) {
                return 10 + "m";
            }
            return dis + "m";
        }
    }

    /**
     * 获取中文距离信息
     * @param distance 单位：米
     */
    public static String formatDistanceCn(int distance) {
        // Same thresholds and rounding as formatDistanceEn, with 公里 and 米 as units.
        if (distance > 10000) {
            return (distance / 1000) + "公里";
        } else if (distance > 1000) {
            DecimalFormat df = new DecimalFormat("##0.0");
            return df.format((float) distance / 1000) + "公里";
        } else if (distance > 100) {
            return (distance / 50) * 50 + "米";
        } else {
            int dis = (distance / 10) * 10;
            if (dis == 0) {
                return 10 + "米";
            }
            return dis + "米";
        }
    }

    public static String formatDuration(int duration) {
        if(duration < 0) {
            return "未知时间";
        }
        // Only durations strictly above one hour get hours, e.g. 3725 gives 1小时2分; exactly 3600
        // falls through and gives 60分钟.
        if(duration > 60*60) {
            return duration/3600 + "小时" + (duration%3600)/60 + "分";
        }
        if(duration >= 60) {
            return (duration/60)+"分钟";
        }
        // Under a minute the raw seconds are returned, e.g. 59 gives 59秒.
        return duration+"秒";
    }


}
