/*
 * Retrofit callback base class that judges a call by both its HTTP status and the body's code. A
 * call counts as success only with HTTP 200, a non-null body and code 0, and then goes to
 * onSuccess. Any other response shows a toast and goes to onResult, and network failures reach
 * onResult with a null response and the throwable. onFinish runs last in every case.
 */
package com.lorranor.belvinor.retrofit;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.aliyunOSS.AliOssManager;
import com.lorranor.belvinor.utils.ToastUtil;

import app.db.UserDataHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallbackCustom<T extends ApiResultResponse<?>> implements Callback<T> {

    public abstract void onSuccess(T response);

    public abstract void onResult(Call<T> call, Response<T> response, Throwable t);

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        onResult(call, null, t);
        onFinish();
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        okhttp3.Response rawResponse = response.raw();
        T body = response.body();

        if (rawResponse.code() == 200 && body != null && body.getCode() == 0) {
            onSuccess(body);
        } else {
            if (body != null) {
                int errorCode = body.getCode();
                // 统一处理 Token 过期或被踢的逻辑
                if (errorCode == 20103 || errorCode == 20105) {
                    UserDataHolder.userDataCache.clearUserData();
                    AliOssManager.getInstance(MyApplication.instance).clearCache();
                    ToastUtil.showErrorToast(body.getMessage());
                    ARouter.getInstance().build("/motu/LoginActivity").navigation();
                } else {
                    // 其他业务逻辑错误
                    ToastUtil.showErrorToast(body.getMessage());
                }
            } else {
                // body 为 null
                if (rawResponse.code() != 200) {
                    ToastUtil.showErrorToast("服务器异常 " + rawResponse.message() + " - " + rawResponse.code());
                } else {
                    ToastUtil.showErrorToast("服务器异常,无响应");
                }
            }
            // Every non-success response, the token case included, reaches onResult with the
            // response and a null throwable.
            onResult(call, response, null);
        }
        onFinish();
    }

    public void onFinish() {

    }
}
