/*
 * A singleton that holds the endpoint, the bucket name and the current user, and uploads local
 * files by mapping each path through ResultMapper on a per-call thread pool, with results
 * delivered on the Android main thread. getInstance refreshes userInfo from the user cache on
 * every call. uploadImage adapts the stream to UploadCallback.
 */
package com.lorranor.belvinor.aliyunOSS;

import app.rx.ResultMapper;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.UserDataCacheHandler;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.oss.ExecutorShutdown;

public class OSSClientUtil {
    public String endPoint;
    public String bucketName;
    public UserInfoResult userInfo;
    public OSSClient ossClient;
    public UserDataCacheHandler userDataCache;
    public static volatile OSSClientUtil instance;


    /**
     * For example, "photo.jpg" gives ".jpg", while ".bashrc" (dot at index 0), "file." (dot at the
     * end), null or "" all give an empty suffix.
     */
    public static String getFileSuffix(OSSClientUtil ossClientUtil, String fileName) {
        String fileSuffix = "";
        if (!TextUtils.isEmpty(fileName)) {
            int suffixStartIndex = fileName.lastIndexOf('.');
            if (suffixStartIndex > 0 && suffixStartIndex < (fileName.length() - 1)) {
                fileSuffix = fileName.substring(suffixStartIndex);
            }
        }
        return fileSuffix;
    }

    public static OSSClientUtil getInstance() {
        if (instance == null) {
            synchronized (OSSClientUtil.class) {
                if (instance == null) {
                    OSSClientUtil client = new OSSClientUtil();
                    // 基础配置
                    client.endPoint = System.getProperty("belvinor.oss.endpoint", "http://oss-cn-beijing.aliyuncs.com");
                    client.bucketName = "example-bucket";
                    client.userDataCache = UserDataHolder.userDataCache;
                    instance = client;
                }
            }
        }
        // the signed-in user of now (its id names the upload folder and asks for the STS token)
        instance.userInfo = (UserInfoResult) instance.userDataCache.getUserInfo();
        return instance;
    }


    public final Observable uploadFiles(String... filePaths) {

        // A fresh pool sized to the cores plus one (for example, 9 threads on 8 cores) is created
        // for each call and shut down by ExecutorShutdown when the stream ends.
        final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
        // The subscribeOn closest to the source decides where fromArray emits, so the paths are
        // emitted on the executor.
        return Observable.fromArray(filePaths).flatMap(new ResultMapper(6, this)).subscribeOn(Schedulers.from(executor)).subscribeOn(Schedulers.io()).doFinally(new ExecutorShutdown(executor)).observeOn(AndroidSchedulers.mainThread());
    }

    public final void uploadImage(String filePath, UploadCallback callback) {
        // Each emitted key is cast to String and passed to onSuccess; on an error, onFailure is
        // called without the exception.
        uploadFiles(filePath).subscribe(key -> callback.onSuccess((String) key), e -> callback.onFailure());
    }

}
