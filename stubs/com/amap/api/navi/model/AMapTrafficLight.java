// Stand-in for com.amap.api.navi.model.AMapTrafficLight of the AMap navigation SDK (the code only names the type; the
// navigation stand-in has no such data to report).
package com.amap.api.navi.model;

public class AMapTrafficLight {
}
