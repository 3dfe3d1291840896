/*
 * Receives the native ad SDK's event and video callbacks for one GdtAdHolder. Clicks and exposures
 * are passed to the holder's mGMAd as parameter arrays that carry different event codes. Several
 * video stages are only logged under the holder's tag, and the other callbacks, errors included,
 * do nothing.
 */
package callbacks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.huawei.hms.adapter.a_2;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public final class GdtNativeAdListener implements NativeADEventListener, NativeADMediaListener
{
    public final GdtAdHolder holder;

    public GdtNativeAdListener(GdtAdHolder gdtAdHolder)
    {
        holder = gdtAdHolder;
    }

    @Override
    public void onADClicked()
    {
        // The holder is read through the MediationBaseAdBridge type, so it must extend it; if
        // mGMAd is not attached yet, the event is dropped rather than kept for later.
        MediationBaseAdBridge bridge = holder;
        if (bridge.mGMAd != null)
        {
            // Each event builds a new SparseArray, so nothing from an earlier event is carried
            // into this one.
            SparseArray<Object> params = new SparseArray<>();
            // The click passes 1009 and the exposure below passes 1008, with the same other
            // arguments, so that code alone tells the two events apart.
            a_2.n(1009, params, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(params);
        }
    }

    /**
     * Errors are neither logged nor passed to mGMAd.
     */
    @Override
    public void onADError(AdError adError)
    {

    }

    @Override
    public void onADExposed()
    {
        MediationBaseAdBridge bridge = holder;
        if (bridge.mGMAd != null)
        {
            SparseArray<Object> params = new SparseArray<>();
            a_2.n(1008, params, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(params);
        }
    }

    @Override
    public void onADStatusChanged()
    {

    }

    @Override
    public void onVideoClicked()
    {
        // Video callbacks only write to the log; none of them reach mGMAd.
        MediationApiLog.i(holder.tag, "onVideoClicked");
    }

    @Override
    public void onVideoCompleted()
    {

    }

    @Override
    public void onVideoError(AdError adError)
    {

    }

    @Override
    public void onVideoInit()
    {
        MediationApiLog.i(holder.tag, "onVideoInit: ");
    }

    @Override
    public void onVideoLoaded(int i)
    {
        MediationApiLog.i(holder.tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoLoading()
    {
        MediationApiLog.i(holder.tag, "onVideoLoading: ");
    }

    @Override
    public void onVideoPause()
    {

    }

    @Override
    public void onVideoReady()
    {
        MediationApiLog.i(holder.tag, "onVideoReady");
    }

    @Override
    public void onVideoResume()
    {

    }

    @Override
    public void onVideoStart()
    {
        MediationApiLog.i(holder.tag, "onVideoStart");
    }

    @Override
    public void onVideoStop()
    {
        MediationApiLog.i(holder.tag, "onVideoStop");
    }
}
