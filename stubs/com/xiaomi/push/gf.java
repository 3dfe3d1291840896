// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): the tiny-data upload configuration (type only).
package com.xiaomi.push;

public class gf {
}
