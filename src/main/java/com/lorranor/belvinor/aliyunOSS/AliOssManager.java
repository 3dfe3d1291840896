/*
 * Fetches and caches short-lived STS credentials for object storage uploads, with one public and
 * one private token, both tied to the signed-in user's id, and then passes the upload map and the
 * token to StsOssFunction. fetchStsToken first checks the cache without locking. On a miss it
 * takes that type's lock, checks again, and then reuses an in-flight request Single or builds a
 * new cached network Single and stores it. StsTokenUpdater and StsTokenClearer receive this
 * manager, the lock and the type, so the shared fields are how results and cleanup reach back
 * here. clearCache resets both slots while holding both locks.
 */
package com.lorranor.belvinor.aliyunOSS;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.lorranor.api.aliyun.response.StsTokenResult;
import com.lorranor.api.service.IAliYunApiService;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.belviNor.MapDataResponseMapper;

import network.ServiceLocator;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.oss.StsOssFunction;
import app.oss.StsTokenClearer;
import app.oss.StsTokenUpdater;

public class AliOssManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed manager.
     */
    public static volatile AliOssManager instance;
    public final IAliYunApiService ossApiService;

    public final Context context;


    // STS Token缓存（支持双Token类型）
    public final ConcurrentHashMap tokenCache = new ConcurrentHashMap<>();

    public StsTokenResult publicToken;
    public StsTokenResult privateToken;
    /**
     * Shared by both token types; a cached token counts only while this equals the current user's
     * id, so after a user switch both types are fetched again.
     */
    public long tokenUserId; // 关联用户ID
    /**
     * Absolute time in milliseconds, compared against System.currentTimeMillis() plus a
     * five-minute margin.
     */
    public long publicTokenExpiration; // Token过期时间（毫秒）
    public long privateTokenExpiration;
    /**
     * Each token type has its own lock, so a slow public fetch does not block private callers.
     */
    public final ReentrantLock publicLock = new ReentrantLock();
    public final ReentrantLock privateLock = new ReentrantLock();
    /**
     * The pending request for each type; while it is non-null, concurrent callers get this same
     * cached Single instead of starting a second network call.
     */
    public Single publicTokenSingle;
    public Single privateTokenSingle;

    /**
     * Keeps the application context, so the singleton never holds on to an Activity, and turns off
     * the OSS SDK's logging.
     */
    public AliOssManager(Context context) {
        this.context = context.getApplicationContext();
        this.ossApiService = (IAliYunApiService) ServiceLocator.INSTANCE.getService(IAliYunApiService.class);
        OSSLog.disableLog();
    }

    /**
     * Only the first caller's context is used; later arguments are ignored once the instance
     * exists.
     */
    public static AliOssManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AliOssManager.class) {
                if (instance == null) {
                    instance = new AliOssManager(context);
                }
            }
        }
        return instance;
    }

    public enum StsTokenType {PUBLIC, PRIVATE}

    /**
     * Both locks are held so that no fetch can be rechecking or storing a pending Single while the
     * fields are reset.
     */
    public final void clearCache() {
        publicLock.lock();
        privateLock.lock();
        try {
            publicToken = null;
            privateToken = null;
            tokenUserId = 0;
            publicTokenSingle = null;
            privateTokenSingle = null;
        } finally {
            publicLock.unlock();
            privateLock.unlock();
        }
        // The map is concurrent, so it is cleared after the locks are released.
        tokenCache.clear();
    }


    /**
     * Every successful path ends in StsOssFunction on the io scheduler; a missing login or an
     * empty auth token yields an error Single instead.
     */
    public final Single fetchStsToken(final HashMap uploadMap, StsTokenType type) {

        // An empty map short-circuits to an empty result without reading the user store or calling
        // the network.
        if (uploadMap.isEmpty()) {
            return Single.just(new HashMap<>());
        }

        final UserDataCacheHandler userStore = UserDataHolder.userDataCache;
        final UserInfoResult currentUser = (UserInfoResult) userStore.getUserInfo();

        Single tokenSingle;

        // Both the user info and the auth token must be present before any cache lookup.
        if (currentUser == null || TextUtils.isEmpty(userStore.getToken())) {
            tokenSingle = Single.error(new IllegalStateException("User not logged in"));
        } else {

            final long userId = currentUser.userId;
            final StsTokenResult cachedToken = type == StsTokenType.PUBLIC ? publicToken : privateToken;
            final ReentrantLock lock = type == StsTokenType.PUBLIC ? publicLock : privateLock;

            // Worked example: at now = 1,000,000 ms the token must expire after 1,300,000 ms, so
            // one expiring at 1,200,000 is treated as stale and fetched again.
            boolean isTokenValid = cachedToken != null // 存在缓存且
                    && (type == StsTokenType.PUBLIC ? publicTokenExpiration : privateTokenExpiration) > System.currentTimeMillis() + 300000 // 安全边界5分钟
                    && tokenUserId == userId; // 用户ID匹配

            if (isTokenValid) {
                tokenSingle = Single.just(cachedToken);
            } else { // 使用锁避免并发重复请求

                // The lock covers only the decision and the storing of the Single; the network
                // call runs later, on subscription.
                lock.lock();
                try {
                    // 二次校验缓存
                    StsTokenResult doubleCheckToken = type == StsTokenType.PRIVATE ? privateToken : publicToken;


                    if (type == StsTokenType.PRIVATE && privateToken != null && privateTokenExpiration > System.currentTimeMillis() + 300000 && tokenUserId == userId) {
                        tokenSingle = Single.just(doubleCheckToken);
                    } else if (type == StsTokenType.PRIVATE && privateTokenSingle != null) {
                        // 重用正在进行的请求
                        tokenSingle = privateTokenSingle;
                    } else if (type == StsTokenType.PUBLIC && publicToken != null && publicTokenExpiration > System.currentTimeMillis() + 300000 && tokenUserId == userId) {
                        tokenSingle = Single.just(doubleCheckToken);
                    } else if (type == StsTokenType.PUBLIC && publicTokenSingle != null) {
                        // 重用正在进行的请求
                        tokenSingle = publicTokenSingle;
                    } else {
                        // 新建请求（双重检查后仍需要新Token）
                        // 构建请求单
                        String authToken = userStore.getToken();

                        // The auth token is read again here because it may have become empty since
                        // the login check above.
                        if (TextUtils.isEmpty(authToken)) {
                            tokenSingle = Single.error(new IllegalStateException("User token is empty"));
                        } else {

                            // The private endpoint takes no arguments, while the public one takes
                            // the auth token and the user id.
                            Single apiCall = (type == StsTokenType.PRIVATE) ? ossApiService.getStsTokenPri() : ossApiService.getStsToken(authToken, userId);

                            // cache() makes every subscriber, including callers that later reuse
                            // the stored Single, share one upstream call and its result.
                            tokenSingle = apiCall

                                    // 指定I/O线程执行网络请求（避免阻塞主线程）

                                    .subscribeOn(Schedulers.io())

                                    // 转换 API 响应

                                    .flatMap(new MapDataResponseMapper(2))


                                    .doOnSuccess(new StsTokenUpdater(this, lock, type, userId)).doFinally(new StsTokenClearer(this, lock, type)).cache();

                            // 存储正在进行的请求

                            if (type == StsTokenType.PRIVATE) {
                                // Stored before the lock is released, so a concurrent caller's
                                // recheck finds the pending request and reuses it.
                                privateTokenSingle = tokenSingle;
                            }
                            if (type == StsTokenType.PUBLIC) {
                                publicTokenSingle = tokenSingle;
                            }
                        }

                    }
                } finally {
                    lock.unlock();
                }
            }
        }

        // An error Single skips StsOssFunction and carries its exception straight to the
        // subscriber.
        return tokenSingle.flatMap(new StsOssFunction(this, uploadMap, 0)).subscribeOn(Schedulers.io());

    }
}
