// Stand-in for an internal class of the Tencent Bugly crash-report SDK (crash report; not served, not rebuilt): the SDK initializer; no crash reports are collected or sent here.
package com.tencent.bugly.proguard;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public class s_2 {
    public static void b(Context context, BuglyStrategy strategy) {
    }
}
