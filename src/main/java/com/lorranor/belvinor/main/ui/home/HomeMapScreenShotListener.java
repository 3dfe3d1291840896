/*
 * Receives the map screenshot taken after a route is confirmed and saves it as a PNG in the app
 * cache directory. It then opens the route split screen through the fragment's interaction
 * listener. That screen gets the start and end from the navigation parameters fragment, the way
 * points given at construction, and the first path's distance. The fragment is reached through the
 * confirm listener's observer (owner.owner.fragment), and the route result through the confirm
 * listener.
 */
package com.lorranor.belvinor.main.ui.home;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;
import com.lorranor.belvinor.utils.AMapUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class HomeMapScreenShotListener implements AMap.OnMapScreenShotListener {
    public final HomeRouteConfirmListener owner;
    /**
     * Way points passed unchanged to showRouteSplit.
     */
    public final ArrayList points;

    @Override
    public final void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public final void onMapScreenShot(Bitmap bitmap, int status) {
        HomeRouteConfirmListener owner = this.owner;
        // Without a bitmap, nothing is saved and the split screen opens at once.
        if (bitmap == null) {
            HomeFragment fragment = owner.owner.fragment;
            HomeFragment.OnHomeInteractionListener listener = fragment.interactionListener;
            String startName = fragment.naviParamsFragment.getStartName();
            LatLonPoint startPoint = owner.owner.fragment.naviParamsFragment.getStartPoint();
            String endName = owner.owner.fragment.naviParamsFragment.getEndName();
            LatLonPoint endPoint = owner.owner.fragment.naviParamsFragment.getEndPoint();
            // Only the first path of the route result is used; its distance is cast to int before
            // formatDistanceEn turns it into text.
            String distance = AMapUtil.formatDistanceEn((int) ((DrivePathV2) owner.routeResult.routeResult.getPaths().get(0)).getDistance());
            listener.showRouteSplit(startName, startPoint, endName, endPoint, this.points, distance);
            return;
        }
        try {
            // The file name is fixed, so each screenshot overwrites the previous one in the cache
            // directory.
            FileOutputStream fileOutputStream = new FileOutputStream(owner.owner.fragment.requireContext().getCacheDir().getAbsolutePath() + File.separator + "temp_routesplitmap_to_amap_routeMap.png");
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // Flush and close are tried separately, so a failed flush still lets the stream be
            // closed.
            try {
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            HomeFragment fragment = owner.owner.fragment;
            HomeFragment.OnHomeInteractionListener listener = fragment.interactionListener;
            String startName = fragment.naviParamsFragment.getStartName();
            LatLonPoint startPoint = owner.owner.fragment.naviParamsFragment.getStartPoint();
            String endName = owner.owner.fragment.naviParamsFragment.getEndName();
            LatLonPoint endPoint = owner.owner.fragment.naviParamsFragment.getEndPoint();
            String distance = AMapUtil.formatDistanceEn((int) ((DrivePathV2) owner.routeResult.routeResult.getPaths().get(0)).getDistance());
            listener.showRouteSplit(startName, startPoint, endName, endPoint, this.points, distance);
        }
    }

    public HomeMapScreenShotListener(HomeRouteConfirmListener homeRouteConfirmListener, ArrayList points) {
        this.owner = homeRouteConfirmListener;
        this.points = points;
    }
}
