package com.amap.api.col._3nsl;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.hjq.toast.ToastParams;
import com.hjq.toast.config.IToastInterceptor;

/**
 * Small app callbacks gathered by the shrinker, told apart by {@link #tag}: 7 logs every toast and
 * lets it show, 6 takes (and drops) a picked favourite route on the search-result screen, which has
 * no use for it, 5 logs the progress of a map-data download from OSS.
 */
public final class e1 implements IToastInterceptor, FragmentResultListener, OSSProgressCallback<GetObjectRequest> {

    public final int tag;

    public e1(int tag) {
        this.tag = tag;
    }

    @Override
    public boolean intercept(ToastParams params) {
        Log.i("Toaster", String.valueOf(params.text));
        return false;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
    }

    @Override
    public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
        Log.d("OSS", "download " + request.getObjectKey() + ": " + currentSize + "/" + totalSize);
    }
}
