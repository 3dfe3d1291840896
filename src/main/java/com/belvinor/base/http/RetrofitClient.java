package com.belvinor.base.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorranor.api.APIConstant;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.db.UserDataHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit: OkHttp, Gson bodies, RxJava 3 calls, services made once per interface.
 * Every request carries the signed-in user's token in the "token" header, unless the call sets it.
 * <p>
 * The server is {@link APIConstant#MOTU_MAP_URL}; the system property {@value #BASE_URL_PROPERTY},
 * when set, replaces it (it must end with "/"), e.g. {@code -Dbelvinor.api.url=http://127.0.0.1:8080/}.
 */
public class RetrofitClient {

    /** System property that replaces the server's base URL. */
    public static final String BASE_URL_PROPERTY = "belvinor.api.url";

    public final Retrofit retrofit;
    public final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public RetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = UserDataHolder.userDataCache.getToken();
                    if (request.header("token") == null && !TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /** The server's base URL: the system property when set, else {@link APIConstant#MOTU_MAP_URL}. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return (url == null || url.isEmpty()) ? APIConstant.MOTU_MAP_URL : url;
    }

    /** The Retrofit implementation of the service interface (made once, then shared). */
    @SuppressWarnings("unchecked")
    public <T> T createApi(Class<T> service) {
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    public <T> T create(Class<T> service) {
        return createApi(service);
    }

    public <T> T get(Class<T> service) {
        return createApi(service);
    }

    public <T> T getService(Class<T> service) {
        return createApi(service);
    }

    public <T> T getApiService(Class<T> service) {
        return createApi(service);
    }
}
