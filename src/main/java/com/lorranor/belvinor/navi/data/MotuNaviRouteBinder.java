/*
 * Binder that carries the route's split segments and the planned drive path to the navigation screen.
 */
package com.lorranor.belvinor.navi.data;

import android.os.Binder;

import com.amap.api.services.route.DrivePathV2;

import java.util.List;

/**
 * 导航功能数据传递到导航Service的Binder
 */
public class MotuNaviRouteBinder extends Binder {
    public List routeSplits;
    public DrivePathV2 drivePath;

    public MotuNaviRouteBinder(List routeSplits, DrivePathV2 drivePath) {
        this.routeSplits = routeSplits;
        this.drivePath = drivePath;
    }
}
