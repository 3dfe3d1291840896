/*
 * Loads an order's detail with the cached token and passes the main-thread result to a
 * MapDataConsumer keyed by the order id. Screens observe payStateLiveData for the state. A
 * main-looper handler and a retry counter that starts at MAX_RETRY live here, and onCleared drops
 * every pending handler callback.
 */
package com.lorranor.belvinor.order.pay;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.adapter.a_2;
import com.lorranor.api.order.body.OrderUserDetailBody;
import com.lorranor.belvinor.belviNor.MapDataConsumer;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 支付结果：按订单详情轮询支付状态（未支付时每秒重试），1 已支付，2 支付超时
 */
public class OrderPayViewModel extends BaseViewModel<OrderPayRepository> {
    /**
     * Starting value of retryCount; PayResultBottomSheetDialogFragment restores it before each
     * manual refresh.
     */
    public static final int MAX_RETRY = 5;

    public final MutableLiveData<Integer> payStateLiveData = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int retryCount = MAX_RETRY;

    public OrderPayViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new OrderPayRepository();
    }

    /**
     * A null orderId is passed into the request body as is; each call makes its own subscription.
     */
    public final void queryPayState(String orderId) {
        a_2.g(false, repository.orderApiService.orderUserDetail(UserDataHolder.userDataCache.getToken(), new OrderUserDetailBody(orderId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new MapDataConsumer(this, orderId, 4)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Passing null removes every queued runnable and message, so none runs after the view
        // model is cleared.
        handler.removeCallbacksAndMessages(null);
    }
}
