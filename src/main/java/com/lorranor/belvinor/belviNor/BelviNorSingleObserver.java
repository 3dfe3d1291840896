/*
 * Takes the result of one of three single-value requests and handles it by the type given at
 * construction. For type 0 the result carries one STS token and a list of files, and each file is
 * fetched from OSS, with the reply going to an OssDownloadCallback that reads and saves it. Type 1
 * stores its result in the POI map LiveData, and any other type stores it in the camera tab group
 * LiveData. Errors are only logged, with a message picked by the same type.
 */
package com.lorranor.belvinor.belviNor;

import androidx.core.util.Pair;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.amap.api.col._3nsl.e1;
import com.elvishew.xlog.XLog;
import com.lorranor.api.version.response.STSTokenResult;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * 根据类型处理限行数据文件下载、加油站数据及摄像头数据的请求结果。
 */
@SuppressWarnings({"unused", "NotNullFieldNotInitialized"})
public final class BelviNorSingleObserver implements SingleObserver<Object> {
    // Picks the branch in every callback: onSuccess tells apart 0, 1 and any other value, while
    // onError has log messages only for 0, 1 and 2.
    public final int type;
    public final BelviNorViewModel viewModel;

    public BelviNorSingleObserver(BelviNorViewModel viewModel, final int type) {
        this.type = type;
        this.viewModel = viewModel;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        // Every type other than 0 casts the result to a raw Map without checking it, so the Single
        // must emit a Map for those types.
        switch (this.type) {
            case 0:
                // A type 0 result that is not a Pair is dropped without any log line.
                if (result instanceof Pair) {
                    final Pair<STSTokenResult, List<Pair<Integer, Pair<String, String>>>> pair = (Pair<STSTokenResult, List<Pair<Integer, Pair<String, String>>>>) result;
                    final STSTokenResult stsTokenResult = pair.first;
                    final List<Pair<Integer, Pair<String, String>>> pairs = pair.second;
                    // One OSS client and one GetObjectRequest are built for each entry, all with
                    // the same STS credentials and bucket; an empty list starts no download.
                    for (Pair<Integer, Pair<String, String>> entry : pairs) {
                        // The entry key becomes the callback's type, value.first its version and
                        // value.second the object key, which is also the key requested from the
                        // bucket.
                        final int type = entry.first;
                        final Pair<String ,String> value = entry.second;
                        final OSS oss = new OSSClient(viewModel.getApplication().getApplicationContext(),
                                stsTokenResult.getEndPoint(),
                                new OSSStsTokenCredentialProvider(stsTokenResult.getAccessKeyId(),
                                        stsTokenResult.getAccessKeySecret(), stsTokenResult.getSecurityToken()));
                        final GetObjectRequest request = new GetObjectRequest(stsTokenResult.getBucketName(),
                                value.second);
                        request.setProgressListener(new e1(5));
                        // The download runs asynchronously, so its outcome arrives in
                        // OssDownloadCallback.onSuccess or onFailure and not in this method.
                        oss.asyncGetObject(request, new OssDownloadCallback(viewModel, value.first,
                                value.second, type));
                    }
                }
                break;
            case 1:
                viewModel.belviNorPoiLiveData.setValue((Map) result);
                break;
            default:
                // LiveData.setValue must run on the main thread; the type 2 chain in
                // RegeocodeSearchListener observes on AndroidSchedulers.mainThread() before
                // reaching here.
                viewModel.cameraTabGroupLiveData.setValue((Map) result);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error for a type outside 0 to 2 matches no case and is not logged.
        switch (this.type) {
            case 0:
                XLog.d("限行数据获取异常！！ ",e);
                break;
            case 1:
                XLog.d("加油站数据获取异常！！ ",e);
                break;
            case 2:
                XLog.d("摄像头数据获取异常！！ ",e);
                break;
        }
    }
}
