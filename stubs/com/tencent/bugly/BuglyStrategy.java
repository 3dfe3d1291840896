// Stand-in for com.tencent.bugly.BuglyStrategy of the Tencent Bugly crash-report SDK (crash report; not served, not rebuilt): the init options (type only).
package com.tencent.bugly;

public class BuglyStrategy {
}
