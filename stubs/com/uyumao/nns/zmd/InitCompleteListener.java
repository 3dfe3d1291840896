/* Stand-in for Umeng ZMD (anti-fraud analytics service, not reachable here): init completion callback. */
package com.uyumao.nns.zmd;

public interface InitCompleteListener {
    void initComplete();
}
