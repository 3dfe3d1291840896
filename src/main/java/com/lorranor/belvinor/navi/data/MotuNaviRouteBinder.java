/*
 * Binder that carries untyped segment and route lists to the navigation service.
 */
package com.lorranor.belvinor.navi.data;

import android.os.Binder;

import java.util.List;

/**
 * 导航功能数据传递到导航Service的Binder
 */
public class MotuNaviRouteBinder extends Binder {
    public List segments;
    public List routes;
}
