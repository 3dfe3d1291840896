// Stand-in for an internal class of the Huawei HMS hmf tasks library (push; not served, not rebuilt): the awaiting helper; its handle holds a latch.
package com.huawei.hmf.tasks.a;

import java.util.concurrent.CountDownLatch;

public class j_2 {
    public static final class a_2 {
        public final CountDownLatch a = new CountDownLatch(1);
    }
}
