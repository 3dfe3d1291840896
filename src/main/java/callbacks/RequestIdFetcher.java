/*
 * Looks up the request_id entry in the extra info of a holder's lite ad and returns it as a
 * string, or null when it cannot be found.
 */
package callbacks;

import com.velvolor.nativead.adapter.GdtLiteAdHolder;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class RequestIdFetcher implements Callable
{
    public final GdtLiteAdHolder liteHolder;

    public RequestIdFetcher(GdtLiteAdHolder gdtLiteAdHolder)
    {
        liteHolder = gdtLiteAdHolder;
    }

    @Override
    public Object call()
    {
        GdtLiteAdHolder holder = liteHolder;
        // Any Throwable, including one from getExtraInfo or toString, is caught and gives the same
        // null as a missing ad or a missing entry.
        try
        {
            LiteAbstractAD liteAbstractAD = holder.liteAd;
            if (liteAbstractAD != null)
            {
                Object requestId = liteAbstractAD.getExtraInfo().get("request_id");
                // An id that is not a string is converted with toString.
                if (requestId != null)
                    return requestId.toString();
            }
        }
        catch (Throwable ignored)
        {

        }
        return null;
    }
}
