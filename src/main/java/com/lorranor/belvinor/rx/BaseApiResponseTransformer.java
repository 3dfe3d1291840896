/*
 * Holds the error policy shared by the Rx transformers. handleBusinessError turns a non-zero
 * response code into an error Single, and handleError, wired into doOnError, reports network, JSON
 * and unknown failures. The reportErrors flag, set at construction, only switches toasts and
 * logging on or off; the error itself is always emitted. Because doOnError also sees the errors
 * that handleBusinessError creates, handleError must recognise those types to avoid a second
 * toast.
 */
package com.lorranor.belvinor.rx;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.google.gson.JsonSyntaxException;
import com.belvinor.base.http.error.GlobalErrorReporter;
import com.belvinor.base.http.exception.ApiException;

import io.reactivex.rxjava3.core.Single;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * API 响应转换器的基类，封装了所有具体转换器的通用逻辑：
 * 1. 处理全局业务错误 (如 Token 过期)。
 * 2. 处理全局请求错误 (如网络错误)。
 *
 * @param <T> 经过初步处理后，准备发射给下游的数据类型
 */
public class BaseApiResponseTransformer<T> {
    public final boolean reportErrors;

    public BaseApiResponseTransformer(boolean reportErrors) {
        this.reportErrors = reportErrors;
    }


    /**
     * 处理业务错误（code != 0）
     * @param code 错误码
     * @param message 错误信息
     * @return 一个带 ApiException 或 TokenExpiredException 的错误流
     */
    public final <R> Single<R> handleBusinessError(int code, String message) {
        // The generic R lets the returned error Single match whatever type the caller's flatMap
        // expects. Example: code 20105 with an empty message gets the default text, a token report
        // when reporting is on, and a TokenExpiredException error.
        boolean shouldReport = this.reportErrors;

        if (code == 20103 || code == 20105) { // Token 过期或被踢
            String finalMessage = TextUtils.isEmpty(message) ? "Token失效，请重新登录" : message;
            if (shouldReport) {
                GlobalErrorReporter.reportTokenError(code, finalMessage);
            }
            return Single.error(new com.belvinor.base.http.exception.TokenExpiredException(finalMessage));
        } else { // 其他业务错误
            if (shouldReport) {
                XLog.w("================+>>> 业务逻辑错误：" + message + " " + code);
                GlobalErrorReporter.showToast(message);
            }
            return Single.error(new ApiException(code, message));
        }
    }

    /**
     * 处理请求错误
     * @param throwable 错误
     */
    public final void handleError(Throwable throwable) {
        if (throwable == null) return;
        boolean shouldReport = this.reportErrors;

        // These are the two types handleBusinessError emits, and it has already reported them;
        // without this return, each business error would also get the unknown-error toast.
        if (throwable instanceof ApiException
                || throwable instanceof com.belvinor.base.http.exception.TokenExpiredException) {
            // 业务错误，已在 handleBusinessError 中提示，此处无需重复提示
            return;
        }

        // 根据不同异常类型进行全局处理
        if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof SocketException
                || throwable instanceof SSLException
                || throwable.getClass().getName().equals("okhttp3.internal.http2.StreamResetException")
                || throwable.getClass().getName().equals("okhttp3.internal.http2.ConnectionShutdownException")) {
            // 网络连接异常
            if (shouldReport) {
                // This branch covers DNS, connect, timeout, socket and TLS failures, plus the two
                // OkHttp HTTP/2 exceptions, which are matched by class name rather than by
                // instanceof.
                GlobalErrorReporter.showToast("网络开小差了，请稍后重试");
                throwable.printStackTrace();
            }
        } else if (throwable instanceof JsonSyntaxException) {
            // JSON 解析错误
            if (shouldReport) {
                GlobalErrorReporter.showToast("服务器数据异常，请稍后重试或联系客户");
                throwable.printStackTrace();
            }
        } else {
            // 其他未知错误
            if (shouldReport) {
                GlobalErrorReporter.showToast("发生未知错误，请稍后重试");
                XLog.d("全局提示：操作失败，请重试。错误：", throwable);
            }
        }
    }
}
