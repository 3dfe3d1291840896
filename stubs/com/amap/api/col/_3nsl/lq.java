// Stand-in for an internal class of the AMap SDK (com.amap.api.col.3nsl, obfuscated in the SDK; not rebuilt): the nearby-search core; there is no nearby service here, so an upload answers the client's unknown error.
package com.amap.api.col._3nsl;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.nearby.UploadInfo;

public class lq {
    public Object a;
    public Handler d = new Handler(Looper.getMainLooper());
    public boolean h;

    public int a(UploadInfo uploadInfo) {
        return AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
    }
}
