// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): one tiny-data record; holds its extra values.
package com.xiaomi.push;

import java.util.Map;

public class gk {
    public Map<String, String> a_8;
}
