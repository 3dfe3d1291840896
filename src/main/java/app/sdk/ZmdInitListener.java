/*
 * Completion callback for ZMD initialization; it does nothing when called.
 */
package app.sdk;

import com.uyumao.nns.zmd.InitCompleteListener;

public final class ZmdInitListener implements InitCompleteListener {

    @Override
    public final void initComplete() {
    }
}
