/*
 * Reports whether the ad loaded into a shared GdtAdHolder can still be used, as a status code.
 */
package callbacks;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdValidityChecker implements Callable
{
    public final GdtAdHolder holder;

    public AdValidityChecker(GdtAdHolder gdtAdHolder)
    {
        holder = gdtAdHolder;
    }

    @Override
    public Object call()
    {
        // A missing ad counts as invalid, so isValid is never called on null.
        LADI adData = holder.nativeAdData;
        // 2 while the loaded ad is still valid, 4 otherwise
        return adData != null && adData.isValid() ? 2 : 4;
    }
}
