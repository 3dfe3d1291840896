/*
 * Maps responses inside RxJava chains, with mode choosing the step. Modes 0 and 1 turn a version
 * check into a Pair of a status code and a (latest version, download URL) pair. Mode 2 unwraps an
 * STS token response into a Single. Any higher mode splits a key/value entry into its key (mode 3)
 * or its value (any mode above 3).
 */
package com.lorranor.belvinor.belviNor;

import androidx.core.util.Pair;

import com.elvishew.xlog.XLog;
import com.lorranor.api.aliyun.response.StsTokenResult;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.version.response.BelviNorDataVersionResult;
import com.lorranor.api.version.response.PolicyDataVersionResult;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.AbstractMap;

public final class MapDataResponseMapper implements Function<Object, Object> {
    public final int mode;

    public MapDataResponseMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object response) {
        switch (mode) {
            case 0: {
                BelviNorDataVersionResult r = (BelviNorDataVersionResult) response;
                // Status 1 marks map restriction data that needs an update and mode 1 uses 2 for
                // city policy data; both modes use 0 when no update is needed.
                if (r.isNeedUpdate()) {
                    return new Pair<>(1, new Pair<>(r.getLastestVersion(), r.getDownloadUrl()));
                }
                XLog.i("========>> 地图限行数据不需要更新");
                return new Pair<>(0, new Pair<>("", ""));
            }
            case 1: {
                PolicyDataVersionResult r = (PolicyDataVersionResult) response;
                if (r.isNeedUpdate()) {
                    return new Pair<>(2, new Pair<>(r.getLastestVersion(), r.getDownloadUrl()));
                }
                XLog.i("========>> 城市限行数据不需要更新");
                return new Pair<>(0, new Pair<>("", ""));
            }
            case 2: {
                ApiResultResponse token = (ApiResultResponse) response;
                // This returns a Single rather than a value, so mode 2 belongs in flatMap. A null
                // response, a failed one or one without data becomes an IOException error carrying
                // the server message.
                if (token != null && token.isSuccess() && token.getData() != null) {
                    return Single.just((StsTokenResult) token.getData());
                } else {
                    String message = (token != null) ? token.getMessage() : "Unknown server error";
                    return Single.error(new IOException("Failed to get STS token: " + message));
                }
            }
            case 3: {
                AbstractMap.SimpleEntry<String, String> token = (AbstractMap.SimpleEntry<String, String>) response;
                return token.getKey();
            }
            default: {
                AbstractMap.SimpleEntry<String, String> token = (AbstractMap.SimpleEntry<String, String>) response;
                return token.getValue();
            }
        }
    }
}
