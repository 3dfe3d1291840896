// Stand-in for an internal class of the Huawei HMS hmf tasks library (push; not served, not rebuilt): a completion callback; holds its lock and the latch handle.
package com.huawei.hmf.tasks.a;

public class h_2 {
    public final Object c = new Object();
    public j_2.a_2 a;
}
