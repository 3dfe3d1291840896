// Stand-in for an internal class of the Huawei HMS hmf tasks library (push; not served, not rebuilt): a task; no HMS tasks run here, so completing it needs no work.
package com.huawei.hmf.tasks.a;

public class i {
    public void c() {
    }

    public void d() {
    }
}
