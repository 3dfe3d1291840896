/*
 * Route screen that registers a navigation listener with the shared navigation engine for its
 * lifetime. On each resume it walks the window's view tree to collect the map of every
 * TextureMapView it finds. onDestroy removes the same listener instance that onCreate added.
 */
package com.lorranor.belvinor.navi;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.TextureMapView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapRouteActivity;

import java.util.ArrayList;
import java.util.HashSet;

@Deprecated
public class NavEstimateActivity extends AmapRouteActivity {

    /**
     * Maps found so far. mapViewIds keeps a view id from being counted twice across repeated
     * resumes.
     */
    public final ArrayList maps = new ArrayList();
    public final HashSet mapViewIds = new HashSet();

    public final EstimateNaviListener naviListener = new EstimateNaviListener();

    public final Boolean collectMapViews(View view) {
        Boolean flag = false;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                // HashSet.add returns false for an id it has already seen, so only the first view
                // with a given id is taken. Views that share an id, including views with no id,
                // count once.
                if (child instanceof TextureMapView && this.mapViewIds.add(Integer.valueOf(child.getId()))) {
                    AMap aMap = ((TextureMapView) child).getMap();
                    if (aMap != null) {
                        this.maps.add(aMap);
                    }
                }
                // flag starts false, so the right side always runs and the method recurses into
                // every child at any depth.
                flag = flag || collectMapViews(child);
            }
        }
        return flag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance can throw AMapException. It is only logged, so the screen stays open without
        // the listener.
        try {
            AMapNavi aMapNavi = AMapNavi.getInstance(this);
            if (aMapNavi != null) {
                aMapNavi.addAMapNaviListener(naviListener);
            }
        } catch ( AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so map views added after creation are also picked up. The id set
        // drops repeats.
        collectMapViews(getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        try {
            AMapNavi aMapNavi = AMapNavi.getInstance(this);
            if (aMapNavi != null) {
                aMapNavi.removeAMapNaviListener(naviListener);
            }
        } catch ( AMapException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
