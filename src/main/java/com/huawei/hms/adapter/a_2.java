package com.huawei.hms.adapter;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.rx.ApiResultBooleanTransformer;
import com.lorranor.belvinor.rx.ApiResultTransformer;

import io.reactivex.rxjava3.core.Single;

/**
 * App helpers that the shrinker gathered here under short names: the API-result steps put in front
 * of a request (with or without the global error reports), the bold/normal switch of the option
 * texts in the navigation settings, and the filling of the ad bridge's keyed arrays.
 */
public final class a_2 {

    private a_2() {
    }

    /** The request's business data: code 0 passes {@code getData()} on, any other code or failure ends in an error (reported when {@code reportErrors}). */
    public static <T> Single<T> g(boolean reportErrors, Single<ApiResultResponse<T>> request) {
        return request.compose(new ApiResultTransformer<>(reportErrors));
    }

    /** For requests with no data: code 0 gives {@code true}, any other code or failure ends in an error (reported when {@code reportErrors}). */
    public static Single<Boolean> y(boolean reportErrors, Single<ApiResultResponse<Void>> request) {
        return request.compose(new ApiResultBooleanTransformer(reportErrors));
    }

    /** Shows an option text in the given style ({@link Typeface#NORMAL} or {@link Typeface#BOLD}). */
    public static void r(TextView textView, int style) {
        textView.setTypeface(null, style);
    }

    /** Puts {@code value} under {@code key} and {@code type} under {@code typeKey}. */
    public static void n(int value, SparseArray array, int key, int typeKey, Class<?> type) {
        array.put(key, value);
        array.put(typeKey, type);
    }

    /** Puts {@code code} under {@code codeKey} and {@code message} under {@code messageKey}. */
    public static void o(int code, SparseArray array, int codeKey, int messageKey, String message) {
        array.put(codeKey, code);
        array.put(messageKey, message);
    }
}
