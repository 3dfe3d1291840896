// Stand-in for an internal class of the AMap SDK (com.amap.api.col.3nsl, obfuscated in the SDK; not rebuilt): the map core delegate; holds its engine and engine id.
package com.amap.api.col._3nsl;

import com.autonavi.base.ae.gmap.GLMapEngine;

public class m_2 {
    public GLMapEngine Y;
    public int o;
}
