/* Stand-in for the GroMore GDT adapter base (ad SDK plumbing, not served; no mediation host here): holds the host's ad callback. */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class MediationBaseAdBridge extends AdnAdapterBaseFunction {
    public Function<SparseArray<Object>, Object> mGMAd;
}
