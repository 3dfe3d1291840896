/*
 * Runs one of two actions on a holder's loaded native ad, chosen by the type fixed at
 * construction: 0 destroys the ad, and any other value sends a win notification with the holder's
 * CPM.
 */
package callbacks;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdTask implements Runnable
{
    public final int type; // 0: destroy, otherwise: send win notification
    public final GdtAdHolder holder;

    public NativeAdTask(GdtAdHolder gdtAdHolder, int i)
    {
        type = i;
        holder = gdtAdHolder;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
                NativeUnifiedADData nativeUnifiedADData = holder.nativeAdData;
                // Destroy is skipped when no ad is present.
                if (nativeUnifiedADData != null)
                    nativeUnifiedADData.destroy();
                return;
            default:
                GdtAdHolder holder = this.holder;
                // The CPM from getCpm is cast to int before it is sent.
                holder.nativeAdData.sendWinNotification((int) holder.getCpm());
        }
    }
}
